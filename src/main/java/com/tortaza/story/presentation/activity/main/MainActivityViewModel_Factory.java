/*
 * Builds MainActivityViewModel for Dagger from a ConfigRepository provider. get() asks the
 * provider for a repository on each call and passes it to newInstance, which invokes the
 * constructor. The static create and newInstance serve wiring code that needs the factory or wants
 * to build directly.
 */
package com.tortaza.story.presentation.activity.main;

import com.tortaza.story.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Whether view models share one repository depends on the provider given to this factory, not
    // on this class.
    return newInstance(configRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MainActivityViewModel_Factory(configRepositoryProvider);
  }

  public static MainActivityViewModel newInstance(ConfigRepository configRepository) {
    return new MainActivityViewModel(configRepository);
  }
}
