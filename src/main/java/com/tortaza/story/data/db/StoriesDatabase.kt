/*
 * Room database over the Stories, Categories and Reminders tables, mapped from the three domain
 * data classes. Raising version 6 needs a matching migration added in AppModule, or Room fails
 * when opening an older file.
 */
package com.tortaza.story.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortaza.story.data.db.dao.CategoryDao
import com.tortaza.story.data.db.dao.ReminderDao
import com.tortaza.story.data.db.dao.StoryDao
import com.tortaza.story.domain.model.CategoryData
import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.domain.model.StoryData

@Database(
    entities = [
        StoryData::class,
        CategoryData::class,
        ReminderData::class],
    version = 6
)
abstract class StoriesDatabase: RoomDatabase() {
    abstract fun storyDao(): StoryDao
    abstract fun categoryDao(): CategoryDao
    abstract fun reminderDao(): ReminderDao
}
