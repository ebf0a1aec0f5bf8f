/*
 * Creates HomeRepositoryImpl instances from five providers: a HomeService, a
 * GetFuncDeployListUseCase, a UserDataSource, an application Context and an IO
 * CoroutineDispatcher. get() resolves them in that order and passes them to newInstance(), which
 * calls the repository constructor. Each get() therefore yields a new repository.
 */
package core.data.repository;

import android.content.Context;

import core.data.datasource.UserDataSource;
import core.data.retrofit.service.HomeService;
import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "core.domain.di.Dispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  public final Provider<HomeService> homeServiceProvider;

  // The repository depends on a use case from core.domain as well as on a service and a data
  // source. Building it therefore also resolves whatever that use case's own provider needs.
  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Here the Context comes fourth, after the service, use case and user data source. That order
  // mirrors the repository constructor and must stay the same across this constructor, create(),
  // get() and newInstance().
  public HomeRepositoryImpl_Factory(Provider<HomeService> homeServiceProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<UserDataSource> userDataSourceProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    return newInstance(homeServiceProvider.get(), getFuncDeployListUseCaseProvider.get(), userDataSourceProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<UserDataSource> userDataSourceProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomeRepositoryImpl_Factory(homeServiceProvider, getFuncDeployListUseCaseProvider, userDataSourceProvider, contextProvider, ioDispatcherProvider);
  }

  public static HomeRepositoryImpl newInstance(HomeService homeService,
      GetFuncDeployListUseCase getFuncDeployListUseCase, UserDataSource userDataSource,
      Context context, CoroutineDispatcher ioDispatcher) {
    return new HomeRepositoryImpl(homeService, getFuncDeployListUseCase, userDataSource, context, ioDispatcher);
  }
}
