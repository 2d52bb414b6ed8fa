/*
 * Stores display settings and the reminder switch: setters take FontType, ThemeMode and ThemeColor
 * entries, while getters return raw Ints that each enum's companion get can map back.
 */
package com.tortaza.reproachmessages.domain.repository

import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.domain.utils.ThemeMode

interface ConfigRepository {

    fun setFontType(fontType: FontType)
    fun getFontType(): Int

    fun setNightMode(mode: ThemeMode)
    fun getNightMode(): Int

    fun setThemeColor(mode: ThemeColor)
    fun getThemeColor(): Int

    var activateReminders: Boolean
}
