/*
 * Supplies GetReadAlarmList objects to Dagger by resolving a NoteRepository and a
 * CoroutineDispatcher from stored providers and passing them to the use case constructor. The
 * factory holds only its two final provider fields, so each get() call returns a new object.
 */
package com.domain.usecase.note.readalarm;

import com.domain.repository.NoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetReadAlarmList_Factory implements Factory<GetReadAlarmList> {
  public final Provider<NoteRepository> noteRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetReadAlarmList_Factory(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetReadAlarmList get() {
    // Both providers are asked again on each call, and nothing from earlier calls is reused.
    return newInstance(noteRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetReadAlarmList_Factory create(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetReadAlarmList_Factory(noteRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Static path for callers that already hold both values and need no providers.
   */
  public static GetReadAlarmList newInstance(NoteRepository noteRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetReadAlarmList(noteRepository, mappingUpStreamDispatcher);
  }
}
