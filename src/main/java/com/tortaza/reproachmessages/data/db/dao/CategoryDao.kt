/*
 * Reads categories, either all of them or one by id.
 */
package com.tortaza.reproachmessages.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.tortaza.reproachmessages.domain.model.CategoryData

@Dao
interface CategoryDao {
    @Query("SELECT * FROM Categories")
    suspend fun getAll(): List<CategoryData>

    /**
     * Returns null when no row has that id, and the repository turns that into Empty.
     */
    @Query("SELECT * FROM Categories WHERE id IS :categoryId")
    suspend fun get(categoryId: Int): CategoryData?
}
