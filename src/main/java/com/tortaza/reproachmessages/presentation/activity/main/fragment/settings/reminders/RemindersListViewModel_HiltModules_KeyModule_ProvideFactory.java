/*
 * Exposes the KeyModule marker as a Dagger Factory: each get forwards to provide, which returns
 * KeyModule's constant true, boxed as Boolean.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders;

import dagger.internal.Factory;

public final class RemindersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemindersListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemindersListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the one shared factory is created lazily when create first touches this class,
   * and it needs no state.
   */
  private static final class InstanceHolder {
    private static final RemindersListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemindersListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
