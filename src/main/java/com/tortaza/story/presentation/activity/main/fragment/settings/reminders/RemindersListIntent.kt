/*
 * Lists every request the reminder list screen sends to its view model through onTriggerEvent, and
 * because the class is sealed, a when over it can cover all five cases without an else.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders

import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.presentation.appstructure.BaseIntent

sealed class RemindersListIntent : BaseIntent() {

    object LoadAllReminders : RemindersListIntent()

    data class CreateReminder(val reminder: ReminderData) : RemindersListIntent()

    data class UpdateReminder(val reminder: ReminderData) : RemindersListIntent()

    data class DeleteReminder(val reminder: ReminderData) : RemindersListIntent()

    data class SetActivatedReminders(val activate: Boolean) : RemindersListIntent()
}
