/*
 * Builds ProjectSelectionViewModel instances for Dagger from four providers: the project selection
 * list use case, the widget update use case, a Context and a SavedStateHandle. The constructor or
 * create stores the providers once, and each get call pulls a value from every provider before
 * handing them to newInstance. The argument order in get, newInstance and the view model
 * constructor must stay aligned, so adding or reordering a dependency means changing all three
 * together.
 */
package team.flow.home.projectselection;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import core.domain.usecase.home.projectselection.GetProjectSelectionListUseCase;
import core.domain.usecase.home.projectselection.UpdateCurrentProjectWidgetUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier recorded here marks the Context dependency as the application
 * context rather than an activity one.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ProjectSelectionViewModel_Factory implements Factory<ProjectSelectionViewModel> {
  public final Provider<GetProjectSelectionListUseCase> projectSelectionListUseCaseProvider;

  public final Provider<UpdateCurrentProjectWidgetUseCase> updateProjectWidgetUseCaseProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> handleProvider;

  public ProjectSelectionViewModel_Factory(
      Provider<GetProjectSelectionListUseCase> projectSelectionListUseCaseProvider,
      Provider<UpdateCurrentProjectWidgetUseCase> updateProjectWidgetUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> handleProvider) {
    this.projectSelectionListUseCaseProvider = projectSelectionListUseCaseProvider;
    this.updateProjectWidgetUseCaseProvider = updateProjectWidgetUseCaseProvider;
    this.contextProvider = contextProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public ProjectSelectionViewModel get() {
    // Providers are queried in constructor order on every call, so an instance is shared between
    // view models only if a provider itself returns the same object.
    return newInstance(projectSelectionListUseCaseProvider.get(), updateProjectWidgetUseCaseProvider.get(), contextProvider.get(), handleProvider.get());
  }

  public static ProjectSelectionViewModel_Factory create(
      Provider<GetProjectSelectionListUseCase> projectSelectionListUseCaseProvider,
      Provider<UpdateCurrentProjectWidgetUseCase> updateProjectWidgetUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> handleProvider) {
    return new ProjectSelectionViewModel_Factory(projectSelectionListUseCaseProvider, updateProjectWidgetUseCaseProvider, contextProvider, handleProvider);
  }

  // Static so callers already holding the dependencies can build the view model without any
  // provider.
  public static ProjectSelectionViewModel newInstance(
      GetProjectSelectionListUseCase projectSelectionListUseCase,
      UpdateCurrentProjectWidgetUseCase updateProjectWidgetUseCase, Context context,
      SavedStateHandle handle) {
    return new ProjectSelectionViewModel(projectSelectionListUseCase, updateProjectWidgetUseCase, context, handle);
  }
}
