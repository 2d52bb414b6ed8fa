/*
 * The event type for ReminderViewModel; it declares no events.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.reminder

sealed class ReminderIntent {

}
