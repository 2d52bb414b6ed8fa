/*
 * Holds the category list screen's state. A GetAll intent sent to onTriggerEvent starts a
 * coroutine that collects the repository's flow and posts each DataState to getAllLiveData. text
 * starts with a fixed Arabic message, and nothing here changes it.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tortaza.reproachmessages.domain.model.CategoryData
import com.tortaza.reproachmessages.domain.repository.CategoryRepository
import com.tortaza.reproachmessages.domain.repository.ConfigRepository
import com.tortaza.reproachmessages.domain.utils.DataState
import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.presentation.appstructure.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class CategoryListViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val configRepository: ConfigRepository
) : BaseViewModel<CategoryListIntent>() {

    val getAllLiveData = MutableLiveData<DataState<List<CategoryData>>>()

    private val _text = MutableLiveData<String>().apply {
        value = "لا يوجد محتوى"
    }
    val text: LiveData<String> = _text

    /**
     * Read from configRepository on every access rather than cached, so a changed setting shows up
     * on the next read.
     */
    val fontType : FontType
        get() = FontType.get(configRepository.getFontType())

    internal suspend fun getAll() {
        // collect suspends until the flow completes. postValue can merge quick emissions, so when
        // several are posted before the main thread runs, observers may see only the last.
        categoryRepository.getAll().collect {
            getAllLiveData.postValue(it)
        }
    }

    override fun onTriggerEvent(eventType: CategoryListIntent) {
        // The coroutine is cancelled when the view model is cleared. Each GetAll starts another
        // collector, so repeated triggers run side by side.
        viewModelScope.launch {
            when (eventType) {
                CategoryListIntent.GetAll -> {
                    getAll()
                }
            }
        }


    }
}
