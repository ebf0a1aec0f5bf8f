/*
 * Builds HomeSettingViewModel instances for Dagger from five providers: the home tab setting list
 * and update use cases, GetDvsnTreeYnUseCase, a Context and a SavedStateHandle. The constructor or
 * create stores the providers; each get call then asks every provider for a value and passes the
 * five results to newInstance, which calls the view model constructor. The argument order in get,
 * newInstance and the view model constructor must match, so adding or reordering a dependency
 * means changing all three together.
 */
package team.flow.home.setting;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import core.domain.usecase.home.GetDvsnTreeYnUseCase;
import core.domain.usecase.home.setting.GetHomeTabSettingListUseCase;
import core.domain.usecase.home.setting.UpdateHomeTabSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier recorded here means the Context provider must supply the
 * application context.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HomeSettingViewModel_Factory implements Factory<HomeSettingViewModel> {
  public final Provider<GetHomeTabSettingListUseCase> homeTabSettingListUseCaseProvider;

  public final Provider<UpdateHomeTabSettingUseCase> updateHomeTabSettingUseCaseProvider;

  public final Provider<GetDvsnTreeYnUseCase> getDvsnTreeYnUseCaseProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> handleProvider;

  public HomeSettingViewModel_Factory(
      Provider<GetHomeTabSettingListUseCase> homeTabSettingListUseCaseProvider,
      Provider<UpdateHomeTabSettingUseCase> updateHomeTabSettingUseCaseProvider,
      Provider<GetDvsnTreeYnUseCase> getDvsnTreeYnUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> handleProvider) {
    this.homeTabSettingListUseCaseProvider = homeTabSettingListUseCaseProvider;
    this.updateHomeTabSettingUseCaseProvider = updateHomeTabSettingUseCaseProvider;
    this.getDvsnTreeYnUseCaseProvider = getDvsnTreeYnUseCaseProvider;
    this.contextProvider = contextProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public HomeSettingViewModel get() {
    // All five providers are asked on every call, so whether dependencies are shared between view
    // models depends on each provider, not on this factory.
    return newInstance(homeTabSettingListUseCaseProvider.get(), updateHomeTabSettingUseCaseProvider.get(), getDvsnTreeYnUseCaseProvider.get(), contextProvider.get(), handleProvider.get());
  }

  // Static entry point that only wraps the providers; nothing is fetched until get runs.
  public static HomeSettingViewModel_Factory create(
      Provider<GetHomeTabSettingListUseCase> homeTabSettingListUseCaseProvider,
      Provider<UpdateHomeTabSettingUseCase> updateHomeTabSettingUseCaseProvider,
      Provider<GetDvsnTreeYnUseCase> getDvsnTreeYnUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> handleProvider) {
    return new HomeSettingViewModel_Factory(homeTabSettingListUseCaseProvider, updateHomeTabSettingUseCaseProvider, getDvsnTreeYnUseCaseProvider, contextProvider, handleProvider);
  }

  public static HomeSettingViewModel newInstance(
      GetHomeTabSettingListUseCase homeTabSettingListUseCase,
      UpdateHomeTabSettingUseCase updateHomeTabSettingUseCase,
      GetDvsnTreeYnUseCase getDvsnTreeYnUseCase, Context context, SavedStateHandle handle) {
    return new HomeSettingViewModel(homeTabSettingListUseCase, updateHomeTabSettingUseCase, getDvsnTreeYnUseCase, context, handle);
  }
}
