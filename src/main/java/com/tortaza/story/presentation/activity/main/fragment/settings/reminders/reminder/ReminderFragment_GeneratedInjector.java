/*
 * Declares one method that injects dependencies into a given ReminderFragment.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder;

public interface ReminderFragment_GeneratedInjector {
  void injectReminderFragment(ReminderFragment reminderFragment);
}
