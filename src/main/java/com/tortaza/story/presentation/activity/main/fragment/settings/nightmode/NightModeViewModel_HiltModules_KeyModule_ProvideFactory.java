/*
 * Exposes KeyModule.provide as a Dagger Factory of the view-model key string. create returns one
 * lazily built shared instance held in InstanceHolder, and provide rejects a null result through
 * checkNotNullFromProvides.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.nightmode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NightModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NightModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NightModeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: INSTANCE is built when create first touches it.
   */
  private static final class InstanceHolder {
    private static final NightModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NightModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
