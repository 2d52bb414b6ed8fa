/*
 * Binds each domain repository interface to its data-layer class, so Hilt supplies that class
 * wherever the interface is injected. ConfigRepository is not bound here because AppModule builds
 * it from the context.
 */
package com.tortaza.reproachmessages.app.di

import com.tortaza.reproachmessages.data.repository.CategoryRepositoryImpl
import com.tortaza.reproachmessages.data.repository.ReminderRepositoryImpl
import com.tortaza.reproachmessages.data.repository.StoryRepositoryImpl
import com.tortaza.reproachmessages.domain.repository.CategoryRepository
import com.tortaza.reproachmessages.domain.repository.ReminderRepository
import com.tortaza.reproachmessages.domain.repository.StoryRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun bindCategoryRepository(
        categoryRepositoryImpl: CategoryRepositoryImpl
    ): CategoryRepository

    @Binds
    abstract fun bindReminderRepository(
        reminderRepositoryImpl: ReminderRepositoryImpl
    ): ReminderRepository

    @Binds
    abstract fun bindStoryRepository(storyRepositoryImpl: StoryRepositoryImpl): StoryRepository

}
