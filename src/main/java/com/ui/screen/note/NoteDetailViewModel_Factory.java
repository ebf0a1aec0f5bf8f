/*
 * Builds NoteDetailViewModel instances for Dagger. The constructor stores one Provider per
 * dependency. Each get call pulls a value from all six providers and passes them to newInstance,
 * which calls the view model constructor in the same order. create is a static shortcut for the
 * constructor, and newInstance can be used directly when the dependencies are already at hand. The
 * factory keeps no cache of its own, so whether repeated get calls share dependency objects
 * depends only on how each provider is scoped.
 */
package com.ui.screen.note;

import android.content.Context;

import com.domain.repository.NoteRepository;
import com.domain.usecase.note.bookmark.DeleteNoteBookmark;
import com.domain.usecase.note.bookmark.InsertNoteBookmark;
import com.domain.usecase.note.readalarm.DeleteReadAlarm;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the application-qualified context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NoteDetailViewModel_Factory implements Factory<NoteDetailViewModel> {
  /**
   * Each field is final and is read only in get, so a factory always draws from the providers it
   * was built with.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NoteRepository> noteRepositoryProvider;

  public final Provider<InsertNoteBookmark> insertNoteBookmarkProvider;

  public final Provider<DeleteNoteBookmark> deleteNoteBookmarkProvider;

  public final Provider<DeleteReadAlarm> deleteReadAlarmProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  public NoteDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<InsertNoteBookmark> insertNoteBookmarkProvider,
      Provider<DeleteNoteBookmark> deleteNoteBookmarkProvider,
      Provider<DeleteReadAlarm> deleteReadAlarmProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider) {
    this.contextProvider = contextProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.insertNoteBookmarkProvider = insertNoteBookmarkProvider;
    this.deleteNoteBookmarkProvider = deleteNoteBookmarkProvider;
    this.deleteReadAlarmProvider = deleteReadAlarmProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
  }

  @Override
  public NoteDetailViewModel get() {
    // The providers are read in parameter order. A scoped provider may return the same object each
    // time, while an unscoped one may build a new one on every get.
    return newInstance(contextProvider.get(), noteRepositoryProvider.get(), insertNoteBookmarkProvider.get(), deleteNoteBookmarkProvider.get(), deleteReadAlarmProvider.get(), funcDeployListManagerProvider.get());
  }

  public static NoteDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<InsertNoteBookmark> insertNoteBookmarkProvider,
      Provider<DeleteNoteBookmark> deleteNoteBookmarkProvider,
      Provider<DeleteReadAlarm> deleteReadAlarmProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider) {
    // Equivalent to calling the constructor; it adds no checks or caching.
    return new NoteDetailViewModel_Factory(contextProvider, noteRepositoryProvider, insertNoteBookmarkProvider, deleteNoteBookmarkProvider, deleteReadAlarmProvider, funcDeployListManagerProvider);
  }

  public static NoteDetailViewModel newInstance(Context context,
      NoteRepository noteRepository, InsertNoteBookmark insertNoteBookmark,
      DeleteNoteBookmark deleteNoteBookmark, DeleteReadAlarm deleteReadAlarm,
      FuncDeployListManager funcDeployListManager) {
    // Argument order must match the NoteDetailViewModel constructor, with context first and
    // funcDeployListManager last.
    return new NoteDetailViewModel(context, noteRepository, insertNoteBookmark, deleteNoteBookmark, deleteReadAlarm, funcDeployListManager);
  }
}
