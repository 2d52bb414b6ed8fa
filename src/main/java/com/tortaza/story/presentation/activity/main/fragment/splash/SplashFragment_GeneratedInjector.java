/*
 * Declares one method that injects dependencies into a given SplashFragment.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
