/*
 * Single entry point the injection component calls to inject a StoryFragment.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story;

public interface StoryFragment_GeneratedInjector {
  void injectStoryFragment(StoryFragment storyFragment);
}
