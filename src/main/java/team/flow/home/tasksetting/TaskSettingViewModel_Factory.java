/*
 * Builds TaskSettingViewModel instances for Dagger from four providers: a use case that gets and
 * one that updates the home-tab widget setting, a SavedStateHandle and a Context. The constructor
 * only stores the providers. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor directly, so every get() yields a new view
 * model.
 */
package team.flow.home.tasksetting;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import core.domain.usecase.home.tasksetting.GetHomeTabWidgetSettingUseCase;
import core.domain.usecase.home.tasksetting.UpdateHomeTabWidgetSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that one of this factory's inputs carries the ApplicationContext
 * qualifier; no scope is named, so the factory itself is unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TaskSettingViewModel_Factory implements Factory<TaskSettingViewModel> {
  public final Provider<GetHomeTabWidgetSettingUseCase> getSettingUseCaseProvider;

  public final Provider<UpdateHomeTabWidgetSettingUseCase> updateSettingUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Context> contextProvider;

  public TaskSettingViewModel_Factory(
      Provider<GetHomeTabWidgetSettingUseCase> getSettingUseCaseProvider,
      Provider<UpdateHomeTabWidgetSettingUseCase> updateSettingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    this.getSettingUseCaseProvider = getSettingUseCaseProvider;
    this.updateSettingUseCaseProvider = updateSettingUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskSettingViewModel get() {
    // The providers are queried on every call, in constructor-parameter order; whether each
    // returns a fresh or a shared object depends on its own binding.
    return newInstance(getSettingUseCaseProvider.get(), updateSettingUseCaseProvider.get(), savedStateHandleProvider.get(), contextProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are not checked here, so a null provider fails
   * only when get() runs.
   */
  public static TaskSettingViewModel_Factory create(
      Provider<GetHomeTabWidgetSettingUseCase> getSettingUseCaseProvider,
      Provider<UpdateHomeTabWidgetSettingUseCase> updateSettingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    return new TaskSettingViewModel_Factory(getSettingUseCaseProvider, updateSettingUseCaseProvider, savedStateHandleProvider, contextProvider);
  }

  /**
   * Builds a view model from already-resolved dependencies, bypassing the providers, so callers
   * can pass instances directly.
   */
  public static TaskSettingViewModel newInstance(GetHomeTabWidgetSettingUseCase getSettingUseCase,
      UpdateHomeTabWidgetSettingUseCase updateSettingUseCase, SavedStateHandle savedStateHandle,
      Context context) {
    return new TaskSettingViewModel(getSettingUseCase, updateSettingUseCase, savedStateHandle, context);
  }
}
