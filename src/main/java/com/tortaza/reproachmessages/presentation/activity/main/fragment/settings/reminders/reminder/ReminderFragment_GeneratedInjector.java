/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * ReminderFragment.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.reminder;

public interface ReminderFragment_GeneratedInjector {
  void injectReminderFragment(ReminderFragment reminderFragment);
}
