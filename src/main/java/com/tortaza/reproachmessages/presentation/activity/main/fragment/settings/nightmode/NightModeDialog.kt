/*
 * Lets the user choose a dark, light or automatic theme with three buttons. On a tap, the dialog
 * reads the stored mode from NightModeViewModel and compares it with the chosen ThemeMode. Only if
 * they differ does it set a fade window animation, recreate the host activity and send a
 * SetNightMode intent to the view model, which writes the choice to ConfigRepository. Any of the
 * three buttons dismisses the dialog.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.nightmode

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.databinding.DialogNightModeBinding
import com.tortaza.reproachmessages.domain.utils.ThemeMode

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NightModeDialog : Hilt_NightModeDialog<DialogNightModeBinding>(), View.OnClickListener {

    /**
     * Scoped to this dialog through viewModels(), so it lives only as long as the dialog does.
     */
    private val nightModeDialogVM: NightModeViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogNightModeBinding =
        DialogNightModeBinding::inflate

    override fun setup() {
        initListeners()
    }

    /**
     * Nothing needs to be prepared before setup.
     */
    override fun preSetup() {}

    private fun initListeners() {
        binding.ibtOn.setOnClickListener(this)
        binding.ibtOff.setOnClickListener(this)
        binding.ibtAuto.setOnClickListener(this)
    }

    /**
     * Read from the repository on each access rather than cached, so each click compares against
     * the value stored at that moment.
     */
    private val nightMode: Int
        get() = nightModeDialogVM.nightMode

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setTitle("الوضع الليلي")
        return dialog
    }

    /**
     * Every branch follows the same rule. For example, if the stored mode maps to DARK, ibtOn only
     * dismisses the dialog, with no recreate and no write. ibtOff in the same state recreates the
     * activity and stores LIGHT.
     */
    override fun onClick(v: View?) {
        if (v == binding.ibtOn) {
            if (ThemeMode.get(nightMode) != ThemeMode.DARK) {
                requireActivity().window.setWindowAnimations(R.style.WindowAnimationFadeInOut)
                requireActivity().recreate()
                nightModeDialogVM.onTriggerEvent(NightModeIntent.SetNightMode(ThemeMode.DARK))
            }
            dismiss()
        } else if (v == binding.ibtOff) {
            if (ThemeMode.get(nightMode) != ThemeMode.LIGHT) {
                requireActivity().window.setWindowAnimations(R.style.WindowAnimationFadeInOut)
                requireActivity().recreate()
                nightModeDialogVM.onTriggerEvent(NightModeIntent.SetNightMode(ThemeMode.LIGHT))
            }
            dismiss()
        } else if (v == binding.ibtAuto) {
            if (ThemeMode.get(nightMode) != ThemeMode.AUTO) {
                requireActivity().window.setWindowAnimations(R.style.WindowAnimationFadeInOut)
                requireActivity().recreate()
                nightModeDialogVM.onTriggerEvent(NightModeIntent.SetNightMode(ThemeMode.AUTO))
            }
            dismiss()

        }
    }
}
