/*
 * Registers SplashViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * adds the view model's fully qualified class name to the key set, and BindsModule maps that same
 * name to the view model.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.tortaza.story.presentation.activity.main.fragment.splash.SplashViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must equal the string KeyModule returns, or the two registrations
     * disagree.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.tortaza.story.presentation.activity.main.fragment.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }
}
