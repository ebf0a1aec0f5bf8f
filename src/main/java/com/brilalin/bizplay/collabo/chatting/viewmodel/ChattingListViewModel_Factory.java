/*
 * Builds ChattingListViewModel instances for Dagger from ten dependency providers. The
 * constructor, or the static create wrapper, only stores the providers, and they are resolved only
 * when get() runs. get() takes one value from each provider and hands them, in constructor order,
 * to newInstance, which only calls the ViewModel constructor. Code that already holds the
 * dependencies can call newInstance directly and skip the providers.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import android.content.Context;

import com.domain.usecase.chat.DeleteChatRoomUseCase;
import com.domain.usecase.chat.GetChattingMessageUseCase;
import com.domain.usecase.chat.ReadChattingMessageUseCase;
import com.domain.usecase.chat.UpdateChatRoomFixUseCase;
import com.domain.usecase.chat.UpdateChattingRoomNameAllUseCase;
import com.domain.usecase.chat.UpdateChattingRoomNameMeUseCase;
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepository;
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency as Hilt's ApplicationContext binding, so
 * contextProvider yields the application context rather than an activity or view context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChattingListViewModel_Factory implements Factory<ChattingListViewModel> {
  // Each provider field matches one ChattingListViewModel constructor parameter. Adding a
  // dependency there means adding a field, a constructor parameter, a create parameter, and an
  // argument in get() and newInstance at the same position.
  public final Provider<ChattingListRepository> chattingListRepositoryProvider;

  public final Provider<FlowNotificationManager> flowNotificationManagerProvider;

  public final Provider<ReadChattingMessageUseCase> readChattingMessageUseCaseProvider;

  public final Provider<UpdateChattingRoomNameAllUseCase> updateChattingRoomNameAllUseCaseProvider;

  public final Provider<UpdateChattingRoomNameMeUseCase> updateChattingRoomNameMeUseCaseProvider;

  public final Provider<GetChattingMessageUseCase> getChattingMessageUseCaseProvider;

  public final Provider<UpdateChatRoomFixUseCase> updateChatRoomFixUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<DeleteChatRoomUseCase> deleteChatRoomUseCaseProvider;

  // Declared last, so the context is also the last value resolved in get().
  public final Provider<Context> contextProvider;

  // Only stores the providers; none of them is asked for a value here.
  public ChattingListViewModel_Factory(Provider<ChattingListRepository> chattingListRepositoryProvider,
      Provider<FlowNotificationManager> flowNotificationManagerProvider,
      Provider<ReadChattingMessageUseCase> readChattingMessageUseCaseProvider,
      Provider<UpdateChattingRoomNameAllUseCase> updateChattingRoomNameAllUseCaseProvider,
      Provider<UpdateChattingRoomNameMeUseCase> updateChattingRoomNameMeUseCaseProvider,
      Provider<GetChattingMessageUseCase> getChattingMessageUseCaseProvider,
      Provider<UpdateChatRoomFixUseCase> updateChatRoomFixUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<DeleteChatRoomUseCase> deleteChatRoomUseCaseProvider,
      Provider<Context> contextProvider) {
    this.chattingListRepositoryProvider = chattingListRepositoryProvider;
    this.flowNotificationManagerProvider = flowNotificationManagerProvider;
    this.readChattingMessageUseCaseProvider = readChattingMessageUseCaseProvider;
    this.updateChattingRoomNameAllUseCaseProvider = updateChattingRoomNameAllUseCaseProvider;
    this.updateChattingRoomNameMeUseCaseProvider = updateChattingRoomNameMeUseCaseProvider;
    this.getChattingMessageUseCaseProvider = getChattingMessageUseCaseProvider;
    this.updateChatRoomFixUseCaseProvider = updateChatRoomFixUseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.deleteChatRoomUseCaseProvider = deleteChatRoomUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChattingListViewModel get() {
    // Arguments are evaluated left to right, so the repository is resolved first and the context
    // last. If, for example, the fourth provider throws, the first three values are already taken,
    // the rest are not, and no ViewModel is created.
    return newInstance(chattingListRepositoryProvider.get(), flowNotificationManagerProvider.get(), readChattingMessageUseCaseProvider.get(), updateChattingRoomNameAllUseCaseProvider.get(), updateChattingRoomNameMeUseCaseProvider.get(), getChattingMessageUseCaseProvider.get(), updateChatRoomFixUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), deleteChatRoomUseCaseProvider.get(), contextProvider.get());
  }

  // Static equivalent of the constructor, returning a factory over the same ten providers.
  public static ChattingListViewModel_Factory create(
      Provider<ChattingListRepository> chattingListRepositoryProvider,
      Provider<FlowNotificationManager> flowNotificationManagerProvider,
      Provider<ReadChattingMessageUseCase> readChattingMessageUseCaseProvider,
      Provider<UpdateChattingRoomNameAllUseCase> updateChattingRoomNameAllUseCaseProvider,
      Provider<UpdateChattingRoomNameMeUseCase> updateChattingRoomNameMeUseCaseProvider,
      Provider<GetChattingMessageUseCase> getChattingMessageUseCaseProvider,
      Provider<UpdateChatRoomFixUseCase> updateChatRoomFixUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<DeleteChatRoomUseCase> deleteChatRoomUseCaseProvider,
      Provider<Context> contextProvider) {
    return new ChattingListViewModel_Factory(chattingListRepositoryProvider, flowNotificationManagerProvider, readChattingMessageUseCaseProvider, updateChattingRoomNameAllUseCaseProvider, updateChattingRoomNameMeUseCaseProvider, getChattingMessageUseCaseProvider, updateChatRoomFixUseCaseProvider, getFuncDeployListUseCaseProvider, deleteChatRoomUseCaseProvider, contextProvider);
  }

  // Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
  // instead of silently swapping dependencies.
  public static ChattingListViewModel newInstance(ChattingListRepository chattingListRepository,
      FlowNotificationManager flowNotificationManager,
      ReadChattingMessageUseCase readChattingMessageUseCase,
      UpdateChattingRoomNameAllUseCase updateChattingRoomNameAllUseCase,
      UpdateChattingRoomNameMeUseCase updateChattingRoomNameMeUseCase,
      GetChattingMessageUseCase getChattingMessageUseCase,
      UpdateChatRoomFixUseCase updateChatRoomFixUseCase,
      GetFuncDeployListUseCase getFuncDeployListUseCase, DeleteChatRoomUseCase deleteChatRoomUseCase,
      Context context) {
    // No null checks are made here; whatever the caller passes goes straight to the ViewModel
    // constructor.
    return new ChattingListViewModel(chattingListRepository, flowNotificationManager, readChattingMessageUseCase, updateChattingRoomNameAllUseCase, updateChattingRoomNameMeUseCase, getChattingMessageUseCase, updateChatRoomFixUseCase, getFuncDeployListUseCase, deleteChatRoomUseCase, context);
  }
}
