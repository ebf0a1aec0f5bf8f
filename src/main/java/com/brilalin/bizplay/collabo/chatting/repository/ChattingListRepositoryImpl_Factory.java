/*
 * Lets Dagger create ChattingListRepositoryImpl. create() wraps a data-source provider. get() asks
 * that provider for a data source on every call and passes it to newInstance(), which only runs
 * the constructor.
 */
package com.brilalin.bizplay.collabo.chatting.repository;

import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies ChattingListRepositoryImpl with its chat data source. No scope is declared, so every
 * get() builds a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChattingListRepositoryImpl_Factory implements Factory<ChattingListRepositoryImpl> {
  public final Provider<ChattingDataSource> chattingDataSourceProvider;

  public ChattingListRepositoryImpl_Factory(
      Provider<ChattingDataSource> chattingDataSourceProvider) {
    this.chattingDataSourceProvider = chattingDataSourceProvider;
  }

  @Override
  public ChattingListRepositoryImpl get() {
    // The @Singleton binding in ChattingListRepositoryModule caches the result, so within the
    // singleton component this runs once.
    return newInstance(chattingDataSourceProvider.get());
  }

  public static ChattingListRepositoryImpl_Factory create(
      Provider<ChattingDataSource> chattingDataSourceProvider) {
    return new ChattingListRepositoryImpl_Factory(chattingDataSourceProvider);
  }

  public static ChattingListRepositoryImpl newInstance(ChattingDataSource chattingDataSource) {
    return new ChattingListRepositoryImpl(chattingDataSource);
  }
}
