/*
 * Declares one method that injects dependencies into a given NightModeDialog.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.nightmode;

public interface NightModeDialog_GeneratedInjector {
  void injectNightModeDialog(NightModeDialog nightModeDialog);
}
