/*
 * Callbacks through which the reminder list and its editor dialog hand a reminder back to be
 * created, updated or deleted.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders

import com.tortaza.story.domain.model.ReminderData

interface ReminderListener {
    fun create(reminder: ReminderData)
    fun update(reminder: ReminderData, status: RemindersListFragment.UpdateStatus)
    fun delete(reminder: ReminderData)
}
