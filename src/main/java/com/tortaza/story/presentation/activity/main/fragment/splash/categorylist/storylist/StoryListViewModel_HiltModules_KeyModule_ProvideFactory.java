/*
 * Supplies the StoryListViewModel key string through a factory whose one instance is created
 * lazily and shared.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null; the literal it returns is never
    // null.
    return Preconditions.checkNotNullFromProvides(StoryListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first call to create, giving one shared instance without locking.
   */
  private static final class InstanceHolder {
    private static final StoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
