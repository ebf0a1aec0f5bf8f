/*
 * Supplies GetProjectListUseCase instances by asking the held HomeRepository provider for a
 * repository and passing it to newInstance, one new use case per get call.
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
public final class GetProjectListUseCase_Factory implements Factory<GetProjectListUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetProjectListUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetProjectListUseCase get() {
    // Because the provider is called each time, a provider that yields new repositories gives each
    // use case its own repository.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetProjectListUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    // Each call returns a new factory, so two create calls with one provider give two factories
    // reading the same provider.
    return new GetProjectListUseCase_Factory(homeRepositoryProvider);
  }

  public static GetProjectListUseCase newInstance(HomeRepository homeRepository) {
    return new GetProjectListUseCase(homeRepository);
  }
}
