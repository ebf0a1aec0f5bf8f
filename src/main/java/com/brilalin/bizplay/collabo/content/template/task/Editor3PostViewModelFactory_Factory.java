/*
 * Dagger Factory that builds Editor3PostViewModelFactory from eight providers: three repositories
 * (file upload, content read, tags), four use-case types and an application-qualified Context.
 * create() captures the providers, and get() resolves each one and passes the values to
 * newInstance, the only caller of the constructor. @ScopeMetadata records javax.inject.Singleton,
 * so the owning component is expected to keep a single instance; this class does no caching
 * itself, and every get() builds a new object.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class Editor3PostViewModelFactory_Factory implements Factory<Editor3PostViewModelFactory> {
  /**
   * Held as providers so each dependency is fetched only when get() runs, leaving it to the
   * component whether a value is shared or new.
   */
  public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public final Provider<ContentReadRepository> contentReadRepositoryProvider;

  public final Provider<TagRepository> tagRepositoryProvider;

  public final Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider;

  public final Provider<ProductSearchUseCase> productSearchUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider;

  public final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved here. The GetBuyR001 parameter is spelled
   * Usecase but is stored in getBuyR001UseCaseProvider.
   */
  public Editor3PostViewModelFactory_Factory(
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
  public Editor3PostViewModelFactory get() {
    // Resolves all eight providers in field order on every call; if any of them throws, no
    // Editor3PostViewModelFactory is built.
    return newInstance(fileUploadRepositoryProvider.get(), contentReadRepositoryProvider.get(), tagRepositoryProvider.get(), getBuyR001UseCaseProvider.get(), productSearchUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), getGoogleDocsLinkWithOAuthProvider.get(), contextProvider.get());
  }

  /**
   * Static builder for wiring this factory to its providers; it does no validation, so a null
   * provider fails only later, inside get().
   */
  public static Editor3PostViewModelFactory_Factory create(
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<ContentReadRepository> contentReadRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<ProductSearchUseCase> productSearchUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
      Provider<Context> contextProvider) {
    return new Editor3PostViewModelFactory_Factory(fileUploadRepositoryProvider, contentReadRepositoryProvider, tagRepositoryProvider, getBuyR001UsecaseProvider, productSearchUseCaseProvider, getFuncDeployListUseCaseProvider, getGoogleDocsLinkWithOAuthProvider, contextProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies; the Context here
   * is the one bound under the ApplicationContext qualifier recorded on the class.
   */
  public static Editor3PostViewModelFactory newInstance(
      FileUploadRepository fileUploadRepository, ContentReadRepository contentReadRepository,
      TagRepository tagRepository, GetBuyR001UseCase getBuyR001Usecase,
      ProductSearchUseCase productSearchUseCase, GetFuncDeployListUseCase getFuncDeployListUseCase,
      GetGoogleDocsLinkWithOAuth getGoogleDocsLinkWithOAuth, Context context) {
    return new Editor3PostViewModelFactory(fileUploadRepository, contentReadRepository, tagRepository, getBuyR001Usecase, productSearchUseCase, getFuncDeployListUseCase, getGoogleDocsLinkWithOAuth, context);
  }
}
