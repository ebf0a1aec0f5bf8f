/*
 * Supplies ChattingLocalDataSourceImpl instances from a ChattingDao and a CoroutineDispatcher
 * picked by the Dispatcher qualifier. create() stores both providers. get() resolves them and
 * passes them to newInstance, which invokes the constructor. Only the dispatcher carries a
 * qualifier; the DAO is injected by type alone. The empty ScopeMetadata means each get() creates a
 * new data source.
 */
package com.data.remote.datasource.chat;

import com.brilalin.bizplay.collabo.chatting.room.ChattingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChattingLocalDataSourceImpl_Factory implements Factory<ChattingLocalDataSourceImpl> {
  public final Provider<ChattingDao> chattingDaoProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChattingLocalDataSourceImpl_Factory(Provider<ChattingDao> daoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Assigned from the constructor parameter named daoProvider.
    this.chattingDaoProvider = daoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChattingLocalDataSourceImpl get() {
    // The DAO is requested before the dispatcher. Each call builds a fresh
    // ChattingLocalDataSourceImpl.
    return newInstance(chattingDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static ChattingLocalDataSourceImpl_Factory create(
      Provider<ChattingDao> daoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChattingLocalDataSourceImpl_Factory(daoProvider, ioDispatcherProvider);
  }

  public static ChattingLocalDataSourceImpl newInstance(ChattingDao dao,
      CoroutineDispatcher ioDispatcher) {
    return new ChattingLocalDataSourceImpl(dao, ioDispatcher);
  }
}
