/*
 * Tags which image a story shows with a stored integer; get turns that integer back into a
 * constant, and any unknown value becomes NONE.
 */
package com.tortaza.reproachmessages.presentation.utils

enum class StoryImageType(val imageType: Int) {
    STORY(0),
    CATEGORY(1),
    NONE(2);

    companion object {
        fun get(type: Int): StoryImageType {
            return when (type) {
                STORY.imageType -> STORY
                CATEGORY.imageType -> CATEGORY
                NONE.imageType -> NONE
                else -> NONE
            }
        }
    }
}
