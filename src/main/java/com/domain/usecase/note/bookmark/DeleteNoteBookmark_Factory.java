/*
 * Supplies DeleteNoteBookmark objects to Dagger, resolving a NoteRepository and then a
 * CoroutineDispatcher from the providers stored at construction and passing both to the use case.
 * Every get() call returns a new object because the factory keeps no instance.
 */
package com.domain.usecase.note.bookmark;

import com.domain.repository.NoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Metadata naming the view-model scope and the core.domain.di.Dispatcher qualifier for this
 * factory; the class itself applies neither.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class DeleteNoteBookmark_Factory implements Factory<DeleteNoteBookmark> {
  public final Provider<NoteRepository> noteRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public DeleteNoteBookmark_Factory(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public DeleteNoteBookmark get() {
    return newInstance(noteRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static DeleteNoteBookmark_Factory create(
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new DeleteNoteBookmark_Factory(noteRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static DeleteNoteBookmark newInstance(NoteRepository noteRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new DeleteNoteBookmark(noteRepository, mappingUpStreamDispatcher);
  }
}
