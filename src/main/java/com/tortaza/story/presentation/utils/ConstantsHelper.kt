/*
 * Reads app-wide settings from Android string and integer resources on each call. Integer codes
 * become AppType and StoryImageType through their get functions, and a 0/1 code becomes a Boolean.
 */
package com.tortaza.story.presentation.utils

import android.content.Context

import com.tortaza.story.presentation.R

object ConstantsHelper  {

    fun getAppName(context: Context): String {
        return context.resources.getString(R.string.const_app_name)
    }

    fun getAppType(context: Context): AppType {
        return AppType.get(context.resources.getInteger(R.integer.const_app_type))
    }

    fun getStoryImageType(context: Context): StoryImageType {
        return StoryImageType.get(context.resources.getInteger(R.integer.const_story_image_type))
    }

    fun showTitleInStory(context: Context): Boolean {
        val showTitle = context.resources.getInteger(R.integer.const_show_title_in_story)
        // Only 1 means show the title; 0 and any other value give false.
        return when (showTitle) {
            0 -> false
            1 -> true
            else -> false
        }
    }
}
