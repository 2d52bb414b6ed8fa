/*
 * Supplies ReminderViewModel instances to Dagger from a ConfigRepository provider. create wraps
 * the provider, and get resolves it and passes the repository to newInstance.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder;

import com.tortaza.story.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ReminderViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Each call constructs a new view model, and whether the repository is shared depends on the
    // provider's own scope.
    return newInstance(configRepositoryProvider.get());
  }

  public static ReminderViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ReminderViewModel_Factory(configRepositoryProvider);
  }

  public static ReminderViewModel newInstance(ConfigRepository configRepository) {
    return new ReminderViewModel(configRepository);
  }
}
