/*
 * Dagger factory that builds NotificationSoundViewModel from two providers, a
 * CollaboListRepository and a MainRepository. create stores the providers, get asks each for a
 * value and passes both to newInstance, which calls the constructor in that fixed order.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting;

import com.brilalin.bizplay.collabo.main.repository.MainRepository;
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSoundViewModel_Factory implements Factory<NotificationSoundViewModel> {
  public final Provider<CollaboListRepository> collaboListRepositoryProvider;

  public final Provider<MainRepository> mainRepositoryProvider;

  public NotificationSoundViewModel_Factory(
      Provider<CollaboListRepository> collaboListRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.collaboListRepositoryProvider = collaboListRepositoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public NotificationSoundViewModel get() {
    // Nothing is cached here: each call fetches from both providers and returns a new view model,
    // so any sharing depends on the providers.
    return newInstance(collaboListRepositoryProvider.get(), mainRepositoryProvider.get());
  }

  public static NotificationSoundViewModel_Factory create(
      Provider<CollaboListRepository> collaboListRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    // Only stores the providers; no repository is fetched until get is called.
    return new NotificationSoundViewModel_Factory(collaboListRepositoryProvider, mainRepositoryProvider);
  }

  /**
   * Skips the providers and takes ready repositories, in the same order as the constructor.
   */
  public static NotificationSoundViewModel newInstance(CollaboListRepository collaboListRepository,
      MainRepository mainRepository) {
    return new NotificationSoundViewModel(collaboListRepository, mainRepository);
  }
}
