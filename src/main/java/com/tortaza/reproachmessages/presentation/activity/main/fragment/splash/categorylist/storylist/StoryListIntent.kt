/*
 * Intents the story list can send: fetch a category, fetch a category's stories by id, or fetch
 * favorite stories, which needs no data.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist

import com.tortaza.reproachmessages.presentation.appstructure.BaseIntent

sealed class StoryListIntent : BaseIntent() {
    data class GetCategory(val categoryId: Int) : StoryListIntent()
    data class GetStoriesByCategory(val categoryId: Int) : StoryListIntent()
    data object GetFavoriteStories : StoryListIntent()
}
