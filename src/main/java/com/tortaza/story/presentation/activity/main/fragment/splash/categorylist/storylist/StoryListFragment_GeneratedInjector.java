/*
 * Single entry point the injection component calls to inject a StoryListFragment.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist;

public interface StoryListFragment_GeneratedInjector {
  void injectStoryListFragment(StoryListFragment storyListFragment);
}
