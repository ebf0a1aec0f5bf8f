/*
 * Supplies the OkHttpClient bound under the LegacyUploadHttpClient qualifier, built from a header
 * interceptor and the two cookie interceptors. get() reads all three providers and passes them to
 * the static createLegacyFileHttpClient, which delegates to the ClientModule singleton and rejects
 * a null result. It takes neither a DecodeInterceptor nor a HostSelectionInterceptor.
 */
package core.data.di;

import core.data.retrofit.interceptor.AddCookiesInterceptor;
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
@QualifierMetadata("core.data.di.LegacyUploadHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientModule_CreateLegacyFileHttpClientFactory implements Factory<OkHttpClient> {
  // Providers are read in get(), not in the constructor, so creating the factory constructs no
  // interceptor.
  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<AddCookiesInterceptor> addCookiesInterceptorProvider;

  public final Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider;

  public ClientModule_CreateLegacyFileHttpClientFactory(
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.addCookiesInterceptorProvider = addCookiesInterceptorProvider;
    this.receivedCookiesInterceptorProvider = receivedCookiesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments go in the parameter order of createLegacyFileHttpClient: header, add-cookies,
    // received-cookies. Every call builds a new client, and singleton reuse is left to the
    // component that wraps this factory.
    return createLegacyFileHttpClient(headerInterceptorProvider.get(), addCookiesInterceptorProvider.get(), receivedCookiesInterceptorProvider.get());
  }

  public static ClientModule_CreateLegacyFileHttpClientFactory create(
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    return new ClientModule_CreateLegacyFileHttpClientFactory(headerInterceptorProvider, addCookiesInterceptorProvider, receivedCookiesInterceptorProvider);
  }

  public static OkHttpClient createLegacyFileHttpClient(HeaderInterceptor headerInterceptor,
      AddCookiesInterceptor addCookiesInterceptor,
      ReceivedCookiesInterceptor receivedCookiesInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.createLegacyFileHttpClient(headerInterceptor, addCookiesInterceptor, receivedCookiesInterceptor));
  }
}
