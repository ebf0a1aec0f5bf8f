/*
 * Creates GetHomeWidgets objects from a HomeRepository that a stored provider hands over each time
 * get is called.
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
public final class GetHomeWidgets_Factory implements Factory<GetHomeWidgets> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GetHomeWidgets_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetHomeWidgets get() {
    return newInstance(homeRepositoryProvider.get());
  }

  // Static shortcut equal to calling the constructor; it neither resolves the provider nor builds
  // a use case yet.
  public static GetHomeWidgets_Factory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new GetHomeWidgets_Factory(homeRepositoryProvider);
  }

  public static GetHomeWidgets newInstance(HomeRepository homeRepository) {
    // This is the only call site of the constructor; get uses it, and direct callers that hold a
    // repository can use it too.
    return new GetHomeWidgets(homeRepository);
  }
}
