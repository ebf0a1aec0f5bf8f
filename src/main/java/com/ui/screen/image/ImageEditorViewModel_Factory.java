/*
 * Dagger factory that builds ImageEditorViewModel from three providers: the chat emoticon use
 * case, a Context, and the SavedStateHandle. Hilt resolves the providers and calls get when the
 * view model is first requested.
 */
package com.ui.screen.image;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.chat.GetChatEmoticonListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency as the application context rather than an
 * activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ImageEditorViewModel_Factory implements Factory<ImageEditorViewModel> {
  /**
   * The providers are stored unresolved; nothing is fetched from them until get runs.
   */
  public final Provider<GetChatEmoticonListUseCase> chatEmoticonListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> stateHandleProvider;

  public ImageEditorViewModel_Factory(
      Provider<GetChatEmoticonListUseCase> chatEmoticonListUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider) {
    this.chatEmoticonListUseCaseProvider = chatEmoticonListUseCaseProvider;
    this.contextProvider = contextProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public ImageEditorViewModel get() {
    // Each call pulls a fresh value from every provider in argument order and constructs a new
    // view model, so this factory does no caching itself.
    return newInstance(chatEmoticonListUseCaseProvider.get(), contextProvider.get(), stateHandleProvider.get());
  }

  /**
   * Static creator used by Dagger's wiring; it only stores the three providers.
   */
  public static ImageEditorViewModel_Factory create(
      Provider<GetChatEmoticonListUseCase> chatEmoticonListUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider) {
    return new ImageEditorViewModel_Factory(chatEmoticonListUseCaseProvider, contextProvider, stateHandleProvider);
  }

  /**
   * Builds a view model from already resolved dependencies, bypassing the providers; get uses this
   * too, so construction lives in one place.
   */
  public static ImageEditorViewModel newInstance(
      GetChatEmoticonListUseCase chatEmoticonListUseCase, Context context,
      SavedStateHandle stateHandle) {
    return new ImageEditorViewModel(chatEmoticonListUseCase, context, stateHandle);
  }
}
