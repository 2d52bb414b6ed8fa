/*
 * Registers FontTypeViewModel with Hilt. BindsModule contributes the instance to the ViewModel map
 * under its fully qualified class name, and KeyModule adds that name to the key set, so both
 * entries describe the same view model.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.fonttype;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FontTypeViewModel_HiltModules {
  private FontTypeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey duplicates the literal in KeyModule.provide. Keep the two equal, because a
     * mismatch leaves a map entry without a key, or a key without a map entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.tortaza.story.presentation.activity.main.fragment.settings.fonttype.FontTypeViewModel")
    public abstract ViewModel binds(FontTypeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.tortaza.story.presentation.activity.main.fragment.settings.fonttype.FontTypeViewModel";
    }
  }
}
