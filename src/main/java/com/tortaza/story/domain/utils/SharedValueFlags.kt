/*
 * Lists six setting flags; FONT_COLOR and FONT_SIZE have no accessor in ConfigRepository.
 */
package com.tortaza.story.domain.utils

enum class SharedValueFlags {
    NIGHT_MODE,
    THEME_COLOR,
    FONT_TYPE,
    FONT_COLOR,
    FONT_SIZE,
    ACTIVATE_REMINDERS,
}
