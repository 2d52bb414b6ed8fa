/*
 * Builds CategoryListViewModel instances for Dagger from two providers, one for CategoryRepository
 * and one for ConfigRepository. The providers are kept from construction, reached directly or
 * through create, and every get call asks both for a value and passes them to newInstance. Whether
 * view models share repository objects depends only on the providers' scoping.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist;

import com.tortaza.reproachmessages.domain.repository.CategoryRepository;
import com.tortaza.reproachmessages.domain.repository.ConfigRepository;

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
    // Each call returns a new view model and caches nothing; category is resolved before config,
    // matching the constructor's parameter order.
    return newInstance(categoryRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static CategoryListViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CategoryListViewModel_Factory(categoryRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Lets code that already holds both repositories build the view model without providers.
   */
  public static CategoryListViewModel newInstance(CategoryRepository categoryRepository,
      ConfigRepository configRepository) {
    return new CategoryListViewModel(categoryRepository, configRepository);
  }
}
