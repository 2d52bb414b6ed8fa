/*
 * Registers ReminderViewModel with Hilt's view-model lookup via two Dagger modules that share one
 * key, the view model's fully qualified class name. BindsModule maps that key to the view model,
 * and KeyModule contributes the key to the key set.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReminderViewModel_HiltModules {
  private ReminderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder.ReminderViewModel")
    public abstract ViewModel binds(ReminderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep identical to the StringKey on binds so the key set and the map stay in step.
      return "com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder.ReminderViewModel";
    }
  }
}
