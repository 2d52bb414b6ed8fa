/*
 * Holds defaults; the color and font ones are the fallbacks returned by ThemeColor.get and
 * FontType.get.
 */
package com.tortaza.story.domain.utils

object Constants {

    val DEFAULT_COLOR = ThemeColor.ORANGE
    val DEFAULT_FONT = FontType.SAHABA_REGULAR

    const val DEFAULT_AD_DURATION = 60000L
    const val MAX_PROCESS_AVAILABLE = 1
}
