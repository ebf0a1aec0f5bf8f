/*
 * Produces GetTaskAiFilterSrnosUseCase objects for injection, pairing a TaskRepository with a
 * CoroutineDispatcher. Both come from providers captured at construction and read lazily: nothing
 * is resolved until get() runs, which then passes the two values to newInstance.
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
public final class GetTaskAiFilterSrnosUseCase_Factory implements Factory<GetTaskAiFilterSrnosUseCase> {
  public final Provider<TaskRepository> taskRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetTaskAiFilterSrnosUseCase_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.coroutineDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetTaskAiFilterSrnosUseCase get() {
    // Resolution order is repository, then dispatcher; a provider that throws stops the call
    // before any use case exists.
    return newInstance(taskRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetTaskAiFilterSrnosUseCase_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetTaskAiFilterSrnosUseCase_Factory(taskRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetTaskAiFilterSrnosUseCase newInstance(TaskRepository taskRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    // Usable without providers, for example to build the use case by hand with a chosen
    // dispatcher.
    return new GetTaskAiFilterSrnosUseCase(taskRepository, mappingUpStreamDispatcher);
  }
}
