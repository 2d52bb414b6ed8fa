/*
 * Reads, inserts, updates and deletes rows of the Reminders table.
 */
package com.tortaza.reproachmessages.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tortaza.reproachmessages.domain.model.ReminderData

@Dao
interface ReminderDao {
    @Query("SELECT * FROM Reminders")
    suspend fun getAll(): List<ReminderData>

    /**
     * Update and delete match rows by primary key and return the number of rows changed, which is
     * 0 when nothing matched. These three are not suspend, so callers must run them off the main
     * thread.
     */
    @Update
    fun updateReminder(reminder: ReminderData): Int

    @Delete
    fun deleteReminder(reminder: ReminderData): Int

    /**
     * On a key conflict, REPLACE deletes the old row and inserts the new one, then returns the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createReminder(reminder: ReminderData): Long
}
