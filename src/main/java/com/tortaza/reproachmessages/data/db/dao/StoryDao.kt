/*
 * Queries stories by id, by category, favorites only, or one picked at random, and flips a story's
 * favorite flag. The random pick returns null on an empty table.
 */
package com.tortaza.reproachmessages.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.tortaza.reproachmessages.domain.model.StoryData

@Dao
interface StoryDao {
    /**
     * Changes only the favorite column and does nothing when no row has that id.
     */
    @Query("UPDATE Stories SET favorite = :favorite WHERE id IS :id")
    suspend fun updateFavorite(id: Int, favorite: Boolean)

    /**
     * Returns null when no story has that id.
     */
    @Query("SELECT * FROM Stories WHERE id IS :id")
    suspend fun get(id: Int): StoryData?

    @Query("SELECT * FROM Stories WHERE category_id IS :categoryId")
    suspend fun getStoriesByCategoryId(categoryId: Int): List<StoryData>?

    @Query("SELECT * FROM Stories WHERE favorite IS 1")
    suspend fun getFavorite(): List<StoryData>?

    @Query("SELECT * FROM Stories ORDER BY RANDOM() LIMIT 1;")
    suspend fun getRandom(): StoryData?
}
