/*
 * Registers StoryViewModel with Hilt's view-model map through two modules. BindsModule maps its
 * class-name key to the instance as a ViewModel, and KeyModule adds the same name to the key set.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoryViewModel_HiltModules {
  private StoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryViewModel")
    public abstract ViewModel binds(StoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the StringKey string above so the key set and the map entry pair up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryViewModel";
    }
  }
}
