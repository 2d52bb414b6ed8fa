/*
 * Gives Hilt the Room database and the config repository, both built from the application context.
 */
package com.tortaza.reproachmessages.app.di

import android.content.Context
import androidx.room.Room
import com.tortaza.reproachmessages.data.db.StoriesDatabase
import com.tortaza.reproachmessages.data.db.migration.Migrations
import com.tortaza.reproachmessages.data.repository.ConfigRepositoryImpl
import com.tortaza.reproachmessages.domain.repository.ConfigRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class AppModule {
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): StoriesDatabase {
        // Room copies the prebuilt assets/database/stories.db only when no local stories.db exists
        // yet. If the copied or existing file is older than version 6, the listed migrations
        // upgrade it one step at a time. A gap in that chain makes Room throw rather than skip the
        // step, so each version bump needs a new migration added here.
        return Room
            .databaseBuilder(
                context,
                StoriesDatabase::class.java,
                "stories.db"
            )
            .createFromAsset("database/stories.db")
            .addMigrations(
                Migrations.MIGRATION_1_2,
                Migrations.MIGRATION_2_3,
                Migrations.MIGRATION_3_4,
                Migrations.MIGRATION_4_5,
                Migrations.MIGRATION_5_6,
            )
            .build()
    }

    @Provides
    fun provideConfigRepository(@ApplicationContext context: Context) : ConfigRepository {
        return ConfigRepositoryImpl(context)
    }
}
