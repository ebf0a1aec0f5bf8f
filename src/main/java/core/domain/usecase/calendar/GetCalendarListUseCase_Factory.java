/*
 * Supplies GetCalendarListUseCase objects, which need four dependencies: a
 * FuncDeployListRepository, a calendar repository, a Google calendar repository and a coroutine
 * dispatcher. Each is held as a provider, and get() resolves all four before handing them to
 * newInstance, which passes them to the use case constructor in the same order. create() is a
 * static equivalent of the constructor. Because the factory keeps only providers, each get() call
 * builds a separate use case, and any shared repository instance comes from the provider bindings.
 */
package core.domain.usecase.calendar;

import core.domain.repository.CalendarRepository;
import core.domain.repository.FuncDeployListRepository;
import core.domain.repository.GoogleCalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Of the four dependencies, only the dispatcher carries the core.domain.di.Dispatcher qualifier.
 */
@QualifierMetadata({
    "core.domain.di.Dispatcher"
})
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@DaggerGenerated
public final class GetCalendarListUseCase_Factory implements Factory<GetCalendarListUseCase> {
  public final Provider<FuncDeployListRepository> funcDeployListRepositoryProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCalendarListUseCase_Factory(
      Provider<FuncDeployListRepository> funcDeployListRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.funcDeployListRepositoryProvider = funcDeployListRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.googleCalendarRepositoryProvider = googleCalendarRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCalendarListUseCase get() {
    // Resolution runs left to right, so the FuncDeployListRepository provider is queried first and
    // the dispatcher provider last. A failure in an early provider stops the later ones from being
    // called.
    return newInstance(funcDeployListRepositoryProvider.get(), calendarRepositoryProvider.get(), googleCalendarRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCalendarListUseCase_Factory create(
      Provider<FuncDeployListRepository> funcDeployListRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCalendarListUseCase_Factory(funcDeployListRepositoryProvider, calendarRepositoryProvider, googleCalendarRepositoryProvider, dispatcherProvider);
  }

  // The parameter order here must match the use case constructor, because each argument is
  // forwarded by position.
  public static GetCalendarListUseCase newInstance(
      FuncDeployListRepository funcDeployListRepository, CalendarRepository calendarRepository,
      GoogleCalendarRepository googleCalendarRepository, CoroutineDispatcher dispatcher) {
    return new GetCalendarListUseCase(funcDeployListRepository, calendarRepository, googleCalendarRepository, dispatcher);
  }
}
