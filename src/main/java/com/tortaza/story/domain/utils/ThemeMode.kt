/*
 * Maps theme modes to Int codes; get falls back to AUTO, so -1 and any unknown code both mean
 * AUTO.
 */
package com.tortaza.story.domain.utils

enum class ThemeMode(val mode: Int) {
    LIGHT(1), DARK(2), AUTO(-1)
    ;

    companion object {

        fun get(mode: Int): ThemeMode {
            return when (mode) {
                -1 -> AUTO
                1 -> LIGHT
                2 -> DARK
                else -> AUTO
            }
        }
    }
}
