/*
 * Provides InsertNoteBookmark objects to Dagger by combining a NoteRepository and a
 * CoroutineDispatcher taken from two providers. create() and the constructor only store the
 * providers. Each get() resolves them and calls newInstance(), yielding a separate use case per
 * call.
 */
package com.domain.usecase.note.bookmark;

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
public final class InsertNoteBookmark_Factory implements Factory<InsertNoteBookmark> {
  public final Provider<NoteRepository> noteRepositoryProvider;

  /**
   * Resolved on every get() call, so a provider that returns different dispatchers over time gives
   * different use cases different dispatchers.
   */
  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public InsertNoteBookmark_Factory(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public InsertNoteBookmark get() {
    return newInstance(noteRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static InsertNoteBookmark_Factory create(
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new InsertNoteBookmark_Factory(noteRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Static, so callers holding ready values need no factory instance.
   */
  public static InsertNoteBookmark newInstance(NoteRepository noteRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new InsertNoteBookmark(noteRepository, mappingUpStreamDispatcher);
  }
}
