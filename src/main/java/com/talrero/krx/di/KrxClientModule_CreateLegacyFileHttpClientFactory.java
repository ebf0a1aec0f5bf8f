/*
 * Supplies the OkHttpClient built by KrxClientModule.INSTANCE.createLegacyFileHttpClient() as a
 * Dagger factory with no dependencies. The factory holds no state, so create() returns one shared
 * factory from InstanceHolder. get() just calls the static provider method.
 */
package com.talrero.krx.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.talrero.krx.di.STTUploadHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrxClientModule_CreateLegacyFileHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return createLegacyFileHttpClient();
  }

  public static KrxClientModule_CreateLegacyFileHttpClientFactory create() {
    return InstanceHolder.instance();
  }

  public static OkHttpClient createLegacyFileHttpClient() {
    // checkNotNullFromProvides throws if the module method returns null, so a null client fails at
    // injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(KrxClientModule.INSTANCE.createLegacyFileHttpClient());
  }

  public static final class InstanceHolder {
    public static final KrxClientModule_CreateLegacyFileHttpClientFactory INSTANCE = new KrxClientModule_CreateLegacyFileHttpClientFactory();

    public static KrxClientModule_CreateLegacyFileHttpClientFactory instance() {
      return INSTANCE;
    }
  }
}
