/*
 * Produces RemoteImageDownloader objects from two inputs: an OkHttpClient bound under the
 * LegacyUploadHttpClient qualifier and a Dispatcher-qualified CoroutineDispatcher. The static
 * create() captures both providers. get() resolves them and newInstance passes them straight to
 * the constructor. The scope metadata names Singleton, but no downloader is stored in this class.
 */
package com.data.remote.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "core.data.di.LegacyUploadHttpClient",
    "core.domain.di.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteImageDownloader_Factory implements Factory<RemoteImageDownloader> {
  // Holds the LegacyUploadHttpClient-qualified client, a separate binding from the SSEHttpClient
  // one.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoteImageDownloader_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoteImageDownloader get() {
    // The HTTP client is fetched first, then the dispatcher. A new downloader is built on every
    // call.
    return newInstance(okHttpClientProvider.get(), dispatcherProvider.get());
  }

  public static RemoteImageDownloader_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoteImageDownloader_Factory(okHttpClientProvider, dispatcherProvider);
  }

  public static RemoteImageDownloader newInstance(OkHttpClient okHttpClient,
      CoroutineDispatcher dispatcher) {
    return new RemoteImageDownloader(okHttpClient, dispatcher);
  }
}
