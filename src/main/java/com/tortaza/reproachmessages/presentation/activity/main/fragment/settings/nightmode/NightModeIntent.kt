/*
 * Defines the single event that the night mode view model accepts, carrying the ThemeMode to
 * store.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.nightmode

import com.tortaza.reproachmessages.domain.utils.ThemeMode
import com.tortaza.reproachmessages.presentation.appstructure.BaseIntent

sealed class NightModeIntent: BaseIntent(){
    data class SetNightMode(val mode: ThemeMode): NightModeIntent()
}
