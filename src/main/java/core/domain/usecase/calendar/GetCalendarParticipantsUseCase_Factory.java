/*
 * Produces GetCalendarParticipantsUseCase objects from a calendar repository provider and a
 * coroutine dispatcher provider. get() resolves both and passes them to newInstance, which invokes
 * the use case constructor. create() wraps the same providers in a new factory. With no caching
 * here, every get() call yields a fresh use case.
 */
package core.domain.usecase.calendar;

import core.domain.repository.CalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is matched through the core.domain.di.Dispatcher qualifier, and the repository
 * needs no qualifier.
 */
@QualifierMetadata({
    "core.domain.di.Dispatcher"
})
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@DaggerGenerated
public final class GetCalendarParticipantsUseCase_Factory implements Factory<GetCalendarParticipantsUseCase> {
  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCalendarParticipantsUseCase_Factory(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCalendarParticipantsUseCase get() {
    // The repository provider is called before the dispatcher provider, following the argument
    // order.
    return newInstance(calendarRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCalendarParticipantsUseCase_Factory create(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCalendarParticipantsUseCase_Factory(calendarRepositoryProvider, dispatcherProvider);
  }

  public static GetCalendarParticipantsUseCase newInstance(CalendarRepository calendarRepository,
      CoroutineDispatcher dispatcher) {
    return new GetCalendarParticipantsUseCase(calendarRepository, dispatcher);
  }
}
