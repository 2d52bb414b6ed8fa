/*
 * Lists the events SettingsViewModel handles; SetThemeColor carries the chosen colour to store.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings

import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.appstructure.BaseIntent

sealed class SettingsIntent : BaseIntent() {
    data class SetThemeColor(val themeColor: ThemeColor) : SettingsIntent()
}
