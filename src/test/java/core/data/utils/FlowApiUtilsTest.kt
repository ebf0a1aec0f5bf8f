package core.data.utils

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import core.conf.Conf
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowApiUtilsTest {
    private data class Request(@SerializedName("COLABO_SRNO") val colaboSrno: String)

    @Test
    fun requestIsWrappedInTheGatewayEnvelope() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        /**
         * The whole request becomes one URL-encoded JSON value under the single key JSONData.
         */
        val params = FlowApiUtils.addCommonData(context, Request("12"), "ACT_PROJECT_LIST", false)

        assertEquals(setOf("JSONData"), params.keys)
        /**
         * The value is URL-encoded, so it must be decoded before parsing.
         */
        val envelope = JsonParser.parseString(URLDecoder.decode(params["JSONData"], "UTF-8")).asJsonObject
        assertEquals("ACT_PROJECT_LIST", envelope["API_KEY"].asString)
        assertEquals(Conf.CNTS_CRTC_KEY, envelope["CNTS_CRTC_KEY"].asString)
        val reqData = envelope["REQ_DATA"].asJsonObject
        assertEquals("12", reqData["COLABO_SRNO"].asString)
        /**
         * With false as the last argument, REQ_DATA carries only the request's own fields.
         */
        assertFalse(reqData.has("USER_ID"))
    }
}
