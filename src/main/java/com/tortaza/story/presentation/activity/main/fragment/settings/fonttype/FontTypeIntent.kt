/*
 * Actions the font type view model accepts; SetFontType carries the font the user picked.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.fonttype

import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.presentation.appstructure.BaseIntent

sealed class FontTypeIntent : BaseIntent() {
    data class SetFontType(val fontType: FontType) : FontTypeIntent()
}
