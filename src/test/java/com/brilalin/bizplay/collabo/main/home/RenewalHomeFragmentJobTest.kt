package com.brilalin.bizplay.collabo.main.home

import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.main.tabPage
import com.brilalin.bizplay.collabo.main.startMainScreen
import androidx.lifecycle.ViewModelProvider
import core.data.pref.BizPref
import team.flow.home.HomeViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 15: with the home-tab deploy flag the first tab is the home dashboard, which loads the logo and its widgets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class RenewalHomeFragmentJobTest {
    private val gateway = LocalGateway()

    @After fun stop() = gateway.shutdown()

    @Test
    fun homeTabLoadsTheDashboard() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        // Stored before the main screen starts, since it decides what the first tab is.
        BizPref.Config.putFUNC_DEPLOY_LIST(app, """{"HOME_TAB":"Y"}""")

        val activity = startMainScreen(app)
        val home = activity.tabPage(0) as RenewalHomeFragment
        // the dashboard's view model, as the fragment's Compose screen gets it (hiltViewModel() of the fragment)
        ViewModelProvider(home)[HomeViewModel::class.java]
        // The widget requests (any ACT_MOBILE_HOMETAB_ name) and the logo request go out
        // separately, so the test waits for both.
        waitUntil { gateway.sent.keys.any { it.startsWith("ACT_MOBILE_HOMETAB_") } && gateway.sent.containsKey("COLABO2_LOGO_R001") }
        // The sent keys are the failure message, so a miss shows what did go out.
        assertTrue(gateway.sent.keys.toString(), gateway.sent.containsKey("COLABO2_LOGO_R001"))
        assertTrue(gateway.sent.keys.toString(), gateway.sent.keys.any { it.startsWith("ACT_MOBILE_HOMETAB_") })
        drawScreen(activity.window)
    }
}
