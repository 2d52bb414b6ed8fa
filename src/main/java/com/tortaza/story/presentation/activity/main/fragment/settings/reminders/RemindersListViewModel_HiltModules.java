/*
 * Registers RemindersListViewModel with Hilt's view-model lookup through two Dagger modules keyed
 * by the same fully qualified class name. BindsModule puts the view model into the map under that
 * key, and KeyModule adds the key to the key set.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemindersListViewModel_HiltModules {
  private RemindersListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.tortaza.story.presentation.activity.main.fragment.settings.reminders.RemindersListViewModel")
    public abstract ViewModel binds(RemindersListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on binds character for character.
      return "com.tortaza.story.presentation.activity.main.fragment.settings.reminders.RemindersListViewModel";
    }
  }
}
