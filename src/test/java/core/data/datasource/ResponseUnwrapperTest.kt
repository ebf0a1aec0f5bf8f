package core.data.datasource

import core.data.model.BaseResponseK
import core.data.model.GoogleTokenExpiredException
import core.data.model.ResponseErrorException
import core.data.model.ServerTemporaryException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponseUnwrapperTest {
    private fun response(code: String, debug: String = "", data: List<String> = listOf("first", "second")) =
        BaseResponseK(resultCd = code, resultMsg = "msg", respData = data, debug = debug)

    /**
     * Fails the test when unwrap returns instead of throwing.
     */
    private fun failure(response: BaseResponseK<String>): Throwable =
        runCatching { response.unwrap() }.exceptionOrNull() ?: error("no failure")

    @Test
    fun successGivesTheFirstData() {
        assertEquals("first", response("0000").unwrap())
        // A success with empty respData throws NoSuchElementException; it never returns null.
        assertTrue(failure(response("0000", data = emptyList())) is NoSuchElementException)
    }

    @Test
    fun failureCodesBecomeTheirExceptions() {
        // Each failure code has its own exception type: 8001 is temporary and 9000 is a general
        // error.
        assertTrue(failure(response("8001")) is ServerTemporaryException)
        assertTrue(failure(response("9000")) is ResponseErrorException)
        // A 9000 whose debug JSON carries the googleTokenExpired code becomes a distinct
        // exception.
        assertTrue(
            failure(response("9000", """{"ERROR_INTERNATIONAL_CODE":"alert.googleTokenExpired","ERROR_MSG":"expired"}"""))
                is GoogleTokenExpiredException
        )
        // A debug text that is no JSON still gives the plain server error.
        assertTrue(failure(response("9000", "not json")) is ResponseErrorException)
    }
}
