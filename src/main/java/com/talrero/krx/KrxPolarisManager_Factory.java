/*
 * Supplies KrxPolarisManager instances to Dagger from a ConfigRepository provider and an Android
 * Context provider. The factory keeps both providers. Each get() resolves them and passes them to
 * newInstance, which calls the manager's constructor directly.
 */
package com.talrero.krx;

import android.content.Context;

import com.brilalin.bizplay.collabo.config.repository.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata only. get() builds a new manager on every call, so sharing a single
 * manager depends on the component's caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrxPolarisManager_Factory implements Factory<KrxPolarisManager> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<Context> contextProvider;

  public KrxPolarisManager_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<Context> contextProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KrxPolarisManager get() {
    // The configuration repository is resolved before the context, following argument order.
    return newInstance(configRepositoryProvider.get(), contextProvider.get());
  }

  public static KrxPolarisManager_Factory create(
      Provider<ConfigRepository> configRepositoryProvider, Provider<Context> contextProvider) {
    return new KrxPolarisManager_Factory(configRepositoryProvider, contextProvider);
  }

  public static KrxPolarisManager newInstance(ConfigRepository configRepository, Context context) {
    return new KrxPolarisManager(configRepository, context);
  }
}
