package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.join.JoinListActivity
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.participant.DvsnListFragment
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job 21: the participant list of a project (opened from the feed) loads its members through COLABO2_SENDIENCE_R101;
 * the project's join requests carry its name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ParticipantListFragmentJobTest {
    private fun member(id: String, name: String, status: String) = """{"RCVR_USER_ID":"$id","RCVR_USER_NM":"$name","STATUS":"$status",
        "RCVR_GB":"U","RCVR_USE_INTT_ID":"","RCVR_CORP_NM":"","RCVR_DVSN_NM":"","JBCL_NM":"","PRFL_PHTG":"","CLPH_NO":"","EML":"",
        "SENDIENCE_GB":"","SENDIENCE_SRNO":"","CONFM_YN":"Y","OUT_AUTH":"","COLABO_USE_YN":"Y"}"""
    private var joinRequests = "0" // JOIN_CNT
    private var searchHeld = 0L // how long the next department search's answer is held back, in ms
    private val gateway = LocalGateway {
        if (it == "COLABO2_SENDIENCE_R101") """{"NEXT_YN":"N","SENDIENCECNT":"2","JOIN_CNT":"$joinRequests","MNGR_DSNC":"Y",
            "SENDIENCE_REC":[${member("u1", "Kim", "M")},${member("u2", "Lee", "")}]}"""
        else if (it == "COLABO2_BUY_R001") """{"DVSN_TREE_YN":"Y"}""" // the company shows its department tree
        else if (it == "FLOW_DVSN_R002") { Thread.sleep(searchHeld.also { searchHeld = 0 })
            """{"NEXT_YN":"N","DVSN_REC":[{"DVSN_CD":"d1","DVSN_NM":"Sales","GUBUN":"ED","FLOW_CNT":"3"}]}""" } else null
    }

    @After fun stop() = gateway.shutdown()

    /** The participant picker's department tab, as the picker opens on it. */
    private fun openDepartmentTab(): View {
        gateway.start(ApplicationProvider.getApplicationContext<Collabo>())
        val activity = Robolectric.buildActivity(ParticipantEmplSelectActivity::class.java).setup().get()
        return waitFor { activity.supportFragmentManager.fragments.filterIsInstance<DvsnListFragment>().singleOrNull()?.view }
    }

    @Test
    fun listsTheProjectMembers() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)

        // as DetailViewFragment.showSendienceList posts it
        val extras = Extra_ParticipantList(activity).apply {
            Param.collaboSrNo = "4321"
            Param.setPROJECT_NAME("Roadmap")
            Param.setADD_PARTICIPANT_YN("Y")
        }
        val intent = Intent().putExtras(extras.bundle).putExtra("JNNG_ATHZ_YN", "N")
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ParticipantListFragment", intent, addToBackStack = true))

        val list = { activity.supportFragmentManager.fragments.filterIsInstance<ParticipantListFragment>().single().requireView().findViewById<ListView>(R.id.lv_list) }
        waitUntil { (list().adapter?.count ?: 0) >= 2 }
        assertTrue(gateway.sent["COLABO2_SENDIENCE_R101"]!!.contains("4321"))
        assertEquals(2, list().adapter.count)
        // a member row draws in the global (non-Korean) layout, which moves the name within its ConstraintLayout
        val row = list().adapter.getView(0, null, list())
        assertEquals("Kim", row.findViewById<TextView>(R.id.tv_UserName).text.toString())
        // the invite button opens the invite sheet over the list
        val participants = activity.supportFragmentManager.fragments.filterIsInstance<ParticipantListFragment>().single().requireView()
        participants.findViewById<View>(R.id.tv_invite).performClick()
        assertTrue(participants.findViewById<View>(R.id.ll_invite_flow).isShown)
        drawScreen(activity.window)
    }

    /**
     * Back from the join requests (a manager taps their row in the list), the list reloads: the emptied adapter is announced
     * to the ListView at once (ListView's layout throws "The content of the adapter has changed" when its count is stale).
     */
    @Test
    fun backFromTheJoinRequestsTheListReloads() {
        joinRequests = "1"
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)
        val extras = Extra_ParticipantList(activity).apply { Param.collaboSrNo = "4321"; Param.setPROJECT_NAME("Roadmap"); Param.setADD_PARTICIPANT_YN("Y") }
        val intent = Intent().putExtras(extras.bundle).putExtra("JNNG_ATHZ_YN", "N")
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ParticipantListFragment", intent, addToBackStack = true))
        val participants = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ParticipantListFragment>().singleOrNull()?.view }
        val list = participants.findViewById<ListView>(R.id.lv_list)
        waitUntil { list.adapter.count == 2 && participants.findViewById<View>(R.id.cl_join_participant).isShown }

        participants.findViewById<View>(R.id.cl_join_participant).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val joins = Robolectric.buildActivity(JoinListActivity::class.java, started.intent).setup().get()
        joins.finish() // back
        shadowOf(activity).receiveResult(started.intent, shadowOf(joins).resultCode, shadowOf(joins).resultIntent)
        assertEquals(list.adapter.count, list.count)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceUtil.createDelay)) // then it asks COLABO2_SENDIENCE_R101 again
        waitUntil { list.adapter.count == 2 }
    }

    /** Picking a second member on the invite screen (as its list adds them) names the last pick and counts the other. */
    @Test
    fun invitingTwoMembersLabelsTheButton() {
        gateway.start(ApplicationProvider.getApplicationContext<Collabo>())
        val activity = Robolectric.buildActivity(ParticipantFlowSelectActivity::class.java).setup().get()
        val member = { id: String, name: String -> Participant().apply { setUSER_ID(id); setFLNM(name) } }
        activity.addParticipantOnSelectListLayout(member("u1", "Kim"))
        activity.addParticipantOnSelectListLayout(member("u2", "Lee"))
        val label = activity.findViewById<TextView>(R.id.btn_InviteParticipant).text.toString()
        assertTrue(label, label.contains("Lee") && label.contains("1"))
    }

    /** A second department search, a second after typing, resets the shown results on the main thread, in step with the list. */
    @Test
    fun aNewDepartmentSearchKeepsTheListInStep() {
        val dvsn = openDepartmentTab()
        val list = dvsn.findViewById<ListView>(R.id.lv_DvsnSearchListView)
        dvsn.findViewById<EditText>(R.id.et_SearchBar).setText("Sal")
        waitUntil { list.count == 1 }
        dvsn.findViewById<EditText>(R.id.et_SearchBar).setText("Ops")
        Thread.sleep(1500) // the search timer fires meanwhile
        assertEquals(list.count, list.adapter.count)
    }

    /** The answer to an earlier department search, coming after a newer search's, is not added to the newer results. */
    @Test
    fun aLateAnswerToAnEarlierSearchLeavesTheNewerResults() {
        val dvsn = openDepartmentTab()
        val list = dvsn.findViewById<ListView>(R.id.lv_DvsnSearchListView)
        searchHeld = 2000 // the answer for "Sal" comes two seconds late
        dvsn.findViewById<EditText>(R.id.et_SearchBar).setText("Sal")
        waitUntil { gateway.sent.containsKey("FLOW_DVSN_R002") }
        dvsn.findViewById<EditText>(R.id.et_SearchBar).setText("Ops")
        waitUntil { list.count == 1 }
        Thread.sleep(2000) // the late answer comes meanwhile
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter.count)
    }

    @Test
    fun theJoinRequestsShowTheProjectsName() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        // as ProjectInfoFragment opens it with the project's detail extras
        val extras = Extra_DetailView(app).apply { Param.collaboSrNo = "4321"; Param.projectName = "Roadmap" }
        val intent = Intent(app, JoinListActivity::class.java).putExtras(extras.bundle)
        val activity = Robolectric.buildActivity(JoinListActivity::class.java, intent).setup().get()
        assertEquals("Roadmap", activity.supportActionBar!!.subtitle)
    }
}
