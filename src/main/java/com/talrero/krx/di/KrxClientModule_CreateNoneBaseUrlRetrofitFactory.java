/*
 * Turns a Retrofit instance into an STTSendApi for Dagger by passing it to
 * KrxClientModule.INSTANCE.createNoneBaseUrlRetrofit. Despite the method name, the value produced
 * is the API, not a Retrofit. The factory holds a single Retrofit provider and resolves it on each
 * get().
 */
package com.talrero.krx.di;

import com.talrero.krx.data.api.STTSendApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * STTUploadHttpRetrofit is also listed by the legacy upload Retrofit factory, which ties this API
 * to that Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.talrero.krx.di.STTUploadHttpRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrxClientModule_CreateNoneBaseUrlRetrofitFactory implements Factory<STTSendApi> {
  public final Provider<Retrofit> retrofitProvider;

  public KrxClientModule_CreateNoneBaseUrlRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public STTSendApi get() {
    return createNoneBaseUrlRetrofit(retrofitProvider.get());
  }

  public static KrxClientModule_CreateNoneBaseUrlRetrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new KrxClientModule_CreateNoneBaseUrlRetrofitFactory(retrofitProvider);
  }

  public static STTSendApi createNoneBaseUrlRetrofit(Retrofit retrofit) {
    // A null API from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(KrxClientModule.INSTANCE.createNoneBaseUrlRetrofit(retrofit));
  }
}
