/*
 * Builds a Retrofit for Dagger by handing an OkHttpClient and a FlowConverterFactory to
 * KrxClientModule.INSTANCE.createLegacyFileUploadRetrofit. The factory stores the two providers.
 * get() resolves both and delegates to the static createLegacyFileUploadRetrofit, which also
 * rejects a null result from the module.
 */
package com.talrero.krx.di;

import core.data.retrofit.converter.FlowConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The metadata lists both STTUploadHttpRetrofit and STTUploadHttpClient. STTUploadHttpClient is
 * also the qualifier on the legacy file OkHttpClient factory, so that client is the one expected
 * through clientProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.talrero.krx.di.STTUploadHttpRetrofit",
    "com.talrero.krx.di.STTUploadHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrxClientModule_CreateLegacyFileUploadRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<FlowConverterFactory> flowConverterFactoryProvider;

  public KrxClientModule_CreateLegacyFileUploadRetrofitFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.flowConverterFactoryProvider = flowConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the converter factory.
    return createLegacyFileUploadRetrofit(clientProvider.get(), flowConverterFactoryProvider.get());
  }

  public static KrxClientModule_CreateLegacyFileUploadRetrofitFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    return new KrxClientModule_CreateLegacyFileUploadRetrofitFactory(clientProvider, flowConverterFactoryProvider);
  }

  public static Retrofit createLegacyFileUploadRetrofit(OkHttpClient client,
      FlowConverterFactory flowConverterFactory) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(KrxClientModule.INSTANCE.createLegacyFileUploadRetrofit(client, flowConverterFactory));
  }
}
