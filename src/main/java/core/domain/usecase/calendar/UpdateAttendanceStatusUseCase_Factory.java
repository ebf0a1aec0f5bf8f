/*
 * Supplies UpdateAttendanceStatusUseCase objects built from four dependencies: a schedule
 * repository, a calendar repository, a Google calendar repository and a coroutine dispatcher. Each
 * is held as a provider. get() resolves all four and passes them to newInstance, which forwards
 * them by position to the use case constructor. create() is a static equivalent of the
 * constructor. Because no result is stored, each get() call constructs a distinct use case, and
 * whether the repositories are shared depends on how the providers are bound.
 */
package core.domain.usecase.calendar;

import core.domain.repository.CalendarRepository;
import core.domain.repository.GoogleCalendarRepository;
import core.domain.repository.ScheduleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher is qualified, by core.domain.di.Dispatcher, and the three repositories are
 * plain bindings.
 */
@QualifierMetadata({
    "core.domain.di.Dispatcher"
})
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@DaggerGenerated
public final class UpdateAttendanceStatusUseCase_Factory implements Factory<UpdateAttendanceStatusUseCase> {
  public final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateAttendanceStatusUseCase_Factory(
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.googleCalendarRepositoryProvider = googleCalendarRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateAttendanceStatusUseCase get() {
    // Java evaluates these calls left to right, so the schedule repository is resolved first and
    // the dispatcher last. If one provider throws, the later ones are not reached.
    return newInstance(scheduleRepositoryProvider.get(), calendarRepositoryProvider.get(), googleCalendarRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateAttendanceStatusUseCase_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateAttendanceStatusUseCase_Factory(scheduleRepositoryProvider, calendarRepositoryProvider, googleCalendarRepositoryProvider, dispatcherProvider);
  }

  // The arguments are forwarded by position, so this order has to match the use case constructor.
  public static UpdateAttendanceStatusUseCase newInstance(ScheduleRepository scheduleRepository,
      CalendarRepository calendarRepository, GoogleCalendarRepository googleCalendarRepository,
      CoroutineDispatcher dispatcher) {
    return new UpdateAttendanceStatusUseCase(scheduleRepository, calendarRepository, googleCalendarRepository, dispatcher);
  }
}
