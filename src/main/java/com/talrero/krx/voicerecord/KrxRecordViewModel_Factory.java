/*
 * Dagger factory for KrxRecordViewModel that keeps one provider for each constructor dependency.
 * These are the application Context, the media recorder, the file upload repository, the profile
 * use case and the function deploy list use case. get() resolves every provider at call time and
 * hands the values to newInstance, which calls the constructor directly. No scope is set, so each
 * get() returns a new view model.
 */
package com.talrero.krx.voicerecord;

import android.content.Context;

import com.domain.usecase.profile.GetProfileUseCase;
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class KrxRecordViewModel_Factory implements Factory<KrxRecordViewModel> {
   /**
    * Fields are declared in a different order from the constructor parameters. Only the parameter
    * order of the constructor, create and newInstance matters to callers.
    */
   public final Provider<Context> contextProvider;
   public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;
   public final Provider<KrxMediaRecorder> krxMediaRecorderProvider;
   public final Provider<GetProfileUseCase> profileUseCaseProvider;
   public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

   /**
    * Parameter order is context, recorder, upload repository, profile use case, then deploy list
    * use case. create and newInstance use the same order.
    */
   public KrxRecordViewModel_Factory(Provider<Context> contextProvider, Provider<KrxMediaRecorder> krxMediaRecorderProvider, Provider<FileUploadRepository> fileUploadRepositoryProvider, Provider<GetProfileUseCase> profileUseCaseProvider, Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
      this.contextProvider = contextProvider;
      this.krxMediaRecorderProvider = krxMediaRecorderProvider;
      this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
      this.profileUseCaseProvider = profileUseCaseProvider;
      this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
   }

   public static KrxRecordViewModel_Factory create(Provider<Context> contextProvider, Provider<KrxMediaRecorder> krxMediaRecorderProvider, Provider<FileUploadRepository> fileUploadRepositoryProvider, Provider<GetProfileUseCase> profileUseCaseProvider, Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
      return new KrxRecordViewModel_Factory(contextProvider, krxMediaRecorderProvider, fileUploadRepositoryProvider, profileUseCaseProvider, getFuncDeployListUseCaseProvider);
   }

   public static KrxRecordViewModel newInstance(Context context, KrxMediaRecorder krxMediaRecorder, FileUploadRepository fileUploadRepository, GetProfileUseCase profileUseCase, GetFuncDeployListUseCase getFuncDeployListUseCase) {
      return new KrxRecordViewModel(context, krxMediaRecorder, fileUploadRepository, profileUseCase, getFuncDeployListUseCase);
   }

   @Override
   public KrxRecordViewModel get() {
      // Each call asks every provider again, so two view models can receive different instances of
      // unscoped dependencies.
      return newInstance(this.contextProvider.get(), this.krxMediaRecorderProvider.get(), this.fileUploadRepositoryProvider.get(), this.profileUseCaseProvider.get(), this.getFuncDeployListUseCaseProvider.get());
   }
}
