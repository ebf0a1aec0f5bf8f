/*
 * Builds an OkHttpClientUtils from four interceptors and a Context, each obtained from its own
 * injected provider. create stores the five providers in public final fields that are set once.
 * get reads all five on each call, in constructor order, and passes them to newInstance, which
 * invokes the constructor.
 */
package core.data.retrofit.httpclients;

import android.content.Context;

import core.data.retrofit.interceptor.AddCookiesInterceptor;
import core.data.retrofit.interceptor.DecodeInterceptor;
import core.data.retrofit.interceptor.HeaderInterceptor;
import core.data.retrofit.interceptor.ReceivedCookiesInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope and the ApplicationContext qualifier are recorded as metadata only; get
 * itself does no caching and builds a new OkHttpClientUtils on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OkHttpClientUtils_Factory implements Factory<OkHttpClientUtils> {
  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<AddCookiesInterceptor> addCookiesInterceptorProvider;

  public final Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider;

  public final Provider<DecodeInterceptor> decodeInterceptorProvider;

  /**
   * Per the class metadata, this Context is qualified as the application context.
   */
  public final Provider<Context> contextProvider;

  public OkHttpClientUtils_Factory(Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider,
      Provider<DecodeInterceptor> decodeInterceptorProvider, Provider<Context> contextProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.addCookiesInterceptorProvider = addCookiesInterceptorProvider;
    this.receivedCookiesInterceptorProvider = receivedCookiesInterceptorProvider;
    this.decodeInterceptorProvider = decodeInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClientUtils get() {
    // Providers are resolved left to right: header, add-cookies, received-cookies, decode, then
    // context. This follows the OkHttpClientUtils constructor signature. Any exception a provider
    // throws propagates out of get before construction starts.
    return newInstance(headerInterceptorProvider.get(), addCookiesInterceptorProvider.get(), receivedCookiesInterceptorProvider.get(), decodeInterceptorProvider.get(), contextProvider.get());
  }

  public static OkHttpClientUtils_Factory create(
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider,
      Provider<DecodeInterceptor> decodeInterceptorProvider, Provider<Context> contextProvider) {
    return new OkHttpClientUtils_Factory(headerInterceptorProvider, addCookiesInterceptorProvider, receivedCookiesInterceptorProvider, decodeInterceptorProvider, contextProvider);
  }

  public static OkHttpClientUtils newInstance(HeaderInterceptor headerInterceptor,
      AddCookiesInterceptor addCookiesInterceptor,
      ReceivedCookiesInterceptor receivedCookiesInterceptor, DecodeInterceptor decodeInterceptor,
      Context context) {
    return new OkHttpClientUtils(headerInterceptor, addCookiesInterceptor, receivedCookiesInterceptor, decodeInterceptor, context);
  }
}
