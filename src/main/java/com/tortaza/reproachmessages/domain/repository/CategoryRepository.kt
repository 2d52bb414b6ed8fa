/*
 * Declares reading categories, all or one by id, as flows of DataState that can report loading,
 * success, empty or error.
 */
package com.tortaza.reproachmessages.domain.repository

import com.tortaza.reproachmessages.domain.model.CategoryData
import com.tortaza.reproachmessages.domain.utils.DataState
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    suspend fun getAll(): Flow<DataState<List<CategoryData>>>

    suspend fun get(categoryId: Int): Flow<DataState<CategoryData>>

}
