/*
 * Binds each domain repository interface to its data-layer implementation, so callers depend only
 * on the interfaces. @Binds generates no factory code: Dagger builds each implementation through
 * its @Inject constructor and hands it out as the interface type, unscoped.
 */
package com.tortaza.story.app.di

import com.tortaza.story.data.repository.CategoryRepositoryImpl
import com.tortaza.story.data.repository.ReminderRepositoryImpl
import com.tortaza.story.data.repository.StoryRepositoryImpl
import com.tortaza.story.domain.repository.CategoryRepository
import com.tortaza.story.domain.repository.ReminderRepository
import com.tortaza.story.domain.repository.StoryRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun bindStoryRepository(storyRepositoryImpl: StoryRepositoryImpl): StoryRepository

    @Binds
    abstract fun bindCategoryRepository(categoryRepositoryImpl: CategoryRepositoryImpl): CategoryRepository

    @Binds
    abstract fun bindReminderRepository(reminderRepositoryImpl: ReminderRepositoryImpl): ReminderRepository
}
