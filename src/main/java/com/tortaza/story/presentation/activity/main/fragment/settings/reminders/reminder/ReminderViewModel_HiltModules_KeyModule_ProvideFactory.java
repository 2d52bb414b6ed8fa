/*
 * Exposes the ReminderViewModel key from KeyModule.provide as a Dagger Factory. provide throws on
 * a null result through checkNotNullFromProvides, and create returns one shared instance.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReminderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
