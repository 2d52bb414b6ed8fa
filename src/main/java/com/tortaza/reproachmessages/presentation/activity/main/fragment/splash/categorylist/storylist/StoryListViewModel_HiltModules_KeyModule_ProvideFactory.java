/*
 * Exposes the KeyModule marker as a Dagger Factory: every get forwards to provide, which returns
 * KeyModule's constant true, boxed as Boolean.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist;

import dagger.internal.Factory;

public final class StoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoryListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the one stateless factory instance is created lazily when create first reaches
   * this class.
   */
  private static final class InstanceHolder {
    private static final StoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
