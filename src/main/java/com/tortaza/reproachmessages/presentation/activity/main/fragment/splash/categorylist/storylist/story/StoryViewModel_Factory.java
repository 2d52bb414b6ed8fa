/*
 * Builds StoryViewModel instances for Dagger. The factory holds three repository providers without
 * resolving them. Each get call asks every provider for a value and passes the three values to the
 * constructor in config, story, category order. The static newInstance performs the actual
 * construction, so get and any direct caller share one construction path.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story;

import com.tortaza.reproachmessages.domain.repository.CategoryRepository;
import com.tortaza.reproachmessages.domain.repository.ConfigRepository;
import com.tortaza.reproachmessages.domain.repository.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public StoryViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public StoryViewModel get() {
    // Providers are resolved on every call, so the repositories' own scoping decides whether view
    // models share repository instances.
    return newInstance(configRepositoryProvider.get(), storyRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  /**
   * Does the same thing as the public constructor; the static form is the entry point Dagger's
   * wiring code calls.
   */
  public static StoryViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new StoryViewModel_Factory(configRepositoryProvider, storyRepositoryProvider, categoryRepositoryProvider);
  }

  /**
   * Skips the providers so that callers who already hold repositories can build the view model
   * directly.
   */
  public static StoryViewModel newInstance(ConfigRepository configRepository,
      StoryRepository storyRepository, CategoryRepository categoryRepository) {
    return new StoryViewModel(configRepository, storyRepository, categoryRepository);
  }
}
