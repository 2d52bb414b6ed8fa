/*
 * Reads, creates, updates and deletes reminders, with each call returning a flow of DataState;
 * creation yields a Long, while update and delete yield an Int.
 */
package com.tortaza.reproachmessages.domain.repository

import com.tortaza.reproachmessages.domain.model.ReminderData
import com.tortaza.reproachmessages.domain.utils.DataState
import kotlinx.coroutines.flow.Flow

interface ReminderRepository {
    suspend fun getAll(): Flow<DataState<List<ReminderData>>>

    suspend fun deleteReminder(reminder: ReminderData): Flow<DataState<Int>>

    suspend fun updateReminder(reminder: ReminderData): Flow<DataState<Int>>

    suspend fun createReminder(reminder: ReminderData): Flow<DataState<Long>>

}
