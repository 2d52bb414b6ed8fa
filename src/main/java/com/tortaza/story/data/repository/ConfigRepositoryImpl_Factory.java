/*
 * Supplies ConfigRepositoryImpl to Dagger. The factory keeps a Context provider, and each get()
 * takes a fresh Context from it and passes it to newInstance, which calls the constructor.
 */
package com.tortaza.story.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ConfigRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // Each call builds a new repository because nothing is cached here, so any single shared
    // instance must come from whatever wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ConfigRepositoryImpl_Factory(contextProvider);
  }

  public static ConfigRepositoryImpl newInstance(Context context) {
    return new ConfigRepositoryImpl(context);
  }
}
