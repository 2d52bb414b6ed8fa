/*
 * Dagger factory for AdsViewModel, which has no dependencies. One shared factory serves every
 * request, but each get() still builds a new view model.
 */
package com.tortaza.story.presentation.activity.main;

import dagger.internal.Factory;

public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
  @Override
  public AdsViewModel get() {
    return newInstance();
  }

  public static AdsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdsViewModel newInstance() {
    return new AdsViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AdsViewModel_Factory INSTANCE = new AdsViewModel_Factory();
  }
}
