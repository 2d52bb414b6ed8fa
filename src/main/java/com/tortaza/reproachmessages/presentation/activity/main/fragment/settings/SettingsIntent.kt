/*
 * Defines the events SettingsViewModel accepts, where SetThemeColor carries the ThemeColor chosen
 * in the color picker.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings

import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.appstructure.BaseIntent

sealed class SettingsIntent : BaseIntent() {
    data class SetThemeColor(val themeColor: ThemeColor) : SettingsIntent()
}
