/*
 * Exposes the KeyModule marker as a Dagger Factory: every get forwards to provide, which returns
 * KeyModule's constant true, boxed as Boolean.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.reminder;

import dagger.internal.Factory;

public final class ReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReminderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the one stateless factory instance is created lazily when create first reaches
   * this class.
   */
  private static final class InstanceHolder {
    private static final ReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
