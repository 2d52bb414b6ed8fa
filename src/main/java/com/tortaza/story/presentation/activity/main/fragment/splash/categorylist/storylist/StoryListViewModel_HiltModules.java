/*
 * Registers StoryListViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a ViewModel map under its class-name string, and KeyModule adds that same string
 * to a key set.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoryListViewModel_HiltModules {
  private StoryListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must match the value KeyModule.provide returns exactly, or the map entry and
     * the key-set entry no longer pair up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.StoryListViewModel")
    public abstract ViewModel binds(StoryListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.StoryListViewModel";
    }
  }
}
