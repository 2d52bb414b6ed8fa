/*
 * Holds the font dialog's logic: it reads the theme colour and saves a chosen font into
 * ConfigRepository.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.fonttype

import androidx.lifecycle.viewModelScope
import com.tortaza.story.domain.repository.ConfigRepository
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.appstructure.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class FontTypeViewModel @Inject constructor(
    private val configRepository: ConfigRepository
) : BaseViewModel<FontTypeIntent>() {

    /**
     * Read from the repository on every access rather than cached, so it reflects the current
     * stored setting.
     */
    val themeColor: ThemeColor
        get() = ThemeColor.get(configRepository.getThemeColor())

    private fun setFontType(model: FontTypeIntent.SetFontType) {
        configRepository.setFontType(model.fontType)
    }

    /**
     * Each intent runs inside viewModelScope, so the work is cancelled when the view model is
     * cleared.
     */
    override fun onTriggerEvent(eventType: FontTypeIntent) {
        viewModelScope.launch {
            when (eventType) {
                is FontTypeIntent.SetFontType -> setFontType(eventType)
            }
        }
    }
}
