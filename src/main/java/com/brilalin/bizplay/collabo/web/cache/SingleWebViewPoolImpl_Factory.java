/*
 * Builds SingleWebViewPoolImpl instances for Dagger: get() pulls a Context from the held provider
 * and passes it to newInstance, which calls the constructor, so every get() call yields a new pool
 * object.
 */
package com.brilalin.bizplay.collabo.web.cache;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SingleWebViewPoolImpl_Factory implements Factory<SingleWebViewPoolImpl> {
  private final Provider<Context> contextProvider;

  public SingleWebViewPoolImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SingleWebViewPoolImpl get() {
    // The provider is queried on each call rather than at construction, so the context is resolved
    // lazily.
    return newInstance(contextProvider.get());
  }

  public static SingleWebViewPoolImpl_Factory create(Provider<Context> contextProvider) {
    return new SingleWebViewPoolImpl_Factory(contextProvider);
  }

  public static SingleWebViewPoolImpl newInstance(Context context) {
    return new SingleWebViewPoolImpl(context);
  }
}
