/*
 * Builds WriteEventViewModel instances for Dagger from ten injected providers, one for each
 * constructor argument. get reads each provider once and passes the values by position to
 * newInstance, which calls the constructor directly. Because every argument list is positional,
 * the order in the constructor, create, newInstance and get must all match the view model
 * constructor. create is a static shortcut for the constructor, while newInstance lets code that
 * already holds the dependencies build a view model without providers. The class annotation
 * records an application-context qualifier among these dependencies.
 */
package com.dorroro.calendar.event.write;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.file.GetFileExtensionBlockListUseCase;
import com.domain.usecase.file.GetFileUploadLimitUseCase;
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.calendar.CreateCalendarEventUseCase;
import core.domain.usecase.calendar.GetCalendarParticipantsUseCase;
import core.domain.usecase.calendar.RecreateCalendarEventUseCase;
import core.domain.usecase.calendar.UpdateCalendarEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WriteEventViewModel_Factory implements Factory<WriteEventViewModel> {
  public final Provider<Context> contextProvider;

  /**
   * Each get call asks this provider for a value instead of caching one in the factory.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider and the next two feed the feature deploy list, file extension block list and
   * file upload limit use cases.
   */
  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<GetFileExtensionBlockListUseCase> getFileExtensionBlockListUseCaseProvider;

  public final Provider<GetFileUploadLimitUseCase> getFileUploadLimitUseCaseProvider;

  /**
   * The create, update and recreate use cases are separate arguments, so the view model always
   * receives all three.
   */
  public final Provider<CreateCalendarEventUseCase> createCalendarEventUseCaseProvider;

  public final Provider<UpdateCalendarEventUseCase> updateCalendarEventUseCaseProvider;

  public final Provider<RecreateCalendarEventUseCase> recreateCalendarEventUseCaseProvider;

  /**
   * The upload repository is the only dependency that is not a use case apart from Context and
   * SavedStateHandle.
   */
  public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public final Provider<GetCalendarParticipantsUseCase> getCalendarParticipantsUseCaseProvider;

  public WriteEventViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetFileExtensionBlockListUseCase> getFileExtensionBlockListUseCaseProvider,
      Provider<GetFileUploadLimitUseCase> getFileUploadLimitUseCaseProvider,
      Provider<CreateCalendarEventUseCase> createCalendarEventUseCaseProvider,
      Provider<UpdateCalendarEventUseCase> updateCalendarEventUseCaseProvider,
      Provider<RecreateCalendarEventUseCase> recreateCalendarEventUseCaseProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<GetCalendarParticipantsUseCase> getCalendarParticipantsUseCaseProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get runs.
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.getFileExtensionBlockListUseCaseProvider = getFileExtensionBlockListUseCaseProvider;
    this.getFileUploadLimitUseCaseProvider = getFileUploadLimitUseCaseProvider;
    this.createCalendarEventUseCaseProvider = createCalendarEventUseCaseProvider;
    this.updateCalendarEventUseCaseProvider = updateCalendarEventUseCaseProvider;
    this.recreateCalendarEventUseCaseProvider = recreateCalendarEventUseCaseProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
    this.getCalendarParticipantsUseCaseProvider = getCalendarParticipantsUseCaseProvider;
  }

  public static WriteEventViewModel_Factory create(
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetFileExtensionBlockListUseCase> getFileExtensionBlockListUseCaseProvider,
      Provider<GetFileUploadLimitUseCase> getFileUploadLimitUseCaseProvider,
      Provider<CreateCalendarEventUseCase> createCalendarEventUseCaseProvider,
      Provider<UpdateCalendarEventUseCase> updateCalendarEventUseCaseProvider,
      Provider<RecreateCalendarEventUseCase> recreateCalendarEventUseCaseProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<GetCalendarParticipantsUseCase> getCalendarParticipantsUseCaseProvider) {
    // Same as the constructor, offered as a static method so callers can build the factory without
    // using new.
    return new WriteEventViewModel_Factory(contextProvider, savedStateHandleProvider, getFuncDeployListUseCaseProvider, getFileExtensionBlockListUseCaseProvider, getFileUploadLimitUseCaseProvider, createCalendarEventUseCaseProvider, updateCalendarEventUseCaseProvider, recreateCalendarEventUseCaseProvider, fileUploadRepositoryProvider, getCalendarParticipantsUseCaseProvider);
  }

  public static WriteEventViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, GetFuncDeployListUseCase getFuncDeployListUseCase,
      GetFileExtensionBlockListUseCase getFileExtensionBlockListUseCase,
      GetFileUploadLimitUseCase getFileUploadLimitUseCase,
      CreateCalendarEventUseCase createCalendarEventUseCase,
      UpdateCalendarEventUseCase updateCalendarEventUseCase,
      RecreateCalendarEventUseCase recreateCalendarEventUseCase,
      FileUploadRepository fileUploadRepository,
      GetCalendarParticipantsUseCase getCalendarParticipantsUseCase) {
    // Calls the constructor directly with values that are already resolved, so no provider is
    // touched here.
    return new WriteEventViewModel(context, savedStateHandle, getFuncDeployListUseCase, getFileExtensionBlockListUseCase, getFileUploadLimitUseCase, createCalendarEventUseCase, updateCalendarEventUseCase, recreateCalendarEventUseCase, fileUploadRepository, getCalendarParticipantsUseCase);
  }

  @Override
  public WriteEventViewModel get() {
    // Java evaluates these provider calls left to right, so dependencies resolve in argument
    // order; every call returns a new view model, and the providers decide whether their values
    // are shared.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), getFuncDeployListUseCaseProvider.get(), getFileExtensionBlockListUseCaseProvider.get(), getFileUploadLimitUseCaseProvider.get(), createCalendarEventUseCaseProvider.get(), updateCalendarEventUseCaseProvider.get(), recreateCalendarEventUseCaseProvider.get(), fileUploadRepositoryProvider.get(), getCalendarParticipantsUseCaseProvider.get());
  }
}
