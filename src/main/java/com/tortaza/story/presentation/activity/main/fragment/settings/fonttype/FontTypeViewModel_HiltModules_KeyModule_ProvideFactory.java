/*
 * Exposes the FontTypeViewModel key string as a Dagger factory. create() hands out one lazily
 * built shared instance, and get() calls the static provide, which delegates to KeyModule.provide.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.fonttype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FontTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FontTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the module method with an exception, so the key
    // set never receives null.
    return Preconditions.checkNotNullFromProvides(FontTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FontTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FontTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
