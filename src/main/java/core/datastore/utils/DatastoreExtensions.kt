/*
 * Wraps DataStore<Preferences> writes so that failures are logged instead of thrown. safeEdit runs
 * the caller's transform through updateData; if anything throws, it logs the error under the tag
 * and wipes the store through clearStores, which logs and swallows its own failures.
 */
package core.datastore.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.brilalin.sws.comm.debug.PrintLog

suspend inline fun DataStore<Preferences>.clearStores() {
    try {
        this.edit { preferences ->
            preferences.clear()
        }
    } catch (se: Exception) {
        PrintLog.printException(se)
    }
}

suspend inline fun DataStore<Preferences>.safeEdit(
    tag: String,
    crossinline transform: suspend (MutablePreferences) -> Unit
) {
    try {
        this.updateData { prefs ->
            prefs.toMutablePreferences().apply { transform(this) }
        }
    } catch (se: Exception) {
        PrintLog.printException(tag, se)
        // After a failed edit, every key is removed, not only the keys the transform touched.
        clearStores() // Clear all preferences after a failed edit
    }
}
