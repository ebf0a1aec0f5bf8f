/*
 * Supplies AddCookiesInterceptor objects built from an injected application Context. create wraps
 * the Context provider, and get reads it on each call and passes the value to newInstance, which
 * calls the constructor. Every get therefore returns a new interceptor, since the singleton scope
 * here is only recorded as metadata.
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
public final class AddCookiesInterceptor_Factory implements Factory<AddCookiesInterceptor> {
  public final Provider<Context> contextProvider;

  public AddCookiesInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddCookiesInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static AddCookiesInterceptor_Factory create(Provider<Context> contextProvider) {
    return new AddCookiesInterceptor_Factory(contextProvider);
  }

  public static AddCookiesInterceptor newInstance(Context context) {
    return new AddCookiesInterceptor(context);
  }
}
