/*
 * Wraps each reminder DAO call in a cold flow that first emits Loading, then a result or Error.
 * The DAO runs only when the flow is collected, and again on each new collection. Exceptions from
 * the DAO are emitted as Error instead of reaching the collector.
 */
package com.tortaza.story.data.repository

import com.tortaza.story.data.db.dao.ReminderDao
import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.domain.repository.ReminderRepository
import com.tortaza.story.domain.utils.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReminderRepositoryImpl @Inject constructor(
    private val reminderDao: ReminderDao
) : ReminderRepository {

    override suspend fun getAll(): Flow<DataState<List<ReminderData>>> = flow {
        emit(DataState.Loading)

        try {
            val result = reminderDao.getAll()

            // Null and empty lists both map to Empty, so Success always holds at least one
            // reminder.
            if (result.isNullOrEmpty()) {
                emit(DataState.Empty)
            } else {
                emit(DataState.Success(result))
            }

        } catch (e: Exception) {
            emit(DataState.Error(e))
        }

    }

    override suspend fun createReminder(reminder: ReminderData): Flow<DataState<Long>> = flow {
        emit(DataState.Loading)

        try {
            val result = reminderDao.createReminder(reminder)

            // The DAO's Long result is passed through unchanged as the Success payload.
            emit(DataState.Success(result))

        } catch (e: Exception) {
            emit(DataState.Error(e))
        }

    }

    override suspend fun updateReminder(reminder: ReminderData): Flow<DataState<Int>> = flow {
        emit(DataState.Loading)

        try {
            val result = reminderDao.updateReminder(reminder)

            emit(DataState.Success(result))

            // Empty follows Success here, so a collector keeping only the latest state ends on
            // Empty.
            emit(DataState.Empty)

        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

    override suspend fun deleteReminder(reminder: ReminderData): Flow<DataState<Int>> = flow {
        emit(DataState.Loading)

        try {
            val result = reminderDao.deleteReminder(reminder)

            emit(DataState.Success(result))

            // Same order as in updateReminder: Success with the DAO's Int result, then Empty.
            emit(DataState.Empty)

        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

}
