/*
 * Assembles InsertTemporary objects for dependency injection, taking a NoteRepository and a
 * CoroutineDispatcher through providers. Creating the factory only records the providers.
 * Resolution happens in get(), which hands both results to the static newInstance helper.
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
public final class InsertTemporary_Factory implements Factory<InsertTemporary> {
  // Holds the source of the repository. get() reads it anew on each call, so a provider that
  // returns different objects yields use cases bound to different repositories.
  public final Provider<NoteRepository> noteRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public InsertTemporary_Factory(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public InsertTemporary get() {
    return newInstance(noteRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static InsertTemporary_Factory create(
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new InsertTemporary_Factory(noteRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  // A plain constructor call with no checks, so a null repository or dispatcher is passed to
  // InsertTemporary as is.
  public static InsertTemporary newInstance(NoteRepository noteRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new InsertTemporary(noteRepository, mappingUpStreamDispatcher);
  }
}
