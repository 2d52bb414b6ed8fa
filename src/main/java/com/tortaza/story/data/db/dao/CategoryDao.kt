/*
 * Read-only, suspending Room queries for categories: the whole list sorted by name, or one row by
 * id.
 */
package com.tortaza.story.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.tortaza.story.domain.model.CategoryData

@Dao
interface CategoryDao {
    @Query("SELECT * FROM Categories ORDER BY name")
    suspend fun getAll(): List<CategoryData>

    @Query("SELECT * FROM Categories WHERE id = :categoryId")
    suspend fun get(categoryId: Int): CategoryData
}
