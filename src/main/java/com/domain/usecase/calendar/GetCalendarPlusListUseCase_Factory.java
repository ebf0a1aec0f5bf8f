/*
 * Produces GetCalendarPlusListUseCase objects for injection from a CalendarPlusRepository and a
 * CoroutineDispatcher, each taken from its own provider. The constructor and create just hold the
 * providers, so building the factory does no work. get resolves both and forwards them to
 * newInstance.
 */
package com.domain.usecase.calendar;

import com.domain.repository.CalendarPlusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetCalendarPlusListUseCase_Factory implements Factory<GetCalendarPlusListUseCase> {
  public final Provider<CalendarPlusRepository> calendarPlusRepositoryProvider;

  /**
   * Holds the provider for the dispatcher that carries the Dispatcher qualifier named in the class
   * annotation.
   */
  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetCalendarPlusListUseCase_Factory(
      Provider<CalendarPlusRepository> calendarPlusRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.calendarPlusRepositoryProvider = calendarPlusRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetCalendarPlusListUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // dispatcher provider. Each call yields a new use case.
    return newInstance(calendarPlusRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetCalendarPlusListUseCase_Factory create(
      Provider<CalendarPlusRepository> calendarPlusRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetCalendarPlusListUseCase_Factory(calendarPlusRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Direct constructor path that takes ready values and skips the providers entirely.
   */
  public static GetCalendarPlusListUseCase newInstance(
      CalendarPlusRepository calendarPlusRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetCalendarPlusListUseCase(calendarPlusRepository, mappingUpStreamDispatcher);
  }
}
