/*
 * Registers CategoryListViewModel with Hilt through two Dagger modules that each add an entry
 * keyed by the view model's class to a multibound map.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CategoryListViewModel_HiltModules {
  private CategoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts a true marker under the class key, listing the class as injectable without building it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CategoryListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the same class key to the view model itself, typed as ViewModel, so a lookup by class
     * yields an injected instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CategoryListViewModel.class)
    public abstract ViewModel binds(CategoryListViewModel vm);
  }
}
