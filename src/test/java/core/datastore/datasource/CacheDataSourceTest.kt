package core.datastore.datasource

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheDataSourceTest {
    /**
     * Each test gets its own file, so no history carries over from one test to the next.
     */
    private val dir: File = Files.createTempDirectory("cache-ds").toFile()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dataSource = CacheDataSource(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "cache.preferences_pb") }
    )

    @After
    fun tearDown() {
        // DataStore writes in this scope; cancelling it first stops those writes before the
        // directory is removed.
        scope.cancel()
        dir.deleteRecursively()
    }

    /**
     * Entries are pairs whose first element is the keyword; the newest entry comes first.
     */
    private fun keywords() = runBlocking { dataSource.recentSearchTaskKeyword.first().map { it.first } }

    private suspend fun put(value: String) {
        dataSource.putSearchRecent(value)
        Thread.sleep(3) // each entry gets its own timestamp
    }

    @Test
    fun searchingAKeywordAgainMovesItToTheFrontOnce() = runBlocking {
        put("alpha")
        put("beta")
        put("alpha")

        assertEquals(listOf("alpha", "beta"), keywords())
    }

    @Test
    fun historyKeepsTheNewestThirty() = runBlocking {
        (1..31).forEach { put("k$it") }

        // Of 31 entries the oldest, k1, is dropped. That leaves k31 as the newest and k2 as the
        // oldest.
        val stored = keywords()
        assertEquals(30, stored.size)
        assertEquals("k31", stored.first())
        assertEquals("k2", stored.last())
    }

    @Test
    fun removeAndClearDropKeywords() = runBlocking {
        put("alpha")
        put("beta")

        dataSource.removeSearchRecent("alpha")
        assertEquals(listOf("beta"), keywords())

        dataSource.clearSearchHistory()
        assertEquals(emptyList<String>(), keywords())
    }
}
