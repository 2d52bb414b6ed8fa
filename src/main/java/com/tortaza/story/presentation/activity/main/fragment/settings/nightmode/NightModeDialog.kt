/*
 * Shows a dialog with three buttons that pick the dark, light or automatic theme, reading the
 * stored mode through NightModeViewModel. The base class inflates the view through bindingInflater
 * and then calls setup, which attaches this dialog as the click listener of each button. Each
 * onClick branch compares the stored mode with its own mode. If they differ, it sets a fade window
 * animation, recreates the host activity and sends a SetNightMode intent. The dialog is dismissed
 * whether or not the mode changed.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.nightmode

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.tortaza.story.domain.utils.ThemeMode
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.appstructure.BaseFragmentDialog
import com.tortaza.story.presentation.databinding.DialogNightModeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentDialog::class)
class NightModeDialog : Hilt_NightModeDialog<DialogNightModeBinding>(), View.OnClickListener {

    /**
     * Scoped to this dialog fragment, so the view model and its repository access live only as
     * long as the dialog.
     */
    private val nightModeDialogVM by viewModels<NightModeViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogNightModeBinding = DialogNightModeBinding::inflate

    /**
     * Read from the repository on every access, so each click compares against the value stored at
     * that moment.
     */
    private val nightMode
        get() = nightModeDialogVM.getNightMode()

    override fun preSetup() {

    }

    override fun setup() {
        initListeners()
    }

    private fun initListeners() {
        binding.ibtOn.setOnClickListener(this)
        binding.ibtOff.setOnClickListener(this)
        binding.ibtAuto.setOnClickListener(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setTitle("الوضع الليلي")
        return dialog
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ibtOn -> {
                // For example, with AUTO stored, tapping On passes this check and switches to
                // DARK; with DARK already stored, the tap only dismisses.
                if (ThemeMode.get(nightMode) != ThemeMode.DARK) {
                    requireActivity().window.setWindowAnimations(R.style.WindowAnimationFadeInOut)
                    requireActivity().recreate()
                    nightModeDialogVM.onTriggerEvent(NightModeIntent.SetNightMode(ThemeMode.DARK))
                }
                dismiss()
            }
            binding.ibtOff -> {
                if (ThemeMode.get(nightMode) != ThemeMode.LIGHT) {
                    requireActivity().window.setWindowAnimations(R.style.WindowAnimationFadeInOut)
                    requireActivity().recreate()
                    nightModeDialogVM.onTriggerEvent(NightModeIntent.SetNightMode(ThemeMode.LIGHT))
                }
                dismiss()
            }
            binding.ibtAuto -> {
                if (ThemeMode.get(nightMode) != ThemeMode.AUTO) {
                    requireActivity().window.setWindowAnimations(R.style.WindowAnimationFadeInOut)
                    requireActivity().recreate()
                    nightModeDialogVM.onTriggerEvent(NightModeIntent.SetNightMode(ThemeMode.AUTO))
                }
                dismiss()
            }
        }
    }
}
