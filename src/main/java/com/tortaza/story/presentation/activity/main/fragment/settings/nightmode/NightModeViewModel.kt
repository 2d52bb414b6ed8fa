/*
 * Backs the night mode dialog: it reads the stored theme mode directly from ConfigRepository and
 * writes a new mode when a SetNightMode intent arrives.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.nightmode

import androidx.lifecycle.viewModelScope
import com.tortaza.story.domain.repository.ConfigRepository
import com.tortaza.story.presentation.appstructure.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class NightModeViewModel @Inject constructor(
    private val configRepository: ConfigRepository
) : BaseViewModel<NightModeIntent>() {

    fun getNightMode() = configRepository.getNightMode()

    private fun setNightMode(model: NightModeIntent.SetNightMode) {
        configRepository.setNightMode(model.mode)
    }

    /**
     * Runs the write in a viewModelScope coroutine, which is cancelled when the view model is
     * cleared; the when covers the sealed intent's single case.
     */
    override fun onTriggerEvent(eventType: NightModeIntent) {
        viewModelScope.launch {
            when (eventType) {
                is NightModeIntent.SetNightMode -> setNightMode(eventType)
            }
        }
    }
}
