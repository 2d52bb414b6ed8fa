/*
 * Hilt module for app-wide objects. On first open with no database file on the device, Room copies
 * the bundled asset database/stories.db. For an older file already on the device, Room applies the
 * listed migrations one after another until the file reaches version 6, the version
 * StoriesDatabase declares.
 */
package com.tortaza.story.app.di

import android.content.Context
import androidx.room.Room
import com.tortaza.story.data.db.StoriesDatabase
import com.tortaza.story.data.db.migration.Migrations
import com.tortaza.story.data.repository.ConfigRepositoryImpl
import com.tortaza.story.domain.repository.ConfigRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Provides the Room database, one for the whole app, and the config repository, new on each call.
 */
@Module
class AppModule {

    /** provide main database */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): StoriesDatabase =
        Room.databaseBuilder(context, StoriesDatabase::class.java, "stories.db")
            .createFromAsset("database/stories.db")
            .addMigrations(
                Migrations.MIGRATION_1_2,
                Migrations.MIGRATION_2_3,
                Migrations.MIGRATION_3_4,
                Migrations.MIGRATION_4_5,
                Migrations.MIGRATION_5_6
            )
            .build()

    /**
     * Takes the application context rather than an Activity, so the repository holds no
     * screen-bound context however long it lives.
     */
    @Provides
    fun provideConfigRepository(@ApplicationContext context: Context): ConfigRepository  = ConfigRepositoryImpl(context)
}
