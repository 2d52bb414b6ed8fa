/*
 * Fills a BootReceiver's reminder repository field. injectMembers resolves the single provider on
 * each call and passes the result to the static setter, which writes the field directly. For this
 * reason the field must be visible from this package.
 */
package com.tortaza.story.presentation.receiver;

import com.tortaza.story.domain.repository.ReminderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public BootReceiver_MembersInjector(
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<ReminderRepository> reminderRepositoryProvider) {
    return new BootReceiver_MembersInjector(reminderRepositoryProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    injectReminderRepository(instance, reminderRepositoryProvider.get());
  }

  public static void injectReminderRepository(BootReceiver instance,
      ReminderRepository reminderRepository) {
    // Any earlier value is overwritten, and no null check is made before the assignment.
    instance.reminderRepository = reminderRepository;
  }
}
