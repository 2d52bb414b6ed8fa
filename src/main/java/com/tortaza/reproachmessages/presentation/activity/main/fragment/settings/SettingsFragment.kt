/*
 * Runs the settings screen and routes taps on four clickable rows. Theme color opens a
 * bottom-sheet color picker, night mode and font each open a dialog, and reminders navigates to
 * the reminders list. BaseFragment calls setup, which fills the color preview before wiring the
 * listeners. A picked color goes to SettingsViewModel as a SetThemeColor intent, and then the
 * activity is recreated so the new theme can apply.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.github.dhaval2404.colorpicker.model.ColorSwatch
import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.databinding.FragmentSettingsBinding
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.fonttype.FontTypeDialog
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.nightmode.NightModeDialog
import com.tortaza.reproachmessages.presentation.appstructure.BaseFragment
import com.tortaza.reproachmessages.presentation.utils.ColorHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment() :
    BaseFragment<FragmentSettingsBinding>(), View.OnClickListener {

    /**
     * BaseFragment uses this reference to inflate the generated binding with its inflater, parent
     * and attach flag.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding
        get() = FragmentSettingsBinding::inflate

    /**
     * The viewModels delegate scopes this to the fragment and creates it lazily on first access.
     */
    private val settingsViewModel by viewModels<SettingsViewModel>()


    override fun preSetup() {

    }

    override fun setup() {
        initViews()
        initListeners()
    }

    private fun initViews() {
        binding.apply {
            // Seeds the color preview from the currently stored theme color, converted to a
            // drawable by ColorHelper.
            drawableColor = ColorHelper.getThemeColorDrawable(
                requireContext(), settingsViewModel.getThemeColor()
            )
        }
    }

    private fun initListeners() {
        binding.apply {
            // The fragment is the single listener for all four rows, and onClick tells them apart
            // by comparing the clicked view with each binding field.
            viColorClickable.setOnClickListener(this@SettingsFragment)
            viNightModeClickable.setOnClickListener(this@SettingsFragment)
            viFontClickable.setOnClickListener(this@SettingsFragment)
            viReminderClickable.setOnClickListener(this@SettingsFragment)
        }
    }

    /**
     * A view that matches no branch, including null, falls through with no action.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.viColorClickable -> {
                showColorPicker()
            }

            binding.viNightModeClickable -> {
                // The dialogs are shown on childFragmentManager under the tags night and fontType,
                // so they belong to this fragment rather than the activity.
                NightModeDialog().show(childFragmentManager, "night")
            }

            binding.viFontClickable -> {
                FontTypeDialog().show(childFragmentManager, "fontType")
            }

            binding.viReminderClickable -> {
                findNavController().navigate(R.id.action_nav_settings_to_remindersListFragment)
            }
        }
    }

    private fun showColorPicker() {
        MaterialColorPickerDialog.Builder(requireActivity())
            .setTitle("اختر اللون") // Set dialog title
            .setColorShape(ColorShape.CIRCLE) // Set color shape (SQAURE or CIRCLE)
            .setPositiveButton("موافق")
            .setNegativeButton("إلغاء")
            .setColorSwatch(ColorSwatch._500) // Set default color swatch
            .setColorListener { color, _ ->
                val themeColor = ColorHelper.getThemeColor(requireContext(), color)
                // The window animation style is set before recreate is requested, so the activity
                // restart uses it.
                requireActivity().window.apply {
                    setWindowAnimations(R.style.WindowAnimationFadeInOut)
                }
                // Dispatched before recreate so the view model receives the new color ahead of the
                // activity rebuild.
                settingsViewModel.onTriggerEvent(
                    SettingsIntent.SetThemeColor(themeColor)
                )
                requireActivity().recreate()
                // Also repaints the preview on the current binding with a drawable built from the
                // converted color.
                binding.viColor.background =
                    ColorHelper.getThemeColorDrawable(requireContext(), themeColor)
            }
            .showBottomSheet(childFragmentManager)
    }
}
