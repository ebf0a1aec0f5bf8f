/*
 * Builds UpdateBannerShowingUseCase objects around a HomeRepository: get pulls the repository from
 * the stored provider, and newInstance does the construction.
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
public final class UpdateBannerShowingUseCase_Factory implements Factory<UpdateBannerShowingUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public UpdateBannerShowingUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public UpdateBannerShowingUseCase get() {
    // This runs once per request, so repeated requests get separate use cases; whether they share
    // a repository is up to the provider.
    return newInstance(homeRepositoryProvider.get());
  }

  public static UpdateBannerShowingUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new UpdateBannerShowingUseCase_Factory(homeRepositoryProvider);
  }

  public static UpdateBannerShowingUseCase newInstance(HomeRepository homeRepository) {
    // Usable without a provider when a repository is already at hand.
    return new UpdateBannerShowingUseCase(homeRepository);
  }
}
