/*
 * Creates UpdateProjectFavoriteUseCase objects from a ProjectRepository, the only dependency of
 * that type among these home factories, which otherwise take HomeRepository. get resolves the
 * repository provider each time and hands the result to newInstance, which calls the constructor.
 */
package core.domain.usecase.home;

import core.domain.repository.ProjectRepository;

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
public final class UpdateProjectFavoriteUseCase_Factory implements Factory<UpdateProjectFavoriteUseCase> {
  public final Provider<ProjectRepository> projectRepositoryProvider;

  public UpdateProjectFavoriteUseCase_Factory(
      Provider<ProjectRepository> projectRepositoryProvider) {
    // Only stores the provider; the repository is first requested by get.
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  @Override
  public UpdateProjectFavoriteUseCase get() {
    // Returns a new use case on every call.
    return newInstance(projectRepositoryProvider.get());
  }

  public static UpdateProjectFavoriteUseCase_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new UpdateProjectFavoriteUseCase_Factory(projectRepositoryProvider);
  }

  public static UpdateProjectFavoriteUseCase newInstance(ProjectRepository projectRepository) {
    return new UpdateProjectFavoriteUseCase(projectRepository);
  }
}
