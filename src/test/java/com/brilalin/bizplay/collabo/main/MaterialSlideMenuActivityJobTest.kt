package com.brilalin.bizplay.collabo.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.ProviderInstallingInstrumentation
import core.data.pref.BizPref
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

/** Job 14: the main screen builds its bottom tabs and loads the account (plan) from the gateway on start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Collabo::class, shadows = [ProviderInstallingInstrumentation::class])
class MaterialSlideMenuActivityJobTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.endsWith("COLABO2_BUY_R001"))
                    """{"API_KEY":"COLABO2_BUY_R001","RSLT_CD":"0000","RESP_DATA":[{"BUY_YN":"Y"}]}"""
                else """{"RSLT_CD":"0000","RESP_DATA":[]}"""
            )
        }
        start()
    }

    @After fun stop() = server.shutdown()

    @Test
    fun startShowsTabsAndStoresThePlan() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")

        val activity = startMainScreen(app)
        val tabs = activity.binding.bottomMenuBar
        assertEquals(5, activity.binding.vpMain.adapter!!.itemCount)
        assertEquals(app.getString(R.string.BOTTOM_A_000), tabs.getTabAt(0)!!.text.toString())

        val requests = ArrayList<Pair<String, String>>()
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            server.takeRequest(50, TimeUnit.MILLISECONDS)?.let { requests += it.path!! to it.body.readUtf8() }
        }
        val buy = requests.first { it.first.endsWith("/MobileGateway/AOS/COLABO2_BUY_R001") }
        assertTrue(buy.second, buy.second.contains("user1"))
        assertTrue(activity.showTabPage(0) is com.brilalin.bizplay.collabo.project.CollaboListMainFragment)
        assertEquals("Y", BizPref.Config.getUSER_BUY_YN(app))
    }
}
