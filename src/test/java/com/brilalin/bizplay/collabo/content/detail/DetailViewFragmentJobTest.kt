package com.brilalin.bizplay.collabo.content.detail

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.host.ProviderInstallingInstrumentation
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/** Job 19: a project tapped in the list opens its feed (FTH-tag DetailViewFragment), which loads that project. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Collabo::class, shadows = [ProviderInstallingInstrumentation::class])
class DetailViewFragmentJobTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"RSLT_CD":"0000","RESP_DATA":[]}""")
        }
        start()
    }

    @After fun stop() = server.shutdown()

    @Test
    fun openingAProjectLoadsItsFeed() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)

        // as CollaboListFragment.onItemClick posts it
        val extra = Extra_DetailView(app).apply { Param.setCollaboSrNo("4321"); Param.setProjectName("Roadmap") }
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment", Intent().putExtras(extra.bundle), Collabo.isPhone))

        val requests = ArrayList<String>()
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            server.takeRequest(50, TimeUnit.MILLISECONDS)?.let {
                requests += it.path!! + " " + URLDecoder.decode(URLDecoder.decode(it.body.readUtf8(), "UTF-8"), "UTF-8")
            }
        }
        assertTrue(activity.supportFragmentManager.fragments.any { it is DetailViewFragment })
        // the project's detail (COLABO2_R103) and its pins and tags are asked for that project
        assertTrue(requests.joinToString("\n"), requests.any { it.contains("/AOS/COLABO2_R103 ") && it.contains("\"COLABO_SRNO\":\"4321\"") })
        assertTrue(requests.joinToString("\n"), requests.any { it.contains("/AOS/COLABO2_PIN_R001 ") && it.contains("4321") })
    }
}
