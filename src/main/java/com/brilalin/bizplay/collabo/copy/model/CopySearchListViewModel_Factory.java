/*
 * Builds CopySearchListViewModel instances for Dagger. The factory keeps the six providers it is
 * given at construction. Each get() asks every provider for a value and passes the results to
 * newInstance in constructor order. create is a static shortcut to the constructor. newInstance
 * calls the view model constructor directly, so code that already holds the dependencies can skip
 * the providers. Whether a provider returns a new object or a shared one depends on its binding,
 * not on this class.
 */
package com.brilalin.bizplay.collabo.copy.model;

import com.domain.usecase.user.GetBuyR001UseCase;
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepository;
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepository;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.SetFuncDeployListUseCase;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@dagger.internal.DaggerGenerated
public final class CopySearchListViewModel_Factory implements dagger.internal.Factory<CopySearchListViewModel> {
  public final javax.inject.Provider<CollaboListRepository> collaboListRepositoryProvider;

  public final javax.inject.Provider<ChattingListRepository> chattingListRepositoryProvider;

  public final javax.inject.Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider;

  public final javax.inject.Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final javax.inject.Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  /**
   * Supplies the Context argument; the class metadata names Hilt's ApplicationContext qualifier,
   * and Context is the only dependency here that such a qualifier fits.
   */
  public final javax.inject.Provider<android.content.Context> contextProvider;

  public CopySearchListViewModel_Factory(
      javax.inject.Provider<CollaboListRepository> collaboListRepositoryProvider,
      javax.inject.Provider<ChattingListRepository> chattingListRepositoryProvider,
      javax.inject.Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider,
      javax.inject.Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      javax.inject.Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      javax.inject.Provider<android.content.Context> contextProvider) {
    this.collaboListRepositoryProvider = collaboListRepositoryProvider;
    this.chattingListRepositoryProvider = chattingListRepositoryProvider;
    this.getBuyR001UseCaseProvider = getBuyR001UseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.setFuncDeployListUseCaseProvider = setFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves every provider again on each call, so the factory itself caches nothing; the argument
   * order must match the CopySearchListViewModel constructor.
   */
  @java.lang.Override
  public CopySearchListViewModel get() {
    return newInstance(collaboListRepositoryProvider.get(), chattingListRepositoryProvider.get(), getBuyR001UseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), setFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that generated components use instead of calling the constructor; it only
   * stores the providers and resolves none of them yet.
   */
  public static CopySearchListViewModel_Factory create(
      javax.inject.Provider<CollaboListRepository> collaboListRepositoryProvider,
      javax.inject.Provider<ChattingListRepository> chattingListRepositoryProvider,
      javax.inject.Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider,
      javax.inject.Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      javax.inject.Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      javax.inject.Provider<android.content.Context> contextProvider) {
    return new CopySearchListViewModel_Factory(collaboListRepositoryProvider, chattingListRepositoryProvider, getBuyR001UseCaseProvider, getFuncDeployListUseCaseProvider, setFuncDeployListUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model from values already resolved, bypassing the providers entirely.
   */
  public static CopySearchListViewModel newInstance(CollaboListRepository collaboListRepository,
      ChattingListRepository chattingListRepository, GetBuyR001UseCase getBuyR001UseCase,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      SetFuncDeployListUseCase setFuncDeployListUseCase, android.content.Context context) {
    return new CopySearchListViewModel(collaboListRepository, chattingListRepository, getBuyR001UseCase, getFuncDeployListUseCase, setFuncDeployListUseCase, context);
  }
}
