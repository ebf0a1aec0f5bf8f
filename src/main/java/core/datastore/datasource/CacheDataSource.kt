/*
 * Stores a recent-search history in a preferences DataStore as one JSON string of (keyword,
 * timestamp) pairs under a single key. The recentSearchTaskKeyword flow parses that string, sorts
 * it by timestamp with the newest first, and returns an empty list if anything fails. The write
 * methods read the flow's first value inside safeEdit, change the list, and write it back as JSON.
 */
package core.datastore.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import core.datastore.di.CachePreference
import core.datastore.utils.clearStores
import core.datastore.utils.safeEdit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class CacheDataSource @Inject constructor(
    @CachePreference private val dataStore: DataStore<Preferences>
) {
    private val gson = Gson()
    private val tag = "CacheDataSource"
    suspend fun clearDataStore() = dataStore.clearStores()

    val recentSearchTaskKeyword: Flow<List<Pair<String, String>>> = dataStore.data.map {
        runCatching {
            val recent =
                if (it[PreferencesKey.getKey()].isNullOrBlank().not()) {
                    gson.fromJson<List<Pair<String, String>>>(
                        it[PreferencesKey.getKey()],
                        object : TypeToken<List<Pair<String, String>>>() {}.type
                    ) ?: listOf()
                } else {
                    listOf()
                }

            // The sort compares the timestamp strings as text, which orders them by time only
            // while the millisecond values have the same number of digits.
            recent.sortedByDescending { item -> item.second }
                .map { value -> Pair(value.first.orEmpty(), value.second.orEmpty()) }
        }.getOrElse {
            listOf()
        }
    }.catch {
        emit(listOf())
    }

    /**
     * clear the recent search history
     * */
    suspend fun clearSearchHistory() = dataStore.safeEdit(tag) {
        // The read path treats a blank string as no history, so writing an empty string clears the
        // list.
        it[PreferencesKey.getKey()] = ""
    }

    /**
     * Save the recent search history value
     * @param value - The search string to save
     * */
    suspend fun putSearchRecent(value: String) = dataStore.safeEdit(tag) {
        // The old copy of the keyword is removed first, so saving it again only refreshes its
        // timestamp and never adds a duplicate.
        val recent = recentSearchTaskKeyword.first().filter { recent -> recent.first != value }
        val mutableRecent = recent.toMutableList()
        // The list is sorted newest first, so dropping from the end removes the oldest entries and
        // leaves room for the new one, for at most 30.
        while (mutableRecent.size >= 30)
            mutableRecent.removeLast()

        mutableRecent.add(Pair(value, System.currentTimeMillis().toString()))
        it[PreferencesKey.getKey()] = gson.toJson(mutableRecent)
    }

    /**
     * Remove value from the recent search history
     * @param value - The search string to remove
     * */
    suspend fun removeSearchRecent(value: String) = dataStore.safeEdit(tag) {
        val recent = recentSearchTaskKeyword.first()
        val filteredRecents =
            if (recent.isNotEmpty()) {
                recent.filter { it.first != value }.toMutableList()
            } else {
                null
            }
        // If the history is already empty, nothing is written.
        filteredRecents?.let { recents ->
            it[PreferencesKey.getKey()] = gson.toJson(recents)
        }
    }

    private class PreferencesKey {
        companion object {
            private val keyRecentSearch = stringPreferencesKey("RECENT_SEARCH_TASK_KEYWORD")
            fun getKey() = keyRecentSearch
        }
    }
}
