/*
 * Builds WriteSchedule3ViewModel instances for dependency injection from six providers: a
 * repository, three post use cases, the function-deploy-list use case and a SavedStateHandle.
 * create only stores the providers. Each get() call pulls a value from every provider and passes
 * them to newInstance, which calls the constructor in the same argument order. newInstance can
 * also be called directly with values that are already resolved.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.GetPostCntnUseCase;
import com.domain.usecase.SaveRoutinePost;
import com.domain.usecase.UpdateRoutinePost;
import com.brilalin.bizplay.collabo.content.template.repository.CommtRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteSchedule3ViewModel_Factory implements Factory<WriteSchedule3ViewModel> {
  /**
   * The fields hold providers rather than values, so no dependency is resolved until get() runs.
   */
  public final Provider<CommtRepository> commtRepositoryProvider;

  public final Provider<GetPostCntnUseCase> getPostCntnUseCaseProvider;

  public final Provider<SaveRoutinePost> saveRoutinePostProvider;

  public final Provider<UpdateRoutinePost> updateRoutinePostProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public WriteSchedule3ViewModel_Factory(Provider<CommtRepository> commtRepositoryProvider,
      Provider<GetPostCntnUseCase> getPostCntnUseCaseProvider,
      Provider<SaveRoutinePost> saveRoutinePostProvider,
      Provider<UpdateRoutinePost> updateRoutinePostProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.commtRepositoryProvider = commtRepositoryProvider;
    this.getPostCntnUseCaseProvider = getPostCntnUseCaseProvider;
    this.saveRoutinePostProvider = saveRoutinePostProvider;
    this.updateRoutinePostProvider = updateRoutinePostProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Every call builds a new view model and caches nothing here, so any reuse or scoping must come
   * from whoever calls get().
   */
  @Override
  public WriteSchedule3ViewModel get() {
    return newInstance(commtRepositoryProvider.get(), getPostCntnUseCaseProvider.get(), saveRoutinePostProvider.get(), updateRoutinePostProvider.get(), getFuncDeployListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static WriteSchedule3ViewModel_Factory create(
      Provider<CommtRepository> commtRepositoryProvider,
      Provider<GetPostCntnUseCase> getPostCntnUseCaseProvider,
      Provider<SaveRoutinePost> saveRoutinePostProvider,
      Provider<UpdateRoutinePost> updateRoutinePostProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WriteSchedule3ViewModel_Factory(commtRepositoryProvider, getPostCntnUseCaseProvider, saveRoutinePostProvider, updateRoutinePostProvider, getFuncDeployListUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order is fixed to the WriteSchedule3ViewModel constructor. A change to that
   * constructor's parameters must be repeated here, in get() and in create.
   */
  public static WriteSchedule3ViewModel newInstance(CommtRepository commtRepository,
      GetPostCntnUseCase getPostCntnUseCase, SaveRoutinePost saveRoutinePost,
      UpdateRoutinePost updateRoutinePost, GetFuncDeployListUseCase getFuncDeployListUseCase,
      SavedStateHandle savedStateHandle) {
    return new WriteSchedule3ViewModel(commtRepository, getPostCntnUseCase, saveRoutinePost, updateRoutinePost, getFuncDeployListUseCase, savedStateHandle);
  }
}
