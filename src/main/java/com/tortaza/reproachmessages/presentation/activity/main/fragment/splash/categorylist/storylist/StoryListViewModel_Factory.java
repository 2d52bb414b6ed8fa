/*
 * Builds StoryListViewModel instances for Dagger from three providers, for ConfigRepository,
 * StoryRepository and CategoryRepository. The providers are kept from construction, reached
 * directly or through the static create method, and every get call asks each for a value and
 * passes the three to newInstance. No instance is cached here, so whether view models share
 * repository objects depends only on how the providers are scoped.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist;

import com.tortaza.reproachmessages.domain.repository.CategoryRepository;
import com.tortaza.reproachmessages.domain.repository.ConfigRepository;
import com.tortaza.reproachmessages.domain.repository.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryListViewModel_Factory implements Factory<StoryListViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public StoryListViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public StoryListViewModel get() {
    // Resolves config, then story, then category, the same order as the constructor's parameters;
    // each call yields a new view model.
    return newInstance(configRepositoryProvider.get(), storyRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static StoryListViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new StoryListViewModel_Factory(configRepositoryProvider, storyRepositoryProvider, categoryRepositoryProvider);
  }

  /**
   * Lets code that already holds all three repositories build the view model without providers,
   * for example in a test.
   */
  public static StoryListViewModel newInstance(ConfigRepository configRepository,
      StoryRepository storyRepository, CategoryRepository categoryRepository) {
    return new StoryListViewModel(configRepository, storyRepository, categoryRepository);
  }
}
