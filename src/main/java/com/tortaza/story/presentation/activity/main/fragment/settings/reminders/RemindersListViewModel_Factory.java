/*
 * Supplies RemindersListViewModel instances to Dagger from two providers, a ConfigRepository and a
 * ReminderRepository. create builds the factory around them, and get resolves both on each call
 * before constructing the view model through newInstance.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders;

import com.tortaza.story.domain.repository.ConfigRepository;
import com.tortaza.story.domain.repository.ReminderRepository;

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
    // Argument order matters: config comes first and reminders second, matching the
    // RemindersListViewModel constructor as called in newInstance.
    return newInstance(configRepositoryProvider.get(), remindersRepositoryProvider.get());
  }

  public static RemindersListViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReminderRepository> remindersRepositoryProvider) {
    return new RemindersListViewModel_Factory(configRepositoryProvider, remindersRepositoryProvider);
  }

  /**
   * Static entry point for building the view model from repositories that are already resolved,
   * without going through the providers.
   */
  public static RemindersListViewModel newInstance(ConfigRepository configRepository,
      ReminderRepository remindersRepository) {
    return new RemindersListViewModel(configRepository, remindersRepository);
  }
}
