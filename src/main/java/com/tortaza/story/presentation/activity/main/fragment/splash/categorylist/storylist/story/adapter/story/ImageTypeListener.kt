/*
 * Lets the story view holder ask its host for a story's bitmap in a given image type.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story

import android.graphics.Bitmap

import com.tortaza.story.presentation.utils.StoryImageType

interface ImageTypeListener {
    fun getImageBitmap(storyId: Int, imageType: StoryImageType): Bitmap?
}
