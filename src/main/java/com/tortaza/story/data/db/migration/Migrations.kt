package com.tortaza.story.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    // Adds category_id to Stories and creates the Categories table
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing stories get category_id 0, so they match no category until reassigned.
            database.execSQL(
                "ALTER TABLE Stories ADD COLUMN category_id INTEGER NOT NULL DEFAULT 0"
            )
            database.execSQL(
                "CREATE TABLE Categories (id INTEGER NOT NULL, " +
                        "name TEXT NOT NULL, " +
                        "image BLOB NOT NULL, " +
                        "PRIMARY KEY(id));"
            )
        }
    }

    /**
     * Version bumps with no schema change still need a step so Room finds a path from 2 to 3.
     */
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Since we didn't alter the table, there's nothing else to do here.
        }
    }

    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Since we didn't alter the table, there's nothing else to do here.
        }
    }

    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Nullable, so existing stories keep working with no image.
            database.execSQL(
                "ALTER TABLE Stories ADD COLUMN image BLOB"
            )
        }
    }

    /**
     * SQLite adds a NOT NULL column to a table with rows only with a default: existing categories
     * get an empty small image.
     */
    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE Stories ADD COLUMN image_small BLOB"
            )
            database.execSQL(
                "ALTER TABLE Categories ADD COLUMN image_small BLOB NOT NULL DEFAULT x''"
            )
        }
    }
}
