/*
 * Builds GetGoogleCalendarEmailUseCase objects on demand, wiring in a GoogleCalendarRepository
 * that is taken from a provider at the moment each one is requested. create wraps a provider in a
 * factory, get resolves the provider and hands the repository to newInstance, and newInstance is
 * the one place that calls the constructor.
 */
package core.domain.usecase.calendar.google;

import core.domain.repository.GoogleCalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records the view-model scope as metadata. This class keeps no
 * instance, so each get call returns a new use case.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetGoogleCalendarEmailUseCase_Factory implements Factory<GetGoogleCalendarEmailUseCase> {
  public final Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider;

  public GetGoogleCalendarEmailUseCase_Factory(
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider) {
    this.googleCalendarRepositoryProvider = googleCalendarRepositoryProvider;
  }

  @Override
  public GetGoogleCalendarEmailUseCase get() {
    return newInstance(googleCalendarRepositoryProvider.get());
  }

  public static GetGoogleCalendarEmailUseCase_Factory create(
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider) {
    return new GetGoogleCalendarEmailUseCase_Factory(googleCalendarRepositoryProvider);
  }

  public static GetGoogleCalendarEmailUseCase newInstance(
      GoogleCalendarRepository googleCalendarRepository) {
    return new GetGoogleCalendarEmailUseCase(googleCalendarRepository);
  }
}
