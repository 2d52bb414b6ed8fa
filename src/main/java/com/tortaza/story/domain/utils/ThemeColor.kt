/*
 * Enumerates theme colors with Int codes 1 to 19 in declaration order; get maps a code back to a
 * color.
 */
package com.tortaza.story.domain.utils

enum class ThemeColor(val mode: Int) {

    AMBER(1),
    BLUE(2),
    BLUE_GREY(3),
    BROWN(4),
    CYAN(5),
    DEEP_ORANGE(6),
    DEEP_PURPLE(7),
    GREEN(8),
    GREY(9),
    INDIGO(10),
    LIGHT_BLUE(11),
    LIGHT_GREEN(12),
    LIME(13),
    ORANGE(14),
    PINK(15),
    PURPLE(16),
    RED(17),
    TEAL(18),
    YELLOW(19),

    ;

    companion object {

        /**
         * This explicit when mirrors each entry's mode, so a new entry or a changed code needs a
         * matching branch here as well. For example, get(14) gives ORANGE, and get(0) or get(20)
         * falls back to Constants.DEFAULT_COLOR, which is also ORANGE.
         */
        fun get(mode: Int): ThemeColor {
            return when (mode) {
                1 -> AMBER
                2 -> BLUE
                3 -> BLUE_GREY
                4 -> BROWN
                5 -> CYAN
                6 -> DEEP_ORANGE
                7 -> DEEP_PURPLE
                8 -> GREEN
                9 -> GREY
                10 -> INDIGO
                11 -> LIGHT_BLUE
                12 -> LIGHT_GREEN
                13 -> LIME
                14 -> ORANGE
                15 -> PINK
                16 -> PURPLE
                17 -> RED
                18 -> TEAL
                19 -> YELLOW

                else -> Constants.DEFAULT_COLOR
            }
        }
    }
}
