/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * RemindersListFragment.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders;

public interface RemindersListFragment_GeneratedInjector {
  void injectRemindersListFragment(RemindersListFragment remindersListFragment);
}
