package com.brilalin.bizplay.collabo.main

import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 14: the main screen builds its bottom tabs and loads the account (plan) from the gateway on start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class MaterialSlideMenuActivityJobTest {
    private val gateway = LocalGateway { if (it == "COLABO2_BUY_R001") """{"BUY_YN":"Y"}""" else null }

    @After fun stop() = gateway.shutdown()

    @Test
    fun startShowsTabsAndStoresThePlan() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")

        val activity = startMainScreen(app)
        val tabs = activity.binding.bottomMenuBar
        assertEquals(5, activity.binding.vpMain.adapter!!.itemCount)
        assertEquals(app.getString(R.string.BOTTOM_A_000), tabs.getTabAt(0)!!.text.toString())

        val buy = waitFor { gateway.sent["COLABO2_BUY_R001"] }
        assertTrue(buy, buy.contains("user1"))
        assertTrue(activity.tabPage(0) is com.brilalin.bizplay.collabo.project.CollaboListMainFragment)
        waitUntil { BizPref.Config.getUSER_BUY_YN(app) == "Y" } // the reply is stored once it has come
        assertEquals("Y", BizPref.Config.getUSER_BUY_YN(app))
        drawScreen(activity.window)
    }
}
