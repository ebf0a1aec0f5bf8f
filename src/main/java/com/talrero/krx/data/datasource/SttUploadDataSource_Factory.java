/*
 * Builds SttUploadDataSource objects for Dagger from an STTSendApi provider and a Context
 * provider. Both providers are stored at construction and resolved again on each get(). The
 * results go to newInstance for a direct constructor call.
 */
package com.talrero.krx.data.datasource;

import android.content.Context;

import com.talrero.krx.data.api.STTSendApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named, so the binding is unscoped, and each request through this factory gets a
 * fresh data source.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SttUploadDataSource_Factory implements Factory<SttUploadDataSource> {
  public final Provider<STTSendApi> sttSendApiProvider;

  public final Provider<Context> contextProvider;

  public SttUploadDataSource_Factory(Provider<STTSendApi> sttSendApiProvider,
      Provider<Context> contextProvider) {
    this.sttSendApiProvider = sttSendApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SttUploadDataSource get() {
    // The API is resolved before the context.
    return newInstance(sttSendApiProvider.get(), contextProvider.get());
  }

  public static SttUploadDataSource_Factory create(Provider<STTSendApi> sttSendApiProvider,
      Provider<Context> contextProvider) {
    return new SttUploadDataSource_Factory(sttSendApiProvider, contextProvider);
  }

  public static SttUploadDataSource newInstance(STTSendApi sttSendApi, Context context) {
    return new SttUploadDataSource(sttSendApi, context);
  }
}
