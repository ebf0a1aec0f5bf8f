/*
 * Creates GetNoteBookmarkList objects for Dagger. The two provider fields are set once in the
 * constructor, get() reads the repository provider before the dispatcher provider, and
 * newInstance() turns the two values into a use case, so the factory never caches a result.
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
public final class GetNoteBookmarkList_Factory implements Factory<GetNoteBookmarkList> {
  public final Provider<NoteRepository> noteRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetNoteBookmarkList_Factory(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetNoteBookmarkList get() {
    // Argument order matches the use case constructor, repository first and dispatcher second;
    // swapping them would not compile because the two types differ.
    return newInstance(noteRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetNoteBookmarkList_Factory create(
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetNoteBookmarkList_Factory(noteRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Builds the use case directly from supplied values, bypassing the providers.
   */
  public static GetNoteBookmarkList newInstance(NoteRepository noteRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetNoteBookmarkList(noteRepository, mappingUpStreamDispatcher);
  }
}
