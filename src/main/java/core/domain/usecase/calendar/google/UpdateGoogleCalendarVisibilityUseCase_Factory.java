/*
 * Creates UpdateGoogleCalendarVisibilityUseCase objects from a GoogleCalendarCacheRepository, the
 * same dependency the matching visibility getter uses. Callers can go through get, which fetches
 * the repository from the stored provider each time. Or they can call newInstance directly when
 * they already hold a repository and need no provider.
 */
package core.domain.usecase.calendar.google;

import core.domain.repository.GoogleCalendarCacheRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names the view-model scope but changes nothing in this class: get still
 * constructs a fresh use case on every call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateGoogleCalendarVisibilityUseCase_Factory implements Factory<UpdateGoogleCalendarVisibilityUseCase> {
  public final Provider<GoogleCalendarCacheRepository> googleCalendarCacheRepositoryProvider;

  public UpdateGoogleCalendarVisibilityUseCase_Factory(
      Provider<GoogleCalendarCacheRepository> googleCalendarCacheRepositoryProvider) {
    this.googleCalendarCacheRepositoryProvider = googleCalendarCacheRepositoryProvider;
  }

  @Override
  public UpdateGoogleCalendarVisibilityUseCase get() {
    return newInstance(googleCalendarCacheRepositoryProvider.get());
  }

  public static UpdateGoogleCalendarVisibilityUseCase_Factory create(
      Provider<GoogleCalendarCacheRepository> googleCalendarCacheRepositoryProvider) {
    return new UpdateGoogleCalendarVisibilityUseCase_Factory(googleCalendarCacheRepositoryProvider);
  }

  public static UpdateGoogleCalendarVisibilityUseCase newInstance(
      GoogleCalendarCacheRepository googleCalendarCacheRepository) {
    return new UpdateGoogleCalendarVisibilityUseCase(googleCalendarCacheRepository);
  }
}
