/*
 * Dagger factory that exposes DataStoreModule.provideDevSettingsDataStore as the DataStore bound
 * under DevSettingPreference. Its Context comes from the ApplicationContext-qualified binding, and
 * Singleton is recorded as the scope.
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
    "core.datastore.di.DevSettingPreference",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataStoreModule_ProvideDevSettingsDataStoreFactory implements Factory<DataStore<Preferences>> {
  public final Provider<Context> contextProvider;

  public DataStoreModule_ProvideDevSettingsDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The context is resolved and the module method is called again on each call. No store is held
  // here between calls.
  @Override
  public DataStore<Preferences> get() {
    return provideDevSettingsDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideDevSettingsDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideDevSettingsDataStoreFactory(contextProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // injected code never receives a null store.
  public static DataStore<Preferences> provideDevSettingsDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDevSettingsDataStore(context));
  }
}
