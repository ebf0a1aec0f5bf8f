/*
 * Produces GetGoogleCalendarVisibilityUseCase objects whose only dependency is a
 * GoogleCalendarCacheRepository, unlike the email and people use cases, which take a
 * GoogleCalendarRepository. create stores the provider, get pulls a repository from it, and
 * newInstance passes that repository to the constructor.
 */
package core.domain.usecase.calendar.google;

import core.domain.repository.GoogleCalendarCacheRepository;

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
public final class GetGoogleCalendarVisibilityUseCase_Factory implements Factory<GetGoogleCalendarVisibilityUseCase> {
  public final Provider<GoogleCalendarCacheRepository> googleCalendarCacheRepositoryProvider;

  public GetGoogleCalendarVisibilityUseCase_Factory(
      Provider<GoogleCalendarCacheRepository> googleCalendarCacheRepositoryProvider) {
    // The provider is stored without a null check, so a null argument only shows up as a
    // NullPointerException when get first runs.
    this.googleCalendarCacheRepositoryProvider = googleCalendarCacheRepositoryProvider;
  }

  @Override
  public GetGoogleCalendarVisibilityUseCase get() {
    return newInstance(googleCalendarCacheRepositoryProvider.get());
  }

  public static GetGoogleCalendarVisibilityUseCase_Factory create(
      Provider<GoogleCalendarCacheRepository> googleCalendarCacheRepositoryProvider) {
    return new GetGoogleCalendarVisibilityUseCase_Factory(googleCalendarCacheRepositoryProvider);
  }

  public static GetGoogleCalendarVisibilityUseCase newInstance(
      GoogleCalendarCacheRepository googleCalendarCacheRepository) {
    return new GetGoogleCalendarVisibilityUseCase(googleCalendarCacheRepository);
  }
}
