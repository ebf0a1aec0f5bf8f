/*
 * Creates InviteDataSourceImpl objects from a FlowService and an application Context. The static
 * create method builds the factory around two providers. Each get() resolves both providers and
 * delegates to newInstance.
 */
package com.data.remote.datasource.invite;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InviteDataSourceImpl_Factory implements Factory<InviteDataSourceImpl> {
  public final Provider<FlowService> flowServiceProvider;

  public final Provider<Context> contextProvider;

  public InviteDataSourceImpl_Factory(Provider<FlowService> flowServiceProvider,
      Provider<Context> contextProvider) {
    this.flowServiceProvider = flowServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InviteDataSourceImpl get() {
    return newInstance(flowServiceProvider.get(), contextProvider.get());
  }

  public static InviteDataSourceImpl_Factory create(Provider<FlowService> flowServiceProvider,
      Provider<Context> contextProvider) {
    return new InviteDataSourceImpl_Factory(flowServiceProvider, contextProvider);
  }

  /**
   * Can be called directly with ready objects, skipping the providers. Because get() reaches the
   * constructor only through this method, a change to the constructor's signature must be matched
   * in this call.
   */
  public static InviteDataSourceImpl newInstance(FlowService flowService, Context context) {
    return new InviteDataSourceImpl(flowService, context);
  }
}
