/*
 * Wraps KeyModule.provide as a Dagger Factory of the RemindersListViewModel key string. provide
 * fails on a null result via checkNotNullFromProvides, and create hands out a single shared
 * instance.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemindersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemindersListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RemindersListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final RemindersListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemindersListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
