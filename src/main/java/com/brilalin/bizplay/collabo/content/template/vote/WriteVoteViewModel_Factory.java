/*
 * Builds WriteVoteViewModel instances for Dagger/Hilt from eight providers: saved state, the vote
 * and file upload repositories, GetBuyR001UseCase, the get and set function-deploy-list use cases,
 * an application Context and a CoroutineDispatcher. The constructor or create() stores the
 * providers. Every get() resolves all eight in turn, and newInstance() passes them by position to
 * the view model constructor.
 */
package com.brilalin.bizplay.collabo.content.template.vote;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.user.GetBuyR001UseCase;
import com.brilalin.bizplay.collabo.content.template.vote.repository.VoteRepository;
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.SetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two qualifiers are recorded: ApplicationContext for the Context provider and
 * core.domain.di.Dispatcher for the dispatcher provider. The dispatcher binding must carry that
 * qualifier for the graph to resolve it, and no scope is applied to the view model here.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "core.domain.di.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WriteVoteViewModel_Factory implements Factory<WriteVoteViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<VoteRepository> voteRepositoryProvider;

  public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  // GetBuyR001UseCase is passed through unchanged as the fourth constructor argument.
  public final Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  // The get and set function-deploy-list use cases are separate types with separate providers, so
  // each is resolved on its own at every get().
  public final Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  // Provider for the CoroutineDispatcher bound under the Dispatcher qualifier. It is handed to the
  // view model as the last argument and, like the others, is resolved on every get().
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WriteVoteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VoteRepository> voteRepositoryProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.voteRepositoryProvider = voteRepositoryProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
    this.getBuyR001UseCaseProvider = getBuyR001UseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.setFuncDeployListUseCaseProvider = setFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WriteVoteViewModel get() {
    // All eight providers are queried on each call, so every call builds a new WriteVoteViewModel.
    // The argument order must line up with newInstance's parameters.
    return newInstance(savedStateHandleProvider.get(), voteRepositoryProvider.get(), fileUploadRepositoryProvider.get(), getBuyR001UseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), setFuncDeployListUseCaseProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  // Static alternative to the constructor, taking the same eight providers in the same order.
  public static WriteVoteViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VoteRepository> voteRepositoryProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WriteVoteViewModel_Factory(savedStateHandleProvider, voteRepositoryProvider, fileUploadRepositoryProvider, getBuyR001UseCaseProvider, getFuncDeployListUseCaseProvider, setFuncDeployListUseCaseProvider, contextProvider, ioDispatcherProvider);
  }

  // Builds the view model from already resolved values without using providers. The parameter
  // order follows the WriteVoteViewModel constructor, ending with the context and the dispatcher.
  public static WriteVoteViewModel newInstance(SavedStateHandle savedStateHandle,
      VoteRepository voteRepository, FileUploadRepository fileUploadRepository,
      GetBuyR001UseCase getBuyR001UseCase, GetFuncDeployListUseCase getFuncDeployListUseCase,
      SetFuncDeployListUseCase setFuncDeployListUseCase, Context context,
      CoroutineDispatcher ioDispatcher) {
    return new WriteVoteViewModel(savedStateHandle, voteRepository, fileUploadRepository, getBuyR001UseCase, getFuncDeployListUseCase, setFuncDeployListUseCase, context, ioDispatcher);
  }
}
