/*
 * Builds LockScreenRepositoryImpl objects for injection from two providers: one for the lock
 * screen data source and one for a Context that the class metadata ties to Hilt's
 * ApplicationContext qualifier. The providers are stored once at construction. Each get() pulls a
 * fresh value from each provider and hands both to newInstance, which calls the repository
 * constructor directly.
 */
package com.data.repository.lock;

import android.content.Context;

import com.data.remote.datasource.lock.LockScreenDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LockScreenRepositoryImpl_Factory implements Factory<LockScreenRepositoryImpl> {
  public final Provider<LockScreenDataSourceImpl> lockScreenDataSourceProvider;

  public final Provider<Context> contextProvider;

  public LockScreenRepositoryImpl_Factory(
      Provider<LockScreenDataSourceImpl> lockScreenDataSourceProvider,
      Provider<Context> contextProvider) {
    this.lockScreenDataSourceProvider = lockScreenDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LockScreenRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source is resolved before the Context.
    // Nothing is cached, so every call constructs a new repository.
    return newInstance(lockScreenDataSourceProvider.get(), contextProvider.get());
  }

  public static LockScreenRepositoryImpl_Factory create(
      Provider<LockScreenDataSourceImpl> lockScreenDataSourceProvider,
      Provider<Context> contextProvider) {
    return new LockScreenRepositoryImpl_Factory(lockScreenDataSourceProvider, contextProvider);
  }

  public static LockScreenRepositoryImpl newInstance(
      LockScreenDataSourceImpl lockScreenDataSource, Context context) {
    return new LockScreenRepositoryImpl(lockScreenDataSource, context);
  }
}
