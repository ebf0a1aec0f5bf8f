/*
 * Passes each cache call straight to CacheDataSource and adds no logic of its own. Behaviour on
 * empty or repeated values is therefore whatever the data source does.
 */
package core.data.repository

import core.datastore.datasource.CacheDataSource
import core.domain.repository.CacheRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CacheRepositoryImpl @Inject constructor(
    private val cacheDataSource: CacheDataSource
) : CacheRepository {
    override fun flowRecentSearchTaskKeyword(): Flow<List<Pair<String, String>>> =
        cacheDataSource.recentSearchTaskKeyword

    override suspend fun putSearchRecent(value: String) = cacheDataSource.putSearchRecent(value)

    override suspend fun removeSearchRecent(value: String) = cacheDataSource.removeSearchRecent(value)

    override suspend fun clearSearchHistory() = cacheDataSource.clearSearchHistory()

    /**
     * Goes to clearDataStore on the data source, which is a separate call from the
     * clearSearchHistory used above.
     */
    override suspend fun clear() = cacheDataSource.clearDataStore()
}
