/*
 * Declares one method that injects dependencies into a given CategoryListFragment.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist;

public interface CategoryListFragment_GeneratedInjector {
  void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}
