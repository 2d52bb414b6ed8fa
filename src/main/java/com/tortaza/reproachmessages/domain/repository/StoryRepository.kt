/*
 * Fetches stories by id, at random, by category or as favorites, and sets a story's favorite flag;
 * each returns a flow of DataState, with updateFavorite carrying a Long result.
 */
package com.tortaza.reproachmessages.domain.repository

import com.tortaza.reproachmessages.domain.model.StoryData
import com.tortaza.reproachmessages.domain.utils.DataState
import kotlinx.coroutines.flow.Flow

interface StoryRepository {

    suspend fun get(id: Int): Flow<DataState<StoryData>>

    suspend fun getRandom(): Flow<DataState<StoryData>>

    suspend fun updateFavorite(id: Int,favorite: Boolean): Flow<DataState<Long>>

    suspend fun getStoriesByCategoryId(categoryId: Int): Flow<DataState<List<StoryData>>>

    suspend fun getFavorite(): Flow<DataState<List<StoryData>>>

}
