/*
 * Starts the main screen against a LocalGateway that picks its reply by request name from the
 * test's fields. COLABO2_BUY_R001 is counted and answered with a paid plan and a deploy list.
 * ACT_NOTICE_FIND_DEPLOY gets the notices field, and FLOW_MG_R001 gets the update record. Every
 * other name gets null. Tests change those fields before calling start(), so the screen's first
 * requests already see them. start() stores the user and, when given an intent, builds the
 * activity from it, which is how push extras reach the screen. The tests then wait on gateway
 * traffic, preferences, dialogs or fragments and check each.
 */
package com.brilalin.bizplay.collabo.main

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import androidx.viewpager2.widget.ViewPager2
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.ChattingFragment
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.notice.NewNoticePopup
import com.brilalin.bizplay.collabo.project.CollaboListFragment
import com.brilalin.bizplay.collabo.project.ProjectListViewModel
import core.data.pref.BizPref
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 14: the main screen builds its bottom tabs, loads the plan from the gateway, shows new notices, checks for an update and opens a push handed on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class MaterialSlideMenuActivityJobTest {
    /**
     * Counts plan requests; the first test expects exactly one.
     */
    private val buys = AtomicInteger()
    /**
     * Null unless a test sets notices, so by default the notice lookup gets a null reply.
     */
    private var notices: String? = null
    /**
     * A minimum version of 99.0.0 is above this build, so by default the forced update dialog
     * appears. The second test replaces this record.
     */
    private var update = """{"C_MINIMUM_VER":"99.0.0","C_MINI_VER_ACT":"Update required"}"""
    private val gateway = LocalGateway {
        when (it) {
            "COLABO2_BUY_R001" -> { buys.incrementAndGet(); """{"BUY_YN":"Y","FUNC_DEPLOY_LIST":"{\"NOTICE_PERIOD\":\"Y\"}"}""" }
            "ACT_NOTICE_FIND_DEPLOY" -> notices
            "FLOW_MG_R001" -> update
            else -> null
        }
    }

    @After fun stop() = gateway.shutdown()

    private fun start(intent: Intent? = null): MaterialSlideMenuActivity {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        // Without an intent, the shared startMainScreen helper is used. With one, setClass points
        // the given intent at the main screen and keeps its extras.
        return if (intent == null) startMainScreen(app)
        else Robolectric.buildActivity(MaterialSlideMenuActivity::class.java, intent.setClass(app, MaterialSlideMenuActivity::class.java)).setup().get()
    }

    @Test
    fun startShowsTabsAndAPaidPlanOpensTheProjectMenu() {
        val activity = start()
        val app = activity.application
        val tabs = activity.binding.bottomMenuBar
        // The main pager holds five pages, one for each bottom tab.
        assertEquals(5, activity.binding.vpMain.adapter!!.itemCount)
        assertEquals(app.getString(R.string.BOTTOM_A_000), tabs.getTabAt(0)!!.text.toString())
        val page = activity.tabPage(0)

        // Waits for the body sent as COLABO2_BUY_R001 and checks that it carries the user id.
        val buy = waitFor { gateway.sent["COLABO2_BUY_R001"] }
        assertTrue(buy, buy.contains("user1"))
        waitUntil { !activity.mainViewModel.isFreeUser } // the paid reply, once it has come
        assertEquals("Y", BizPref.Config.getUSER_BUY_YN(app))
        assertEquals("Y", activity.mainViewModel.funcDeployListData.NOTICE_PERIOD)
        // Only one plan request has been made by the time the paid reply has been applied.
        assertEquals(1, buys.get())
        // The update check (FLOW_MG_R001) asks for a newer version than this one: the forced update dialog shows.
        val update = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        // The dialog's content is the C_MINI_VER_ACT text from the update record.
        assertEquals("Update required", update.contentView!!.text.toString())

        // the project tab's add button: a paid plan gets the floating menu
        val projects = page.childFragmentManager.fragments.filterIsInstance<CollaboListFragment>().single()
        projects.requireView().findViewById<View>(R.id.fl_project_button).performClick()
        // isFloatingMenuOpened holds a nullable Boolean, so it is compared with true.
        assertTrue(ViewModelProvider(activity)[ProjectListViewModel::class.java].isFloatingMenuOpened.value == true)
        drawScreen(activity.window)
    }

    @Test
    fun anOlderMinimumWithATwoDigitPartOnlyOffersTheUpdate() {
        // This build is 1.4.7: 1.3.12 is older, 1.5.0 newer.
        update = """{"C_MINIMUM_VER":"1.3.12","C_PROGRAM_VER":"1.5.0","C_MINI_VER_ACT":"Update available"}"""
        start()
        val offer = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        // Only the optional offer is cancelable; this is what tells it apart from the forced
        // dialog of the first test.
        assertTrue(shadowOf(offer).isCancelable) // the optional update, which may be put off
    }

    @Test
    fun aChatPushHandedOnOpensItsRoom() {
        // The "_c" value and _room_srno both name room 77. The room fragment is expected to carry
        // 77 as its ROOM_SRNO.
        val push = Intent().putExtra("_c", "CHAT_DTL|77|1").putExtra("_room_srno", "77")
        val activity = start(push)
        val room = waitFor { activity.supportFragmentManager.findFragmentByTag("ChattingRoomFragment") }
        // The room fragment's arguments hold an Intent under KEY_CHATTING_FRAGMENT, and the room
        // number is read from that intent.
        val extra = room.requireArguments().getParcelable<Intent>(ChattingFragment.KEY_CHATTING_FRAGMENT)!!
        assertEquals("77", extra.getStringExtra(Extra_Chat.ROOM_SRNO))
        drawScreen(activity.window)
    }

    @Test
    fun twoNoticesShowTheNoticePopup() {
        notices = """{"NOTICE_DETAIL_REC":[{"NOTICE_SRNO":"1","TTL":"New calendar","CNTN":"Plan your week","NOTICE_TYPE":"V","INDEX":"1"},
            {"NOTICE_SRNO":"2","TTL":"Dark mode","CNTN":"Easy on the eyes","NOTICE_TYPE":"V","INDEX":"2"}]}"""
        val activity = start()
        // The as? cast yields null until a NewNoticePopup is under its tag, so waitFor keeps
        // polling.
        val popup = waitFor { activity.supportFragmentManager.findFragmentByTag(NewNoticePopup.TAG) as? NewNoticePopup }
        waitUntil { popup.view != null }
        // One pager page for each of the two NOTICE_DETAIL_REC records.
        assertEquals(2, popup.requireView().findViewById<ViewPager2>(R.id.vp_new_notice).adapter!!.itemCount)
        // The popup's own dialog window is drawn, not the activity's.
        drawScreen(popup.dialog!!.window!!)
    }
}
