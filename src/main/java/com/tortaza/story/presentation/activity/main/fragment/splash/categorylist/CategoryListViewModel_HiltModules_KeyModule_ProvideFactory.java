/*
 * Wraps KeyModule.provide as a Dagger Factory of the CategoryListViewModel key string. provide
 * rejects a null result through checkNotNullFromProvides, and create returns a single shared
 * factory.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final CategoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
