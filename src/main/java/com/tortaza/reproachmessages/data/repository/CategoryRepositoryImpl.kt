/*
 * Wraps CategoryDao reads in cold flows that report progress as DataState. Each collection first
 * emits Loading, then runs the query and emits Success, Empty or Error. Nothing runs until a
 * collector starts, and every new collection queries again.
 */
package com.tortaza.reproachmessages.data.repository

import com.tortaza.reproachmessages.data.db.dao.CategoryDao
import com.tortaza.reproachmessages.domain.model.CategoryData
import com.tortaza.reproachmessages.domain.repository.CategoryRepository
import com.tortaza.reproachmessages.domain.utils.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoryRepositoryImpl @Inject constructor(
    private val categoryDao: CategoryDao
) : CategoryRepository {

    /**
     * An empty list is reported as Empty, so Success always carries at least one category.
     */
    override suspend fun getAll(): Flow<DataState<List<CategoryData>>> = flow {
        emit(DataState.Loading)
        try {
            val items = categoryDao.getAll()
            if (items.isNotEmpty()) {
                emit(DataState.Success(items))
            } else {
                emit(DataState.Empty)
            }
        } catch (e: Exception) {
            // A failing query becomes an Error item instead of ending the flow with an exception.
            emit(DataState.Error(e))
        }
    }

    override suspend fun get(categoryId: Int): Flow<DataState<CategoryData>> = flow {
        emit(DataState.Loading)
        try {
            // also hands back the non-null row, so the elvis branch runs only when the row is
            // missing and then emits Empty.
            categoryDao.get(categoryId)?.also {
                emit(DataState.Success(it))
            } ?: run {
                emit(DataState.Empty)
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }
}
