/*
 * Supplies a story's bitmap for an image type; StoryViewHolder hides the image when it gets null.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.story

import android.graphics.Bitmap

import com.tortaza.reproachmessages.presentation.utils.StoryImageType

interface ImageTypeListener {
    fun getImageBitmap(storyId: Int, imageType: StoryImageType): Bitmap?
}
