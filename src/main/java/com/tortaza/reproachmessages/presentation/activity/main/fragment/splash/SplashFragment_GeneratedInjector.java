/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * SplashFragment.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
