/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * StoryListFragment.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist;

public interface StoryListFragment_GeneratedInjector {
  void injectStoryListFragment(StoryListFragment storyListFragment);
}
