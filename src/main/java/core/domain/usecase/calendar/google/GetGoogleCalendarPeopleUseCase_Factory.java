/*
 * Supplies GetGoogleCalendarPeopleUseCase instances backed by a GoogleCalendarRepository. The
 * repository provider is fixed when the factory is made through create or the constructor, and
 * every get call asks it for a repository again before building the use case through newInstance.
 */
package core.domain.usecase.calendar.google;

import core.domain.repository.GoogleCalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetGoogleCalendarPeopleUseCase_Factory implements Factory<GetGoogleCalendarPeopleUseCase> {
  public final Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider;

  public GetGoogleCalendarPeopleUseCase_Factory(
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider) {
    this.googleCalendarRepositoryProvider = googleCalendarRepositoryProvider;
  }

  @Override
  public GetGoogleCalendarPeopleUseCase get() {
    // Nothing is cached here: two get calls give two distinct use cases, and whether they share
    // one repository depends on what the provider returns.
    return newInstance(googleCalendarRepositoryProvider.get());
  }

  public static GetGoogleCalendarPeopleUseCase_Factory create(
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider) {
    return new GetGoogleCalendarPeopleUseCase_Factory(googleCalendarRepositoryProvider);
  }

  public static GetGoogleCalendarPeopleUseCase newInstance(
      GoogleCalendarRepository googleCalendarRepository) {
    return new GetGoogleCalendarPeopleUseCase(googleCalendarRepository);
  }
}
