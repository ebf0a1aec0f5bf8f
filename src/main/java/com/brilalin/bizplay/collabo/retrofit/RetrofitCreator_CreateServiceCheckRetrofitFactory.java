/*
 * Supplies the Retrofit instance bound under the ServerCheckRetrofit qualifier. It resolves an
 * OkHttpClient, the application Context and a FlowConverterFactory, then forwards them to
 * RetrofitCreator.INSTANCE.createServiceCheckRetrofit. Construction work happens only in get() or
 * in the static createServiceCheckRetrofit. The constructor and create only store the providers.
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
  "com.brilalin.bizplay.collabo.retrofit.ServerCheckRetrofit",
  "core.data.di.ServerCheckHttpClient",
  "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class RetrofitCreator_CreateServiceCheckRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Context> contextProvider;

  public final Provider<FlowConverterFactory> flowConverterFactoryProvider;

  public RetrofitCreator_CreateServiceCheckRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.flowConverterFactoryProvider = flowConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Every get() resolves all three providers and builds a new Retrofit. Nothing is cached in
    // this class, even though the scope metadata names Singleton.
    return createServiceCheckRetrofit(clientProvider.get(), contextProvider.get(), flowConverterFactoryProvider.get());
  }

  public static RetrofitCreator_CreateServiceCheckRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    // No provider is read at this point, so no Retrofit exists until get() is first called.
    return new RetrofitCreator_CreateServiceCheckRetrofitFactory(clientProvider, contextProvider, flowConverterFactoryProvider);
  }

  public static Retrofit createServiceCheckRetrofit(OkHttpClient client, Context context,
      FlowConverterFactory flowConverterFactory) {
    // The non-null check turns a null result from the creator into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitCreator.INSTANCE.createServiceCheckRetrofit(client, context, flowConverterFactory));
  }
}
