/*
 * Drives UserSearchActivity against a LocalGateway that answers three organization codes with
 * canned JSON: a department match, a person match and one department's members. The test types a
 * keyword and fires the search action. It waits until the list holds the department and the
 * person, then clicks the department row and waits for the list to shrink to that department's
 * single member. Last, it presses Back to check that the two results return while the activity
 * stays open. The gateway is shut down in finally.
 */
package com.brilalin.bizplay.collabo.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.widgets.ToolbarSearchView
import core.data.pref.BizPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job 48: searching the organization finds departments (FLOW_DVSN_R002) and then people (FLOW_EMPL_R001) and lists them;
 * a department opens its people (FLOW_DVSN_R003) and Back returns to the results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class UserSearchActivityJobTest {

    @Test
    fun keywordSearchListsDepartmentsAndPeople() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // Each search reply holds one record, so the combined result is one department plus one
        // person; any other code gets null.
        val gateway = LocalGateway { code -> when (code) {
            "FLOW_DVSN_R002" -> """{"DVSN_REC":[{"DVSN_CD":"D10","DVSN_NM":"Sales Lee team","GUBUN":"ED","HGRN_DVSN_CD":"D1","CHILD_CNT":"0","FLOW_CNT":"3","CHAT_YN":"N","CMNM_YN":"N"}]}"""
            "FLOW_DVSN_R003" -> """{"DVSN_REC":[],"EMPL_REC":[{"USER_ID":"kim1","PRFL_PHTG":"","FLNM":"Kim Sora","CMNM":"","CLPH_NO":"","DVSN_NM":"Sales Lee team","JBCL_NM":"","RSPT_NM":"","EML":"","FLOW_USER_YN":"Y"}]}"""
            "FLOW_EMPL_R001" -> """{"NEXT_YN":"N","EMPL_REC":[{"USER_ID":"lee1","FLNM":"Lee Jiwoo","DVSN_NM":"Sales","JBCL_NM":"Manager","FLOW_USER_YN":"Y"}]}"""
            else -> null
        } }.start(app)
        try {
            BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
            BizPref.Config.putUserId(app, "member1")
            // As OrganizationChartFragment.onSearchClick opens it
            val intent = Intent(app, UserSearchActivity::class.java).putExtra("VIEW_MODE", "READ")
                .putExtra("IS_INVITE_CHATTING_DVSN", false).putExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", false)
            val activity = Robolectric.buildActivity(UserSearchActivity::class.java, intent).setup().get()

            // The edit text sits inside a ToolbarSearchView inside the included toolbar layout, so
            // it is found in two steps.
            val search = activity.findViewById<View>(R.id.toolbar_search_view).findViewById<ToolbarSearchView>(R.id.search_view).editText
            search.setText("Lee")
            // Fires the same editor-action path as the keyboard's search key.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

            val list = activity.findViewById<RecyclerView>(R.id.user_container)
            // The departments and the people come from two separate requests, so the test waits
            // until both have landed before counting.
            waitUntil { list.adapter!!.itemCount >= 2 }
            // The department request must carry the keyword as SRCH_WD. The people check below is
            // looser and only needs "Lee" somewhere in the body.
            assertTrue(gateway.sent.keys.toString(), gateway.sent["FLOW_DVSN_R002"].orEmpty().contains("\"SRCH_WD\":\"Lee\""))
            assertTrue(gateway.sent.keys.toString(), gateway.sent["FLOW_EMPL_R001"].orEmpty().contains("Lee"))
            assertEquals(2, list.adapter!!.itemCount)

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the rows' double-tap guard
            drawScreen(activity.window) // laid out at phone size, so the list has its rows
            // Position 0 holds the department row, and ll_dvsn is the view that takes its click.
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_dvsn).performClick()
            // The FLOW_DVSN_R003 reply has no sub-departments and one member, so the list drops
            // from 2 rows to 1.
            waitUntil { list.adapter!!.itemCount == 1 }
            // The request names the clicked department's code, D10.
            assertTrue(gateway.sent["FLOW_DVSN_R003"].orEmpty().contains("\"DVSN_CD\":\"D10\""))
            activity.onBackPressedDispatcher.onBackPressed()
            // Back restores the earlier results at once, with no new request, so no wait is
            // needed.
            assertEquals(2, list.adapter!!.itemCount)
            // Back is used up by the results view, not by closing the screen.
            assertFalse(activity.isFinishing)
            drawScreen(activity.window)
        } finally {
            gateway.shutdown()
        }
    }
}
