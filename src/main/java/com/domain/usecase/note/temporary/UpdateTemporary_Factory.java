/*
 * Supplies UpdateTemporary use cases to the injection graph, each built from a NoteRepository and
 * a CoroutineDispatcher. The two dependencies arrive as providers through create() or the
 * constructor. They are dereferenced only when get() asks newInstance for a new object.
 */
package com.domain.usecase.note.temporary;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateTemporary_Factory implements Factory<UpdateTemporary> {
  public final Provider<NoteRepository> noteRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The parameter carries the mapping upstream name but is stored under dispatcherProvider; both
  // names refer to the same provider object.
  public UpdateTemporary_Factory(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public UpdateTemporary get() {
    // Each call resolves both providers and constructs a separate UpdateTemporary, so callers that
    // need one shared instance must keep the result themselves.
    return newInstance(noteRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateTemporary_Factory create(
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new UpdateTemporary_Factory(noteRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static UpdateTemporary newInstance(NoteRepository noteRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new UpdateTemporary(noteRepository, mappingUpStreamDispatcher);
  }
}
