/*
 * Callbacks for creating, updating or deleting a reminder, passed to the reminder adapter and
 * dialog.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders

import com.tortaza.reproachmessages.domain.model.ReminderData

interface ReminderListener {
    fun create(reminder: ReminderData)
    fun update(reminder: ReminderData, status: RemindersListFragment.UpdateStatus)
    fun delete(reminder: ReminderData)
}
