/*
 * Produces DeleteCalendarEventUseCase objects from providers of a calendar repository, a Google
 * calendar repository and a coroutine dispatcher. Calling get() resolves all three providers and
 * passes the results to newInstance, which invokes the use case constructor with them in that
 * order. create() does the same as the public constructor. No instance is kept, so each get()
 * returns a distinct use case, and whether the repositories are shared depends on the provider
 * bindings.
 */
package core.domain.usecase.calendar;

import core.domain.repository.CalendarRepository;
import core.domain.repository.GoogleCalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher dependency is qualified by core.domain.di.Dispatcher, so only that binding
 * satisfies it.
 */
@QualifierMetadata({
    "core.domain.di.Dispatcher"
})
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@DaggerGenerated
public final class DeleteCalendarEventUseCase_Factory implements Factory<DeleteCalendarEventUseCase> {
  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteCalendarEventUseCase_Factory(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.googleCalendarRepositoryProvider = googleCalendarRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteCalendarEventUseCase get() {
    // The providers are resolved left to right: calendar repository first, dispatcher last.
    return newInstance(calendarRepositoryProvider.get(), googleCalendarRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteCalendarEventUseCase_Factory create(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteCalendarEventUseCase_Factory(calendarRepositoryProvider, googleCalendarRepositoryProvider, dispatcherProvider);
  }

  public static DeleteCalendarEventUseCase newInstance(CalendarRepository calendarRepository,
      GoogleCalendarRepository googleCalendarRepository, CoroutineDispatcher dispatcher) {
    return new DeleteCalendarEventUseCase(calendarRepository, googleCalendarRepository, dispatcher);
  }
}
