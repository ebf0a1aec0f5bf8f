/*
 * Dagger factory that exposes DataStoreModule.provideCacheDataStore as the DataStore bound under
 * CachePreference. Its Context comes from the ApplicationContext-qualified binding, and Singleton
 * is recorded as the scope.
 */
package core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    "core.datastore.di.CachePreference",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataStoreModule_ProvideCacheDataStoreFactory implements Factory<DataStore<Preferences>> {
  public final Provider<Context> contextProvider;

  public DataStoreModule_ProvideCacheDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The context provider is resolved on each call, and each call goes through the module method
  // again. The factory caches nothing itself.
  @Override
  public DataStore<Preferences> get() {
    return provideCacheDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideCacheDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideCacheDataStoreFactory(contextProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws a NullPointerException here
  // instead of letting the null reach the code that injects the store.
  public static DataStore<Preferences> provideCacheDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideCacheDataStore(context));
  }
}
