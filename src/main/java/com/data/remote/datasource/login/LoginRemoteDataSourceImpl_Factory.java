/*
 * Makes LoginRemoteDataSourceImpl objects that use a DynamicUrlService rather than the FlowService
 * taken by the other data-source factories here, together with an application Context. The create
 * method wraps the two providers. On each call, get() resolves both and passes them to
 * newInstance, which runs the constructor.
 */
package com.data.remote.datasource.login;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.DynamicUrlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginRemoteDataSourceImpl_Factory implements Factory<LoginRemoteDataSourceImpl> {
  public final Provider<DynamicUrlService> dynamicUrlServiceProvider;

  public final Provider<Context> contextProvider;

  public LoginRemoteDataSourceImpl_Factory(Provider<DynamicUrlService> dynamicUrlServiceProvider,
      Provider<Context> contextProvider) {
    this.dynamicUrlServiceProvider = dynamicUrlServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginRemoteDataSourceImpl get() {
    // Every call yields a new LoginRemoteDataSourceImpl, since the factory holds only providers
    // and no built instance.
    return newInstance(dynamicUrlServiceProvider.get(), contextProvider.get());
  }

  public static LoginRemoteDataSourceImpl_Factory create(
      Provider<DynamicUrlService> dynamicUrlServiceProvider, Provider<Context> contextProvider) {
    return new LoginRemoteDataSourceImpl_Factory(dynamicUrlServiceProvider, contextProvider);
  }

  public static LoginRemoteDataSourceImpl newInstance(DynamicUrlService dynamicUrlService,
      Context context) {
    return new LoginRemoteDataSourceImpl(dynamicUrlService, context);
  }
}
