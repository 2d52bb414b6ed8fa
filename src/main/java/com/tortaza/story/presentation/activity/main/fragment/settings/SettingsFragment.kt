/*
 * Shows the settings screen: it paints a swatch of the stored theme colour, then sends taps on
 * four clickable views to a colour picker, a night-mode dialog, a font dialog or the reminders
 * list. A picked colour is turned into a ThemeColor and sent to SettingsViewModel as a
 * SetThemeColor intent to be stored. The activity is then recreated with a fade animation so the
 * new colour is applied.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.github.dhaval2404.colorpicker.model.ColorSwatch
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.activity.main.fragment.settings.fonttype.FontTypeDialog
import com.tortaza.story.presentation.activity.main.fragment.settings.nightmode.NightModeDialog
import com.tortaza.story.presentation.appstructure.BaseView
import com.tortaza.story.presentation.databinding.FragmentSettingsBinding
import com.tortaza.story.presentation.utils.ColorHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseView::class)
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>(),
    View.OnClickListener {

    /**
     * viewModels() scopes the view model to this fragment, so it is created on first access and
     * survives configuration changes.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding
        get() = FragmentSettingsBinding::inflate

    override fun preSetup() {

    }

    /**
     * Both steps read binding, so they need the layout to be inflated already; the swatch is
     * painted before any click can change the colour.
     */
    override fun setup() {
        initViews()
        initListeners()
    }

    private fun initViews() {
        // Reads the current ThemeColor from the view model and turns it into a drawable for the
        // layout's drawableColor variable.
        binding.drawableColor = ColorHelper.getThemeColorDrawable(
            requireContext(),
            settingsViewModel.getThemeColor()
        )
    }

    private fun initListeners() {
        binding.viColorClickable.setOnClickListener(this)
        binding.viNightModeClickable.setOnClickListener(this)
        binding.viFontClickable.setOnClickListener(this)
        binding.viReminderClickable.setOnClickListener(this)
    }

    /**
     * Views are compared against the binding's views, so a null or unknown view does nothing; the
     * tags "night" and "fontType" name the dialogs in childFragmentManager.
     */
    override fun onClick(v: View?) {
        if (v == binding.viColorClickable)
            showColorPicker()
        else if (v == binding.viNightModeClickable)
            NightModeDialog().show(childFragmentManager, "night")
        else if (v == binding.viFontClickable)
            FontTypeDialog().show(childFragmentManager, "fontType")
        else if (v == binding.viReminderClickable)
            // Uses the same action id that
            // SettingsFragmentDirections.actionNavSettingsToRemindersListFragment wraps, with no
            // arguments.
            findNavController().navigate(
                R.id.action_nav_settings_to_remindersListFragment
            )
    }

    private fun showColorPicker() {
        // The picker offers the 500-shade swatch as circles in a bottom sheet; the listener's
        // second argument is ignored and only the colour int is used.
        MaterialColorPickerDialog
            .Builder(requireActivity())
            .setTitle("اختر اللون")
            .setColorShape(ColorShape.CIRCLE)
            .setPositiveButton("موافق")
            .setNegativeButton("إلغاء")
            .setColorSwatch(ColorSwatch._500)
            .setColorListener { color, _ ->
                // Handle Color Selection

                val themeColor = ColorHelper.getThemeColor(requireContext(), color)

                // Set before recreate so that the rebuilt activity fades in instead of using the
                // default transition.
                requireActivity().window.setWindowAnimations(R.style.WindowAnimationFadeInOut)

                // viewModelScope dispatches on Main.immediate and setThemeColor does not suspend,
                // so on the main thread the colour is stored before recreate runs and the new
                // activity reads it.
                settingsViewModel.onTriggerEvent(
                    SettingsIntent.SetThemeColor(themeColor)
                )

                requireActivity().recreate()

                // Sets the swatch background directly instead of going through the drawableColor
                // binding variable.
                binding.viColor.background =
                    ColorHelper.getThemeColorDrawable(requireContext(), themeColor)
            }.showBottomSheet(childFragmentManager)
    }
}
