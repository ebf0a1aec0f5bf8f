/*
 * Persists a Google account email and a set of visible calendar ids in an injected Preferences
 * DataStore. Reads take the first emitted snapshot of dataStore.data. Writes go through safeEdit
 * tagged with TAG. The id updates read the stored set inside that edit block, add or subtract the
 * given ids, and write the whole set back.
 */
package core.datastore.datasource.calendar

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.brilalin.sws.comm.debug.PrintLog

import core.datastore.di.CalendarCachePreference
import core.datastore.utils.clearStores
import core.datastore.utils.safeEdit

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class GoogleGoogleCalendarCacheDataSourceImpl @Inject constructor(
    @CalendarCachePreference private val dataStore: DataStore<Preferences>
) : GoogleCalendarCacheDataSource {

    companion object {
        const val TAG = "GoogleCalendarCacheDataSource"
        val visibleCalendarIdsKey = stringSetPreferencesKey("visible_calendar_ids")
        val emailKey = stringPreferencesKey("google_email")
    }

    override suspend fun clear() {
        PrintLog.printSingleLog("DEV","clear all google cache!")
        dataStore.clearStores()
    }

    /**
     * A read IOException is replaced by empty preferences, so a failed read returns null just like
     * a missing email; any other exception propagates.
     */
    override suspend fun getEmail(): String? {
        return  dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .firstOrNull()?.get(emailKey)
    }

    /**
     * Null means the key was never written; the put and remove methods treat that as an empty set.
     */
    override suspend fun getVisibleCalendarIds(): Set<String>? {
        return dataStore.data.firstOrNull()?.get(visibleCalendarIdsKey)
    }

    override suspend fun putEmail(email: String) {
        dataStore.safeEdit(TAG){ settings ->
            settings[emailKey] = email
        }
    }

    override suspend fun putVisibleCalendarIds(ids: List<String>) {
        dataStore.safeEdit(TAG){ settings->

            val currentIds = (getVisibleCalendarIds() ?: emptySet()).toMutableSet()
            // Union with what is stored: stored {a, b} plus ids [b, c] gives {a, b, c}, and
            // duplicates collapse because the target is a set.
            ids.forEach { id-> currentIds.add(id) }
            settings[visibleCalendarIdsKey] = currentIds.toSet()
        }
    }

    override suspend fun removeEmail() {
        dataStore.safeEdit(TAG){ settings->
            PrintLog.printSingleLog("DEV","clear google email cache!")
            settings.remove(emailKey)
        }
    }

    override suspend fun removeVisibleCalendarIds(ids: List<String>) {
        dataStore.safeEdit(TAG){ settings->
            val currentIds = (getVisibleCalendarIds() ?: emptySet()).toMutableSet()
            // Ids not in the stored set are ignored: stored {a, b} minus [b, x] leaves {a}, and
            // removing every id writes an empty set rather than dropping the key.
            ids.forEach { id-> currentIds.remove(id) }
            settings[visibleCalendarIdsKey] = currentIds.toSet()
        }
    }


}
