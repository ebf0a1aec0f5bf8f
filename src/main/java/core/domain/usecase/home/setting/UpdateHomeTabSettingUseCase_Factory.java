/*
 * Produces UpdateHomeTabSettingUseCase instances for Dagger: get() takes a HomeRepository from the
 * stored provider and passes it straight to the use case constructor through newInstance, creating
 * a new object per call. create is a static route to the factory itself.
 */
package core.domain.usecase.home.setting;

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
public final class UpdateHomeTabSettingUseCase_Factory implements Factory<UpdateHomeTabSettingUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public UpdateHomeTabSettingUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public UpdateHomeTabSettingUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static UpdateHomeTabSettingUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new UpdateHomeTabSettingUseCase_Factory(homeRepositoryProvider);
  }

  // Performs no checks on the repository; whatever get() resolves, null included, reaches the
  // constructor unchanged.
  public static UpdateHomeTabSettingUseCase newInstance(HomeRepository homeRepository) {
    return new UpdateHomeTabSettingUseCase(homeRepository);
  }
}
