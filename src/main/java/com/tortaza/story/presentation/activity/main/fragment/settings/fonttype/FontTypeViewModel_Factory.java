/*
 * Builds FontTypeViewModel for Dagger. get() pulls a ConfigRepository from the stored provider and
 * passes it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory, and newInstance lets callers skip the factory when they already hold a repository.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.fonttype;

import com.tortaza.story.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontTypeViewModel_Factory implements Factory<FontTypeViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public FontTypeViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public FontTypeViewModel get() {
    // A new view model is made on every call, and the repository comes from whatever the provider
    // returns at that moment.
    return newInstance(configRepositoryProvider.get());
  }

  public static FontTypeViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new FontTypeViewModel_Factory(configRepositoryProvider);
  }

  public static FontTypeViewModel newInstance(ConfigRepository configRepository) {
    return new FontTypeViewModel(configRepository);
  }
}
