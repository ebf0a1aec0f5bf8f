/*
 * Builds ChattingSearchListViewModel instances for Dagger from a Context, the deploy list use case
 * and the chatting list repository. get() resolves the three providers once each, in that order,
 * and newInstance passes the values straight to the ViewModel constructor.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import android.content.Context;

import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context as Hilt's ApplicationContext binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChattingSearchListViewModel_Factory implements Factory<ChattingSearchListViewModel> {
  // Context comes first here, unlike in the list and option factories, because field and argument
  // order follow this ViewModel's constructor.
  public final Provider<Context> contextProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<ChattingListRepository> chattingListRepositoryProvider;

  public ChattingSearchListViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<ChattingListRepository> chattingListRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.chattingListRepositoryProvider = chattingListRepositoryProvider;
  }

  @Override
  public ChattingSearchListViewModel get() {
    // If the repository provider throws, the context and use case are already resolved but no
    // ViewModel is returned.
    return newInstance(contextProvider.get(), getFuncDeployListUseCaseProvider.get(), chattingListRepositoryProvider.get());
  }

  public static ChattingSearchListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<ChattingListRepository> chattingListRepositoryProvider) {
    return new ChattingSearchListViewModel_Factory(contextProvider, getFuncDeployListUseCaseProvider, chattingListRepositoryProvider);
  }

  // Callers holding resolved dependencies can use this directly; no providers are involved.
  public static ChattingSearchListViewModel newInstance(Context context,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      ChattingListRepository chattingListRepository) {
    return new ChattingSearchListViewModel(context, getFuncDeployListUseCase, chattingListRepository);
  }
}
