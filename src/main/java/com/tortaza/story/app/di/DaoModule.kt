/*
 * Hilt module that lets repositories inject DAOs directly: each provider takes the single
 * StoriesDatabase from AppModule and returns the matching accessor's result. None is scoped, so
 * the accessor runs on every injection.
 */
package com.tortaza.story.app.di

import com.tortaza.story.data.db.StoriesDatabase
import com.tortaza.story.data.db.dao.CategoryDao
import com.tortaza.story.data.db.dao.ReminderDao
import com.tortaza.story.data.db.dao.StoryDao
import dagger.Module
import dagger.Provides

@Module
class DaoModule {

    /**Story dao*/
    @Provides
    fun provideStoryDao(database: StoriesDatabase): StoryDao =
        database.storyDao()

    /**Category dao*/
    @Provides
    fun provideCategoryDao(database: StoriesDatabase): CategoryDao =
        database.categoryDao()

    /**Reminder dao*/
    @Provides
    fun provideReminderDao(database: StoriesDatabase): ReminderDao =
        database.reminderDao()

}
