/*
 * Supplies the KeyModule value as a String through one shared factory. The get method delegates to
 * provide, which uses Dagger's non-null check on the module's result.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module throws here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(StoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder defers creating the shared instance until create is first called and relies on
   * class initialization to build it only once.
   */
  private static final class InstanceHolder {
    private static final StoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
