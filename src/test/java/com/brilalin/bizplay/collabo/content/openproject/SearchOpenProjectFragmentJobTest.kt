package com.brilalin.bizplay.collabo.content.openproject

import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.invitation.InvitationActivity
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.startMainScreen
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 18: the open-project browser lists public projects by category; tapping one not yet joined opens the invitation
 * screen, whose join request (COLABO2_INVT_U001) marks the row as waiting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class SearchOpenProjectFragmentJobTest {
    /**
     * Answers by the API key at the end of the request path: an empty category list, one project
     * (55) not yet joined and needing approval, and an empty success for anything else.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                when {
                    request.path!!.endsWith("FLOW_PUB_CAT_R001") -> """{"API_KEY":"FLOW_PUB_CAT_R001","RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"CATG_REC":[]}]}"""
                    request.path!!.endsWith("FLOW_PUB_PRJ_R001") -> """{"API_KEY":"FLOW_PUB_PRJ_R001","RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"TOT_CNT":"1","NEXT_YN":"N",
                        "PRJ_REC":[{"COLABO_SRNO":"55","TTL":"Open Garden","JOIN_YN":"N","JNNG_ATHZ_YN":"Y"}]}]}"""
                    request.path!!.endsWith("COLABO2_INVT_U001") -> """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{}]}"""
                    else -> """{"RSLT_CD":"0000","RESP_DATA":[]}"""
                }
            )
        }
        // Started at construction, so its URL exists before the test stores it as the gateway
        // address.
        start()
    }

    @After fun stop() = server.shutdown()

    @Test
    fun listsOpenProjectsAndOpensTheInvitation() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // Set before the main screen starts, so its first requests already reach the mock server.
        BizPref.Config.putBizUrl(app, server.url("/MobileGateway").toString())
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)

        // as CollaboListFragment.onClickSearchOpenProject posts it
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("SearchOpenProjectFragment", null, Collabo.isPhone))
        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<SearchOpenProjectFragment>().single() }
        val list = { fragment().binding.rvList }
        // Waits for at least two rows, then asserts exactly two. A third row would fail the check
        // below instead of hanging.
        waitUntil { (list().adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, list().adapter!!.itemCount) // count header + the project

        // the project row as the list binds it (no layout pass runs here), then tapped
        val adapter = list().adapter!!
        // Position 1 is the project, because position 0 is the count header.
        val row = adapter.createViewHolder(list(), adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        row.itemView.findViewById<android.view.View>(R.id.ll_item).performClick()
        // nextStartedActivity takes intents off the queue in order, so this is the one from the
        // first tap.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(InvitationActivity::class.java.name, next.component!!.className)
        assertEquals("55", next.getParcelableExtra<com.brilalin.bizplay.collabo.adapter.item.OpenProjectItem>("OPEN_PROJECT_ITEM")!!.COLABO_SRNO)

        // the project asks for approval: the invitation card's join request; the row then opens the waiting request
        val invitation = Robolectric.buildActivity(InvitationActivity::class.java, next).setup().get()
        invitation.findViewById<android.view.View>(R.id.btn_RequestJoin).performClick()
        // The dialog is the sign that the join result has been posted, so the row is rebound only
        // after it appears.
        waitUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true } // "request sent", as the result is posted
        // A new holder is bound here so the row reflects the changed join state; the first holder
        // was bound before the request.
        val again = adapter.createViewHolder(list(), adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        again.itemView.findViewById<android.view.View>(R.id.ll_item).performClick()
        // The second tap's intent has to carry joinYn "W", the waiting request.
        assertEquals("W", Extra_Invite(app, shadowOf(activity).nextStartedActivity).Param.joinYn)

        // the search icon opens the field to type a search word in
        val toolbar = fragment().simpleToolbar
        toolbar.ivTopSearch.performClick()
        toolbar.etSearch.setText("Garden")
        // isShown is true only when the field and all its parents are visible.
        assertTrue(toolbar.etSearch.isShown)
        drawScreen(activity.window)
    }
}
