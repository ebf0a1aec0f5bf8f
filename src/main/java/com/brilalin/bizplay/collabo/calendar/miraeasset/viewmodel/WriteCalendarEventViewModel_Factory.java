/*
 * Creates WriteCalendarEventViewModel for Dagger from nine providers: calendar, file-upload and
 * video repositories; the GetBuyR001UseCase; the available-location and location-management use
 * cases; the function-deploy list use case; a SavedStateHandle; and an application Context. The
 * constructor and create only store the providers. Each get call resolves every provider once and
 * forwards the values to newInstance, matching its parameter order exactly.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.location.CUDManageLocation;
import com.domain.usecase.location.GetAvailableLocation;
import com.domain.usecase.user.GetBuyR001UseCase;
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository;
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository;
import com.brilalin.bizplay.collabo.video.VideoRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WriteCalendarEventViewModel_Factory implements Factory<WriteCalendarEventViewModel> {
  /**
   * Every provider below is resolved once per get call, never at construction.
   */
  public final Provider<EwsCalendarRepository> repositoryProvider;

  public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public final Provider<VideoRepository> videoRepositoryProvider;

  public final Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider;

  /**
   * Supplies the use case that the view model receives as getAvailableLocation, fifth in every
   * parameter list.
   */
  public final Provider<GetAvailableLocation> getAvailableLocationProvider;

  public final Provider<CUDManageLocation> cudManageLocationProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  /**
   * Here SavedStateHandle comes before Context, unlike CalendarEventViewModel_Factory, where
   * Context comes first. Keep this order when adding parameters.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Context> contextProvider;

  /**
   * Takes the nine providers in the view model's parameter order and keeps them unresolved.
   */
  public WriteCalendarEventViewModel_Factory(Provider<EwsCalendarRepository> repositoryProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetAvailableLocation> getAvailableLocationProvider,
      Provider<CUDManageLocation> cudManageLocationProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.getBuyR001UsecaseProvider = getBuyR001UsecaseProvider;
    this.getAvailableLocationProvider = getAvailableLocationProvider;
    this.cudManageLocationProvider = cudManageLocationProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    // These are assignments only; no provider is called here, so building the factory resolves
    // nothing.
    this.contextProvider = contextProvider;
  }

  @Override
  public WriteCalendarEventViewModel get() {
    // Resolution runs left to right, from the repository provider to the Context provider. A
    // provider that throws stops construction before the view model exists.
    return newInstance(repositoryProvider.get(), fileUploadRepositoryProvider.get(), videoRepositoryProvider.get(), getBuyR001UsecaseProvider.get(), getAvailableLocationProvider.get(), cudManageLocationProvider.get(), getFuncDeployListUseCaseProvider.get(), savedStateHandleProvider.get(), contextProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical parameters in the same order.
   */
  public static WriteCalendarEventViewModel_Factory create(
      Provider<EwsCalendarRepository> repositoryProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetAvailableLocation> getAvailableLocationProvider,
      Provider<CUDManageLocation> cudManageLocationProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    return new WriteCalendarEventViewModel_Factory(repositoryProvider, fileUploadRepositoryProvider, videoRepositoryProvider, getBuyR001UsecaseProvider, getAvailableLocationProvider, cudManageLocationProvider, getFuncDeployListUseCaseProvider, savedStateHandleProvider, contextProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies. Callers must supply them in this
   * order, which matches the view model constructor.
   */
  public static WriteCalendarEventViewModel newInstance(EwsCalendarRepository repository,
      FileUploadRepository fileUploadRepository, VideoRepository videoRepository,
      GetBuyR001UseCase getBuyR001Usecase, GetAvailableLocation getAvailableLocation,
      CUDManageLocation cudManageLocation, GetFuncDeployListUseCase getFuncDeployListUseCase,
      SavedStateHandle savedStateHandle, Context context) {
    return new WriteCalendarEventViewModel(repository, fileUploadRepository, videoRepository, getBuyR001Usecase, getAvailableLocation, cudManageLocation, getFuncDeployListUseCase, savedStateHandle, context);
  }
}
