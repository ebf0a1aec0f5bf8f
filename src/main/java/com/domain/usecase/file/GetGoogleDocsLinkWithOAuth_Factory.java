/*
 * Creates GetGoogleDocsLinkWithOAuth objects, which need three dependencies: a FileRepository, a
 * CoroutineDispatcher and an Android Context. The constructor or create() stores the providers,
 * and each get() resolves them. get() then forwards the values to newInstance() in the order
 * repository, dispatcher, context.
 */
package com.domain.usecase.file;

import android.content.Context;

import com.domain.repository.FileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is named, and two qualifiers are recorded, Dispatcher and ApplicationContext, so the
 * injected Context is the one bound under Hilt's application-context qualifier.
 */
@ScopeMetadata
@QualifierMetadata({
    "core.domain.di.Dispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class GetGoogleDocsLinkWithOAuth_Factory implements Factory<GetGoogleDocsLinkWithOAuth> {
  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public final Provider<Context> contextProvider;

  public GetGoogleDocsLinkWithOAuth_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider,
      Provider<Context> contextProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetGoogleDocsLinkWithOAuth get() {
    // All three providers are read on every call, and their order must match the constructor's
    // parameter list.
    return newInstance(fileRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get(), contextProvider.get());
  }

  public static GetGoogleDocsLinkWithOAuth_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider,
      Provider<Context> contextProvider) {
    return new GetGoogleDocsLinkWithOAuth_Factory(fileRepositoryProvider, mappingUpStreamDispatcherProvider, contextProvider);
  }

  public static GetGoogleDocsLinkWithOAuth newInstance(FileRepository fileRepository,
      CoroutineDispatcher mappingUpStreamDispatcher, Context context) {
    return new GetGoogleDocsLinkWithOAuth(fileRepository, mappingUpStreamDispatcher, context);
  }
}
