package com.brilalin.bizplay.collabo.search

import android.content.Intent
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 48: searching the organization finds departments (FLOW_DVSN_R002) and then people (FLOW_EMPL_R001) and lists them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class UserSearchActivityJobTest {

    @Test
    fun keywordSearchListsDepartmentsAndPeople() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val gateway = LocalGateway { code -> when (code) {
            "FLOW_DVSN_R002" -> """{"DVSN_REC":[{"DVSN_CD":"D10","DVSN_NM":"Sales Lee team","GUBUN":"ED","HGRN_DVSN_CD":"D1","CHILD_CNT":"0","FLOW_CNT":"3","CHAT_YN":"N","CMNM_YN":"N"}]}"""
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

            val search = activity.findViewById<View>(R.id.toolbar_search_view).findViewById<ToolbarSearchView>(R.id.search_view).editText
            search.setText("Lee")
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

            val list = activity.findViewById<RecyclerView>(R.id.user_container)
            waitUntil { list.adapter!!.itemCount >= 2 }
            assertTrue(gateway.sent.keys.toString(), gateway.sent["FLOW_DVSN_R002"].orEmpty().contains("\"SRCH_WD\":\"Lee\""))
            assertTrue(gateway.sent.keys.toString(), gateway.sent["FLOW_EMPL_R001"].orEmpty().contains("Lee"))
            assertEquals(2, list.adapter!!.itemCount)
            drawScreen(activity.window)
        } finally {
            gateway.shutdown()
        }
    }
}
