/*
 * Supplies an Editor3PostViewModelFactory by delegating to provideEditor3PostViewModelFactory on
 * the ViewModelModule singleton, reached through its INSTANCE field. Eight providers are held from
 * construction: three repositories, four types from use-case packages, and a Context qualified as
 * Hilt's ApplicationContext. get() resolves all eight and passes them to the static provide
 * method, which runs the module call through Dagger's checkNotNullFromProvides. The metadata marks
 * the binding as javax.inject.Singleton, although this class keeps no cached result itself.
 */
package com.di;

import android.content.Context;

import com.domain.usecase.ecommerce.ProductSearchUseCase;
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth;
import com.domain.usecase.user.GetBuyR001UseCase;
import com.brilalin.bizplay.collabo.content.post.repository.TagRepository;
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository;
import com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModelFactory;
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideEditor3PostViewModelFactoryFactory implements Factory<Editor3PostViewModelFactory> {
  public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public final Provider<ContentReadRepository> contentReadRepositoryProvider;

  public final Provider<TagRepository> tagRepositoryProvider;

  public final Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider;

  public final Provider<ProductSearchUseCase> productSearchUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider;

  public final Provider<Context> contextProvider;

  // Stores the providers without calling them, so building this object never triggers any of the
  // eight dependencies; resolution waits until get().
  public ViewModelModule_ProvideEditor3PostViewModelFactoryFactory(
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
    this.getBuyR001UsecaseProvider = getBuyR001UsecaseProvider;
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.getGoogleDocsLinkWithOAuthProvider = getGoogleDocsLinkWithOAuthProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Editor3PostViewModelFactory get() {
    // Resolves the eight providers left to right in declared order, so an exception in an earlier
    // provider keeps the later ones from being asked. Since nothing is cached here, each call
    // invokes the module again and may return a different factory object.
    return provideEditor3PostViewModelFactory(fileUploadRepositoryProvider.get(), contentReadRepositoryProvider.get(), tagRepositoryProvider.get(), getBuyR001UsecaseProvider.get(), productSearchUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), getGoogleDocsLinkWithOAuthProvider.get(), contextProvider.get());
  }

  public static ViewModelModule_ProvideEditor3PostViewModelFactoryFactory create(
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<ContentReadRepository> contentReadRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<ProductSearchUseCase> productSearchUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
      Provider<Context> contextProvider) {
    // Static route to the constructor that adds nothing beyond it; it only wraps the same eight
    // providers.
    return new ViewModelModule_ProvideEditor3PostViewModelFactoryFactory(fileUploadRepositoryProvider, contentReadRepositoryProvider, tagRepositoryProvider, getBuyR001UsecaseProvider, productSearchUseCaseProvider, getFuncDeployListUseCaseProvider, getGoogleDocsLinkWithOAuthProvider, contextProvider);
  }

  // Usable without providers when all eight dependencies are already available. The argument order
  // must match the module's method, and because all eight types differ, a swap fails to compile.
  public static Editor3PostViewModelFactory provideEditor3PostViewModelFactory(
      FileUploadRepository fileUploadRepository, ContentReadRepository contentReadRepository,
      TagRepository tagRepository, GetBuyR001UseCase getBuyR001Usecase,
      ProductSearchUseCase productSearchUseCase, GetFuncDeployListUseCase getFuncDeployListUseCase,
      GetGoogleDocsLinkWithOAuth getGoogleDocsLinkWithOAuth, Context context) {
    // If ViewModelModule returns null, checkNotNullFromProvides throws a NullPointerException
    // here; a non-null factory is returned unchanged.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideEditor3PostViewModelFactory(fileUploadRepository, contentReadRepository, tagRepository, getBuyR001Usecase, productSearchUseCase, getFuncDeployListUseCase, getGoogleDocsLinkWithOAuth, context));
  }
}
