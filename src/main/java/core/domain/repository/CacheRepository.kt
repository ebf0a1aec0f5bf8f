/*
 * Recent search cache contract: a Flow of keyword pairs plus suspend calls to add, remove and
 * clear entries.
 */
package core.domain.repository

import kotlinx.coroutines.flow.Flow

interface CacheRepository {
    fun flowRecentSearchTaskKeyword(): Flow<List<Pair<String, String>>>

    suspend fun putSearchRecent(value: String)

    suspend fun removeSearchRecent(value: String)

    suspend fun clearSearchHistory()

    suspend fun clear()
}
