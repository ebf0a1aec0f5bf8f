/*
 * Creates LocalImageSaveManager objects from the application Context and a CoroutineDispatcher
 * selected by the Dispatcher qualifier. create() wraps both providers. get() resolves them and
 * defers to newInstance, which invokes the constructor directly. The Singleton scope metadata asks
 * Dagger to share one manager, while this class itself builds a new one on each get().
 */
package com.data.local.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "core.domain.di.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalImageSaveManager_Factory implements Factory<LocalImageSaveManager> {
  public final Provider<Context> contextProvider;

  // The Dispatcher qualifier picks which CoroutineDispatcher is bound here. The factory forwards
  // it unchanged.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocalImageSaveManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalImageSaveManager get() {
    // Context is fetched before the dispatcher. Either provider being null surfaces here as a
    // NullPointerException.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static LocalImageSaveManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocalImageSaveManager_Factory(contextProvider, dispatcherProvider);
  }

  public static LocalImageSaveManager newInstance(Context context,
      CoroutineDispatcher dispatcher) {
    return new LocalImageSaveManager(context, dispatcher);
  }
}
