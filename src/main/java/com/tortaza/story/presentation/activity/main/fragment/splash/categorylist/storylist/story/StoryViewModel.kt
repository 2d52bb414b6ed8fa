/*
 * Drives a story screen: each StoryIntent passed to onTriggerEvent starts a coroutine in
 * viewModelScope that collects a repository flow and posts every emission to one of three LiveData
 * fields. Category stories and favorite stories share storiesLiveData, so whichever flow emits
 * last decides what observers see. A favorite update reloads that story into storyLiveData. Font
 * and theme come from configuration on each access.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tortaza.story.domain.model.CategoryData
import com.tortaza.story.domain.model.StoryData
import com.tortaza.story.domain.repository.CategoryRepository
import com.tortaza.story.domain.repository.ConfigRepository
import com.tortaza.story.domain.repository.StoryRepository
import com.tortaza.story.domain.utils.DataState
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.appstructure.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class StoryViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val storyRepository: StoryRepository,
    private val categoryRepository: CategoryRepository,
) : BaseViewModel<StoryIntent>() {

    /* Live data */

    val storiesLiveData: MutableLiveData<DataState<List<StoryData>?>> = MutableLiveData()
    /**
     * Receives only the data of successful loads, so observers never see loading or error states
     * here.
     */
    val storyLiveData: MutableLiveData<StoryData?> = MutableLiveData()
    val categoryLiveData: MutableLiveData<DataState<CategoryData?>> = MutableLiveData()

    /**
     * A getter, not a stored value, so a changed config setting shows on the next read.
     */
    val fontType: FontType get() = FontType.get(configRepository.getFontType())

    val themeColor: ThemeColor get() = ThemeColor.get(configRepository.getThemeColor())

    private suspend fun getStoriesByCategoryId(model: StoryIntent.GetStoriesByCategory) {
        storyRepository.getStoriesByCategoryId(model.categoryId)
            .collect { storiesLiveData.postValue(it) }
    }

    private suspend fun getFavoriteStories() {
        storyRepository.getFavorite()
            .collect { storiesLiveData.postValue(it) }
    }

    private suspend fun updateFavorite(model: StoryIntent.UpdateFavorite) {
        // After each emission of the update flow the story is fetched again, refreshing
        // storyLiveData.
        storyRepository.updateFavorite(model.id, model.favorite).collect {
            getStory(model.id)
        }
    }

    private suspend fun getStory(id: Int) {
        storyRepository.get(id).collect {
            // Loading and error emissions are dropped.
            if (it is DataState.Success) {
                storyLiveData.postValue(it.data)
            }
        }
    }

    private suspend fun getCategory(model: StoryIntent.GetCategory) {
        categoryRepository.get(model.categoryId).collect { categoryLiveData.postValue(it) }
    }

    override fun onTriggerEvent(eventType: StoryIntent) {
        // Each event gets its own coroutine and earlier collections are not cancelled, so they
        // keep posting until their flows complete or the scope is cleared.
        viewModelScope.launch {
            when (eventType) {
                is StoryIntent.GetStoriesByCategory -> getStoriesByCategoryId(model = eventType)
                is StoryIntent.GetFavoriteStories -> getFavoriteStories()
                is StoryIntent.UpdateFavorite -> updateFavorite(model = eventType)
                is StoryIntent.GetCategory -> getCategory(model = eventType)
            }
        }
    }
}
