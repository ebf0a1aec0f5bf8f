/*
 * Wires a HomeRepository into GetUserProfileUseCase: the constructor or create stores a provider,
 * and every get call resolves it and constructs a new use case through newInstance.
 */
package core.domain.usecase.home;

import core.domain.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata records no scope, so nothing in this class limits how many use cases
 * are built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetUserProfileUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetUserProfileUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetUserProfileUseCase_Factory(homeRepositoryProvider);
  }

  public static GetUserProfileUseCase newInstance(HomeRepository homeRepository) {
    // The repository is passed straight to the constructor without checks.
    return new GetUserProfileUseCase(homeRepository);
  }
}
