/*
 * Declares one method that injects dependencies into a given RemindersListFragment.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders;

public interface RemindersListFragment_GeneratedInjector {
  void injectRemindersListFragment(RemindersListFragment remindersListFragment);
}
