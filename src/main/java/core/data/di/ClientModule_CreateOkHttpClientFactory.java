/*
 * Supplies the OkHttpClient bound under the CommonHttpClient qualifier, the client factory that
 * takes all five interceptors: host selection, decode, header, add-cookies and received-cookies.
 * The constructor only stores the five providers. get() resolves them in that order and passes
 * them to createOkHttpClient, which delegates to ClientModule and checks that the result is not
 * null. ClientModule builds the client itself, including how the interceptors are arranged in it.
 */
package core.data.di;

import core.data.retrofit.interceptor.AddCookiesInterceptor;
import core.data.retrofit.interceptor.DecodeInterceptor;
import core.data.retrofit.interceptor.HeaderInterceptor;
import core.data.retrofit.interceptor.HostSelectionInterceptor;
import core.data.retrofit.interceptor.ReceivedCookiesInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.data.di.CommonHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientModule_CreateOkHttpClientFactory implements Factory<OkHttpClient> {
  // This is the only client factory here that takes a HostSelectionInterceptor; the none-host
  // client is built without one.
  public final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public final Provider<DecodeInterceptor> decodeInterceptorProvider;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<AddCookiesInterceptor> addCookiesInterceptorProvider;

  public final Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider;

  public ClientModule_CreateOkHttpClientFactory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<DecodeInterceptor> decodeInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    // The constructor stores providers and calls none of them, so building the factory triggers no
    // interceptor construction.
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.decodeInterceptorProvider = decodeInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.addCookiesInterceptorProvider = addCookiesInterceptorProvider;
    this.receivedCookiesInterceptorProvider = receivedCookiesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all five providers and builds a new client. Whether the same interceptor
    // instances are reused depends on how each interceptor is bound.
    return createOkHttpClient(hostSelectionInterceptorProvider.get(), decodeInterceptorProvider.get(), headerInterceptorProvider.get(), addCookiesInterceptorProvider.get(), receivedCookiesInterceptorProvider.get());
  }

  public static ClientModule_CreateOkHttpClientFactory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<DecodeInterceptor> decodeInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    // The component uses create() to obtain the factory; it wraps the providers without resolving
    // them.
    return new ClientModule_CreateOkHttpClientFactory(hostSelectionInterceptorProvider, decodeInterceptorProvider, headerInterceptorProvider, addCookiesInterceptorProvider, receivedCookiesInterceptorProvider);
  }

  public static OkHttpClient createOkHttpClient(
      HostSelectionInterceptor hostSelectionInterceptor, DecodeInterceptor decodeInterceptor,
      HeaderInterceptor headerInterceptor, AddCookiesInterceptor addCookiesInterceptor,
      ReceivedCookiesInterceptor receivedCookiesInterceptor) {
    // Delegates to the ClientModule object and throws a NullPointerException if that returns null.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.createOkHttpClient(hostSelectionInterceptor, decodeInterceptor, headerInterceptor, addCookiesInterceptor, receivedCookiesInterceptor));
  }
}
