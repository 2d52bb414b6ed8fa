/*
 * Fills the repository fields of an AlarmReceiver that already exists. injectMembers resolves each
 * provider once per call and writes the config repository and then the story repository through
 * static setters that assign the fields directly.
 */
package com.tortaza.story.presentation.receiver;

import com.tortaza.story.domain.repository.ConfigRepository;
import com.tortaza.story.domain.repository.StoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  public AlarmReceiver_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(configRepositoryProvider, storyRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // Neither setter reads the other field, so the order only decides which provider is resolved
    // first.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectStoryRepository(instance, storyRepositoryProvider.get());
  }

  /**
   * Direct assignment requires the receiver's field to be visible from this package. The static
   * form also lets other code inject this one field on its own.
   */
  public static void injectConfigRepository(AlarmReceiver instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectStoryRepository(AlarmReceiver instance,
      StoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }
}
