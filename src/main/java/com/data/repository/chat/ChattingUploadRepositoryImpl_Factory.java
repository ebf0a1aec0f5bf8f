/*
 * Supplies ChattingUploadRepositoryImpl to Dagger by holding one provider per constructor
 * dependency and resolving them only when get() is called. The Context comes from the binding
 * qualified as the Hilt application context, as the qualifier metadata records. create() builds
 * the factory from the five providers. get() resolves them and passes the values to newInstance,
 * which is the single place that calls the constructor.
 */
package com.data.repository.chat;

import android.content.Context;

import com.data.remote.datasource.chat.ChattingRemoteDataSource;
import com.data.remote.datasource.socket.ChatSocketManager;
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSource;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChattingUploadRepositoryImpl_Factory implements Factory<ChattingUploadRepositoryImpl> {
  /**
   * Resolved from the ApplicationContext-qualified binding, so an unqualified Context binding
   * would not satisfy this dependency.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ChatSocketManager> socketManagerProvider;

  public final Provider<ChattingDataSource> chattingDataSourceProvider;

  public final Provider<ChattingRemoteDataSource> chattingRemoteDataSourceProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  public ChattingUploadRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ChatSocketManager> socketManagerProvider,
      Provider<ChattingDataSource> chattingDataSourceProvider,
      Provider<ChattingRemoteDataSource> chattingRemoteDataSourceProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider) {
    this.contextProvider = contextProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.chattingDataSourceProvider = chattingDataSourceProvider;
    this.chattingRemoteDataSourceProvider = chattingRemoteDataSourceProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
  }

  @Override
  public ChattingUploadRepositoryImpl get() {
    // Every provider is resolved once per call, in the constructor's parameter order. The argument
    // list here, newInstance and the constructor must change together when a dependency is added,
    // removed or reordered.
    return newInstance(contextProvider.get(), socketManagerProvider.get(), chattingDataSourceProvider.get(), chattingRemoteDataSourceProvider.get(), funcDeployListManagerProvider.get());
  }

  public static ChattingUploadRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ChatSocketManager> socketManagerProvider,
      Provider<ChattingDataSource> chattingDataSourceProvider,
      Provider<ChattingRemoteDataSource> chattingRemoteDataSourceProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider) {
    return new ChattingUploadRepositoryImpl_Factory(contextProvider, socketManagerProvider, chattingDataSourceProvider, chattingRemoteDataSourceProvider, funcDeployListManagerProvider);
  }

  public static ChattingUploadRepositoryImpl newInstance(Context context,
      ChatSocketManager socketManager, ChattingDataSource chattingDataSource,
      ChattingRemoteDataSource chattingRemoteDataSource,
      FuncDeployListManager funcDeployListManager) {
    // Nothing is cached here, so each call yields a separate repository even if the providers hand
    // back shared dependencies.
    return new ChattingUploadRepositoryImpl(context, socketManager, chattingDataSource, chattingRemoteDataSource, funcDeployListManager);
  }
}
