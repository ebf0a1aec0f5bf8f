/*
 * Assembles GetHomeCalendarListUseCase from three repositories, HomeRepository,
 * GoogleCalendarRepository and FuncDeployListRepository, each supplied through its own provider.
 * The constructor or create stores the providers in that order. get resolves all three on every
 * call and hands them to newInstance in the same order the use case constructor takes them.
 */
package core.domain.usecase.home;

import core.domain.repository.FuncDeployListRepository;
import core.domain.repository.GoogleCalendarRepository;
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
public final class GetHomeCalendarListUseCase_Factory implements Factory<GetHomeCalendarListUseCase> {
  // The three provider fields are independent, and none of them is resolved until get runs.
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider;

  public final Provider<FuncDeployListRepository> funcDeployListRepositoryProvider;

  public GetHomeCalendarListUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider,
      Provider<FuncDeployListRepository> funcDeployListRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.googleCalendarRepositoryProvider = googleCalendarRepositoryProvider;
    this.funcDeployListRepositoryProvider = funcDeployListRepositoryProvider;
  }

  @Override
  public GetHomeCalendarListUseCase get() {
    // Java evaluates these arguments left to right, so the home repository is requested first,
    // then the Google calendar one, then the FuncDeployList one. If any provider throws, the later
    // ones are not asked and no use case is built.
    return newInstance(homeRepositoryProvider.get(), googleCalendarRepositoryProvider.get(), funcDeployListRepositoryProvider.get());
  }

  public static GetHomeCalendarListUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GoogleCalendarRepository> googleCalendarRepositoryProvider,
      Provider<FuncDeployListRepository> funcDeployListRepositoryProvider) {
    return new GetHomeCalendarListUseCase_Factory(homeRepositoryProvider, googleCalendarRepositoryProvider, funcDeployListRepositoryProvider);
  }

  public static GetHomeCalendarListUseCase newInstance(HomeRepository homeRepository,
      GoogleCalendarRepository googleCalendarRepository,
      FuncDeployListRepository funcDeployListRepository) {
    return new GetHomeCalendarListUseCase(homeRepository, googleCalendarRepository, funcDeployListRepository);
  }
}
