/*
 * Builds RemindersListViewModel instances for Dagger from two providers, one for ConfigRepository
 * and one for ReminderRepository. The providers are kept from construction, reached directly or
 * through create, and every get call asks both for a value and hands the pair to newInstance.
 * Whether the view models share repository objects therefore depends only on how those providers
 * are scoped.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders;

import com.tortaza.reproachmessages.domain.repository.ConfigRepository;
import com.tortaza.reproachmessages.domain.repository.ReminderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersListViewModel_Factory implements Factory<RemindersListViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ReminderRepository> remindersRepositoryProvider;

  public RemindersListViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReminderRepository> remindersRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.remindersRepositoryProvider = remindersRepositoryProvider;
  }

  @Override
  public RemindersListViewModel get() {
    // Each call builds a new view model and caches nothing; config is resolved before reminders,
    // matching the constructor's parameter order.
    return newInstance(configRepositoryProvider.get(), remindersRepositoryProvider.get());
  }

  public static RemindersListViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReminderRepository> remindersRepositoryProvider) {
    return new RemindersListViewModel_Factory(configRepositoryProvider, remindersRepositoryProvider);
  }

  /**
   * Lets code that already holds both repositories build the view model without going through
   * providers.
   */
  public static RemindersListViewModel newInstance(ConfigRepository configRepository,
      ReminderRepository remindersRepository) {
    return new RemindersListViewModel(configRepository, remindersRepository);
  }
}
