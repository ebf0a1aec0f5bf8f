/*
 * Builds DeleteReadAlarm objects for Dagger from a NoteRepository provider and a
 * CoroutineDispatcher provider kept in public final fields. get() resolves both in that order and
 * passes them through newInstance() to the constructor. No instance is kept, so each call returns
 * a new object.
 */
package com.domain.usecase.note.readalarm;

import com.domain.repository.NoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the view-model scope and the core.domain.di.Dispatcher qualifier as metadata for Dagger;
 * this class does no scoping itself.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class DeleteReadAlarm_Factory implements Factory<DeleteReadAlarm> {
  public final Provider<NoteRepository> noteRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public DeleteReadAlarm_Factory(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public DeleteReadAlarm get() {
    // A null provider stored by the constructor fails here with a NullPointerException.
    return newInstance(noteRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static DeleteReadAlarm_Factory create(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new DeleteReadAlarm_Factory(noteRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static DeleteReadAlarm newInstance(NoteRepository noteRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new DeleteReadAlarm(noteRepository, mappingUpStreamDispatcher);
  }
}
