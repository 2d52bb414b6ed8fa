/*
 * Room access to the Reminders table. Insert, update and delete are plain blocking calls, and Room
 * rejects them on the main thread because the database builder doesn't allow it; getAll suspends.
 */
package com.tortaza.story.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tortaza.story.domain.model.ReminderData

@Dao
interface ReminderDao {
    /**
     * REPLACE removes any row with the same primary key before inserting; the Long returned is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createReminder(reminder: ReminderData): Long
    @Delete
    fun deleteReminder(reminder: ReminderData): Int
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateReminder(reminder: ReminderData): Int
    @Query("SELECT * FROM Reminders")
    suspend fun getAll(): List<ReminderData>
}
