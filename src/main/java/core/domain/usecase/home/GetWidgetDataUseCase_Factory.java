/*
 * Produces GetWidgetDataUseCase instances around a HomeRepository. The repository provider is
 * resolved lazily inside get, not when the factory is made.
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
public final class GetWidgetDataUseCase_Factory implements Factory<GetWidgetDataUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  // No repository is requested here, so creating the factory does not call the provider.
  public GetWidgetDataUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetWidgetDataUseCase get() {
    // Each call fetches a repository and returns a separate use case.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetWidgetDataUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetWidgetDataUseCase_Factory(homeRepositoryProvider);
  }

  public static GetWidgetDataUseCase newInstance(HomeRepository homeRepository) {
    return new GetWidgetDataUseCase(homeRepository);
  }
}
