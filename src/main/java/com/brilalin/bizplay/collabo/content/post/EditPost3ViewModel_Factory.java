/*
 * Builds EditPost3ViewModel instances for Dagger from twelve providers: the saved-state handle;
 * the file upload, content read and tag repositories; the post, purchase, routine save, routine
 * update, product search, function deploy list and Google Docs link use cases; and a context.
 * create only stores the providers. get pulls one value from each provider and passes them to
 * newInstance, which calls the view model's constructor in the same fixed order. The scope
 * metadata is empty, so nothing is cached and every get call returns a new view model.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.GetPostCntnUseCase;
import com.domain.usecase.SaveRoutinePost;
import com.domain.usecase.UpdateRoutinePost;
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

/**
 * The qualifier metadata names ApplicationContext, and Context is the only parameter it can apply
 * to. So contextProvider is expected to yield the application context, not an activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EditPost3ViewModel_Factory implements Factory<EditPost3ViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up only when get
   * runs, once per call.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public final Provider<ContentReadRepository> contentReadRepositoryProvider;

  public final Provider<TagRepository> tagRepositoryProvider;

  public final Provider<GetPostCntnUseCase> getPostCntnUseCaseProvider;

  public final Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider;

  public final Provider<SaveRoutinePost> saveRoutinePostProvider;

  public final Provider<UpdateRoutinePost> updateRoutinePostProvider;

  public final Provider<ProductSearchUseCase> productSearchUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider;

  public final Provider<GetGoogleDocsLinkWithOAuth> googleDocsLinkUseCaseProvider;

  public final Provider<Context> contextProvider;

  /**
   * Some parameter names differ from their field names: getBuyR001UsecaseProvider is stored as
   * getBuyR001UseCaseProvider, getFuncDeployListUseCaseProvider as funcDeployListUseCaseProvider,
   * and getGoogleDocsLinkWithOAuthProvider as googleDocsLinkUseCaseProvider. Parameters, fields
   * and constructor arguments are linked only by position, so keep the order in step when adding a
   * dependency.
   */
  public EditPost3ViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<ContentReadRepository> contentReadRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<GetPostCntnUseCase> getPostCntnUseCaseProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<SaveRoutinePost> saveRoutinePostProvider,
      Provider<UpdateRoutinePost> updateRoutinePostProvider,
      Provider<ProductSearchUseCase> productSearchUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
      Provider<Context> contextProvider) {
    this.handleProvider = handleProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
    this.contentReadRepositoryProvider = contentReadRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.getPostCntnUseCaseProvider = getPostCntnUseCaseProvider;
    this.getBuyR001UseCaseProvider = getBuyR001UsecaseProvider;
    this.saveRoutinePostProvider = saveRoutinePostProvider;
    this.updateRoutinePostProvider = updateRoutinePostProvider;
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
    this.funcDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.googleDocsLinkUseCaseProvider = getGoogleDocsLinkWithOAuthProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditPost3ViewModel get() {
    // The providers are called left to right, so one that throws stops the build before any later
    // provider is touched. The resolved values go to newInstance in constructor order.
    return newInstance(handleProvider.get(), fileUploadRepositoryProvider.get(), contentReadRepositoryProvider.get(), tagRepositoryProvider.get(), getPostCntnUseCaseProvider.get(), getBuyR001UseCaseProvider.get(), saveRoutinePostProvider.get(), updateRoutinePostProvider.get(), productSearchUseCaseProvider.get(), funcDeployListUseCaseProvider.get(), googleDocsLinkUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that returns a Factory. It only wraps the given providers and resolves
   * nothing until get is called.
   */
  public static EditPost3ViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<ContentReadRepository> contentReadRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<GetPostCntnUseCase> getPostCntnUseCaseProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<SaveRoutinePost> saveRoutinePostProvider,
      Provider<UpdateRoutinePost> updateRoutinePostProvider,
      Provider<ProductSearchUseCase> productSearchUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
      Provider<Context> contextProvider) {
    return new EditPost3ViewModel_Factory(handleProvider, fileUploadRepositoryProvider, contentReadRepositoryProvider, tagRepositoryProvider, getPostCntnUseCaseProvider, getBuyR001UsecaseProvider, saveRoutinePostProvider, updateRoutinePostProvider, productSearchUseCaseProvider, getFuncDeployListUseCaseProvider, getGoogleDocsLinkWithOAuthProvider, contextProvider);
  }

  /**
   * Takes ready values instead of providers, so it builds the view model directly with no provider
   * lookups. Its argument order must match the EditPost3ViewModel constructor exactly, since
   * nothing but position pairs the values.
   */
  public static EditPost3ViewModel newInstance(SavedStateHandle handle,
      FileUploadRepository fileUploadRepository, ContentReadRepository contentReadRepository,
      TagRepository tagRepository, GetPostCntnUseCase getPostCntnUseCase,
      GetBuyR001UseCase getBuyR001Usecase, SaveRoutinePost saveRoutinePost,
      UpdateRoutinePost updateRoutinePost, ProductSearchUseCase productSearchUseCase,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      GetGoogleDocsLinkWithOAuth getGoogleDocsLinkWithOAuth, Context context) {
    return new EditPost3ViewModel(handle, fileUploadRepository, contentReadRepository, tagRepository, getPostCntnUseCase, getBuyR001Usecase, saveRoutinePost, updateRoutinePost, productSearchUseCase, getFuncDeployListUseCase, getGoogleDocsLinkWithOAuth, context);
  }
}
