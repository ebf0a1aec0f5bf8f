/*
 * Provides GetProjectSelectionListUseCase instances to Dagger; it is the one factory in this group
 * whose dependency is a ProjectRepository rather than a HomeRepository. get() asks the stored
 * provider for the repository and passes it to newInstance, which calls the use case constructor,
 * so every get() returns a new object.
 */
package core.domain.usecase.home.projectselection;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetProjectSelectionListUseCase_Factory implements Factory<GetProjectSelectionListUseCase> {
  public final Provider<ProjectRepository> projectRepositoryProvider;

  public GetProjectSelectionListUseCase_Factory(
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  @Override
  public GetProjectSelectionListUseCase get() {
    return newInstance(projectRepositoryProvider.get());
  }

  // create only wraps the provider; nothing is resolved until get() runs.
  public static GetProjectSelectionListUseCase_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new GetProjectSelectionListUseCase_Factory(projectRepositoryProvider);
  }

  public static GetProjectSelectionListUseCase newInstance(
      ProjectRepository projectRepository) {
    return new GetProjectSelectionListUseCase(projectRepository);
  }
}
