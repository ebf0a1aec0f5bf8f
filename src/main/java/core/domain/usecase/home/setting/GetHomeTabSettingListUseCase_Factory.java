/*
 * Supplies GetHomeTabSettingListUseCase objects through Dagger's Factory contract. The constructor
 * stores a HomeRepository provider, and get() resolves a repository from it on each call and
 * delegates to the static newInstance. newInstance can also be called directly when a repository
 * is already available.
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
public final class GetHomeTabSettingListUseCase_Factory implements Factory<GetHomeTabSettingListUseCase> {
  // Assigned once in the constructor and read by every get(), never reassigned.
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetHomeTabSettingListUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetHomeTabSettingListUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetHomeTabSettingListUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetHomeTabSettingListUseCase_Factory(homeRepositoryProvider);
  }

  public static GetHomeTabSettingListUseCase newInstance(HomeRepository homeRepository) {
    return new GetHomeTabSettingListUseCase(homeRepository);
  }
}
