/*
 * Holds the step-by-step schema changes Room runs to bring an older stories database up to version
 * 6. AppModule registers all five steps.
 */
package com.tortaza.reproachmessages.data.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    /**
     * Links each story to a category, setting existing stories to category 0, and creates the
     * Categories table they point to.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Stories ADD COLUMN category_id INTEGER NOT NULL DEFAULT 0")
            db.execSQL("CREATE TABLE Categories (id INTEGER NOT NULL, name TEXT NOT NULL, image BLOB NOT NULL, PRIMARY KEY(id));")
        }
    }

    /**
     * Versions 2 to 3 and 3 to 4 change no schema, but these empty steps keep the chain unbroken
     * so Room can still upgrade across them.
     */
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    /**
     * The column is nullable, so existing stories just get NULL and no default is needed.
     */
    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Stories ADD COLUMN image BLOB")
        }
    }

    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Stories ADD COLUMN image_small BLOB")
            // SQLite adds a NOT NULL column to a table with rows only with a default: existing
            // categories get an empty small image.
            db.execSQL("ALTER TABLE Categories ADD COLUMN image_small BLOB NOT NULL DEFAULT x''")
        }
    }
}
