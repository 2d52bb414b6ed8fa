/*
 * Entry point through which a component injects dependencies into a SettingsFragment.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
