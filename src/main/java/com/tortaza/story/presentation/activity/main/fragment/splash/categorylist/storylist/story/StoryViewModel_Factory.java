/*
 * Produces StoryViewModel instances for injection from config, story and category repository
 * providers. Construction and create merely keep the providers. get resolves one value from each
 * provider and forwards them to newInstance, which alone invokes the StoryViewModel constructor
 * and can be used directly when the repositories are already in hand.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story;

import com.tortaza.story.domain.repository.CategoryRepository;
import com.tortaza.story.domain.repository.ConfigRepository;
import com.tortaza.story.domain.repository.StoryRepository;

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
    // Resolved on each call in config, story, category order, so every get returns a fresh
    // StoryViewModel.
    return newInstance(configRepositoryProvider.get(), storyRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the providers without calling them.
   */
  public static StoryViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new StoryViewModel_Factory(configRepositoryProvider, storyRepositoryProvider, categoryRepositoryProvider);
  }

  public static StoryViewModel newInstance(ConfigRepository configRepository,
      StoryRepository storyRepository, CategoryRepository categoryRepository) {
    return new StoryViewModel(configRepository, storyRepository, categoryRepository);
  }
}
