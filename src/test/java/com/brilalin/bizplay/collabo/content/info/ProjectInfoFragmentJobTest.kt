/*
 * Runs the project info page on the main screen under Robolectric and checks it. A LocalGateway
 * answers the project detail request, the screen is opened the way the feed posts it, and the test
 * waits for the join-request row to appear. It then checks the title, the hidden-state text and
 * the request body. The gateway is started before the main screen so the page's request reaches
 * it, and it is shut down after the test.
 */
package com.brilalin.bizplay.collabo.content.info

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 20: the project info page (opened from the feed's "see more") shows the project and, when some wait, its join-request row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ProjectInfoFragmentJobTest {
    /**
     * Answers only COLABO2_DETAIL_R001 and returns null for every other code. JOIN_CNT 3 is the
     * waiting join requests that should make the join-request row visible.
     */
    private val gateway = LocalGateway { if (it == "COLABO2_DETAIL_R001") """{"JOIN_CNT":"3"}""" else null }

    /**
     * Shuts the gateway down after each test, whether the test passed or failed.
     */
    @After fun stop() = gateway.shutdown()

    @Test
    fun infoShowsTheProjectAndItsJoinRequests() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)

        // as DetailViewFragment.onProjectSeemoreClick posts it
        val extra = Extra_DetailView(app).apply { Param.setCollaboSrNo("4321"); Param.setProjectName("Roadmap") }
        // The item's COLABO_SRNO "4321" matches the serial number in the extra. BG_COLOR_CD "1"
        // gives the page a colour code to draw.
        val item = CollaboDetailViewItem().apply { COLABO_SRNO = "4321"; TTL = "Roadmap"; BG_COLOR_CD = "1" }
        // Passes managerCount 1 and PROJECT_END false beside the item, next to the extra's own
        // bundle.
        val intent = Intent().putExtras(extra.bundle).putExtra("detailViewItem", item).putExtra("managerCount", 1).putExtra("PROJECT_END", false)
        // Posting this DisplayFragmentInfo makes the main screen show ProjectInfoFragment with the
        // intent.
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ProjectInfoFragment", intent, true))

        // Looks the fragment up again on each call, so every check reads the current view.
        // single() fails if there is no ProjectInfoFragment or more than one.
        val view = { activity.supportFragmentManager.fragments.filterIsInstance<ProjectInfoFragment>().single().requireView() }
        // The row appears only after the detail response has been handled, so every check below
        // waits on this.
        waitUntil { view().findViewById<View>(R.id.ll_join_participant).visibility == View.VISIBLE }
        assertEquals("Roadmap", view().findViewById<TextView>(R.id.tv_project_title).text.toString())
        assertEquals("Not hidden", view().findViewById<TextView>(R.id.tv_project_hide_yn).text.toString())
        // The detail request body must carry the project's serial number "4321".
        assertTrue(gateway.sent["COLABO2_DETAIL_R001"]!!.contains("4321"))
        assertEquals(View.VISIBLE, view().findViewById<View>(R.id.ll_join_participant).visibility)
        // Renders the window once all checks have passed.
        drawScreen(activity.window)
    }
}
