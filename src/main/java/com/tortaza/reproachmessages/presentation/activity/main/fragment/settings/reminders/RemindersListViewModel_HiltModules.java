/*
 * Registers RemindersListViewModel with Hilt through two Dagger modules, each adding an entry
 * keyed by the view model's class to a multibound map.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemindersListViewModel_HiltModules {
  private RemindersListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts a true marker under the class key, so the class can be listed as injectable without
     * building it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RemindersListViewModel.class)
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
    @LazyClassKey(RemindersListViewModel.class)
    public abstract ViewModel binds(RemindersListViewModel vm);
  }
}
