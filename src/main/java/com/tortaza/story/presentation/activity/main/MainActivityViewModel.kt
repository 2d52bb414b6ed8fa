/*
 * Gives MainActivity the stored night mode and theme colour, read from ConfigRepository.
 */
package com.tortaza.story.presentation.activity.main

import androidx.lifecycle.viewModelScope
import com.tortaza.story.domain.repository.ConfigRepository
import com.tortaza.story.presentation.appstructure.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
    private val configRepository: ConfigRepository
): BaseViewModel<MainActivityIntent>() {
    /**
     * With custom getters, every read queries the repository again instead of using a cached
     * value.
     */
    val nightMode get() = configRepository.getNightMode()
    val themeColor get() = configRepository.getThemeColor()

    override fun onTriggerEvent(eventType: MainActivityIntent) {
        viewModelScope.launch {  }
    }
}
