/*
 * Creates GetHomeTabWidgetSettingUseCase objects as a Dagger Factory. It depends only on a
 * Provider of HomeRepository, which is stored at construction and resolved on each get(). The
 * resolved repository is passed to newInstance, which calls the use case constructor.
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
public final class GetHomeTabWidgetSettingUseCase_Factory implements Factory<GetHomeTabWidgetSettingUseCase> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetHomeTabWidgetSettingUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  // Nothing is memoized, so every get() resolves the provider again and yields a distinct use
  // case.
  @Override
  public GetHomeTabWidgetSettingUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetHomeTabWidgetSettingUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetHomeTabWidgetSettingUseCase_Factory(homeRepositoryProvider);
  }

  public static GetHomeTabWidgetSettingUseCase newInstance(HomeRepository homeRepository) {
    return new GetHomeTabWidgetSettingUseCase(homeRepository);
  }
}
