/*
 * Produces GetNoteReceivedList objects for Dagger by reading a NoteRepository and a
 * CoroutineDispatcher from their providers and passing them to the constructor in that order. The
 * factory holds only the two providers, which are fixed at construction, and returns a fresh
 * object on each get() call.
 */
package com.domain.usecase.note;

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
public final class GetNoteReceivedList_Factory implements Factory<GetNoteReceivedList> {
  public final Provider<NoteRepository> noteRepositoryProvider;

  /**
   * Supplies the dispatcher that becomes the use case's second constructor argument; which
   * dispatcher that is depends entirely on the provider passed in here.
   */
  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetNoteReceivedList_Factory(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetNoteReceivedList get() {
    return newInstance(noteRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetNoteReceivedList_Factory create(
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetNoteReceivedList_Factory(noteRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetNoteReceivedList newInstance(NoteRepository noteRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetNoteReceivedList(noteRepository, mappingUpStreamDispatcher);
  }
}
