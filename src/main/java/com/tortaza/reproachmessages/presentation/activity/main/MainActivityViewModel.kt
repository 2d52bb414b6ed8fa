/*
 * Exposes the stored night-mode and theme-color settings to the main activity by reading them from
 * the ConfigRepository that Hilt injects through the constructor.
 */
package com.tortaza.reproachmessages.presentation.activity.main

import androidx.lifecycle.viewModelScope
import com.tortaza.reproachmessages.domain.repository.ConfigRepository
import com.tortaza.reproachmessages.presentation.appstructure.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivityViewModel
@Inject
constructor(
    private val configRepository: ConfigRepository
) : BaseViewModel<MainActivityIntent>() {
    // Each call reads the repository property again, so callers get its current value rather than
    // a cached copy.
    fun getNightMode() = configRepository.nightMode
    fun getThemeColor() = configRepository.themeColor

    override fun onTriggerEvent(eventType: MainActivityIntent) {
        viewModelScope.launch {
        }
    }
}
