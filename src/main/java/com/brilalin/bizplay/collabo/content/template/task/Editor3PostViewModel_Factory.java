/*
 * Dagger Factory for Editor3PostViewModel. It takes the same eight dependency types as
 * Editor3PostViewModelFactory: three repositories, four use-case types and an
 * application-qualified Context. create() captures the providers, and get() resolves each one and
 * forwards the values to newInstance, which calls the constructor. @ScopeMetadata names no scope,
 * so each get() yields a separate view model, unlike the singleton-scoped
 * Editor3PostViewModelFactory in the same package.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.content.Context;

import com.domain.usecase.ecommerce.ProductSearchUseCase;
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth;
import com.domain.usecase.user.GetBuyR001UseCase;
import com.brilalin.bizplay.collabo.content.post.repository.TagRepository;
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository;
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class Editor3PostViewModel_Factory implements Factory<Editor3PostViewModel> {
  /**
   * Each field keeps a provider rather than a value, so repository and use-case instances are
   * fetched when a view model is made, in whatever scope the component gives them.
   */
  public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public final Provider<ContentReadRepository> contentReadRepositoryProvider;

  public final Provider<TagRepository> tagRepositoryProvider;

  public final Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider;

  public final Provider<ProductSearchUseCase> productSearchUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider;

  /**
   * Bound under the ApplicationContext qualifier, so the view model receives the application
   * context rather than an activity.
   */
  public final Provider<Context> contextProvider;

  /**
   * Assignment only; no provider is called here, and a null one surfaces only as a
   * NullPointerException in get().
   */
  public Editor3PostViewModel_Factory(
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<ContentReadRepository> contentReadRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<ProductSearchUseCase> productSearchUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
      Provider<Context> contextProvider) {
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
    this.contentReadRepositoryProvider = contentReadRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.getBuyR001UseCaseProvider = getBuyR001UsecaseProvider;
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.getGoogleDocsLinkWithOAuthProvider = getGoogleDocsLinkWithOAuthProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Editor3PostViewModel get() {
    // Resolution follows the field order; a failure in any provider stops creation before the
    // constructor runs.
    return newInstance(fileUploadRepositoryProvider.get(), contentReadRepositoryProvider.get(), tagRepositoryProvider.get(), getBuyR001UseCaseProvider.get(), productSearchUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), getGoogleDocsLinkWithOAuthProvider.get(), contextProvider.get());
  }

  /**
   * Static wiring entry point; it returns a new factory on every call and keeps no shared state.
   */
  public static Editor3PostViewModel_Factory create(
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<ContentReadRepository> contentReadRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<ProductSearchUseCase> productSearchUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
      Provider<Context> contextProvider) {
    return new Editor3PostViewModel_Factory(fileUploadRepositoryProvider, contentReadRepositoryProvider, tagRepositoryProvider, getBuyR001UsecaseProvider, productSearchUseCaseProvider, getFuncDeployListUseCaseProvider, getGoogleDocsLinkWithOAuthProvider, contextProvider);
  }

  /**
   * Bypasses the providers for callers that hold ready dependencies, passing them to the
   * constructor in the same order without checks.
   */
  public static Editor3PostViewModel newInstance(FileUploadRepository fileUploadRepository,
      ContentReadRepository contentReadRepository, TagRepository tagRepository,
      GetBuyR001UseCase getBuyR001Usecase, ProductSearchUseCase productSearchUseCase,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      GetGoogleDocsLinkWithOAuth getGoogleDocsLinkWithOAuth, Context context) {
    return new Editor3PostViewModel(fileUploadRepository, contentReadRepository, tagRepository, getBuyR001Usecase, productSearchUseCase, getFuncDeployListUseCase, getGoogleDocsLinkWithOAuth, context);
  }
}
