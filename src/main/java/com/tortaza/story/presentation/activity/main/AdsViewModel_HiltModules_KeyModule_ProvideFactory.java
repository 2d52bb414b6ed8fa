/*
 * Exposes KeyModule.provide as a Dagger factory of the AdsViewModel key string. create() returns
 * one shared instance, and get() delegates to the static provide.
 */
package com.tortaza.story.presentation.activity.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // rather than entering the set.
    return Preconditions.checkNotNullFromProvides(AdsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
