/*
 * Dagger factory that exposes DataStoreModule.provideCalendarCacheDataStore as the DataStore bound
 * under CalendarCachePreference. Its Context comes from the ApplicationContext-qualified binding,
 * and Singleton is recorded as the scope.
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
    "core.datastore.di.CalendarCachePreference",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataStoreModule_ProvideCalendarCacheDataStoreFactory implements Factory<DataStore<Preferences>> {
  public final Provider<Context> contextProvider;

  public DataStoreModule_ProvideCalendarCacheDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Every call resolves the context and invokes the module method again. The factory keeps no
  // earlier store, so singleton reuse relies on whatever wraps it.
  @Override
  public DataStore<Preferences> get() {
    return provideCalendarCacheDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideCalendarCacheDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideCalendarCacheDataStoreFactory(contextProvider);
  }

  // A null from the module method makes checkNotNullFromProvides throw a NullPointerException, so
  // this binding never yields null.
  public static DataStore<Preferences> provideCalendarCacheDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideCalendarCacheDataStore(context));
  }
}
