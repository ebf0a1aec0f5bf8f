/*
 * Supplies the Retrofit instance for file uploads. It takes an OkHttpClient and a Context from
 * providers and hands both to RetrofitCreator.INSTANCE.createFileUploadRetrofit. It is the only
 * Retrofit factory in this package that passes no FlowConverterFactory, so any converter setup
 * happens inside the creator.
 */
package com.brilalin.bizplay.collabo.retrofit;

import android.content.Context;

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
  "com.brilalin.bizplay.collabo.retrofit.FileUploadRetrofit",
  "core.data.di.ServerCheckHttpClient",
  "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class RetrofitCreator_CreateFileUploadRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Context> contextProvider;

  public RetrofitCreator_CreateFileUploadRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() reads both providers and builds a new Retrofit. The Singleton scope named in the
    // annotation is not enforced anywhere in this class.
    return createFileUploadRetrofit(clientProvider.get(), contextProvider.get());
  }

  public static RetrofitCreator_CreateFileUploadRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider) {
    return new RetrofitCreator_CreateFileUploadRetrofitFactory(clientProvider, contextProvider);
  }

  public static Retrofit createFileUploadRetrofit(OkHttpClient client, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the creator returns null.
    // Injection sites therefore never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(RetrofitCreator.INSTANCE.createFileUploadRetrofit(client, context));
  }
}
