/*
 * Turns a Retrofit instance into a FlowApiService by calling
 * RetrofitCreator.INSTANCE.createFlowApiService. The Retrofit it uses is the one bound under the
 * CommonRetrofit qualifier. The resulting service type is the one that
 * CollaboListRemoteDataSourceImpl_Factory takes as its FlowApiService dependency.
 */
package com.brilalin.bizplay.collabo.retrofit;

import core.data.retrofit.service.FlowApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.brilalin.bizplay.collabo.retrofit.CommonRetrofit")
@DaggerGenerated
public final class RetrofitCreator_CreateFlowApiServiceFactory implements Factory<FlowApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitCreator_CreateFlowApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlowApiService get() {
    // The Retrofit provider is read on every call, so this factory creates a new service object
    // each time it is asked.
    return createFlowApiService(retrofitProvider.get());
  }

  public static RetrofitCreator_CreateFlowApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitCreator_CreateFlowApiServiceFactory(retrofitProvider);
  }

  public static FlowApiService createFlowApiService(Retrofit retrofit) {
    // If the creator returns null, this throws here instead of passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(RetrofitCreator.INSTANCE.createFlowApiService(retrofit));
  }
}
