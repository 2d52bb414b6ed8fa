/*
 * Callback through which the story screen receives a chosen StoryAction.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story

interface StoryListener {
    fun onClickAction(action: StoryAction)
}
