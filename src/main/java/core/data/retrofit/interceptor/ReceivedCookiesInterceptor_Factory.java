/*
 * Supplies ReceivedCookiesInterceptor objects built from an injected application Context. create
 * stores the provider, and get reads it anew on each call and forwards the value to newInstance,
 * which runs the constructor.
 */
package core.data.retrofit.interceptor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReceivedCookiesInterceptor_Factory implements Factory<ReceivedCookiesInterceptor> {
  public final Provider<Context> contextProvider;

  public ReceivedCookiesInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceivedCookiesInterceptor get() {
    // No instance is kept, so two get calls give two separate interceptors; the singleton scope
    // above is only recorded as metadata.
    return newInstance(contextProvider.get());
  }

  public static ReceivedCookiesInterceptor_Factory create(Provider<Context> contextProvider) {
    return new ReceivedCookiesInterceptor_Factory(contextProvider);
  }

  public static ReceivedCookiesInterceptor newInstance(Context context) {
    return new ReceivedCookiesInterceptor(context);
  }
}
