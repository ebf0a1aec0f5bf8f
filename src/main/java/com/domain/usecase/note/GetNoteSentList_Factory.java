/*
 * Builds GetNoteSentList objects for Dagger from a NoteRepository provider and a
 * CoroutineDispatcher provider. get() resolves both and delegates to newInstance(), so any change
 * to the use case constructor needs matching changes in newInstance() and in its call from get().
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
public final class GetNoteSentList_Factory implements Factory<GetNoteSentList> {
  public final Provider<NoteRepository> noteRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetNoteSentList_Factory(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  /**
   * No result is cached: two calls give two distinct GetNoteSentList objects, each built from
   * whatever the providers return at that moment.
   */
  @Override
  public GetNoteSentList get() {
    return newInstance(noteRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it performs no null checks on the
   * providers.
   */
  public static GetNoteSentList_Factory create(Provider<NoteRepository> noteRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetNoteSentList_Factory(noteRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetNoteSentList newInstance(NoteRepository noteRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetNoteSentList(noteRepository, mappingUpStreamDispatcher);
  }
}
