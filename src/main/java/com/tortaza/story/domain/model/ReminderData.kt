/*
 * Room entity for one row of the Reminders table.
 */
package com.tortaza.story.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Inserting with id 0 makes Room assign the id.
 */
@Entity(tableName = "Reminders")
data class ReminderData(
    @PrimaryKey(autoGenerate = true) val id: Int,
    var hour: Int,
    var minute: Int,
    var days: String,
    var active: Boolean
) : Serializable
