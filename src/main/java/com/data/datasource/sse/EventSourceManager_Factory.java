/*
 * Supplies EventSourceManager instances built from an SSEHttpClient-qualified OkHttpClient, a
 * FuncDeployListManager and the application Context. create() captures the three providers. get()
 * resolves them in constructor order and hands them to newInstance, which only calls the
 * EventSourceManager constructor. The empty ScopeMetadata marks the binding as unscoped, so every
 * get() yields a new manager.
 */
package com.data.datasource.sse;

import android.content.Context;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "core.data.di.SSEHttpClient",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EventSourceManager_Factory implements Factory<EventSourceManager> {
  // Filled from the constructor parameter named clientProvider. Its values carry the SSEHttpClient
  // qualifier, so they are not interchangeable with other OkHttpClient bindings.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  public final Provider<Context> contextProvider;

  public EventSourceManager_Factory(Provider<OkHttpClient> clientProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider) {
    this.okHttpClientProvider = clientProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventSourceManager get() {
    // Evaluated left to right, so the client is obtained first, then the deploy list manager, then
    // the context. Nothing is cached between calls.
    return newInstance(okHttpClientProvider.get(), funcDeployListManagerProvider.get(), contextProvider.get());
  }

  public static EventSourceManager_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider) {
    return new EventSourceManager_Factory(clientProvider, funcDeployListManagerProvider, contextProvider);
  }

  public static EventSourceManager newInstance(OkHttpClient client,
      FuncDeployListManager funcDeployListManager, Context context) {
    return new EventSourceManager(client, funcDeployListManager, context);
  }
}
