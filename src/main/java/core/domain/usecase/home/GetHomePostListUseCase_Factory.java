/*
 * Provides GetHomePostListUseCase instances, each wrapping a HomeRepository drawn from the stored
 * provider when get is invoked.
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
public final class GetHomePostListUseCase_Factory implements Factory<GetHomePostListUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetHomePostListUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    // Only stores the provider; a provider that cannot deliver is not noticed until get is called.
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetHomePostListUseCase get() {
    // A fresh use case is returned on every call.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetHomePostListUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetHomePostListUseCase_Factory(homeRepositoryProvider);
  }

  // This is the construction path get also uses, taking a repository the caller already holds.
  public static GetHomePostListUseCase newInstance(HomeRepository homeRepository) {
    return new GetHomePostListUseCase(homeRepository);
  }
}
