package com.brilalin.bizplay.collabo.lockscreen.repository;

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
public final class SecureLockScreenRepositoryImpl_Factory implements Factory<SecureLockScreenRepositoryImpl> {
  private final Provider<FlowService> flowServiceProvider;

  private final Provider<Context> contextProvider;

  public SecureLockScreenRepositoryImpl_Factory(Provider<FlowService> flowServiceProvider,
      Provider<Context> contextProvider) {
    this.flowServiceProvider = flowServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureLockScreenRepositoryImpl get() {
    // get() never caches: every call asks both providers and builds a new instance, so any sharing
    // comes from the module's @Singleton binding.
    return newInstance(flowServiceProvider.get(), contextProvider.get());
  }

  public static SecureLockScreenRepositoryImpl_Factory create(
      Provider<FlowService> flowServiceProvider, Provider<Context> contextProvider) {
    return new SecureLockScreenRepositoryImpl_Factory(flowServiceProvider, contextProvider);
  }

  public static SecureLockScreenRepositoryImpl newInstance(FlowService flowService,
      Context context) {
    return new SecureLockScreenRepositoryImpl(flowService, context);
  }
}
