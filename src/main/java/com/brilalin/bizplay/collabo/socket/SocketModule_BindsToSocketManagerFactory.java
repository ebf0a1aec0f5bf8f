/*
 * Supplies the SocketManager binding in the same way as the chat socket factory: get() resolves a
 * Context and a GetFuncDeployListUseCase and hands them to SocketModule's bindsToSocketManager,
 * refusing a null result.
 */
package com.brilalin.bizplay.collabo.socket;

import android.content.Context;

import com.data.remote.datasource.socket.SocketManager;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SocketModule_BindsToSocketManagerFactory implements Factory<SocketManager> {
  public final Provider<Context> contextProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  /**
   * The Context comes first and the use case second. This is the reverse of the chat socket
   * factory, so code copied between the two must reorder its arguments.
   */
  public SocketModule_BindsToSocketManagerFactory(Provider<Context> contextProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  @Override
  public SocketManager get() {
    // Both providers are resolved on every call, so a new manager is built each time unless the
    // component caches this factory.
    return bindsToSocketManager(contextProvider.get(), getFuncDeployListUseCaseProvider.get());
  }

  public static SocketModule_BindsToSocketManagerFactory create(
      Provider<Context> contextProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new SocketModule_BindsToSocketManagerFactory(contextProvider, getFuncDeployListUseCaseProvider);
  }

  public static SocketManager bindsToSocketManager(Context context,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.bindsToSocketManager(context, getFuncDeployListUseCase));
  }
}
