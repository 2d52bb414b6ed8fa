/*
 * Holds app-wide defaults; FontType.get and ThemeColor.get fall back to these for unknown codes.
 */
package com.tortaza.reproachmessages.domain.utils

object Constants {

     //constants
    val DEFAULT_COLOR = ThemeColor.ORANGE
    val DEFAULT_FONT = FontType.SAHABA_REGULAR
    const val MAX_PROCESS_AVAILABLE = 1

    const val DEFAULT_AD_DURATION=60_000L //one minute






}
