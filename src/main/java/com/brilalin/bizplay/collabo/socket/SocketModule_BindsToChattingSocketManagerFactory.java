/*
 * Supplies the ChatSocketManager binding: each get() takes a GetFuncDeployListUseCase and a
 * Context from their providers and passes them to SocketModule's bindsToChattingSocketManager,
 * refusing a null result.
 */
package com.brilalin.bizplay.collabo.socket;

import android.content.Context;

import com.data.remote.datasource.socket.ChatSocketManager;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope and application-context qualifier are recorded as metadata only. get()
 * itself builds a new manager on every call, so any sharing depends on whatever caches this
 * factory in the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SocketModule_BindsToChattingSocketManagerFactory implements Factory<ChatSocketManager> {
  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public SocketModule_BindsToChattingSocketManagerFactory(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatSocketManager get() {
    return bindsToChattingSocketManager(getFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get() runs.
   */
  public static SocketModule_BindsToChattingSocketManagerFactory create(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new SocketModule_BindsToChattingSocketManagerFactory(getFuncDeployListUseCaseProvider, contextProvider);
  }

  public static ChatSocketManager bindsToChattingSocketManager(
      GetFuncDeployListUseCase getFuncDeployListUseCase, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.bindsToChattingSocketManager(getFuncDeployListUseCase, context));
  }
}
