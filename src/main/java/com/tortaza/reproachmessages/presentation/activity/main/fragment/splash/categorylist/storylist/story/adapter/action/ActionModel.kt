/*
 * Pairs a story action with a drawable resource id, with equality and copy supplied by the data
 * class.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.action

import androidx.annotation.DrawableRes

import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryAction

data class ActionModel(
    val actionType: StoryAction,
    @DrawableRes
    val storyResource: Int
)
