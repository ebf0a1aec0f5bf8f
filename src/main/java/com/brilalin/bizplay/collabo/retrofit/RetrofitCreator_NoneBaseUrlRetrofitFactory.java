/*
 * Supplies the Retrofit instance bound under the NoneBaseUrlRetrofit qualifier. It pairs an
 * OkHttpClient bound under NoneHostHttpClient with the application Context and a
 * FlowConverterFactory, and hands all three to RetrofitCreator.INSTANCE.noneBaseUrlRetrofit. The
 * flow matches the other Retrofit factories: providers are stored at construction, read in get(),
 * then passed to the static method, which builds the result and checks it for null.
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
  "com.brilalin.bizplay.collabo.retrofit.NoneBaseUrlRetrofit",
  "core.data.di.NoneHostHttpClient",
  "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class RetrofitCreator_NoneBaseUrlRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Context> contextProvider;

  public final Provider<FlowConverterFactory> flowConverterFactoryProvider;

  public RetrofitCreator_NoneBaseUrlRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.flowConverterFactoryProvider = flowConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in parameter order on every call, so each call gets a newly built
    // Retrofit.
    return noneBaseUrlRetrofit(clientProvider.get(), contextProvider.get(), flowConverterFactoryProvider.get());
  }

  public static RetrofitCreator_NoneBaseUrlRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    return new RetrofitCreator_NoneBaseUrlRetrofitFactory(clientProvider, contextProvider, flowConverterFactoryProvider);
  }

  public static Retrofit noneBaseUrlRetrofit(OkHttpClient client, Context context,
      FlowConverterFactory flowConverterFactory) {
    // If noneBaseUrlRetrofit returns null, this fails with a NullPointerException instead of
    // passing null to injection sites.
    return Preconditions.checkNotNullFromProvides(RetrofitCreator.INSTANCE.noneBaseUrlRetrofit(client, context, flowConverterFactory));
  }
}
