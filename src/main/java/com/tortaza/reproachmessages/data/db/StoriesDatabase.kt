/*
 * Declares the Room database over the story, category and reminder tables at schema version 6,
 * with one DAO per table; Room generates the implementation.
 */
package com.tortaza.reproachmessages.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortaza.reproachmessages.data.db.dao.CategoryDao
import com.tortaza.reproachmessages.data.db.dao.ReminderDao
import com.tortaza.reproachmessages.data.db.dao.StoryDao
import com.tortaza.reproachmessages.domain.model.CategoryData
import com.tortaza.reproachmessages.domain.model.ReminderData
import com.tortaza.reproachmessages.domain.model.StoryData

/**
 * Raising version requires a matching Migration registered in AppModule. exportSchema = false
 * means Room writes no schema file at build time.
 */
@Database(entities = [StoryData::class, CategoryData::class, ReminderData::class], version = 6, exportSchema = false)
abstract class StoriesDatabase : RoomDatabase() {
    abstract fun storyDao(): StoryDao
    abstract fun categoryDao(): CategoryDao
    abstract fun reminderDao(): ReminderDao
}
