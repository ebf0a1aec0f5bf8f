/*
 * Creates RecreateCalendarEventUseCase objects, which depend only on a Google calendar repository.
 * get() resolves that provider and passes the repository to newInstance, which calls the use case
 * constructor. create() wraps a provider in a new factory. Nothing is cached, so every get() call
 * constructs a new use case.
 */
package core.domain.usecase.calendar;

import core.domain.repository.GoogleCalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means the single dependency is unqualified, and this use case takes
 * no dispatcher.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RecreateCalendarEventUseCase_Factory implements Factory<RecreateCalendarEventUseCase> {
  public final Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider;

  public RecreateCalendarEventUseCase_Factory(
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider) {
    this.googleCalendarRepositoryProvider = googleCalendarRepositoryProvider;
  }

  @Override
  public RecreateCalendarEventUseCase get() {
    return newInstance(googleCalendarRepositoryProvider.get());
  }

  public static RecreateCalendarEventUseCase_Factory create(
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider) {
    return new RecreateCalendarEventUseCase_Factory(googleCalendarRepositoryProvider);
  }

  public static RecreateCalendarEventUseCase newInstance(
      GoogleCalendarRepository googleCalendarRepository) {
    return new RecreateCalendarEventUseCase(googleCalendarRepository);
  }
}
