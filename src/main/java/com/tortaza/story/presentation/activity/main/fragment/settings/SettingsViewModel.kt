/*
 * Reads and writes the app's theme colour through ConfigRepository. The fragment calls
 * getThemeColor to paint its swatch. Intents sent to onTriggerEvent are dispatched to private
 * handlers, and SetThemeColor writes the colour back to the repository.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortaza.story.domain.repository.ConfigRepository
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.appstructure.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val configRepository: ConfigRepository
) : BaseViewModel<SettingsIntent>() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is settings Fragment"
    }
    val text: LiveData<String> = _text

    /**
     * Converts the repository's stored value with ThemeColor.get on each call, so it always
     * reflects the latest write.
     */
    fun getThemeColor() = ThemeColor.get(configRepository.getThemeColor())

    private fun setThemeColor(settingsIntent: SettingsIntent.SetThemeColor) {
        configRepository.setThemeColor(settingsIntent.themeColor)
    }

    /**
     * Adding a SettingsIntent subclass needs a matching branch here. The work runs in
     * viewModelScope, so it is cancelled once the view model is cleared.
     */
    override fun onTriggerEvent(eventType: SettingsIntent) {
        viewModelScope.launch {
            when (eventType) {
                is SettingsIntent.SetThemeColor -> {
                    setThemeColor(eventType)
                }
            }
        }
    }
}
