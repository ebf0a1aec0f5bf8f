/*
 * Supplies MainViewModel instances through Dagger's Factory interface. The constructor only stores
 * fifteen providers. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the MainViewModel constructor, so every get() yields a new view model.
 * The static create and newInstance helpers let callers build the factory, or the view model
 * itself, directly. Each provider is asked again on every get(), so whether dependencies are
 * shared between view models depends on how those providers are scoped, not on this class.
 */
package com.brilalin.bizplay.collabo.main;

import android.content.Context;

import com.domain.repository.NoteRepository;
import com.domain.usecase.chat.GetNewNoticeUseCase;
import com.domain.usecase.user.GetBuyR001UseCase;
import com.domain.usecase.version.GetEditorVersion;
import com.domain.usecase.version.GetPasswordStatusUseCase;
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager;
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlRemoteDataSource;
import com.brilalin.bizplay.collabo.main.bottomtab.BottomTabConfig;
import com.brilalin.bizplay.collabo.main.repository.MainRepository;
import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepository;
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepository;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.GetLogEnableUseCase;
import core.domain.usecase.SetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata carries no value, so no scope annotation is recorded for this factory.
 * QualifierMetadata lists the ApplicationContext qualifier used by its Context input.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are kept instead of resolved values so that each dependency is fetched only when
   * get() builds a view model. Every provider field is final and assigned once in the constructor.
   */
  public final Provider<MainRepository> mainRepositoryProvider;

  public final Provider<NoteRepository> noteRepositoryProvider;

  public final Provider<NotificationListRepository> notificationRepositoryProvider;

  public final Provider<FlowNotificationManager> flowNotificationManagerProvider;

  public final Provider<CollaboListRepository> collaboListRepositoryProvider;

  public final Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider;

  public final Provider<GetEditorVersion> getEditorVersionProvider;

  public final Provider<GetPasswordStatusUseCase> getPasswordStatusUseCaseProvider;

  public final Provider<GetLogEnableUseCase> getLogEnableUseCaseProvider;

  public final Provider<GetNewNoticeUseCase> getNewNoticeUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  public final Provider<PostUrlRemoteDataSource> postUrlRemoteDataSourceProvider;

  public final Provider<BottomTabConfig> bottomTabConfigProvider;

  /**
   * The ApplicationContext qualifier listed on the class applies to this Context input.
   */
  public final Provider<Context> contextProvider;

  /**
   * Nothing is resolved or validated here. A null or failing provider only shows up later, when
   * get() calls it.
   */
  public MainViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<NotificationListRepository> notificationRepositoryProvider,
      Provider<FlowNotificationManager> flowNotificationManagerProvider,
      Provider<CollaboListRepository> collaboListRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider,
      Provider<GetEditorVersion> getEditorVersionProvider,
      Provider<GetPasswordStatusUseCase> getPasswordStatusUseCaseProvider,
      Provider<GetLogEnableUseCase> getLogEnableUseCaseProvider,
      Provider<GetNewNoticeUseCase> getNewNoticeUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<PostUrlRemoteDataSource> postUrlRemoteDataSourceProvider,
      Provider<BottomTabConfig> bottomTabConfigProvider, Provider<Context> contextProvider) {
    // Assignments follow the parameter order, which is also the argument order get() uses. Keep
    // all three lists aligned when adding a dependency.
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.flowNotificationManagerProvider = flowNotificationManagerProvider;
    this.collaboListRepositoryProvider = collaboListRepositoryProvider;
    this.getBuyR001UseCaseProvider = getBuyR001UseCaseProvider;
    this.getEditorVersionProvider = getEditorVersionProvider;
    this.getPasswordStatusUseCaseProvider = getPasswordStatusUseCaseProvider;
    this.getLogEnableUseCaseProvider = getLogEnableUseCaseProvider;
    this.getNewNoticeUseCaseProvider = getNewNoticeUseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.setFuncDeployListUseCaseProvider = setFuncDeployListUseCaseProvider;
    this.postUrlRemoteDataSourceProvider = postUrlRemoteDataSourceProvider;
    this.bottomTabConfigProvider = bottomTabConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModel get() {
    // Calls each provider in the order of the MainViewModel constructor parameters, left to right.
    // If any provider throws, creation stops before the view model constructor runs and the later
    // providers are not called. Example: a failure in getEditorVersionProvider means the eight
    // providers after it are never asked.
    return newInstance(mainRepositoryProvider.get(), noteRepositoryProvider.get(), notificationRepositoryProvider.get(), flowNotificationManagerProvider.get(), collaboListRepositoryProvider.get(), getBuyR001UseCaseProvider.get(), getEditorVersionProvider.get(), getPasswordStatusUseCaseProvider.get(), getLogEnableUseCaseProvider.get(), getNewNoticeUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), setFuncDeployListUseCaseProvider.get(), postUrlRemoteDataSourceProvider.get(), bottomTabConfigProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call. It adds no
   * caching and does not resolve any provider.
   */
  public static MainViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<NotificationListRepository> notificationRepositoryProvider,
      Provider<FlowNotificationManager> flowNotificationManagerProvider,
      Provider<CollaboListRepository> collaboListRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider,
      Provider<GetEditorVersion> getEditorVersionProvider,
      Provider<GetPasswordStatusUseCase> getPasswordStatusUseCaseProvider,
      Provider<GetLogEnableUseCase> getLogEnableUseCaseProvider,
      Provider<GetNewNoticeUseCase> getNewNoticeUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<PostUrlRemoteDataSource> postUrlRemoteDataSourceProvider,
      Provider<BottomTabConfig> bottomTabConfigProvider, Provider<Context> contextProvider) {
    // Arguments are passed positionally, so they must stay in the same order as the constructor
    // parameters above.
    return new MainViewModel_Factory(mainRepositoryProvider, noteRepositoryProvider, notificationRepositoryProvider, flowNotificationManagerProvider, collaboListRepositoryProvider, getBuyR001UseCaseProvider, getEditorVersionProvider, getPasswordStatusUseCaseProvider, getLogEnableUseCaseProvider, getNewNoticeUseCaseProvider, getFuncDeployListUseCaseProvider, setFuncDeployListUseCaseProvider, postUrlRemoteDataSourceProvider, bottomTabConfigProvider, contextProvider);
  }

  /**
   * Builds a MainViewModel from already resolved dependencies without any provider. Each argument
   * is handed to the MainViewModel constructor in the same position, and a new instance is created
   * on every call.
   */
  public static MainViewModel newInstance(MainRepository mainRepository,
      NoteRepository noteRepository, NotificationListRepository notificationRepository,
      FlowNotificationManager flowNotificationManager, CollaboListRepository collaboListRepository,
      GetBuyR001UseCase getBuyR001UseCase, GetEditorVersion getEditorVersion,
      GetPasswordStatusUseCase getPasswordStatusUseCase, GetLogEnableUseCase getLogEnableUseCase,
      GetNewNoticeUseCase getNewNoticeUseCase, GetFuncDeployListUseCase getFuncDeployListUseCase,
      SetFuncDeployListUseCase setFuncDeployListUseCase,
      PostUrlRemoteDataSource postUrlRemoteDataSource, BottomTabConfig bottomTabConfig,
      Context context) {
    return new MainViewModel(mainRepository, noteRepository, notificationRepository, flowNotificationManager, collaboListRepository, getBuyR001UseCase, getEditorVersion, getPasswordStatusUseCase, getLogEnableUseCase, getNewNoticeUseCase, getFuncDeployListUseCase, setFuncDeployListUseCase, postUrlRemoteDataSource, bottomTabConfig, context);
  }
}
