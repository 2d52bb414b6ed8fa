/*
 * Reads and writes the night mode setting through ConfigRepository. The dialog reads nightMode
 * directly and changes it only by sending a NightModeIntent through onTriggerEvent.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.nightmode

import androidx.lifecycle.viewModelScope

import com.tortaza.reproachmessages.domain.repository.ConfigRepository
import com.tortaza.reproachmessages.presentation.appstructure.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class NightModeViewModel @Inject constructor(
    private val configRepository: ConfigRepository
) : BaseViewModel<NightModeIntent>() {

    /**
     * Returns the raw stored Int, which the dialog converts with ThemeMode.get.
     */
    val nightMode: Int
        get() = configRepository.getNightMode()

    private fun setNightMode(model: NightModeIntent.SetNightMode) {
        configRepository.setNightMode(model.mode)
    }

    override fun onTriggerEvent(eventType: NightModeIntent) {
        // The write runs in a coroutine in viewModelScope, so it is tied to this view model's
        // lifetime.
        viewModelScope.launch {
            when (eventType) {
                is NightModeIntent.SetNightMode -> setNightMode(eventType)
            }
        }
    }
}
