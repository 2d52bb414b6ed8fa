/*
 * Supplies NightModeViewModel instances to Dagger by pairing a ConfigRepository provider with a
 * constructor call. create builds the factory, and get produces a view model.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.nightmode;

import com.tortaza.story.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NightModeViewModel_Factory implements Factory<NightModeViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public NightModeViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public NightModeViewModel get() {
    // The provider is asked on every call, so each get yields a new view model. Whether the
    // repository is shared depends on that provider's own scope.
    return newInstance(configRepositoryProvider.get());
  }

  public static NightModeViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new NightModeViewModel_Factory(configRepositoryProvider);
  }

  public static NightModeViewModel newInstance(ConfigRepository configRepository) {
    return new NightModeViewModel(configRepository);
  }
}
