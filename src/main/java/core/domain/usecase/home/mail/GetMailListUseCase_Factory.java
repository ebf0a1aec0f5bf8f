/*
 * Hands out GetMailListUseCase objects as a Dagger Factory, turning a Provider of HomeRepository
 * into a use case: get() resolves the repository, then newInstance passes it to the constructor.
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
public final class GetMailListUseCase_Factory implements Factory<GetMailListUseCase> {
  // Set once in the constructor and read on every get(); a null provider goes unnoticed until the
  // first get() dereferences it.
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetMailListUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetMailListUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetMailListUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetMailListUseCase_Factory(homeRepositoryProvider);
  }

  // Static, so a repository can be turned into a use case without a factory object.
  public static GetMailListUseCase newInstance(HomeRepository homeRepository) {
    return new GetMailListUseCase(homeRepository);
  }
}
