/*
 * Lists the events FontTypeViewModel accepts; the only one carries the font type the user picked.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.fonttype

import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.presentation.appstructure.BaseIntent

sealed class FontTypeIntent : BaseIntent() {
    data class SetFontType(val fontType: FontType) : FontTypeIntent()
}
