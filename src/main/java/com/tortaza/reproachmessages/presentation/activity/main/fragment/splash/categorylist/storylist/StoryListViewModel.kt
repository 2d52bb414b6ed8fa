/*
 * Turns StoryListIntent events into repository queries and publishes the results as LiveData for
 * the UI. onTriggerEvent starts a coroutine in viewModelScope and dispatches on the intent type.
 * Each handler collects a repository stream and posts every emitted DataState to storiesLiveData
 * or categoryLiveData. Font and theme settings are read from ConfigRepository whenever they are
 * accessed.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist

import androidx.lifecycle.LiveData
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

class StoryListViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val storyRepository: StoryRepository,
    private val categoryRepository: CategoryRepository
) :
    BaseViewModel<StoryListIntent>() {

    /**
     * The getter re-reads the config on each access and nothing is cached, so a changed setting is
     * seen on the next read.
     */
    val fontType: FontType
        get() = FontType[configRepository.getFontType()]

    val themeColor: ThemeColor
        get() = ThemeColor[configRepository.getThemeColor()]


    /**
     * Both story intents post here, so whichever collection emits last decides what observers see.
     */
    val storiesLiveData: MutableLiveData<DataState<List<StoryData>>> = MutableLiveData()
    val categoryLiveData: MutableLiveData<DataState<CategoryData>> = MutableLiveData()

    // Placeholder shown when there is no content
    private val _text = MutableLiveData<String>().apply {
        value = "لا يوجد محتوى"
    }
    val text: LiveData<String> = _text

    private suspend fun getStoriesByCategoryId(model: StoryListIntent.GetStoriesByCategory) {
        // postValue can be called from any thread; several posts before the main thread runs may
        // be merged, leaving observers only the newest DataState.
        storyRepository.getStoriesByCategoryId(model.categoryId).collect {
            storiesLiveData.postValue(it)
        }
    }

    private suspend fun getFavoriteStories() {
        storyRepository.getFavorite().collect {
            storiesLiveData.postValue(it)
        }
    }

    private suspend fun getCategory(model: StoryListIntent.GetCategory) {
        categoryRepository.get(model.categoryId).collect {
            categoryLiveData.postValue(it)
        }
    }


    override fun onTriggerEvent(eventType: StoryListIntent) {
        // Each event launches a new coroutine and earlier collections are not cancelled, so they
        // keep posting until their streams end or the scope is cleared.
        viewModelScope.launch {
            when (eventType) {
                is StoryListIntent.GetStoriesByCategory -> getStoriesByCategoryId(eventType)
                is StoryListIntent.GetFavoriteStories -> getFavoriteStories()
                is StoryListIntent.GetCategory -> getCategory(eventType)
            }
        }
    }
}
