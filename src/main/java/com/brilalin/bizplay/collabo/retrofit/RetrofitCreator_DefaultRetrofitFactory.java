/*
 * Supplies the Retrofit instance bound under the CommonRetrofit qualifier, built from the
 * CommonHttpClient client, the application Context and a FlowConverterFactory. It delegates to
 * RetrofitCreator.INSTANCE.defaultRetrofit. CommonRetrofit is also the qualifier listed by
 * RetrofitCreator_CreateFlowApiServiceFactory, so that factory's Retrofit dependency carries the
 * same qualifier as this binding.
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
  "com.brilalin.bizplay.collabo.retrofit.CommonRetrofit",
  "core.data.di.CommonHttpClient",
  "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class RetrofitCreator_DefaultRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Context> contextProvider;

  public final Provider<FlowConverterFactory> flowConverterFactoryProvider;

  public RetrofitCreator_DefaultRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.flowConverterFactoryProvider = flowConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads the client, context and converter providers again and builds a new Retrofit
    // from them.
    return defaultRetrofit(clientProvider.get(), contextProvider.get(), flowConverterFactoryProvider.get());
  }

  public static RetrofitCreator_DefaultRetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    // Only stores the three providers. Resolution is deferred to get().
    return new RetrofitCreator_DefaultRetrofitFactory(clientProvider, contextProvider, flowConverterFactoryProvider);
  }

  public static Retrofit defaultRetrofit(OkHttpClient client, Context context,
      FlowConverterFactory flowConverterFactory) {
    // Throws a NullPointerException if defaultRetrofit returns null, so the common API never
    // receives a null Retrofit.
    return Preconditions.checkNotNullFromProvides(RetrofitCreator.INSTANCE.defaultRetrofit(client, context, flowConverterFactory));
  }
}
