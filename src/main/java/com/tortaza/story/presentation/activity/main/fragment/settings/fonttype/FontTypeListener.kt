/*
 * Callback the font list uses to report which font was tapped.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.fonttype

import com.tortaza.story.domain.utils.FontType

interface FontTypeListener {
    fun onFontClicked(fontType: FontType)
}
