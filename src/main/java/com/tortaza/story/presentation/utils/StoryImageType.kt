/*
 * Codes for where a story's image comes from, stored as an Int and read back through get.
 */
package com.tortaza.story.presentation.utils

enum class StoryImageType(val imageType: Int ) {
    STORY(0),//image taken from story
    CATEGORY(1),//image taken from category
    NONE(2);


    companion object {
        /**
         * Unknown codes such as 5 fall back to NONE.
         */
        fun get(type: Int): StoryImageType {
            return when(type){
                STORY.imageType -> STORY
                CATEGORY.imageType -> CATEGORY
                NONE.imageType -> NONE
                else -> NONE
            }
        }
    }
}
