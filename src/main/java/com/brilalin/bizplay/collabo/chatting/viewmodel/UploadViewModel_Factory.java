/*
 * Builds UploadViewModel instances for Dagger from six providers kept as fields. get resolves each
 * provider on every call and passes the values, in constructor order, to newInstance, which calls
 * the constructor directly; create only wraps the providers. Per the qualifier metadata, the
 * Context is the application context and the dispatcher carries the core.domain.di.Dispatcher
 * qualifier.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import android.content.Context;

import com.data.remote.datasource.socket.ChatSocketManager;
import com.domain.usecase.chat.CreateChatMessageUseCase;
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "core.domain.di.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadViewModel_Factory implements Factory<UploadViewModel> {
  // Supplies the application context, per the ApplicationContext qualifier listed above.
  public final Provider<Context> contextProvider;

  public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public final Provider<CreateChatMessageUseCase> createChatMessageUseCaseProvider;

  public final Provider<ChatSocketManager> socketManagerProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  // Dispatcher handed to the view model as its I/O dispatcher; qualified by
  // core.domain.di.Dispatcher.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Stores the providers without calling them, so nothing is resolved until get.
  public UploadViewModel_Factory(Provider<Context> contextProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<CreateChatMessageUseCase> createChatMessageUseCaseProvider,
      Provider<ChatSocketManager> socketManagerProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
    this.createChatMessageUseCaseProvider = createChatMessageUseCaseProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UploadViewModel get() {
    return newInstance(contextProvider.get(), fileUploadRepositoryProvider.get(), createChatMessageUseCaseProvider.get(), socketManagerProvider.get(), getFuncDeployListUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  // Equivalent to the constructor; lets generated component code obtain the factory through a
  // static method.
  public static UploadViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<CreateChatMessageUseCase> createChatMessageUseCaseProvider,
      Provider<ChatSocketManager> socketManagerProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UploadViewModel_Factory(contextProvider, fileUploadRepositoryProvider, createChatMessageUseCaseProvider, socketManagerProvider, getFuncDeployListUseCaseProvider, ioDispatcherProvider);
  }

  // Constructs the view model directly from already resolved values, bypassing the providers.
  public static UploadViewModel newInstance(Context context,
      FileUploadRepository fileUploadRepository, CreateChatMessageUseCase createChatMessageUseCase,
      ChatSocketManager socketManager, GetFuncDeployListUseCase getFuncDeployListUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new UploadViewModel(context, fileUploadRepository, createChatMessageUseCase, socketManager, getFuncDeployListUseCase, ioDispatcher);
  }
}
