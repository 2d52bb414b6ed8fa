/*
 * Builds SharedVariables for Dagger. get() takes a Context from mContextProvider and passes it
 * through newInstance to the constructor.
 */
package com.tortaza.story.data.sharedvariables;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedVariables_Factory implements Factory<SharedVariables> {
  private final Provider<Context> mContextProvider;

  public SharedVariables_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SharedVariables get() {
    // The Context is fetched again on every call, and a new SharedVariables is returned each time,
    // because this class keeps no instance.
    return newInstance(mContextProvider.get());
  }

  public static SharedVariables_Factory create(Provider<Context> mContextProvider) {
    return new SharedVariables_Factory(mContextProvider);
  }

  public static SharedVariables newInstance(Context mContext) {
    return new SharedVariables(mContext);
  }
}
