/*
 * Produces CalendarRepositoryImpl objects from four providers: an application Context, two
 * CoroutineDispatchers and a CalendarService. get() resolves the providers in declaration order
 * and passes the results to newInstance(). newInstance() forwards them unchanged to the repository
 * constructor, so each call returns a fresh repository.
 */
package core.data.repository;

import android.content.Context;

import core.data.retrofit.service.CalendarService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "core.domain.di.Dispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarRepositoryImpl_Factory implements Factory<CalendarRepositoryImpl> {
  public final Provider<Context> contextProvider;

  // Both dispatcher providers have the same type, so only position separates them. The networking
  // one must stay second and the operation one third in the constructor, create(), get() and
  // newInstance(). Swapping them still compiles but hands the repository the wrong dispatcher for
  // each role.
  public final Provider<CoroutineDispatcher> networkingDispatcherProvider;

  public final Provider<CoroutineDispatcher> operationDispatcherProvider;

  public final Provider<CalendarService> calendarServiceProvider;

  public CalendarRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> networkingDispatcherProvider,
      Provider<CoroutineDispatcher> operationDispatcherProvider,
      Provider<CalendarService> calendarServiceProvider) {
    this.contextProvider = contextProvider;
    this.networkingDispatcherProvider = networkingDispatcherProvider;
    this.operationDispatcherProvider = operationDispatcherProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CalendarRepositoryImpl get() {
    return newInstance(contextProvider.get(), networkingDispatcherProvider.get(), operationDispatcherProvider.get(), calendarServiceProvider.get());
  }

  public static CalendarRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> networkingDispatcherProvider,
      Provider<CoroutineDispatcher> operationDispatcherProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new CalendarRepositoryImpl_Factory(contextProvider, networkingDispatcherProvider, operationDispatcherProvider, calendarServiceProvider);
  }

  // Static, so callers holding plain values rather than providers can build the repository
  // directly without a factory instance.
  public static CalendarRepositoryImpl newInstance(Context context,
      CoroutineDispatcher networkingDispatcher, CoroutineDispatcher operationDispatcher,
      CalendarService calendarService) {
    return new CalendarRepositoryImpl(context, networkingDispatcher, operationDispatcher, calendarService);
  }
}
