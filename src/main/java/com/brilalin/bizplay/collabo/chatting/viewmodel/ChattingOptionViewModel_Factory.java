/*
 * Builds ChattingOptionViewModel instances for Dagger from five providers: two reaction-emoji use
 * cases, the deploy list use case, a SavedStateHandle and a Context. get() resolves each provider
 * once, in constructor order, and passes the values to newInstance, which only calls the ViewModel
 * constructor. create is a static wrapper over the constructor.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.chat.DeleteChatReactionEmojiUseCase;
import com.domain.usecase.chat.PostChatReactionEmojiUseCase;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency as Hilt's ApplicationContext binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChattingOptionViewModel_Factory implements Factory<ChattingOptionViewModel> {
  public final Provider<PostChatReactionEmojiUseCase> postChatReactionEmojiUseCaseProvider;

  public final Provider<DeleteChatReactionEmojiUseCase> deleteChatReactionEmojiUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  // In Hilt a SavedStateHandle belongs to a single ViewModel, so each value from this provider
  // goes to the instance built in the same get() call.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Context> contextProvider;

  public ChattingOptionViewModel_Factory(
      Provider<PostChatReactionEmojiUseCase> postChatReactionEmojiUseCaseProvider,
      Provider<DeleteChatReactionEmojiUseCase> deleteChatReactionEmojiUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    this.postChatReactionEmojiUseCaseProvider = postChatReactionEmojiUseCaseProvider;
    this.deleteChatReactionEmojiUseCaseProvider = deleteChatReactionEmojiUseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChattingOptionViewModel get() {
    // Resolution runs left to right, with the post-emoji use case first and the context last. A
    // provider that throws stops the call before any ViewModel exists.
    return newInstance(postChatReactionEmojiUseCaseProvider.get(), deleteChatReactionEmojiUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), savedStateHandleProvider.get(), contextProvider.get());
  }

  public static ChattingOptionViewModel_Factory create(
      Provider<PostChatReactionEmojiUseCase> postChatReactionEmojiUseCaseProvider,
      Provider<DeleteChatReactionEmojiUseCase> deleteChatReactionEmojiUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    return new ChattingOptionViewModel_Factory(postChatReactionEmojiUseCaseProvider, deleteChatReactionEmojiUseCaseProvider, getFuncDeployListUseCaseProvider, savedStateHandleProvider, contextProvider);
  }

  // Parameter order here fixes argument order in get(); the five types differ, so a mismatch is a
  // compile error.
  public static ChattingOptionViewModel newInstance(
      PostChatReactionEmojiUseCase postChatReactionEmojiUseCase,
      DeleteChatReactionEmojiUseCase deleteChatReactionEmojiUseCase,
      GetFuncDeployListUseCase getFuncDeployListUseCase, SavedStateHandle savedStateHandle,
      Context context) {
    // Passes its arguments through unchanged, with no null checks.
    return new ChattingOptionViewModel(postChatReactionEmojiUseCase, deleteChatReactionEmojiUseCase, getFuncDeployListUseCase, savedStateHandle, context);
  }
}
