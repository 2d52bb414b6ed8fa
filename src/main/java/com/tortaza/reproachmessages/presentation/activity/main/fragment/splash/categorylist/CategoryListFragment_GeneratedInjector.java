/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * CategoryListFragment.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist;

public interface CategoryListFragment_GeneratedInjector {
  void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}
