/*
 * Supplies the OkHttpClient bound under the NoneHostHttpClient qualifier. It draws on four
 * interceptors: decode, header and the two cookie ones. Unlike the CommonHttpClient factory, it
 * has no HostSelectionInterceptor input. get() resolves each provider at call time and forwards
 * the values to createNoneHostHttpClient, which calls ClientModule and refuses a null client. The
 * static method also serves callers that already hold the interceptors and need no providers.
 */
package core.data.di;

import core.data.retrofit.interceptor.AddCookiesInterceptor;
import core.data.retrofit.interceptor.DecodeInterceptor;
import core.data.retrofit.interceptor.HeaderInterceptor;
import core.data.retrofit.interceptor.ReceivedCookiesInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.data.di.NoneHostHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientModule_CreateNoneHostHttpClientFactory implements Factory<OkHttpClient> {
  // Held unresolved, so the DecodeInterceptor is created or looked up only when get() runs.
  public final Provider<DecodeInterceptor> decodeInterceptorProvider;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<AddCookiesInterceptor> addCookiesInterceptorProvider;

  public final Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider;

  public ClientModule_CreateNoneHostHttpClientFactory(
      Provider<DecodeInterceptor> decodeInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    this.decodeInterceptorProvider = decodeInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.addCookiesInterceptorProvider = addCookiesInterceptorProvider;
    this.receivedCookiesInterceptorProvider = receivedCookiesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: each call asks every provider again and builds a fresh OkHttpClient,
    // so the Singleton scope recorded above depends on the component wrapping this factory.
    return createNoneHostHttpClient(decodeInterceptorProvider.get(), headerInterceptorProvider.get(), addCookiesInterceptorProvider.get(), receivedCookiesInterceptorProvider.get());
  }

  public static ClientModule_CreateNoneHostHttpClientFactory create(
      Provider<DecodeInterceptor> decodeInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    return new ClientModule_CreateNoneHostHttpClientFactory(decodeInterceptorProvider, headerInterceptorProvider, addCookiesInterceptorProvider, receivedCookiesInterceptorProvider);
  }

  public static OkHttpClient createNoneHostHttpClient(DecodeInterceptor decodeInterceptor,
      HeaderInterceptor headerInterceptor, AddCookiesInterceptor addCookiesInterceptor,
      ReceivedCookiesInterceptor receivedCookiesInterceptor) {
    // A null from ClientModule.createNoneHostHttpClient becomes a NullPointerException here
    // instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.createNoneHostHttpClient(decodeInterceptor, headerInterceptor, addCookiesInterceptor, receivedCookiesInterceptor));
  }
}
