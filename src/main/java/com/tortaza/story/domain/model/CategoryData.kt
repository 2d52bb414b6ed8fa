/*
 * Room entity for one row of the Categories table.
 */
package com.tortaza.story.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Categories")
data class CategoryData(
    @PrimaryKey val id: Int,
    val name: String,
    val image: ByteArray,
    @ColumnInfo(name = "image_small") val imageSmall: ByteArray
)
