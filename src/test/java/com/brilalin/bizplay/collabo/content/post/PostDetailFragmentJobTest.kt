package com.brilalin.bizplay.collabo.content.post

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 22: a post opened from a list (FTH-tag PostDetailFragment) is read with COLABO2_R104, its two remarks are listed
 * (COLABO2_REMARK_R101) and a remark typed in the editor is sent with COLABO2_REMARK_C101, after which the list is read again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class PostDetailFragmentJobTest {
    private val remarks = mutableListOf(remark("31", "Agreed, let's start Monday"), remark("32", "I'll book the room"))

    private val gateway = LocalGateway {
        when (it) {
            "COLABO2_R104" -> """{"NEXT_YN":"N","COMMT_REC":[{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"9","SCRN_NO":"0","CNTN":"Kick-off notes","RGSR_NM":"Kim","RGSR_DTTM":"20240105100000"}]}"""
            "COLABO2_REMARK_R101" -> """{"TOT_CNT":"${remarks.size}","COLABO_REMARK_REC":[${remarks.joinToString(",")}]}"""
            "COLABO2_REMARK_C101" -> { remarks += remark("33", "See you there"); """{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"9","COLABO_REMARK_SRNO":"33"}""" }
            else -> null
        }
    }

    private fun remark(srno: String, text: String) =
        """{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"9","COLABO_REMARK_SRNO":"$srno","CNTN":"$text","RGSR_ID":"lee","RGSR_NM":"Lee","RGSN_DTTM":"20240105101500"}"""

    @After fun stop() = gateway.shutdown()

    @Test
    fun remarksAreListedAndANewOneIsSent() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)

        // as the task list's item click posts it
        val extra = Extra_PostDetailView(activity).apply { Param.setCollaboSrNo("4321"); Param.setCollaboPostSrno("9") }
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", Intent().putExtras(extra.bundle), true))

        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<PostDetailFragment>().single() }
        waitUntil { fragment().postViewItem != null }
        val post = gateway.sent["COLABO2_R104"]!!
        assertTrue(post, post.contains("4321") && post.contains("\"9\""))
        assertEquals("Kick-off notes", fragment().postViewItem!!.CNTN)

        // the post's two remarks are listed, each as its text reads
        val list = fragment().binding.rvReplyList
        waitUntil { list.adapter?.itemCount == 2 }
        val adapter = list.adapter!!
        val rows = (0 until 2).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) } }
        assertEquals(listOf("Agreed, let's start Monday", "I'll book the room"),
            rows.map { it.itemView.findViewById<TextView>(R.id.tv_ReplyContent).text.toString() })

        // a remark typed in the editor goes out for this post, and the list is read again with it
        fragment().binding.editor.setText("See you there")
        fragment().binding.editor.sendButton.performClick()
        // (the screen is told of it half a second after the answer: the clock is moved on while waiting)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter?.itemCount == 3 }
        val sent = gateway.json("COLABO2_REMARK_C101").getJSONObject("REQ_DATA")
        assertEquals(listOf("4321", "9", "See you there"), listOf(sent["COLABO_SRNO"], sent["COLABO_COMMT_SRNO"], sent["CNTN"]))
        assertEquals("", fragment().binding.editor.text.toString())
        drawScreen(activity.window)
        // the drawn screen shows the post (no editor-3 post: no shimmer over it), its date beside the writer's name
        val header = fragment().binding.headerViewByPost
        assertFalse(fragment().binding.layoutShimmer.shimmerLayout.isVisible)
        assertEquals(header.findViewById<View>(R.id.cl_user_name_and_position).left, header.findViewById<View>(R.id.ll_date_time_range).left)
    }
}
