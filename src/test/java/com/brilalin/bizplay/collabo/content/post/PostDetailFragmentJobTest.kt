package com.brilalin.bizplay.collabo.content.post

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout
import com.brilalin.bizplay.collabo.content.detail.DetailViewFragment
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.projectRecord
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 19 and 22: a post tapped in its project's feed (DetailViewFragment) opens the post detail (FTH-tag PostDetailFragment),
 * which reads it with COLABO2_R104 under the row's own ids, lists its two remarks (COLABO2_REMARK_R101) and sends a remark
 * typed in the editor with COLABO2_REMARK_C101, after which the list is read again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class PostDetailFragmentJobTest {
    private val remarks = mutableListOf(remark("31", "Agreed, let's start Monday"), remark("32", "I'll book the room"))
    private var remarksRefusal: String? = null // a whole answer to COLABO2_REMARK_R101 in place of the remarks
    private var post8 = post("8", "Budget draft")

    // the gateway answers the post and its remarks only when asked with the tapped row's ids (project 4321, post 8)
    private val gateway: LocalGateway = LocalGateway {
        when {
            it == "COLABO2_R103" -> projectRecord()
            it == "COLABO2_R104" && asks(it, "") -> """{"NEXT_YN":"N","COMMT_REC":[${post("9", "Kick-off notes")},${post("8", "Budget draft")}]}"""
            !asks(it, "8") -> null
            it == "COLABO2_R104" -> """{"NEXT_YN":"N","COMMT_REC":[$post8]}"""
            it == "COLABO2_REMARK_R101" -> remarksRefusal ?: """{"TOT_CNT":"${remarks.size}","COLABO_REMARK_REC":[${remarks.joinToString(",")}]}"""
            it == "COLABO2_REMARK_C101" -> { remarks += remark("33", "See you there"); """{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"8","COLABO_REMARK_SRNO":"33"}""" }
            else -> null
        }
    }

    private fun asks(code: String, postSrno: String): Boolean = gateway.sent[code].orEmpty()
        .let { it.contains("\"COLABO_SRNO\":\"4321\"") && it.contains("\"COLABO_COMMT_SRNO\":\"$postSrno\"") }

    private fun post(srno: String, text: String) =
        """{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"$srno","SCRN_NO":"0","CNTN":"$text","RGSR_NM":"Kim","RGSR_DTTM":"20240105100000"}"""

    private fun remark(srno: String, text: String) =
        """{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"8","COLABO_REMARK_SRNO":"$srno","CNTN":"$text","RGSR_ID":"lee","RGSR_NM":"Lee","RGSN_DTTM":"20240105101500"}"""

    @After fun stop() = gateway.shutdown()

    /** user1 on the main screen opens post 8 of project 4321. */
    private fun openPost8(): PostDetailFragment {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        return startMainScreen(app).openContent("PostDetailFragment", Intent().putExtras(Extra_PostDetailView(app)
            .apply { Param.setCollaboSrNo("4321"); Param.setCollaboPostSrno("8") }.bundle)) as PostDetailFragment
    }

    @Test
    fun remarksAreListedAndANewOneIsSent() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)

        // the project's feed, as the project list's item click posts it, and a tap on its second post's row
        val feed = activity.openContent("DetailViewFragment",
            Intent().putExtras(Extra_DetailView(app).apply { Param.setCollaboSrNo("4321") }.bundle)) as DetailViewFragment
        waitUntil { feed.contentAdapter.itemCount == 2 }
        val row = waitFor { drawScreen(activity.window); feed.binding.rvList.descendants.filterIsInstance<PostViewLayout>()
            .firstOrNull { it.postViewItem?.COLABO_COMMT_SRNO == "8" } }
        row.findViewById<View>(R.id.ll_group_item).performClick()

        // the post is read under the row's ids, and its body shows
        val fragment = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PostDetailFragment>().singleOrNull() }
        val header = fragment.binding.headerViewByPost
        waitUntil { header.findViewById<TextView>(R.id.tv_reply).text.contains("Budget draft") }

        // the post's two remarks are listed, each as its text reads
        val list = fragment.binding.rvReplyList
        waitUntil { list.adapter?.itemCount == 2 }
        val adapter = list.adapter!!
        val rows = (0 until 2).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) } }
        assertEquals(listOf("Agreed, let's start Monday", "I'll book the room"),
            rows.map { it.itemView.findViewById<TextView>(R.id.tv_ReplyContent).text.toString() })

        // a remark typed in the editor goes out for this post, and the list is read again with it
        fragment.binding.editor.setText("See you there")
        fragment.binding.editor.sendButton.performClick()
        // (the screen is told of it half a second after the answer: the clock is moved on while waiting)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter?.itemCount == 3 }
        val sent = gateway.json("COLABO2_REMARK_C101").getJSONObject("REQ_DATA")
        assertEquals(listOf("4321", "8", "See you there"), listOf(sent["COLABO_SRNO"], sent["COLABO_COMMT_SRNO"], sent["CNTN"]))
        assertEquals("", fragment.binding.editor.text.toString())
        drawScreen(activity.window)
        // the drawn screen shows the post (no editor-3 post: no shimmer over it), its date beside the writer's name,
        // its content below the title bar and no public-link banner
        val binding = fragment.binding
        assertFalse(binding.layoutShimmer.shimmerLayout.isVisible)
        assertTrue(header.findViewById<View>(R.id.tv_reply).isShown)
        assertEquals(header.findViewById<View>(R.id.cl_user_name_and_position).left, header.findViewById<View>(R.id.ll_date_time_range).left)
        assertTrue(binding.layoutContent.top >= binding.rlTitleBar.bottom)
        assertFalse(binding.layoutPublicLink.root.isShown)
        // the editor's Send button stands out: its card is not the colour of its label
        val send = binding.editor.sendButton
        assertTrue(send.isShown && send.cardBackgroundColor.defaultColor != (send.getChildAt(0) as TextView).currentTextColor)
    }

    @Test
    fun repliesUnderARemarkFollowTheAnonymousSettingOfTheList() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // remark 31 carries one reply
        remarks[0] = remarks[0].dropLast(1) + ""","REPLY_CNT":"1","REPLY_REC":[{"REPLY_SRNO":"1","COLABO_SRNO":"4321",""" +
            """"COLABO_COMMT_SRNO":"8","COLABO_REMARK_SRNO":"31","RGSR_ID":"kim","RGSR_NM":"Kim","CNTN":"Monday works","EMT_CNT":"1"}]}"""
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)
        BizPref.Config.putFUNC_DEPLOY_LIST(app, """{"REMARK_REPLY":"Y"}""") // the company lists replies under remarks
        val fragment = activity.openContent("PostDetailFragment", Intent().putExtras(Extra_PostDetailView(app)
            .apply { Param.setCollaboSrNo("4321"); Param.setCollaboPostSrno("8") }.bundle)) as PostDetailFragment
        val list = fragment.binding.rvReplyList
        waitUntil { list.adapter?.itemCount == 2 }
        val adapter = list.adapter as PostDetailViewReplyAdapter
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).apply { adapter.bindViewHolder(this, 0) }

        // the list turns anonymous after its rows were made: the reply's reaction count no longer opens who reacted
        adapter.setIsAnonymous(true, false)
        adapter.bindViewHolder(row, 0)
        val replies = row.itemView.findViewById<RecyclerView>(R.id.rv_remark_reply)
        val replyAdapter = replies.adapter!!
        val reply = replyAdapter.createViewHolder(replies, replyAdapter.getItemViewType(0)).apply { replyAdapter.bindViewHolder(this, 0) }
        assertEquals("Monday works", reply.itemView.findViewById<TextView>(R.id.tv_ReplyContent).text.toString())
        reply.itemView.findViewById<View>(R.id.tv_ReplyEmtCnt).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** A post's link preview shows no failure mark over its image while the image is still coming. */
    @Test
    fun aLinkPreviewShowsNoFailureMarkWhileItsImageComes() {
        val images = MockWebServer().apply { enqueue(MockResponse().setBody(Buffer().write(ByteArray(60))).throttleBody(1, 1, TimeUnit.SECONDS)) }
        post8 = """{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"8","SCRN_NO":"1","RGSR_NM":"Kim","RGSR_DTTM":"20240105100000","CNTN":"{\"COMPS\":[""" +
            """{\"COMP_TYPE\":\"LINK\",\"COMP_DETAIL\":{\"PREVIEW_TTL\":\"Budget sheet\",\"PREVIEW_IMG\":\"${images.url("/cover.png")}\"}}]}"}"""
        val fragment = openPost8()
        val header = fragment.binding.headerViewByPost
        waitUntil { header.findViewById<TextView>(R.id.tv_big_view_title)?.text.toString() == "Budget sheet" }
        assertFalse(header.findViewById<View>(R.id.iv_big_fail_img).isVisible)
        images.shutdown()
    }

    /** A remark list that the server refuses, with no RESP_DATA in its answer, brings the server's message to the screen. */
    @Test
    fun aRefusedRemarkListBringsTheServersMessage() {
        remarksRefusal = """{"RSLT_CD":"9000","RSLT_MSG":"The post was deleted."}"""
        val fragment = openPost8()
        waitUntil { fragment.postDetailViewModel.globalErrorMessage.value?.resultMsg == "The post was deleted." }
    }
}
