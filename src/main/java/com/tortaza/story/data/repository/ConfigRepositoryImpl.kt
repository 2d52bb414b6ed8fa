package com.tortaza.story.data.repository

import android.content.Context
import com.tortaza.story.data.sharedvariables.SharedVariables
import com.tortaza.story.domain.repository.ConfigRepository
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.domain.utils.SharedValueFlags
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.domain.utils.ThemeMode
import javax.inject.Inject

/**
 * Wraps SharedVariables so each setting reads and writes its own SharedValueFlags key.
 */
class ConfigRepositoryImpl @Inject constructor(
    context: Context
) : ConfigRepository {
    private var sharedVariables: SharedVariables = SharedVariables(context)

    /** Set user favorite Night mode */
    override fun setNightMode(mode: ThemeMode) {
        // The enum's numeric mode is persisted, so reordering or renumbering ThemeMode values
        // changes how saved choices are read back.
        sharedVariables.setIntSharedVariable(SharedValueFlags.NIGHT_MODE, mode.mode)
    }

    /** Get user favorite Night mode */
    override fun getNightMode(): Int {
        return sharedVariables.getIntSharedVariable(SharedValueFlags.NIGHT_MODE)
    }

    /** Set user favorite Theme Color */
    override fun setThemeColor(mode: ThemeColor) {
        // Stores the ThemeColor number; getThemeColor returns that raw Int, not the enum.
        sharedVariables.setIntSharedVariable(SharedValueFlags.THEME_COLOR, mode.mode)
    }

    /** Get user favorite Theme Color */
    override fun getThemeColor(): Int {
        return sharedVariables.getIntSharedVariable(SharedValueFlags.THEME_COLOR)
    }

    /** Set user favorite Font Type*/
    override fun setFontType(fontType: FontType) {
        // Persists FontType.type; callers must map the Int from getFontType back themselves.
        sharedVariables.setIntSharedVariable(SharedValueFlags.FONT_TYPE, fontType.type)
    }

    /** Get user favorite Font Type*/
    override fun getFontType(): Int {
        return sharedVariables.getIntSharedVariable(SharedValueFlags.FONT_TYPE)
    }

    /**
     * Whether reminders are activated
     */
    override var activateReminders: Boolean
        // Returns false, SharedVariables' value for an unset key, until activateReminders has
        // been set.
        get() = sharedVariables.getBooleanSharedVariable(SharedValueFlags.ACTIVATE_REMINDERS)
        set(activate) {
            sharedVariables.setBooleanSharedVariable(SharedValueFlags.ACTIVATE_REMINDERS, activate)
        }
}
