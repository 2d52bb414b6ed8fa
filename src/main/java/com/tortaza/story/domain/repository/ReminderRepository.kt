/*
 * Declares creating, updating, deleting and listing reminders, each returned as a flow of
 * DataState; create reports a Long and update and delete report an Int.
 */
package com.tortaza.story.domain.repository

import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.domain.utils.DataState
import kotlinx.coroutines.flow.Flow

interface ReminderRepository {

    suspend fun createReminder(reminder: ReminderData): Flow<DataState<Long>>

    suspend fun updateReminder(reminder: ReminderData): Flow<DataState<Int>>

    suspend fun deleteReminder(reminder: ReminderData): Flow<DataState<Int>>

    suspend fun getAll(): Flow<DataState<List<ReminderData>>>
}
