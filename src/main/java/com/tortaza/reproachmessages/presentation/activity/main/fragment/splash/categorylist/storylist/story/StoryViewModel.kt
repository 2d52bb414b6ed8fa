/*
 * Turns UI intents into repository requests and publishes their results as LiveData for a story
 * screen. onTriggerEvent starts one coroutine per intent and hands it to a private suspend
 * handler. Each handler collects a repository stream and posts every emitted value. Font and theme
 * settings come straight from config.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortaza.reproachmessages.domain.model.CategoryData
import com.tortaza.reproachmessages.domain.model.StoryData
import com.tortaza.reproachmessages.domain.repository.CategoryRepository
import com.tortaza.reproachmessages.domain.repository.ConfigRepository
import com.tortaza.reproachmessages.domain.repository.StoryRepository
import com.tortaza.reproachmessages.domain.utils.DataState
import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.appstructure.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class StoryViewModel @Inject constructor(
    private val configRepository: ConfigRepository, private val storyRepository: StoryRepository, private val categoryRepository: CategoryRepository
) : BaseViewModel<StoryIntent>() {
    /**
     * Both the category and the favorites requests post here, so observers see whichever stream
     * posted last. Rapid posts may coalesce so that only the latest is delivered.
     */
    val storiesLiveData = MutableLiveData<DataState<List<StoryData>>>()
    val storyLiveData = MutableLiveData<StoryData>()
    val categoryLiveData = MutableLiveData<DataState<CategoryData>>()

    /**
     * Recomputed from config on every read rather than cached, so a changed setting shows on the
     * next access.
     */
    val fontType: FontType
        get() = FontType.get(configRepository.getFontType())

    val themeColor: ThemeColor
        get() = ThemeColor.get(configRepository.getThemeColor())

    private suspend fun getStoriesByCategoryId(model: StoryIntent.GetStoriesByCategory) {
        storyRepository.getStoriesByCategoryId(model.categoryId).collect {
            storiesLiveData.postValue(it)
        }
    }

    private suspend fun getFavoriteStories() {
        storyRepository.getFavorite().collect {
            storiesLiveData.postValue(it)
        }
    }

    private suspend fun updateFavorite(model: StoryIntent.UpdateFavorite) {
        storyRepository.updateFavorite(model.id, model.favorite).collect {
            // Every emission of the update, whatever state it carries, triggers a fresh load of
            // the same story, so storyLiveData shows the stored record after the write.
            getStory(model.id)
        }
    }

    private suspend fun getStory(id: Int) {
        storyRepository.get(id).collect {
            // Only Success is posted. Loading and error states are dropped, leaving storyLiveData
            // at its previous value.
            when (it) {
                is DataState.Success -> {
                    storyLiveData.postValue(it.data)
                }

                else -> {}
            }

        }
    }

    private suspend fun getCategory(model: StoryIntent.GetCategory) {
        categoryRepository.get(model.categoryId).collect {
            categoryLiveData.postValue(it)
        }
    }

    override fun onTriggerEvent(eventType: StoryIntent) {
        // Each intent gets its own coroutine, cancelled when the view model is cleared. Intents
        // are not queued, so overlapping collections can interleave their posts.
        viewModelScope.launch {
            when (eventType) {
                is StoryIntent.GetStoriesByCategory -> {
                    getStoriesByCategoryId(eventType)
                }

                is StoryIntent.GetFavoriteStories -> {
                    getFavoriteStories()
                }

                is StoryIntent.UpdateFavorite -> {
                    updateFavorite(eventType)
                }

                is StoryIntent.GetCategory -> {
                    getCategory(eventType)
                }
            }
        }
    }
}
