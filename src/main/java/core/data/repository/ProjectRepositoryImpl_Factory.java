/*
 * Supplies ProjectRepositoryImpl objects from a ProjectService, an application Context and an IO
 * CoroutineDispatcher. Each get() resolves the three providers in that order and passes them to
 * newInstance(). newInstance() forwards them to the repository constructor and returns the new
 * repository.
 */
package core.data.repository;

import android.content.Context;

import core.data.retrofit.service.ProjectService;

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
public final class ProjectRepositoryImpl_Factory implements Factory<ProjectRepositoryImpl> {
  // The service provider is held first, matching the repository constructor's parameter order
  // rather than the Context-first order of several sibling factories.
  public final Provider<ProjectService> projectServiceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ProjectRepositoryImpl_Factory(Provider<ProjectService> projectServiceProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.projectServiceProvider = projectServiceProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProjectRepositoryImpl get() {
    return newInstance(projectServiceProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static ProjectRepositoryImpl_Factory create(Provider<ProjectService> projectServiceProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProjectRepositoryImpl_Factory(projectServiceProvider, contextProvider, ioDispatcherProvider);
  }

  // Static, so a repository can be built from already resolved values with no providers or factory
  // instance.
  public static ProjectRepositoryImpl newInstance(ProjectService projectService, Context context,
      CoroutineDispatcher ioDispatcher) {
    return new ProjectRepositoryImpl(projectService, context, ioDispatcher);
  }
}
