/*
 * An empty sealed type for the events that ReminderViewModel receives.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder

sealed class ReminderIntent
