/*
 * Sealed set of intents for the reminders list screen, so a `when` over them can be exhaustive;
 * each case carries the reminder or flag its handler needs.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders

import com.tortaza.reproachmessages.domain.model.ReminderData
import com.tortaza.reproachmessages.presentation.appstructure.BaseIntent

sealed class RemindersListIntent : BaseIntent() {
    data object LoadAllReminders : RemindersListIntent()

    data class CreateReminder(val reminder: ReminderData) : RemindersListIntent()

    /**
     * Carries no reminder, only the on/off flag.
     */
    data class SetActivatedReminders(val activate: Boolean) : RemindersListIntent()

    data class UpdateReminder(val reminder: ReminderData) : RemindersListIntent()

    data class DeleteReminder(val reminder: ReminderData) : RemindersListIntent()
}
