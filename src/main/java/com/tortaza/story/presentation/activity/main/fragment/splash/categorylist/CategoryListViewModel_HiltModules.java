/*
 * Registers CategoryListViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule contributes the view model's fully qualified class name to the key set, and
 * BindsModule maps that same name to the view model.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryListViewModel_HiltModules {
  private CategoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.CategoryListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey has to match KeyModule's returned string exactly, or the map entry and the
     * key set no longer correspond.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.CategoryListViewModel")
    public abstract ViewModel binds(CategoryListViewModel vm);
  }
}
