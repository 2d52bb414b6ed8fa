/*
 * Takes each DAO from the injected StoriesDatabase, so repositories receive a single DAO instead
 * of the whole database.
 */
package com.tortaza.reproachmessages.app.di

import com.tortaza.reproachmessages.data.db.StoriesDatabase
import com.tortaza.reproachmessages.data.db.dao.CategoryDao
import com.tortaza.reproachmessages.data.db.dao.ReminderDao
import com.tortaza.reproachmessages.data.db.dao.StoryDao
import dagger.Module
import dagger.Provides

@Module
class DaoModule {
    /**
     * The database comes from AppModule.provideDatabase, and Room generates the DAO
     * implementations.
     */
    @Provides
    fun provideCategoryDao(database: StoriesDatabase): CategoryDao = database.categoryDao()

    @Provides
    fun provideReminderDao(database: StoriesDatabase): ReminderDao = database.reminderDao()

    @Provides
    fun provideStoryDao(database: StoriesDatabase): StoryDao = database.storyDao()

}
