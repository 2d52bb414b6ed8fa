/*
 * Wraps StoryDao queries in cold flows that report progress as DataState values. Each method emits
 * Loading first, then one outcome: Success with the DAO result, Empty when there is nothing to
 * show, or Error carrying the thrown exception. The DAO is called only when a collector starts
 * collecting, so calling the suspend function alone does no database work.
 */
package com.tortaza.story.data.repository

import com.tortaza.story.data.db.dao.StoryDao
import com.tortaza.story.domain.model.StoryData
import com.tortaza.story.domain.repository.StoryRepository
import com.tortaza.story.domain.utils.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoryRepositoryImpl @Inject constructor(
    private val storyDao: StoryDao
) : StoryRepository {

    override suspend fun getStoriesByCategoryId(categoryId: Int): Flow<DataState<List<StoryData>>> {
        return flow {
            emit(DataState.Loading)
            try {
                val data = storyDao.getStoriesByCategoryId(categoryId = categoryId)
                // A null list and an empty list both become Empty, so Success always carries at
                // least one story.
                if (!data.isNullOrEmpty()) {
                    emit(DataState.Success(data))
                } else {
                    emit(DataState.Empty)
                }
            } catch (e: Exception) {
                // An exception from the DAO ends the flow with Error instead of reaching the
                // collector as a thrown exception.
                emit(DataState.Error(e))
            }
        }
    }

    override suspend fun updateFavorite(id: Int, favorite: Boolean) =
        flow {
            emit(DataState.Loading)
            try {
                storyDao.updateFavorite(id, favorite)
                // No result from the update is passed on, so Empty marks a completed update.
                emit(DataState.Empty)
            } catch (e: Exception) {
                emit(DataState.Error(e))
            }
        }

    override suspend fun getFavorite() = flow {
        emit(DataState.Loading)
        try {
            val data = storyDao.getFavorite()
            if (!data.isNullOrEmpty()) {
                emit(DataState.Success(data))
            } else {
                emit(DataState.Empty)
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

    override suspend fun get(id: Int) = flow {
        emit(DataState.Loading)
        try {
            val data = storyDao.get(id = id)
            // A missing row yields Empty rather than Error.
            if (data != null) {
                emit(DataState.Success(data))
            } else {
                emit(DataState.Empty)
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

    override suspend fun getRandom() = flow {
        emit(DataState.Loading)
        try {
            val data = storyDao.getRandom()
            if (data != null) {
                emit(DataState.Success(data))
            } else {
                emit(DataState.Empty)
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }
}
