/*
 * Dagger factory that builds WriteTask3ViewModel from nine dependencies. The constructor and
 * create only store one Provider per dependency, and nothing is resolved until get() runs. get()
 * asks every provider for a value and hands them all to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with objects already in hand, skipping the
 * providers. The argument order in get(), newInstance and the constructor call must stay aligned
 * with the WriteTask3ViewModel constructor.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.GetPostCntnUseCase;
import com.domain.usecase.SaveRoutinePost;
import com.domain.usecase.UpdateRoutinePost;
import com.domain.usecase.gpt.GetRecommendSubtasks;
import com.brilalin.bizplay.collabo.content.template.repository.CommtRepository;
import com.brilalin.bizplay.collabo.task.repository.TaskRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope, so the binding is unscoped. QualifierMetadata records that one
 * dependency carries the application-context qualifier, which is the Context held by
 * contextProvider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WriteTask3ViewModel_Factory implements Factory<WriteTask3ViewModel> {
  /**
   * Supplies the Context bound under the application-context qualifier.
   */
  public final Provider<Context> contextProvider;

  public final Provider<TaskRepository> taskRepositoryProvider;

  public final Provider<CommtRepository> commtRepositoryProvider;

  public final Provider<GetPostCntnUseCase> getPostCntnUseCaseProvider;

  public final Provider<SaveRoutinePost> saveRoutinePostProvider;

  public final Provider<UpdateRoutinePost> updateRoutinePostProvider;

  public final Provider<GetRecommendSubtasks> getRecommendSubtasksProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies. A null provider is not rejected here and fails with a NullPointerException only
   * when get() runs.
   */
  public WriteTask3ViewModel_Factory(Provider<Context> contextProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CommtRepository> commtRepositoryProvider,
      Provider<GetPostCntnUseCase> getPostCntnUseCaseProvider,
      Provider<SaveRoutinePost> saveRoutinePostProvider,
      Provider<UpdateRoutinePost> updateRoutinePostProvider,
      Provider<GetRecommendSubtasks> getRecommendSubtasksProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.commtRepositoryProvider = commtRepositoryProvider;
    this.getPostCntnUseCaseProvider = getPostCntnUseCaseProvider;
    this.saveRoutinePostProvider = saveRoutinePostProvider;
    this.updateRoutinePostProvider = updateRoutinePostProvider;
    this.getRecommendSubtasksProvider = getRecommendSubtasksProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves every provider in parameter order on each call, so each call returns a new
   * WriteTask3ViewModel. Whether the dependencies themselves are shared depends on how each
   * provider is bound.
   */
  @Override
  public WriteTask3ViewModel get() {
    return newInstance(contextProvider.get(), taskRepositoryProvider.get(), commtRepositoryProvider.get(), getPostCntnUseCaseProvider.get(), saveRoutinePostProvider.get(), updateRoutinePostProvider.get(), getRecommendSubtasksProvider.get(), getFuncDeployListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, and it likewise defers all provider calls
   * until get().
   */
  public static WriteTask3ViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CommtRepository> commtRepositoryProvider,
      Provider<GetPostCntnUseCase> getPostCntnUseCaseProvider,
      Provider<SaveRoutinePost> saveRoutinePostProvider,
      Provider<UpdateRoutinePost> updateRoutinePostProvider,
      Provider<GetRecommendSubtasks> getRecommendSubtasksProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WriteTask3ViewModel_Factory(contextProvider, taskRepositoryProvider, commtRepositoryProvider, getPostCntnUseCaseProvider, saveRoutinePostProvider, updateRoutinePostProvider, getRecommendSubtasksProvider, getFuncDeployListUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from already-resolved objects. get() delegates here, so any
   * change to the WriteTask3ViewModel constructor must be mirrored in this parameter list and in
   * get().
   */
  public static WriteTask3ViewModel newInstance(Context context,
      TaskRepository taskRepository, CommtRepository commtRepository,
      GetPostCntnUseCase getPostCntnUseCase, SaveRoutinePost saveRoutinePost,
      UpdateRoutinePost updateRoutinePost, GetRecommendSubtasks getRecommendSubtasks,
      GetFuncDeployListUseCase getFuncDeployListUseCase, SavedStateHandle savedStateHandle) {
    return new WriteTask3ViewModel(context, taskRepository, commtRepository, getPostCntnUseCase, saveRoutinePost, updateRoutinePost, getRecommendSubtasks, getFuncDeployListUseCase, savedStateHandle);
  }
}
