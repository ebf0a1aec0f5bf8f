/*
 * Creates SearchTaskAiFilterUseCase instances from a TaskRepository and a CoroutineDispatcher
 * supplied through providers. The static create() wraps the constructor, get() pulls current
 * values from both providers, and newInstance performs the actual construction, so every path ends
 * in that one method.
 */
package com.domain.usecase.task;

import com.brilalin.bizplay.collabo.task.repository.TaskRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class SearchTaskAiFilterUseCase_Factory implements Factory<SearchTaskAiFilterUseCase> {
  public final Provider<TaskRepository> taskRepositoryProvider;

  /**
   * Set once in the constructor and never reassigned, so the same providers serve every later
   * get().
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SearchTaskAiFilterUseCase_Factory(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.coroutineDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public SearchTaskAiFilterUseCase get() {
    // Builds a new use case on each call; caching is left to the providers or to whatever holds
    // this factory.
    return newInstance(taskRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SearchTaskAiFilterUseCase_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    // Simply forwards to the constructor.
    return new SearchTaskAiFilterUseCase_Factory(taskRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static SearchTaskAiFilterUseCase newInstance(TaskRepository taskRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    // Accepts plain values, so no provider lookup happens here.
    return new SearchTaskAiFilterUseCase(taskRepository, mappingUpStreamDispatcher);
  }
}
