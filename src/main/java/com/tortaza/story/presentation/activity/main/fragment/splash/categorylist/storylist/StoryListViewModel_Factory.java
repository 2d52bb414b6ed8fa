/*
 * Builds StoryListViewModel instances from providers of the config, story and category
 * repositories. The constructor and create only store the providers; nothing is resolved until get
 * runs. get pulls one instance from each provider and hands them to newInstance, the one place
 * that calls the view-model constructor. newInstance can also be called directly with ready
 * repositories, skipping the providers entirely.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist;

import com.tortaza.story.domain.repository.CategoryRepository;
import com.tortaza.story.domain.repository.ConfigRepository;
import com.tortaza.story.domain.repository.StoryRepository;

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
    // Providers are queried in constructor order (config, story, category) on every call, so each
    // get yields a new view model rather than a cached one.
    return newInstance(configRepositoryProvider.get(), storyRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; like it, this wraps the providers without calling any
   * of them.
   */
  public static StoryListViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new StoryListViewModel_Factory(configRepositoryProvider, storyRepositoryProvider, categoryRepositoryProvider);
  }

  public static StoryListViewModel newInstance(ConfigRepository configRepository,
      StoryRepository storyRepository, CategoryRepository categoryRepository) {
    return new StoryListViewModel(configRepository, storyRepository, categoryRepository);
  }
}
