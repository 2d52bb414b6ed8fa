/*
 * Ten tone levels, SHADE_50 to SHADE_900, that getColorRes accepts.
 */
package com.tortaza.story.presentation.utils

enum class ColorShades {
    SHADE_50,
    SHADE_100,
    SHADE_200,
    SHADE_300,
    SHADE_400,
    SHADE_500,
    SHADE_600,
    SHADE_700,
    SHADE_800,
    SHADE_900
}
