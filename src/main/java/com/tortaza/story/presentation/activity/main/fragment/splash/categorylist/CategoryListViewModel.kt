/*
 * Loads the category list for a screen and exposes it as LiveData. onTriggerEvent starts a
 * coroutine in viewModelScope, and for GetAll it collects the repository flow and posts every
 * emitted DataState to getAllLiveData. The font type is read from the config repository each time
 * getFontType is called.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tortaza.story.domain.model.CategoryData
import com.tortaza.story.domain.repository.CategoryRepository
import com.tortaza.story.domain.repository.ConfigRepository
import com.tortaza.story.domain.utils.DataState
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.presentation.appstructure.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CategoryListViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val configRepository: ConfigRepository
) : BaseViewModel<CategoryListIntent>() {
    private val _text = MutableLiveData<String>().apply {
        value = "لا يوجد محتوى"
    }
    /**
     * postValue is used because the flow may emit off the main thread; values posted before the
     * main thread runs are merged, so observers may see only the latest.
     */
    val getAllLiveData = MutableLiveData<DataState<List<CategoryData>?>>()
    val text: LiveData<String> = _text
    fun getFontType(): FontType = FontType.get(configRepository.getFontType())

    override fun onTriggerEvent(eventType: CategoryListIntent) {
        viewModelScope.launch {
            when (eventType) {
                CategoryListIntent.GetAll -> getAll()
            }
        }
    }

    private suspend fun getAll() {
        categoryRepository.getAll().collect {
            getAllLiveData.postValue(it)
        }
    }
}
