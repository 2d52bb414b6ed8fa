/*
 * Declares story queries by category, by id, for favorites and for a random pick, plus a favorite
 * toggle, all returned as DataState flows.
 */
package com.tortaza.story.domain.repository

import com.tortaza.story.domain.model.StoryData
import com.tortaza.story.domain.utils.DataState
import kotlinx.coroutines.flow.Flow

interface StoryRepository {

    suspend fun getStoriesByCategoryId(categoryId: Int): Flow<DataState<List<StoryData>>>

    suspend fun get(id: Int): Flow<DataState<StoryData?>>

    suspend fun getFavorite(): Flow<DataState<List<StoryData>>>

    /**
     * Unlike the Int results in ReminderRepository, this update reports a Long.
     */
    suspend fun updateFavorite(id: Int, favorite: Boolean): Flow<DataState<Long>>

    suspend fun getRandom(): Flow<DataState<StoryData?>>

}
