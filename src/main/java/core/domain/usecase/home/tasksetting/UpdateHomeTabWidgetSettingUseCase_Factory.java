/*
 * Provides UpdateHomeTabWidgetSettingUseCase instances to Dagger. The factory wraps a Provider of
 * HomeRepository, and get() requests a repository from it and builds the use case through
 * newInstance. create and newInstance are static entry points for making the factory or the use
 * case directly.
 */
package core.domain.usecase.home.tasksetting;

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
public final class UpdateHomeTabWidgetSettingUseCase_Factory implements Factory<UpdateHomeTabWidgetSettingUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public UpdateHomeTabWidgetSettingUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  // The order is fixed: the repository is resolved first and the constructor runs second, so a
  // failure inside the provider surfaces from this call.
  @Override
  public UpdateHomeTabWidgetSettingUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static UpdateHomeTabWidgetSettingUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new UpdateHomeTabWidgetSettingUseCase_Factory(homeRepositoryProvider);
  }

  public static UpdateHomeTabWidgetSettingUseCase newInstance(HomeRepository homeRepository) {
    return new UpdateHomeTabWidgetSettingUseCase(homeRepository);
  }
}
