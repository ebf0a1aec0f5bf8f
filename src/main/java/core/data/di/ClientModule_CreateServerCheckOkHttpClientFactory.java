/*
 * Supplies the OkHttpClient bound under the ServerCheckHttpClient qualifier, built from a
 * HeaderInterceptor alone, with no cookie or decode interceptor. get() resolves the single
 * provider on each call and passes it to createServerCheckOkHttpClient, which delegates to
 * ClientModule and throws a NullPointerException on a null result. The factory stores no client;
 * reuse under the Singleton scope is the component's job.
 */
package core.data.di;

import core.data.retrofit.interceptor.HeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.data.di.ServerCheckHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientModule_CreateServerCheckOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public ClientModule_CreateServerCheckOkHttpClientFactory(
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new client is built per call; nothing here is cached.
    return createServerCheckOkHttpClient(headerInterceptorProvider.get());
  }

  public static ClientModule_CreateServerCheckOkHttpClientFactory create(
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new ClientModule_CreateServerCheckOkHttpClientFactory(headerInterceptorProvider);
  }

  public static OkHttpClient createServerCheckOkHttpClient(
      HeaderInterceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.createServerCheckOkHttpClient(headerInterceptor));
  }
}
