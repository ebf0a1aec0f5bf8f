/*
 * Builds ChattingSocketRepositoryImpl objects for Dagger from one socket data source binding. The
 * provider is kept unresolved and queried only when get() runs, so each get() call wraps whatever
 * that provider returns in a newly constructed repository.
 */
package com.data.repository.chat;

import com.data.remote.datasource.chat.ChattingSocketDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChattingSocketRepositoryImpl_Factory implements Factory<ChattingSocketRepositoryImpl> {
  public final Provider<ChattingSocketDataSource> dataSourceProvider;

  public ChattingSocketRepositoryImpl_Factory(
      Provider<ChattingSocketDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ChattingSocketRepositoryImpl get() {
    // The data source is resolved at call time rather than in the constructor. It then goes
    // through newInstance, so both entry points build the object the same way.
    return newInstance(dataSourceProvider.get());
  }

  public static ChattingSocketRepositoryImpl_Factory create(
      Provider<ChattingSocketDataSource> dataSourceProvider) {
    return new ChattingSocketRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ChattingSocketRepositoryImpl newInstance(ChattingSocketDataSource dataSource) {
    return new ChattingSocketRepositoryImpl(dataSource);
  }
}
