/*
 * Makes GetDvsnTreeYnUseCase objects from a HomeRepository that the stored provider supplies each
 * time get is called.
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
public final class GetDvsnTreeYnUseCase_Factory implements Factory<GetDvsnTreeYnUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetDvsnTreeYnUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetDvsnTreeYnUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  // create and the public constructor do the same thing: both only store the provider, so no
  // repository is requested until the first get call.
  public static GetDvsnTreeYnUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetDvsnTreeYnUseCase_Factory(homeRepositoryProvider);
  }

  public static GetDvsnTreeYnUseCase newInstance(HomeRepository homeRepository) {
    // Pass a ready repository here to build the use case without any provider.
    return new GetDvsnTreeYnUseCase(homeRepository);
  }
}
