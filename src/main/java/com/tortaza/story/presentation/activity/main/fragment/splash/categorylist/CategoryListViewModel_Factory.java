/*
 * Supplies CategoryListViewModel instances to Dagger from a CategoryRepository provider and a
 * ConfigRepository provider. create builds the factory around both, and get resolves them on each
 * call before handing them to newInstance.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist;

import com.tortaza.story.domain.repository.CategoryRepository;
import com.tortaza.story.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryListViewModel_Factory implements Factory<CategoryListViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public CategoryListViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public CategoryListViewModel get() {
    // The category repository comes first and config second, matching the constructor call in
    // newInstance. Swapping the providers would not compile because their types differ.
    return newInstance(categoryRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static CategoryListViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CategoryListViewModel_Factory(categoryRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly from repositories they already hold.
   */
  public static CategoryListViewModel newInstance(CategoryRepository categoryRepository,
      ConfigRepository configRepository) {
    return new CategoryListViewModel(categoryRepository, configRepository);
  }
}
