/*
 * Wraps CategoryDao reads in cold flows that report progress through DataState. Each flow emits
 * Loading first, then one of Success, Empty or Error, and then completes. Nothing runs until a
 * collector subscribes, and each new collection runs the query again.
 */
package com.tortaza.story.data.repository

import com.tortaza.story.data.db.dao.CategoryDao
import com.tortaza.story.domain.model.CategoryData
import com.tortaza.story.domain.repository.CategoryRepository
import com.tortaza.story.domain.utils.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoryRepositoryImpl @Inject constructor(private val categoryDao: CategoryDao) :
    CategoryRepository {

    override suspend fun getAll(): Flow<DataState<List<CategoryData>>> = flow {
        emit(DataState.Loading)
        try {
            val list = categoryDao.getAll()
            // An empty table becomes Empty rather than Success(emptyList()), so callers can show
            // "no categories" as its own state.
            if (list.isNotEmpty()) {
                emit(DataState.Success(list))
            } else {
                emit(DataState.Empty)
            }
        } catch (ex: Exception) {
            // Any exception from the DAO, such as a database error, ends the flow with Error
            // instead of being thrown to the collector.
            emit(DataState.Error(ex))
        }
    }

    override suspend fun get(categoryId: Int): Flow<DataState<CategoryData>> = flow {
        emit(DataState.Loading)
        try {
            val data = categoryDao.get(categoryId)
            if (data != null) {
                emit(DataState.Success(data))
            } else {
                emit(DataState.Empty)
            }
        } catch (ex: Exception) {
            emit(DataState.Error(ex))
        }
    }
}
