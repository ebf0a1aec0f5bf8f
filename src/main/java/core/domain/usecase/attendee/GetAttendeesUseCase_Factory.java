/*
 * Builds GetAttendeesUseCase objects from an AttendeeRepository provider. get() resolves the
 * repository and passes it to newInstance, which calls the use case constructor, and create()
 * wraps a provider in a new factory. Nothing is cached here, so each get() call yields a fresh use
 * case.
 */
package core.domain.usecase.attendee;

import core.domain.repository.AttendeeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The view-model scope is recorded only as metadata, and this class keeps no instance between
 * calls.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class GetAttendeesUseCase_Factory implements Factory<GetAttendeesUseCase> {
  public final Provider<AttendeeRepository> attendeeRepositoryProvider;

  public GetAttendeesUseCase_Factory(
      Provider<AttendeeRepository> attendeeRepositoryProvider) {
    this.attendeeRepositoryProvider = attendeeRepositoryProvider;
  }

  @Override
  public GetAttendeesUseCase get() {
    return newInstance(attendeeRepositoryProvider.get());
  }

  public static GetAttendeesUseCase_Factory create(
      Provider<AttendeeRepository> attendeeRepositoryProvider) {
    return new GetAttendeesUseCase_Factory(attendeeRepositoryProvider);
  }

  public static GetAttendeesUseCase newInstance(AttendeeRepository attendeeRepository) {
    return new GetAttendeesUseCase(attendeeRepository);
  }
}
