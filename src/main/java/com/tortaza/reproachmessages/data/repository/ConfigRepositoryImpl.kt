/*
 * Stores the user's display and reminder settings through SharedVariables. Each setter writes an
 * enum's integer code or a flag under its own SharedValueFlags key, and the matching getter reads
 * it back from that key. The getters return the raw Int rather than the enum, so callers must map
 * it back themselves.
 */
package com.tortaza.reproachmessages.data.repository

import android.content.Context
import com.tortaza.reproachmessages.data.sharedvariables.SharedVariables
import com.tortaza.reproachmessages.domain.repository.ConfigRepository
import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.domain.utils.SharedValueFlags
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.domain.utils.ThemeMode
import javax.inject.Inject

class ConfigRepositoryImpl @Inject constructor(
    context: Context
) : ConfigRepository {

    /**
     * Built once per repository from the given context, which AppModule supplies as the
     * application context.
     */
    private var sharedVariables: SharedVariables = SharedVariables(context)

    override fun setNightMode(mode: ThemeMode) {
        sharedVariables.setIntSharedVariable(SharedValueFlags.NIGHT_MODE, mode.mode)
    }

    override fun getNightMode(): Int {
        return sharedVariables.getIntSharedVariable(SharedValueFlags.NIGHT_MODE)
    }

    override fun setThemeColor(mode: ThemeColor) {
        sharedVariables.setIntSharedVariable(SharedValueFlags.THEME_COLOR, mode.mode)
    }

    override fun getThemeColor(): Int {
        return sharedVariables.getIntSharedVariable(SharedValueFlags.THEME_COLOR)
    }

    override fun setFontType(fontType: FontType) {
        sharedVariables.setIntSharedVariable(SharedValueFlags.FONT_TYPE, fontType.type)
    }

    override fun getFontType(): Int {
        return sharedVariables.getIntSharedVariable(SharedValueFlags.FONT_TYPE)
    }

    /**
     * Stored as a boolean, unlike the three integer settings above.
     */
    override fun setActivateReminders(activate: Boolean) {
        sharedVariables.setBooleanSharedVariable(SharedValueFlags.ACTIVATE_REMINDERS, activate)
    }

    override fun getActivateReminders(): Boolean {
        return sharedVariables.getBooleanSharedVariable(SharedValueFlags.ACTIVATE_REMINDERS)
    }

}
