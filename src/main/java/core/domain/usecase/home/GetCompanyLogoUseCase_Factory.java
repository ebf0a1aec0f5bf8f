/*
 * Turns a HomeRepository provider into GetCompanyLogoUseCase instances. get fetches a repository
 * and passes it to newInstance, which is the single place the constructor is called.
 */
package core.domain.usecase.home;

import core.domain.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the calendar factories, the scope metadata here is empty, so no scope is recorded for
 * this use case; each get still builds a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCompanyLogoUseCase_Factory implements Factory<GetCompanyLogoUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetCompanyLogoUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetCompanyLogoUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetCompanyLogoUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetCompanyLogoUseCase_Factory(homeRepositoryProvider);
  }

  public static GetCompanyLogoUseCase newInstance(HomeRepository homeRepository) {
    return new GetCompanyLogoUseCase(homeRepository);
  }
}
