/*
 * Registers NightModeViewModel with Hilt's view-model lookup through two Dagger modules that must
 * agree on the same key string. One maps the key to the view model, and the other adds the key to
 * the key set.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.nightmode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NightModeViewModel_HiltModules {
  private NightModeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.tortaza.story.presentation.activity.main.fragment.settings.nightmode.NightModeViewModel")
    public abstract ViewModel binds(NightModeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the map entry and the key set fall out of
      // step.
      return "com.tortaza.story.presentation.activity.main.fragment.settings.nightmode.NightModeViewModel";
    }
  }
}
