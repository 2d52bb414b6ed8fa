/*
 * Lists the requests the story list screen can send its view model: one category's stories,
 * favourite stories, or category details.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist

import com.tortaza.story.presentation.appstructure.BaseIntent

sealed class StoryListIntent : BaseIntent() {
    data class GetStoriesByCategory(val categoryId: Int) : StoryListIntent()
    object GetFavoriteStories : StoryListIntent()
    data class GetCategory(val categoryId: Int) : StoryListIntent()
}
