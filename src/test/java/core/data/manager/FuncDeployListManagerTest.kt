package core.data.manager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import core.data.repository.FuncDeployListRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FuncDeployListManagerTest {
    private val repository = FuncDeployListRepositoryImpl(
        FuncDeployListManager(ApplicationProvider.getApplicationContext<Context>())
    )

    @Test
    fun storedFlagsAreReadBack() {
        // Before anything is stored, every flag reads as the empty string.
        assertEquals("", repository.getFuncDeployList(true).GOOGLE_CALENDAR)

        repository.setFuncDeployList("""{"GOOGLE_CALENDAR":"Y","CHAT_DEPLOY":"Y"}""")

        val flags = repository.getFuncDeployList(true)
        assertEquals("Y", flags.GOOGLE_CALENDAR)
        assertEquals("Y", flags.CHAT_DEPLOY)
        // A key missing from the stored JSON stays at the empty string.
        assertEquals("", flags.AWS_PRESIGNED_URL_UPLOAD)
    }

    @Test
    fun unreadableFlagsAreAllOff() {
        // A value that is not JSON does not throw; every flag stays empty.
        repository.setFuncDeployList("not json")

        assertEquals("", repository.getFuncDeployList(true).GOOGLE_CALENDAR)
    }
}
