package com.brilalin.bizplay.collabo.main.home

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.ProviderInstallingInstrumentation
import com.brilalin.bizplay.collabo.main.showTabPage
import com.brilalin.bizplay.collabo.main.startMainScreen
import androidx.lifecycle.ViewModelProvider
import core.data.pref.BizPref
import team.flow.home.HomeViewModel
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
import java.util.concurrent.TimeUnit

/** Job 15: with the home-tab deploy flag the first tab is the home dashboard, which loads the logo and its widgets. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Collabo::class, shadows = [ProviderInstallingInstrumentation::class])
class RenewalHomeFragmentJobTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"RSLT_CD":"0000","RESP_DATA":[]}""")
        }
        start()
    }

    @After fun stop() = server.shutdown()

    @Test
    fun homeTabLoadsTheDashboard() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        BizPref.Config.putFUNC_DEPLOY_LIST(app, """{"HOME_TAB":"Y"}""")

        val activity = startMainScreen(app)
        val home = activity.showTabPage(0) as RenewalHomeFragment
        // the dashboard's view model, as the fragment's Compose screen gets it (hiltViewModel() of the fragment)
        ViewModelProvider(home)[HomeViewModel::class.java]
        val paths = ArrayList<String>()
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            server.takeRequest(50, TimeUnit.MILLISECONDS)?.let { paths += it.path!! }
        }
        assertTrue(paths.toString(), paths.any { it.endsWith("/AOS/COLABO2_LOGO_R001") })
        assertTrue(paths.toString(), paths.any { it.contains("/AOS/ACT_MOBILE_HOMETAB_") })
    }
}
