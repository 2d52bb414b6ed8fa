package com.tortaza.story.presentation.activity.main.fragment.settings.nightmode

import com.tortaza.story.domain.utils.ThemeMode
import com.tortaza.story.presentation.appstructure.BaseIntent

/**
 * Events the night mode view model accepts; SetNightMode carries the theme to store.
 */
sealed class NightModeIntent : BaseIntent() {
    data class SetNightMode(val mode: ThemeMode) : NightModeIntent()
}
