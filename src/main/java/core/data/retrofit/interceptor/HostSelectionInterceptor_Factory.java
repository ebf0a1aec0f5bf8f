/*
 * Supplies HostSelectionInterceptor objects built from an injected application Context. create
 * wraps the provider, and get resolves it on each call and passes the value to newInstance, which
 * calls the constructor.
 */
package core.data.retrofit.interceptor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the singleton scope metadata, nothing is cached here, so every get returns a new
 * interceptor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HostSelectionInterceptor_Factory implements Factory<HostSelectionInterceptor> {
  public final Provider<Context> contextProvider;

  public HostSelectionInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static HostSelectionInterceptor_Factory create(Provider<Context> contextProvider) {
    return new HostSelectionInterceptor_Factory(contextProvider);
  }

  public static HostSelectionInterceptor newInstance(Context context) {
    return new HostSelectionInterceptor(context);
  }
}
