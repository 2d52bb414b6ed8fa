/*
 * Pairs a story action with an integer resource, for one icon in the action row.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.action

import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryAction

data class ActionModel(val actionType: StoryAction, val storyResource: Int)
