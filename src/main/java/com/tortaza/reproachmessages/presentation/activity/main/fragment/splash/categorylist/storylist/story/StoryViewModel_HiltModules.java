/*
 * Registers StoryViewModel with Hilt's view-model support in two parts. BindsModule adds the view
 * model to a map of ViewModel entries, and KeyModule adds a matching entry whose value is true.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoryViewModel_HiltModules {
  private StoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules use the same lazy class key, so the two map entries refer to StoryViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StoryViewModel.class)
    public abstract ViewModel binds(StoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
