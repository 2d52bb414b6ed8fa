/*
 * Suspending Room queries that read stories by category, id, favorite flag or at random, and write
 * only the is_favorite column.
 */
package com.tortaza.story.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.tortaza.story.domain.model.StoryData

@Dao
interface StoryDao {
    @Query("SELECT * FROM Stories WHERE category_id = :categoryId ORDER BY id")
    suspend fun getStoriesByCategoryId(categoryId: Int): List<StoryData>

    @Query("SELECT * FROM Stories WHERE id = :id")
    suspend fun get(id: Int): StoryData

    /**
     * Room stores the Boolean as 1 or 0, which is why getFavorite matches is_favorite = 1.
     */
    @Query("UPDATE Stories SET is_favorite = :favorite WHERE id = :id")
    suspend fun updateFavorite(id: Int, favorite: Boolean)

     @Query("SELECT * FROM Stories WHERE is_favorite = 1")
    suspend fun getFavorite(): List<StoryData>

    /**
     * ORDER BY RANDOM() sorts the whole table before LIMIT 1, so cost grows with the number of
     * stories.
     */
    @Query("SELECT * FROM Stories ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandom(): StoryData
}
