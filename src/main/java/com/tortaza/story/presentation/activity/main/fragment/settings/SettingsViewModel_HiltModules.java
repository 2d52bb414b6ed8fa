/*
 * Registers SettingsViewModel with Hilt through two modules. BindsModule binds the instance into
 * the ViewModel map under its fully qualified class name, and KeyModule adds that identical name
 * to the key set used for lookup.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the KeySet string are written out twice. Both must change together if the
     * class moves or is renamed, or the entries stop matching.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.tortaza.story.presentation.activity.main.fragment.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.tortaza.story.presentation.activity.main.fragment.settings.SettingsViewModel";
    }
  }
}
