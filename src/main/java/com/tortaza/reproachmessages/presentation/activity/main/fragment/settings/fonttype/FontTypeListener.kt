/*
 * Callback through which the font list reports a tapped font type to its host.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.fonttype

import com.tortaza.reproachmessages.domain.utils.FontType

interface FontTypeListener {
    fun onFontClicked(fontType: FontType)
}
