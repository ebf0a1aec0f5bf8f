/*
 * Dagger factory for ChatSocketManagerImpl, whose dependencies are a GetFuncDeployListUseCase and
 * the application Context. create wraps the two providers. get asks each provider once, use case
 * first, and passes both values to newInstance, which calls the constructor directly.
 */
package com.data.remote.datasource.socket;

import android.content.Context;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. This factory itself builds a new manager on
 * every get, so whether one instance is shared depends on the wrapper its caller puts around it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChatSocketManagerImpl_Factory implements Factory<ChatSocketManagerImpl> {
  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public ChatSocketManagerImpl_Factory(Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatSocketManagerImpl get() {
    return newInstance(getFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static ChatSocketManagerImpl_Factory create(Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new ChatSocketManagerImpl_Factory(getFuncDeployListUseCaseProvider, contextProvider);
  }

  /**
   * The order of arguments must match the constructor: the use case comes first and the context
   * second.
   */
  public static ChatSocketManagerImpl newInstance(GetFuncDeployListUseCase getFuncDeployListUseCase, Context context) {
    return new ChatSocketManagerImpl(getFuncDeployListUseCase, context);
  }
}
