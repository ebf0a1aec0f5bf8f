/*
 * Supplies GetTaskAiFilterRecentSearchWordUseCase instances by combining a TaskRepository and a
 * CoroutineDispatcher, each obtained through a provider kept in a field. create() or the
 * constructor stores the providers, and get() resolves them on every call before delegating to
 * newInstance.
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
public final class GetTaskAiFilterRecentSearchWordUseCase_Factory implements Factory<GetTaskAiFilterRecentSearchWordUseCase> {
  public final Provider<TaskRepository> taskRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetTaskAiFilterRecentSearchWordUseCase_Factory(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    // The dispatcher provider arrives as the second constructor argument and is the one get()
    // reads for the use case's dispatcher.
    this.coroutineDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetTaskAiFilterRecentSearchWordUseCase get() {
    // No instance is kept, so two calls yield two separate use cases unless the providers
    // themselves return shared objects.
    return newInstance(taskRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetTaskAiFilterRecentSearchWordUseCase_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetTaskAiFilterRecentSearchWordUseCase_Factory(taskRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetTaskAiFilterRecentSearchWordUseCase newInstance(TaskRepository taskRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    // The only construction path: get() routes through here, so a change to the use case
    // constructor needs changes only in this method and its callers.
    return new GetTaskAiFilterRecentSearchWordUseCase(taskRepository, mappingUpStreamDispatcher);
  }
}
