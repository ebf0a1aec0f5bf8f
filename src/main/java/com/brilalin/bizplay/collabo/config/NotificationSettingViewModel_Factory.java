/*
 * Builds NotificationSettingViewModel from five providers: an application context, two
 * repositories, a NotificationManager and a use case. get() reads one value from each provider and
 * passes them to newInstance in constructor order, so each call yields a new view model built from
 * whatever the providers return at that moment. The static create and newInstance let callers
 * build the factory or the view model directly without going through get().
 */
package com.brilalin.bizplay.collabo.config;

import android.app.NotificationManager;
import android.content.Context;

import com.brilalin.bizplay.collabo.main.repository.MainRepository;
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the Context parameter with the application context qualifier, so the context supplied is
 * the application-qualified binding.
 */
@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ApplicationContext"
)
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<CollaboListRepository> collaboListRepositoryProvider;

  public final Provider<MainRepository> mainRepositoryProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  // Only stores the providers; nothing is resolved until get() runs.
  public NotificationSettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<CollaboListRepository> collaboListRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.collaboListRepositoryProvider = collaboListRepositoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    // Each call reads every provider once and constructs a fresh view model, so no two calls share
    // an instance made here.
    return newInstance(contextProvider.get(), collaboListRepositoryProvider.get(), mainRepositoryProvider.get(), notificationManagerProvider.get(), getFuncDeployListUseCaseProvider.get());
  }

  public static NotificationSettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CollaboListRepository> collaboListRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new NotificationSettingViewModel_Factory(contextProvider, collaboListRepositoryProvider, mainRepositoryProvider, notificationManagerProvider, getFuncDeployListUseCaseProvider);
  }

  // Direct construction path that bypasses the providers, taking arguments in the view model
  // constructor's order.
  public static NotificationSettingViewModel newInstance(Context context,
      CollaboListRepository collaboListRepository, MainRepository mainRepository,
      NotificationManager notificationManager, GetFuncDeployListUseCase getFuncDeployListUseCase) {
    return new NotificationSettingViewModel(context, collaboListRepository, mainRepository, notificationManager, getFuncDeployListUseCase);
  }
}
