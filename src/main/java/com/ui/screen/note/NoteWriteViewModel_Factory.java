/*
 * Builds NoteWriteViewModel instances for Dagger from ten injected providers. The constructor only
 * stores the providers. Each get call asks every provider for a value in declaration order and
 * passes the ten values to newInstance, which forwards them unchanged to the NoteWriteViewModel
 * constructor. create is a static alias for the constructor, and newInstance lets callers who
 * already hold the dependencies build the view model without providers. No instance is cached
 * here, so a separate get call yields a separate view model. Whether the dependencies inside it
 * are shared depends only on each provider's own scoping.
 */
package com.ui.screen.note;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.repository.NoteRepository;
import com.domain.usecase.note.setting.GetNoteSetting;
import com.domain.usecase.note.temporary.DeleteTemporary;
import com.domain.usecase.note.temporary.FetchTemporaryAndSetting;
import com.domain.usecase.note.temporary.InsertTemporary;
import com.domain.usecase.note.temporary.UpdateTemporary;
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the application-qualified context,
 * not an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NoteWriteViewModel_Factory implements Factory<NoteWriteViewModel> {
  /**
   * Provides the SavedStateHandle passed first to the view model; the value is read only when get
   * runs, not when the factory is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<NoteRepository> noteRepositoryProvider;

  public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  /**
   * The temporary-note use cases (fetch, insert, update, delete) and the settings lookup each have
   * their own provider, so each can be scoped or replaced on its own.
   */
  public final Provider<FetchTemporaryAndSetting> fetchTemporaryAndSettingProvider;

  public final Provider<InsertTemporary> insertTemporaryProvider;

  public final Provider<UpdateTemporary> updateTemporaryProvider;

  public final Provider<GetNoteSetting> getNoteSettingProvider;

  public final Provider<DeleteTemporary> deleteTemporaryProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  /**
   * The application-qualified context is the last constructor argument here. This is the reverse
   * of NoteDetailViewModel_Factory, where the context comes first.
   */
  public final Provider<Context> contextProvider;

  public NoteWriteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<FetchTemporaryAndSetting> fetchTemporaryAndSettingProvider,
      Provider<InsertTemporary> insertTemporaryProvider,
      Provider<UpdateTemporary> updateTemporaryProvider,
      Provider<GetNoteSetting> getNoteSettingProvider,
      Provider<DeleteTemporary> deleteTemporaryProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider) {
    // Assignments only; no provider is invoked here, so building the factory cannot fail because
    // of a missing dependency value.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
    this.fetchTemporaryAndSettingProvider = fetchTemporaryAndSettingProvider;
    this.insertTemporaryProvider = insertTemporaryProvider;
    this.updateTemporaryProvider = updateTemporaryProvider;
    this.getNoteSettingProvider = getNoteSettingProvider;
    this.deleteTemporaryProvider = deleteTemporaryProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoteWriteViewModel get() {
    // Every provider is read on each call, in the same order as the parameters of newInstance.
    // Swapping two providers of different types would not compile, but the order still has to
    // track the constructor.
    return newInstance(savedStateHandleProvider.get(), noteRepositoryProvider.get(), fileUploadRepositoryProvider.get(), fetchTemporaryAndSettingProvider.get(), insertTemporaryProvider.get(), updateTemporaryProvider.get(), getNoteSettingProvider.get(), deleteTemporaryProvider.get(), funcDeployListManagerProvider.get(), contextProvider.get());
  }

  public static NoteWriteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<FetchTemporaryAndSetting> fetchTemporaryAndSettingProvider,
      Provider<InsertTemporary> insertTemporaryProvider,
      Provider<UpdateTemporary> updateTemporaryProvider,
      Provider<GetNoteSetting> getNoteSettingProvider,
      Provider<DeleteTemporary> deleteTemporaryProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider) {
    // Same as calling the constructor directly; it adds no validation or caching.
    return new NoteWriteViewModel_Factory(savedStateHandleProvider, noteRepositoryProvider, fileUploadRepositoryProvider, fetchTemporaryAndSettingProvider, insertTemporaryProvider, updateTemporaryProvider, getNoteSettingProvider, deleteTemporaryProvider, funcDeployListManagerProvider, contextProvider);
  }

  public static NoteWriteViewModel newInstance(SavedStateHandle savedStateHandle,
      NoteRepository noteRepository, FileUploadRepository fileUploadRepository,
      FetchTemporaryAndSetting fetchTemporaryAndSetting, InsertTemporary insertTemporary,
      UpdateTemporary updateTemporary, GetNoteSetting getNoteSetting,
      DeleteTemporary deleteTemporary, FuncDeployListManager funcDeployListManager,
      Context context) {
    // The argument order must match the NoteWriteViewModel constructor exactly, from
    // savedStateHandle first to context last.
    return new NoteWriteViewModel(savedStateHandle, noteRepository, fileUploadRepository, fetchTemporaryAndSetting, insertTemporary, updateTemporary, getNoteSetting, deleteTemporary, funcDeployListManager, context);
  }
}
