/*
 * Supplies DevSettingViewModel objects to Dagger from four use-case providers. The constructor and
 * create only store the providers. get() pulls one value from each provider and hands them to
 * newInstance, which calls the constructor. Nothing is cached, so each get() yields a new view
 * model and asks every provider again.
 */
package com.brilalin.bizplay.collabo.feature.devsetting;

import core.domain.usecase.GetDevSettingsUseCase;
import core.domain.usecase.UpdateEditorLogEnableUseCase;
import core.domain.usecase.UpdateGalleryEditEnableUseCase;
import core.domain.usecase.UpdateLogEnableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevSettingViewModel_Factory implements Factory<DevSettingViewModel> {
  /**
   * Held until get() runs, so the use cases are fetched only when a view model is built, not when
   * the factory is built.
   */
  public final Provider<GetDevSettingsUseCase> getDevSettingsUseCaseProvider;

  public final Provider<UpdateEditorLogEnableUseCase> updateEditorLogEnableUseCaseProvider;

  public final Provider<UpdateLogEnableUseCase> updateLogEnableUseCaseProvider;

  public final Provider<UpdateGalleryEditEnableUseCase> updateGalleryEditEnableUseCaseProvider;

  public DevSettingViewModel_Factory(Provider<GetDevSettingsUseCase> getDevSettingsUseCaseProvider,
      Provider<UpdateEditorLogEnableUseCase> updateEditorLogEnableUseCaseProvider,
      Provider<UpdateLogEnableUseCase> updateLogEnableUseCaseProvider,
      Provider<UpdateGalleryEditEnableUseCase> updateGalleryEditEnableUseCaseProvider) {
    this.getDevSettingsUseCaseProvider = getDevSettingsUseCaseProvider;
    this.updateEditorLogEnableUseCaseProvider = updateEditorLogEnableUseCaseProvider;
    this.updateLogEnableUseCaseProvider = updateLogEnableUseCaseProvider;
    this.updateGalleryEditEnableUseCaseProvider = updateGalleryEditEnableUseCaseProvider;
  }

  @Override
  public DevSettingViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order, and
    // a provider that throws stops the later ones from being asked.
    return newInstance(getDevSettingsUseCaseProvider.get(), updateEditorLogEnableUseCaseProvider.get(), updateLogEnableUseCaseProvider.get(), updateGalleryEditEnableUseCaseProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same four providers.
   */
  public static DevSettingViewModel_Factory create(
      Provider<GetDevSettingsUseCase> getDevSettingsUseCaseProvider,
      Provider<UpdateEditorLogEnableUseCase> updateEditorLogEnableUseCaseProvider,
      Provider<UpdateLogEnableUseCase> updateLogEnableUseCaseProvider,
      Provider<UpdateGalleryEditEnableUseCase> updateGalleryEditEnableUseCaseProvider) {
    return new DevSettingViewModel_Factory(getDevSettingsUseCaseProvider, updateEditorLogEnableUseCaseProvider, updateLogEnableUseCaseProvider, updateGalleryEditEnableUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four use cases build the view model without any
   * providers.
   */
  public static DevSettingViewModel newInstance(GetDevSettingsUseCase getDevSettingsUseCase,
      UpdateEditorLogEnableUseCase updateEditorLogEnableUseCase,
      UpdateLogEnableUseCase updateLogEnableUseCase,
      UpdateGalleryEditEnableUseCase updateGalleryEditEnableUseCase) {
    return new DevSettingViewModel(getDevSettingsUseCase, updateEditorLogEnableUseCase, updateLogEnableUseCase, updateGalleryEditEnableUseCase);
  }
}
