/*
 * Turns story list intents into repository flows and posts each emitted DataState into LiveData
 * that the screen observes. onTriggerEvent launches a coroutine in viewModelScope and dispatches
 * on the intent type. Category stories and favourite stories both land in storiesLiveData, so
 * whichever flow emits last decides what is shown. Category details go to categoryLiveData
 * instead. Font and theme settings are read directly from the config repository and mapped with
 * their get functions.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist

import androidx.lifecycle.LiveData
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
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.StoryListIntent.GetCategory
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.StoryListIntent.GetFavoriteStories
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.StoryListIntent.GetStoriesByCategory
import com.tortaza.story.presentation.appstructure.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class StoryListViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val storyRepository: StoryRepository,
    private val categoryRepository: CategoryRepository
) : BaseViewModel<StoryListIntent>() {

    /**
     * Starts with a fixed message set at construction, and nothing in this class changes it
     * afterwards.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "لا يوجد محتوى"
    }
    val text: LiveData<String> = _text

    /**
     * postValue is used because emissions arrive inside a coroutine. If several values are posted
     * before the main thread runs, observers receive only the latest one.
     */
    val storiesLiveData = MutableLiveData<DataState<List<StoryData>>>()
    val categoryLiveData = MutableLiveData<DataState<CategoryData?>>()

    /**
     * Each call reads the stored setting again, so a change saved elsewhere shows up on the next
     * call.
     */
    fun getFontType() = FontType.get(configRepository.getFontType())
    fun getThemeColor() = ThemeColor.get(configRepository.getThemeColor())

    /**
     * Suspends for as long as the repository flow keeps emitting. Every emission is posted
     * unchanged.
     */
    private suspend fun getStoriesByCategoryId(model: GetStoriesByCategory) {
        storyRepository.getStoriesByCategoryId(model.categoryId).collect {
            storiesLiveData.postValue(it)
        }
    }

    private suspend fun getFavoriteStories() {
        storyRepository.getFavorite().collect {
            storiesLiveData.postValue(it)
        }
    }

    private suspend fun getCategory(model: GetCategory) {
        categoryRepository.get(model.categoryId).collect {
            categoryLiveData.postValue(it)
        }
    }

    /**
     * Each call starts a new coroutine and never cancels earlier ones. Repeated triggers can
     * therefore leave several flows posting into the same LiveData until viewModelScope is
     * cleared.
     */
    override fun onTriggerEvent(eventType: StoryListIntent) {
        viewModelScope.launch {
            when (eventType) {
                is GetStoriesByCategory -> {
                    getStoriesByCategoryId(eventType)
                }
                is GetFavoriteStories -> {
                    getFavoriteStories()
                }
                is GetCategory -> {
                    getCategory(eventType)
                }
            }
        }
    }
}
