/*
 * Requests the story screen can send: load a category, load favourite stories, set a story's
 * favourite flag by id, or load the stories of a category.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story

import com.tortaza.reproachmessages.presentation.appstructure.BaseIntent

/**
 * Project : Reproach Messages.
 */
sealed class StoryIntent : BaseIntent() {

    data class GetCategory(val categoryId: Int) : StoryIntent()

    data object GetFavoriteStories : StoryIntent()

    data class UpdateFavorite(val id: Int, val favorite: Boolean) : StoryIntent()

    data class GetStoriesByCategory(val categoryId: Int) : StoryIntent()
}
