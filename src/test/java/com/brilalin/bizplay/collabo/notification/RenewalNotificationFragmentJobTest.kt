/*
 * Checks the Notifications tab of the main screen against a LocalGateway that answers ALARM with
 * one comment notification and COLABO2_SET_R101 with alarm settings. The first test waits for the
 * list's first row and checks its title and content and the ALARM request body. It then clicks the
 * row and expects a PostDetailFragment whose arguments carry the post and remark numbers from that
 * record. The second test calls the date binding adapter directly. It uses a timestamp with
 * today's month, day and time but an earlier year, and expects the text the full date-time
 * formatter gives.
 */
package com.brilalin.bizplay.collabo.notification

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.main.tabPage
import com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter
import core.data.pref.BizPref
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import l0.DateFormatHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 39: the Notifications tab lists the activity feed (ALARM); tapping a comment's notification opens its post at that comment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class RenewalNotificationFragmentJobTest {
    /**
     * ALARM returns one unread record (CONFM_YN N) with post 22 and remark 33 in project 11. Any
     * name other than the two listed gets null.
     */
    private val gateway = LocalGateway {
        when (it) {
            "ALARM" -> """{"NEXT_YN":"N","ALARM_COUNT":"1","ALARM_REC":[{"COLABO_SRNO":"11","COLABO_COMMT_SRNO":"22",
                "COLABO_REMARK_SRNO":"33","PUSH_CONTROL_CD":"POST_DTL","RGSR_NM":"Lee","ALAM_MSG":"left a comment","ALAM_CNTN":"Looks good","TTL":"Team","CONFM_YN":"N"}]}"""
            "COLABO2_SET_R101" -> """{"CHAT_ALAM_YN":"Y","FLOW_ALAM_YN":"Y"}"""
            else -> null
        }
    }

    @After fun stop() = gateway.shutdown()

    @Test
    fun aCommentNotificationOpensItsPostAtTheComment() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        // The FLOW_NEW_MOBILE_API flag is stored before the main screen starts, so the screen
        // reads it at start-up.
        BizPref.Config.putFUNC_DEPLOY_LIST(app, """{"FLOW_NEW_MOBILE_API":"Y"}""")
        val main = startMainScreen(app)
        waitUntil { BizPref.Push.getCHAT_YN(app) == "Y" } // the alarm settings the first tab asks for
        // The tab position comes from the view model's tab config. The cast fails the test if that
        // page is not a RenewalNotificationFragment.
        val page = main.tabPage(main.mainViewModel.bottomTabConfig.notificationTabPosition) as RenewalNotificationFragment

        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_notification_list)
        // getChildAt(0) stays null until the adapter has bound and laid out a row.
        val row = waitFor { list.getChildAt(0) }
        // the row shows the project and the content (the binding applies its item)
        assertEquals("Team" to "Looks good", row.findViewById<TextView>(R.id.tv_ttl).text.toString() to row.findViewById<TextView>(R.id.tv_content).text.toString())
        val body = gateway.sent.getValue("ALARM")
        // MODE ALL with PG_NO 1 is the first page of the whole feed.
        assertTrue(body, body.contains("\"MODE\":\"ALL\"") && body.contains("\"PG_NO\":\"1\""))
        row.performClick()

        val post = waitFor { main.supportFragmentManager.findFragmentByTag("PostDetailFragment") as? PostDetailFragment }
        // The post screen's arguments hold an Intent under KEY_POST_DETAIL_INTENT, wrapped here in
        // Extra_PostDetailView to read its parameters.
        val extra = Extra_PostDetailView(post.requireArguments().getParcelable<Intent>(PostDetailFragment.KEY_POST_DETAIL_INTENT)!!)
        // The post number is the record's COLABO_COMMT_SRNO 22, and the remark number its
        // COLABO_REMARK_SRNO 33.
        assertEquals("22", extra.Param.collaboPostSrno)
        assertEquals("33", extra.Param.collaboRemarkSrno)
        drawScreen(main.window)
    }

    @Test
    fun aNotificationOfAnEarlierYearOnTodaysMonthAndDayShowsItsDate() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // Formats the current time the way the server sends it: 14 digits, year first, in the
        // app's global time zone.
        val server = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).apply { timeZone = TimeZone.getTimeZone(ServiceUtil.getGlobalTimeZone()) }
        // substring(4) drops the current year and 2020 takes its place, keeping month, day and
        // time.
        val rgsnDttm = "2020" + server.format(Date()).substring(4) // 2020 has every month and day, 29 February too
        val date = TextView(app)
        NotificationListBindingAdapter.bindNotificationRgsnDttm(date, rgsnDttm)
        // The expected text comes from the same helper with the DateTime format type.
        val dateTime = DateFormatHelper.createBuilder(rgsnDttm).context(app).formatType(DateFormatUtil.FormatType.DateTime()).build().translatedTime
        assertEquals(dateTime, date.text.toString())
    }
}
