package com.brilalin.bizplay.collabo.content.detail

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 19: a project tapped in the list opens its feed (FTH-tag DetailViewFragment), which loads that project. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class DetailViewFragmentJobTest {
    private val gateway = LocalGateway()

    @After fun stop() = gateway.shutdown()

    @Test
    fun openingAProjectLoadsItsFeed() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)

        // as CollaboListFragment.onItemClick posts it
        val extra = Extra_DetailView(app).apply { Param.setCollaboSrNo("4321"); Param.setProjectName("Roadmap") }
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment", Intent().putExtras(extra.bundle), Collabo.isPhone))

        val detail = waitFor { gateway.sent["COLABO2_R103"] }
        val pins = waitFor { gateway.sent["COLABO2_PIN_R001"] }
        assertTrue(activity.supportFragmentManager.fragments.any { it is DetailViewFragment })
        // the project's detail (COLABO2_R103) and its pins and tags are asked for that project
        assertTrue(detail, detail.contains("\"COLABO_SRNO\":\"4321\""))
        assertTrue(pins, pins.contains("4321"))
        drawScreen(activity.window)
    }
}
