/*
 * Requests the story screen can send as a BaseIntent: load stories by category or favorites,
 * change one story's favorite flag, or load a category.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story

import com.tortaza.story.presentation.appstructure.BaseIntent

sealed class StoryIntent:BaseIntent() {
    data class GetStoriesByCategory(val categoryId: Int):StoryIntent()
    object GetFavoriteStories:StoryIntent()

    data class UpdateFavorite(val id:Int, val favorite:Boolean):StoryIntent()
    data class GetCategory(val categoryId: Int) : StoryIntent()
}
