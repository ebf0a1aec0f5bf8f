/*
 * Builds DetailViewModel instances for Dagger from nine providers, one for each constructor
 * dependency, including a Context marked by the application-context qualifier. The factory is
 * created through create. Each get call pulls one value from every provider in constructor order
 * and passes them to newInstance, which constructs a new view model. The static newInstance can
 * also be called directly with ready values, which bypasses the providers.
 */
package com.brilalin.bizplay.collabo.content.detail;

import android.content.Context;

import com.domain.usecase.FetchModifyHistoryStatus;
import com.domain.usecase.location.CUDManageLocation;
import com.domain.usecase.project.GetProjectPostExistUseCase;
import com.domain.usecase.project.RemoveProjectUseCase;
import com.domain.usecase.reminder.DeleteAllReminderUseCase;
import com.brilalin.bizplay.collabo.content.detail.repository.DetailRepository;
import com.brilalin.bizplay.collabo.content.post.repository.PostListRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory caches nothing: every get ends in a new DetailViewModel, so any sharing of a view
 * model has to come from the caller.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  /**
   * Providers are stored without null checks. Whether each one returns a shared or a new object
   * depends on how that provider was bound.
   */
  public final Provider<FetchModifyHistoryStatus> fetchModifyHistoryStatusProvider;

  public final Provider<DetailRepository> detailRepositoryProvider;

  public final Provider<DeleteAllReminderUseCase> deleteAllReminderUseCaseProvider;

  public final Provider<GetProjectPostExistUseCase> getProjectPostExistUseCaseProvider;

  public final Provider<RemoveProjectUseCase> removeProjectUseCaseProvider;

  public final Provider<CUDManageLocation> cudManageLocationProvider;

  public final Provider<PostListRepository> postListRepositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  /**
   * Supplies the application Context named by the qualifier annotation on this class, not an
   * activity context.
   */
  public final Provider<Context> contextProvider;

  public DetailViewModel_Factory(Provider<FetchModifyHistoryStatus> fetchModifyHistoryStatusProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<DeleteAllReminderUseCase> deleteAllReminderUseCaseProvider,
      Provider<GetProjectPostExistUseCase> getProjectPostExistUseCaseProvider,
      Provider<RemoveProjectUseCase> removeProjectUseCaseProvider,
      Provider<CUDManageLocation> cudManageLocationProvider,
      Provider<PostListRepository> postListRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.fetchModifyHistoryStatusProvider = fetchModifyHistoryStatusProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.deleteAllReminderUseCaseProvider = deleteAllReminderUseCaseProvider;
    this.getProjectPostExistUseCaseProvider = getProjectPostExistUseCaseProvider;
    this.removeProjectUseCaseProvider = removeProjectUseCaseProvider;
    this.cudManageLocationProvider = cudManageLocationProvider;
    this.postListRepositoryProvider = postListRepositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailViewModel get() {
    // The providers are called left to right in this order, so any value a provider builds lazily
    // is built here, once per get. An exception from any provider stops construction.
    return newInstance(fetchModifyHistoryStatusProvider.get(), detailRepositoryProvider.get(), deleteAllReminderUseCaseProvider.get(), getProjectPostExistUseCaseProvider.get(), removeProjectUseCaseProvider.get(), cudManageLocationProvider.get(), postListRepositoryProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the nine providers; none of them is asked for a value until get runs.
   */
  public static DetailViewModel_Factory create(
      Provider<FetchModifyHistoryStatus> fetchModifyHistoryStatusProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<DeleteAllReminderUseCase> deleteAllReminderUseCaseProvider,
      Provider<GetProjectPostExistUseCase> getProjectPostExistUseCaseProvider,
      Provider<RemoveProjectUseCase> removeProjectUseCaseProvider,
      Provider<CUDManageLocation> cudManageLocationProvider,
      Provider<PostListRepository> postListRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new DetailViewModel_Factory(fetchModifyHistoryStatusProvider, detailRepositoryProvider, deleteAllReminderUseCaseProvider, getProjectPostExistUseCaseProvider, removeProjectUseCaseProvider, cudManageLocationProvider, postListRepositoryProvider, getFuncDeployListUseCaseProvider, contextProvider);
  }

  /**
   * The argument order must match the DetailViewModel constructor. All nine types differ, so a
   * mismatch fails to compile rather than passing the wrong value.
   */
  public static DetailViewModel newInstance(FetchModifyHistoryStatus fetchModifyHistoryStatus,
      DetailRepository detailRepository, DeleteAllReminderUseCase deleteAllReminderUseCase,
      GetProjectPostExistUseCase getProjectPostExistUseCase,
      RemoveProjectUseCase removeProjectUseCase, CUDManageLocation cudManageLocation,
      PostListRepository postListRepository, GetFuncDeployListUseCase getFuncDeployListUseCase,
      Context context) {
    return new DetailViewModel(fetchModifyHistoryStatus, detailRepository, deleteAllReminderUseCase, getProjectPostExistUseCase, removeProjectUseCase, cudManageLocation, postListRepository, getFuncDeployListUseCase, context);
  }
}
