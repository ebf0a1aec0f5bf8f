/*
 * Supplies PostUrlRemoteDataSourceImpl objects to Dagger, each built from a Context taken from the
 * provider marked with the ApplicationContext qualifier.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PostUrlRemoteDataSourceImpl_Factory implements Factory<PostUrlRemoteDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public PostUrlRemoteDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PostUrlRemoteDataSourceImpl get() {
    // Asks the provider for a Context on each call and passes it to newInstance, so every call
    // builds a new object rather than reusing one.
    return newInstance(contextProvider.get());
  }

  public static PostUrlRemoteDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new PostUrlRemoteDataSourceImpl_Factory(contextProvider);
  }

  public static PostUrlRemoteDataSourceImpl newInstance(Context context) {
    return new PostUrlRemoteDataSourceImpl(context);
  }
}
