/*
 * Builds GetTaskAiFilterRecentSearchWordUseCase objects for injection from two providers, one for
 * a TaskRepository and one for a CoroutineDispatcher. The constructor and create only store the
 * providers, so nothing is resolved until get. get pulls one value from each provider and passes
 * both to newInstance.
 */
package com.domain.usecase;

import com.brilalin.bizplay.collabo.task.repository.TaskRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope and qualifier annotations record, as strings, the view-model scope name and the
 * Dispatcher qualifier name that apply to the injected dispatcher.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetTaskAiFilterRecentSearchWordUseCase_Factory implements Factory<GetTaskAiFilterRecentSearchWordUseCase> {
  public final Provider<TaskRepository> taskRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetTaskAiFilterRecentSearchWordUseCase_Factory(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetTaskAiFilterRecentSearchWordUseCase get() {
    // Each call asks both providers again, repository first, and returns a new use case. This
    // class keeps no instance between calls.
    return newInstance(taskRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetTaskAiFilterRecentSearchWordUseCase_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetTaskAiFilterRecentSearchWordUseCase_Factory(taskRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetTaskAiFilterRecentSearchWordUseCase newInstance(TaskRepository taskRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetTaskAiFilterRecentSearchWordUseCase(taskRepository, mappingUpStreamDispatcher);
  }
}
