/*
 * Maps stored integer codes to app types; any unknown code falls back to STORY.
 */
package com.tortaza.reproachmessages.presentation.utils

enum class AppType(val appType: Int) {
    STORY(0),
    CATEGORY(1);

    companion object {
        fun get(type: Int) = when (type) {
            STORY.appType -> STORY
            CATEGORY.appType -> CATEGORY
            else -> STORY
        }
    }

}
