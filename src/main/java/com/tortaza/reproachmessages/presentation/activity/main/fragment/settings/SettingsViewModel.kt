/*
 * Backs the settings screen: it exposes a fixed placeholder text through LiveData, reads the
 * stored theme color from ConfigRepository on demand, and handles SettingsIntent events. Each
 * event arrives through onTriggerEvent and is dispatched inside viewModelScope, where
 * SetThemeColor writes the chosen color back to the repository.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortaza.reproachmessages.domain.repository.ConfigRepository
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.appstructure.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
) : BaseViewModel<SettingsIntent>() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is settings Fragment"
    }
    val text: LiveData<String> = _text

    /**
     * Reads the repository on every call and maps the stored value through ThemeColor.get, so a
     * color written via onTriggerEvent shows up on the next call.
     */
    fun getThemeColor() = ThemeColor.get(configRepository.getThemeColor())

    private fun setThemeColor(model: SettingsIntent.SetThemeColor) {
        configRepository.setThemeColor(model.themeColor)
    }

    override fun onTriggerEvent(eventType: SettingsIntent) {
        viewModelScope.launch {
            when (eventType) {
                is SettingsIntent.SetThemeColor -> setThemeColor(eventType)
            }
        }
    }
}
