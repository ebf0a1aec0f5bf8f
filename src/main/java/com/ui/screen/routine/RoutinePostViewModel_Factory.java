/*
 * Builds RoutinePostViewModel for Dagger from five providers: the routine repository, the
 * post-content use case, the deploy-list manager, a Context and a SavedStateHandle. The
 * constructor and create only store these providers. Each get() call asks every provider for a
 * value at that moment and passes the values, in that order, to newInstance, which calls the view
 * model constructor. newInstance can also be called directly when the dependencies are already in
 * hand.
 */
package com.ui.screen.routine;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.repository.RoutineRepository;
import com.domain.usecase.SetPostCntnUseCase;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means this factory adds no scope of its own. The qualifier metadata
 * records that one injected parameter, the Context, carries the application-context qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RoutinePostViewModel_Factory implements Factory<RoutinePostViewModel> {
  public final Provider<RoutineRepository> routineRepositoryProvider;

  public final Provider<SetPostCntnUseCase> setPostCntnUseCaseProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> stateHandleProvider;

  public RoutinePostViewModel_Factory(Provider<RoutineRepository> routineRepositoryProvider,
      Provider<SetPostCntnUseCase> setPostCntnUseCaseProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider) {
    this.routineRepositoryProvider = routineRepositoryProvider;
    this.setPostCntnUseCaseProvider = setPostCntnUseCaseProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
    this.contextProvider = contextProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public RoutinePostViewModel get() {
    // Nothing is cached here, so each call builds a new view model. Whether the dependencies are
    // fresh or shared depends on how each provider is scoped.
    return newInstance(routineRepositoryProvider.get(), setPostCntnUseCaseProvider.get(), funcDeployListManagerProvider.get(), contextProvider.get(), stateHandleProvider.get());
  }

  public static RoutinePostViewModel_Factory create(
      Provider<RoutineRepository> routineRepositoryProvider,
      Provider<SetPostCntnUseCase> setPostCntnUseCaseProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider) {
    return new RoutinePostViewModel_Factory(routineRepositoryProvider, setPostCntnUseCaseProvider, funcDeployListManagerProvider, contextProvider, stateHandleProvider);
  }

  public static RoutinePostViewModel newInstance(RoutineRepository routineRepository,
      SetPostCntnUseCase setPostCntnUseCase, FuncDeployListManager funcDeployListManager,
      Context context, SavedStateHandle stateHandle) {
    // The argument order here matches the order of the providers in the constructor and in create.
    return new RoutinePostViewModel(routineRepository, setPostCntnUseCase, funcDeployListManager, context, stateHandle);
  }
}
