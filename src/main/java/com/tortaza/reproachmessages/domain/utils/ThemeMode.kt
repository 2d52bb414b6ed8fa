/*
 * Maps the night-mode setting to Int codes: 1 for light, 2 for dark and -1 for auto. get returns
 * AUTO for any unrecognized code, such as 0.
 */
package com.tortaza.reproachmessages.domain.utils

enum class ThemeMode(val mode: Int) {
    LIGHT(1),
    DARK(2),
    AUTO(-1);

    companion object {
        fun get(mode: Int): ThemeMode {
            return when (mode) {
                1 -> LIGHT
                2 -> DARK
                -1 -> AUTO
                else -> AUTO
            }
        }
    }
}
