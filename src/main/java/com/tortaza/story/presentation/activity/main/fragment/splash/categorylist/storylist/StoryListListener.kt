/*
 * Callback through which a story click is reported, carrying only the story id.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist

interface StoryListListener {
    fun onStoryClick(id: Int)
}
