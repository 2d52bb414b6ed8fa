/*
 * Callback used to report the id of a tapped story.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist

interface StoryListListener {
    fun onStoryClick(id: Int)
}
