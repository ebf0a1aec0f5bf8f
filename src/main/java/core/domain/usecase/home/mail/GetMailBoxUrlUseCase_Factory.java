/*
 * Supplies GetMailBoxUrlUseCase objects through Dagger's Factory interface. get() pulls a
 * HomeRepository from the stored provider and passes it to newInstance, which runs the use case
 * constructor. The static create wraps a provider in a new factory, and newInstance also builds a
 * use case from a repository already in hand.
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
public final class GetMailBoxUrlUseCase_Factory implements Factory<GetMailBoxUrlUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetMailBoxUrlUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  // No instance is cached here, so two calls return two distinct use cases.
  @Override
  public GetMailBoxUrlUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetMailBoxUrlUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetMailBoxUrlUseCase_Factory(homeRepositoryProvider);
  }

  public static GetMailBoxUrlUseCase newInstance(HomeRepository homeRepository) {
    return new GetMailBoxUrlUseCase(homeRepository);
  }
}
