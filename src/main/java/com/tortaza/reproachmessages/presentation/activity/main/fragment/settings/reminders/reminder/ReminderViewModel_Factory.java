/*
 * Builds ReminderViewModel instances for Dagger from one ConfigRepository provider, kept at
 * construction or passed through create. Each get asks the provider for a repository and hands it
 * to newInstance.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.reminder;

import com.tortaza.reproachmessages.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ReminderViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Returns a new view model on every call; any sharing of the repository comes from the
    // provider's scope.
    return newInstance(configRepositoryProvider.get());
  }

  public static ReminderViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ReminderViewModel_Factory(configRepositoryProvider);
  }

  /**
   * Lets code that already holds a ConfigRepository build the view model without a provider.
   */
  public static ReminderViewModel newInstance(ConfigRepository configRepository) {
    return new ReminderViewModel(configRepository);
  }
}
