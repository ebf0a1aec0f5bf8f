/*
 * Supplies GetEdmsUrlUseCase instances, each built around the HomeRepository that the held
 * provider returns at request time.
 */
package core.domain.usecase.home;

import core.domain.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEdmsUrlUseCase_Factory implements Factory<GetEdmsUrlUseCase> {
  // This field is final and set once in the constructor, so a factory reads from the same provider
  // for its whole life.
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetEdmsUrlUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetEdmsUrlUseCase get() {
    // The repository is looked up again on every call rather than stored in this factory.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetEdmsUrlUseCase_Factory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new GetEdmsUrlUseCase_Factory(homeRepositoryProvider);
  }

  public static GetEdmsUrlUseCase newInstance(HomeRepository homeRepository) {
    return new GetEdmsUrlUseCase(homeRepository);
  }
}
