/*
 * Room entity for one row of the Stories table.
 */
package com.tortaza.story.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * favorite, stored as is_favorite, is the only mutable field, and both images may be null.
 */
@Entity(tableName = "Stories")
data class StoryData(
    @PrimaryKey val id: Int,
    val title: String,
    val story: String,
    @ColumnInfo(name = "is_favorite") var favorite: Boolean,
    @ColumnInfo(name = "category_id") val categoryId: Int,
    val image: ByteArray?,
    @ColumnInfo(name = "image_small") val imageSmall: ByteArray?
)
