/*
 * Declares read access to categories, with each result delivered as a flow of DataState; a lookup
 * by id may yield null data.
 */
package com.tortaza.story.domain.repository

import com.tortaza.story.domain.model.CategoryData
import com.tortaza.story.domain.utils.DataState
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {

    suspend fun getAll(): Flow<DataState<List<CategoryData>>>

    suspend fun get(categoryId: Int): Flow<DataState<CategoryData?>>
}
