/*
 * Builds ParsingDataSourceImpl from an application Context alone. The create method wraps the
 * Context provider. Each get() resolves that provider and calls newInstance, which invokes the
 * one-argument constructor.
 */
package com.data.remote.datasource.parsing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ParsingDataSourceImpl_Factory implements Factory<ParsingDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public ParsingDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ParsingDataSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ParsingDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new ParsingDataSourceImpl_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the data source directly, without going
   * through a provider.
   */
  public static ParsingDataSourceImpl newInstance(Context context) {
    return new ParsingDataSourceImpl(context);
  }
}
