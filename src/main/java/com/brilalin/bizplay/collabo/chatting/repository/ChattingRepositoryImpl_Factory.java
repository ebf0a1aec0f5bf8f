/*
 * Assembles ChattingRepositoryImpl for Dagger from five providers: an application Context, a
 * ChattingDataSource, a remote and a local chat data source, and a FuncDeployListManager. The
 * constructor and create only store the providers. Each get call then pulls one value from every
 * provider in constructor-parameter order and passes them to newInstance. Adding or reordering a
 * repository dependency therefore means changing the fields, both constructors, get, create and
 * newInstance together, or arguments will land in the wrong slots.
 */
package com.brilalin.bizplay.collabo.chatting.repository;

import android.content.Context;

import com.data.remote.datasource.chat.ChattingLocalDataSource;
import com.data.remote.datasource.chat.ChattingRemoteDataSource;
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSource;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the Context parameter carries a qualifier, so it must come from the application-context
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChattingRepositoryImpl_Factory implements Factory<ChattingRepositoryImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Provider for ChattingDataSource, a separate type from the remote data source below; both are
   * passed to the repository.
   */
  public final Provider<ChattingDataSource> chattingDataSourceProvider;

  public final Provider<ChattingRemoteDataSource> chattingRemoteDataSourceProvider;

  public final Provider<ChattingLocalDataSource> chattingLocalDataSourceProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ChattingRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ChattingDataSource> chattingDataSourceProvider,
      Provider<ChattingRemoteDataSource> chattingRemoteDataSourceProvider,
      Provider<ChattingLocalDataSource> chattingLocalDataSourceProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider) {
    this.contextProvider = contextProvider;
    this.chattingDataSourceProvider = chattingDataSourceProvider;
    this.chattingRemoteDataSourceProvider = chattingRemoteDataSourceProvider;
    this.chattingLocalDataSourceProvider = chattingLocalDataSourceProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
  }

  @Override
  public ChattingRepositoryImpl get() {
    // Resolves all five providers on each call, so a provider that throws stops the repository
    // from being built.
    return newInstance(contextProvider.get(), chattingDataSourceProvider.get(), chattingRemoteDataSourceProvider.get(), chattingLocalDataSourceProvider.get(), funcDeployListManagerProvider.get());
  }

  /**
   * Static entry point the Dagger component uses to wire this factory from its providers.
   */
  public static ChattingRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ChattingDataSource> chattingDataSourceProvider,
      Provider<ChattingRemoteDataSource> chattingRemoteDataSourceProvider,
      Provider<ChattingLocalDataSource> chattingLocalDataSourceProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider) {
    return new ChattingRepositoryImpl_Factory(contextProvider, chattingDataSourceProvider, chattingRemoteDataSourceProvider, chattingLocalDataSourceProvider, funcDeployListManagerProvider);
  }

  /**
   * Builds the repository directly from ready instances, taking arguments in the same order get
   * supplies them.
   */
  public static ChattingRepositoryImpl newInstance(Context context,
      ChattingDataSource chattingDataSource, ChattingRemoteDataSource chattingRemoteDataSource,
      ChattingLocalDataSource chattingLocalDataSource,
      FuncDeployListManager funcDeployListManager) {
    return new ChattingRepositoryImpl(context, chattingDataSource, chattingRemoteDataSource, chattingLocalDataSource, funcDeployListManager);
  }
}
