/*
 * Registers ReminderViewModel with Hilt through two Dagger modules that each add an entry keyed by
 * the view model's class to a multibound map.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.reminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReminderViewModel_HiltModules {
  private ReminderViewModel_HiltModules() {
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
    @LazyClassKey(ReminderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the same key to the view model, typed as ViewModel, so a lookup by class returns an
     * injected instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReminderViewModel.class)
    public abstract ViewModel binds(ReminderViewModel vm);
  }
}
