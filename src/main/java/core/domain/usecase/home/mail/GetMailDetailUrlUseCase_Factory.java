/*
 * Creates GetMailDetailUrlUseCase instances for Dagger. The factory keeps one Provider of
 * HomeRepository, and each get() fetches a repository from it and builds a fresh use case via
 * newInstance. create builds the factory from a provider; newInstance builds the use case from a
 * repository.
 */
package core.domain.usecase.home.mail;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMailDetailUrlUseCase_Factory implements Factory<GetMailDetailUrlUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetMailDetailUrlUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  // The provider is queried on every call, so whether the repository is shared depends on how that
  // provider is bound.
  @Override
  public GetMailDetailUrlUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetMailDetailUrlUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetMailDetailUrlUseCase_Factory(homeRepositoryProvider);
  }

  public static GetMailDetailUrlUseCase newInstance(HomeRepository homeRepository) {
    return new GetMailDetailUrlUseCase(homeRepository);
  }
}
