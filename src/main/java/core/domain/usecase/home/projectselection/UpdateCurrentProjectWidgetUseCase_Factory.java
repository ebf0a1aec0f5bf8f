/*
 * Builds UpdateCurrentProjectWidgetUseCase objects for Dagger from a Provider of HomeRepository.
 * Resolution is lazy: create and the constructor only store the provider. The repository is first
 * requested when get() is called, then handed to newInstance for construction.
 */
package core.domain.usecase.home.projectselection;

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
public final class UpdateCurrentProjectWidgetUseCase_Factory implements Factory<UpdateCurrentProjectWidgetUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public UpdateCurrentProjectWidgetUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  // Returns a new use case each time; the factory keeps no reference to what it has built.
  @Override
  public UpdateCurrentProjectWidgetUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static UpdateCurrentProjectWidgetUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new UpdateCurrentProjectWidgetUseCase_Factory(homeRepositoryProvider);
  }

  public static UpdateCurrentProjectWidgetUseCase newInstance(HomeRepository homeRepository) {
    return new UpdateCurrentProjectWidgetUseCase(homeRepository);
  }
}
