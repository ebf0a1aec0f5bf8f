/*
 * Creates ReadAllNotificationUseCase objects for injection, wiring a NotificationListRepository
 * and a CoroutineDispatcher into each one. The factory keeps both as providers and waits until
 * get() to read them, so the dependencies can be bound after the factory itself is created. The
 * same static newInstance helper serves both get() and direct callers.
 */
package com.domain.usecase.notification;

import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReadAllNotificationUseCase_Factory implements Factory<ReadAllNotificationUseCase> {
  // Source of the notification list repository; it is read once per get() and never at
  // construction.
  public final Provider<NotificationListRepository> notificationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReadAllNotificationUseCase_Factory(
      Provider<NotificationListRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public ReadAllNotificationUseCase get() {
    // Nothing is cached: two calls give two distinct use case objects, each holding whatever the
    // providers return at that moment.
    return newInstance(notificationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ReadAllNotificationUseCase_Factory create(
      Provider<NotificationListRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new ReadAllNotificationUseCase_Factory(notificationRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static ReadAllNotificationUseCase newInstance(
      NotificationListRepository notificationRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    return new ReadAllNotificationUseCase(notificationRepository, mappingUpStreamDispatcher);
  }
}
