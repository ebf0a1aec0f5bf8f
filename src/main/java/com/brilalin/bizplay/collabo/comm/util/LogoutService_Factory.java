/*
 * Builds a new LogoutService straight through its constructor from ten providers, the same
 * dependency list the module-based factory takes. create wraps the providers, get resolves them,
 * and newInstance calls the constructor. The scope metadata here is empty, and each get constructs
 * a separate object.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.content.Context;

import com.data.local.dao.PostCntnDao;
import com.brilalin.bizplay.collabo.chatting.room.ChattingDao;
import com.brilalin.bizplay.collabo.project.ProjectDao;

import core.data.retrofit.httpclients.OkHttpClientUtils;
import core.domain.usecase.ClearCacheUseCase;
import core.domain.usecase.ClearDevSettingUseCase;
import core.domain.usecase.DeleteDatabaseUseCase;
import core.domain.usecase.SetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata({"core.domain.di.Dispatcher", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class LogoutService_Factory implements Factory<LogoutService> {
  // Held as providers so that resolving each dependency waits until get is called.
  public final Provider<PostCntnDao> postCntnDaoProvider;

  public final Provider<ProjectDao> projectDaoProvider;

  public final Provider<ChattingDao> chattingDaoProvider;

  public final Provider<ClearDevSettingUseCase> clearDevSettingUseCaseProvider;

  public final Provider<ClearCacheUseCase> clearCacheUseCaseProvider;

  public final Provider<OkHttpClientUtils> okHttpClientUtilsProvider;

  public final Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  public final Provider<DeleteDatabaseUseCase> deleteDatabaseUseCaseProvider;

  // Provides the dispatcher passed to the service as its ioDispatcher argument.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Provides the Context passed to the service as its last constructor argument.
  public final Provider<Context> contextProvider;

  // Keeps the ten providers in the order of the LogoutService constructor's parameters; nothing is
  // resolved here.
  public LogoutService_Factory(
      Provider<PostCntnDao> postCntnDaoProvider,
      Provider<ProjectDao> projectDaoProvider,
      Provider<ChattingDao> chattingDaoProvider,
      Provider<ClearDevSettingUseCase> clearDevSettingUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheUseCaseProvider,
      Provider<OkHttpClientUtils> okHttpClientUtilsProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<DeleteDatabaseUseCase> deleteDatabaseUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
    this.postCntnDaoProvider = postCntnDaoProvider;
    this.projectDaoProvider = projectDaoProvider;
    this.chattingDaoProvider = chattingDaoProvider;
    this.clearDevSettingUseCaseProvider = clearDevSettingUseCaseProvider;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
    this.okHttpClientUtilsProvider = okHttpClientUtilsProvider;
    this.setFuncDeployListUseCaseProvider = setFuncDeployListUseCaseProvider;
    this.deleteDatabaseUseCaseProvider = deleteDatabaseUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogoutService get() {
    // Every call resolves all ten providers again and constructs a fresh LogoutService, so two
    // calls return two different objects.
    return newInstance(
        postCntnDaoProvider.get(),
        projectDaoProvider.get(),
        chattingDaoProvider.get(),
        clearDevSettingUseCaseProvider.get(),
        clearCacheUseCaseProvider.get(),
        okHttpClientUtilsProvider.get(),
        setFuncDeployListUseCaseProvider.get(),
        deleteDatabaseUseCaseProvider.get(),
        ioDispatcherProvider.get(),
        contextProvider.get());
  }

  // Static creator that only forwards to the constructor, with the providers in the same order.
  public static LogoutService_Factory create(
      Provider<PostCntnDao> postCntnDaoProvider,
      Provider<ProjectDao> projectDaoProvider,
      Provider<ChattingDao> chattingDaoProvider,
      Provider<ClearDevSettingUseCase> clearDevSettingUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheUseCaseProvider,
      Provider<OkHttpClientUtils> okHttpClientUtilsProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<DeleteDatabaseUseCase> deleteDatabaseUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
    return new LogoutService_Factory(
        postCntnDaoProvider,
        projectDaoProvider,
        chattingDaoProvider,
        clearDevSettingUseCaseProvider,
        clearCacheUseCaseProvider,
        okHttpClientUtilsProvider,
        setFuncDeployListUseCaseProvider,
        deleteDatabaseUseCaseProvider,
        ioDispatcherProvider,
        contextProvider);
  }

  // Builds the service directly from resolved values for callers that already hold them. The
  // argument order must match the LogoutService constructor, because values of different types are
  // passed by position.
  public static LogoutService newInstance(
      PostCntnDao postCntnDao,
      ProjectDao projectDao,
      ChattingDao chattingDao,
      ClearDevSettingUseCase clearDevSettingUseCase,
      ClearCacheUseCase clearCacheUseCase,
      OkHttpClientUtils okHttpClientUtils,
      SetFuncDeployListUseCase setFuncDeployListUseCase,
      DeleteDatabaseUseCase deleteDatabaseUseCase,
      CoroutineDispatcher ioDispatcher,
      Context context) {
    return new LogoutService(
        postCntnDao,
        projectDao,
        chattingDao,
        clearDevSettingUseCase,
        clearCacheUseCase,
        okHttpClientUtils,
        setFuncDeployListUseCase,
        deleteDatabaseUseCase,
        ioDispatcher,
        context);
  }
}
