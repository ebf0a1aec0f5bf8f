/*
 * Creates three preferences DataStores on the application context and gives each to Hilt under its
 * own qualifier, because all three share the type DataStore<Preferences>. Only the cache store has
 * a corruption handler and a migration from SharedPreferences; the dev-setting and calendar stores
 * use the defaults. Each store is built lazily by its property delegate and provided as a
 * singleton.
 */
package core.datastore.di

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    const val devSettingPreferencesName = "DEV_SETTING_PREFERENCES"
    /**
     * Names both the DataStore file and the SharedPreferences file it migrates from, so changing
     * it renames both.
     */
    const val cacheName = "CACHE"
    const val calendarCacheName = "calendarCache"

    /**
     * The delegate builds its store once and returns that same instance on later reads; DataStore
     * does not allow two active stores on one file in a process.
     */
    private val Context.devSettingDataStore by preferencesDataStore(devSettingPreferencesName)
    private val Context.cacheDataStore by preferencesDataStore(
        cacheName,
        corruptionHandler = ReplaceFileCorruptionHandler(::handleCorruption),
        produceMigrations = ::getMigrations
    )
    private val Context.calendarCacheDataStore by preferencesDataStore(calendarCacheName)

    @Provides
    @Singleton
    @CachePreference
    fun provideCacheDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
        return context.cacheDataStore
    }

    @Provides
    @CalendarCachePreference
    @Singleton
    fun provideCalendarCacheDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
        return context.calendarCacheDataStore
    }

    @Provides
    @Singleton
    @DevSettingPreference
    fun provideDevSettingsDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
        return context.devSettingDataStore
    }

    /**
     * Replaces an unreadable cache file with empty preferences, so cached values are lost instead
     * of reads failing.
     */
    private fun handleCorruption(exception: CorruptionException) =
        emptyPreferences()

    /**
     * Copies the SharedPreferences file named cacheName into the cache store when the store is
     * first opened.
     */
    private fun getMigrations(context: Context) =
        listOf(SharedPreferencesMigration(context, cacheName))
}
