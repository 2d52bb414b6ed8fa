/*
 * Declares access to stored settings. The getters return raw Int codes while the setters take the
 * enums, so callers turn a code back into a value with each enum's get.
 */
package com.tortaza.story.domain.repository

import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.domain.utils.ThemeMode

interface ConfigRepository {
    fun getNightMode(): Int
    fun setNightMode(mode: ThemeMode)

    fun getFontType(): Int
    fun setFontType(fontType: FontType)

    fun getThemeColor(): Int
    fun setThemeColor(mode: ThemeColor)

    var activateReminders: Boolean
}
