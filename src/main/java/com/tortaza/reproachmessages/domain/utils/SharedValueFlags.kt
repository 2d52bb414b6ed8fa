/*
 * Enumerates the kinds of user setting, from night mode to reminder activation.
 */
package com.tortaza.reproachmessages.domain.utils

enum class SharedValueFlags {
    NIGHT_MODE,
    THEME_COLOR,
    FONT_TYPE,
    FONT_COLOR,
    FONT_SIZE,
    ACTIVATE_REMINDERS
}
