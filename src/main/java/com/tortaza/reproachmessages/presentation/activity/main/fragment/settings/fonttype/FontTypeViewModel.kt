/*
 * Stores the user's font choice and exposes the stored theme color, which the font dialog uses for
 * its styling. FontTypeIntent events come in through onTriggerEvent and are handled in
 * viewModelScope; SetFontType writes the chosen FontType to ConfigRepository.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.fonttype

import androidx.lifecycle.viewModelScope
import com.tortaza.reproachmessages.domain.repository.ConfigRepository
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.appstructure.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FontTypeViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
) : BaseViewModel<FontTypeIntent>() {

    /**
     * Reads the repository fresh on each call and keeps no cached copy.
     */
    fun getThemeColor() = ThemeColor.get(configRepository.getThemeColor())

    private fun setFontType(model: FontTypeIntent.SetFontType) {
        configRepository.setFontType(model.fontType)
    }

    override fun onTriggerEvent(eventType: FontTypeIntent) {
        viewModelScope.launch {
            when (eventType) {
                is FontTypeIntent.SetFontType -> setFontType(eventType)
            }
        }
    }
}
