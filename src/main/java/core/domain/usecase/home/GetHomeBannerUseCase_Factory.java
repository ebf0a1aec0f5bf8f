/*
 * Builds GetHomeBannerUseCase objects, taking the HomeRepository from a provider during each get
 * call. Construction goes through the static newInstance, which can also be called directly with a
 * repository.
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
public final class GetHomeBannerUseCase_Factory implements Factory<GetHomeBannerUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetHomeBannerUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetHomeBannerUseCase get() {
    // Nothing is cached: each call yields a separate GetHomeBannerUseCase, and whether
    // repositories are shared is decided by the provider, not here.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetHomeBannerUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetHomeBannerUseCase_Factory(homeRepositoryProvider);
  }

  public static GetHomeBannerUseCase newInstance(HomeRepository homeRepository) {
    return new GetHomeBannerUseCase(homeRepository);
  }
}
