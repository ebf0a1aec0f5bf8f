/*
 * Supplies the Retrofit instance used for legacy file uploads. It takes an OkHttpClient, the
 * application Context and a FlowConverterFactory from providers and passes them unchanged to
 * RetrofitCreator.INSTANCE.createLegacyFileUploadRetrofit. The qualifier metadata lists
 * LegacyFileUploadRetrofit and LegacyUploadHttpClient, which keep this binding apart from the
 * other Retrofit and OkHttpClient bindings of the same types. get() and the static methods follow
 * one path: the providers are resolved, then the static method builds the result and checks it for
 * null.
 */
package com.brilalin.bizplay.collabo.retrofit;

import android.content.Context;

import core.data.retrofit.converter.FlowConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.brilalin.bizplay.collabo.retrofit.LegacyFileUploadRetrofit",
  "core.data.di.LegacyUploadHttpClient",
  "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class RetrofitCreator_CreateLegacyFileUploadRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Context> contextProvider;

  public final Provider<FlowConverterFactory> flowConverterFactoryProvider;

  public RetrofitCreator_CreateLegacyFileUploadRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.flowConverterFactoryProvider = flowConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The argument order must match the creator's parameters: client, context, converter. All
    // three have distinct types, so swapping them would not compile.
    return createLegacyFileUploadRetrofit(clientProvider.get(), contextProvider.get(), flowConverterFactoryProvider.get());
  }

  public static RetrofitCreator_CreateLegacyFileUploadRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    return new RetrofitCreator_CreateLegacyFileUploadRetrofitFactory(clientProvider, contextProvider, flowConverterFactoryProvider);
  }

  public static Retrofit createLegacyFileUploadRetrofit(OkHttpClient client, Context context,
      FlowConverterFactory flowConverterFactory) {
    // Throws a NullPointerException if the creator returns null.
    return Preconditions.checkNotNullFromProvides(RetrofitCreator.INSTANCE.createLegacyFileUploadRetrofit(client, context, flowConverterFactory));
  }
}
