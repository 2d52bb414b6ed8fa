/*
 * Entry point through which a component injects dependencies into a FontTypeDialog.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.fonttype;

public interface FontTypeDialog_GeneratedInjector {
  void injectFontTypeDialog(FontTypeDialog fontTypeDialog);
}
