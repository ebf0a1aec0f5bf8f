package com.brilalin.bizplay.collabo.content.template.vote

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment
import com.brilalin.bizplay.collabo.content.template.vote.adapter.WriteVoteAdapter
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.databinding.TabContentReadBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import com.morningmate.flow.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 27: a project's write-vote screen registers a new vote with its title and items, then closes with RESULT_OK; the
 * voters' tabs show their counts; a vote post's count opens its voters from the post detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class WriteVoteActivityJobTest {
    private val gateway = LocalGateway {
        when (it) {
            "FLOW_VOTE_C001" -> """{"VOTE_SRNO":"9","COMMT_SRNO":"3"}"""
            "COLABO2_R104" -> """{"NEXT_YN":"N","COMMT_REC":[{"COLABO_SRNO":"11","COLABO_COMMT_SRNO":"3","RGSR_NM":"Kim",
                "VOTE_REC":[{"VOTE_SRNO":"9","COLABO_SRNO":"11","COLABO_COMMT_SRNO":"3","TITLE":"Lunch","VOTE_TYPE":"1","CREATOR":"user1",
                "TOTAL_COUNT":"2","VOTE_LIST_REC":[{"VOTE_SRNO":"9","VOTE_LIST_SRNO":"1","CONTENTS":"Pasta","COUNT":"2"}]}]}]}"""
            "FLOW_VOTING_STATUS_R001" -> """{"NEXT_YN":"N","PARTICIPANT_CNT":"2","NON_PARTICIPANT_CNT":"3"}"""
            "ACT_FIND_TEMPORARY_POST" -> """{"NEXT_YN":"N","CNT":"1","TEMPORARY_RECORD":[{"TEMPORARY_SRNO":"5","COLABO_SRNO":"11","TTL":"Team",""" +
                """"TEMPORARY_JSON":"{\"TITLE\":\"Lunch\",\"VOTE_TYPE\":1,\"VOTE_LIST_REC\":[{\"CONTENTS\":\"Pasta\",""" +
                """\"IMAGE\":\"https://img.example/pasta.png\",\"ATCH_SRNO\":\"77\",\"OTPT_SQNC\":0},{\"CONTENTS\":\"Rice\",\"OTPT_SQNC\":1}]}",""" +
                """"TMPL_TYPE":"6","EDTR_ID":"user1","EDTR_DTTM":"20261214100000","BG_COLOR_CD":"0","MNGR_DSNC":"","SRCH_AUTH_YN":"Y"}]}"""
            else -> null
        }
    }

    @After fun stop() = gateway.shutdown()

    /** The vote editor of project 11, as the project's write button opens it. */
    private fun openEditor(): ActivityController<WriteVoteActivity> {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app, "/")
        return Robolectric.buildActivity(WriteVoteActivity::class.java,
            Intent(app, WriteVoteActivity::class.java).putExtra("COLABO_SRNO", "11")).setup()
    }

    @Test
    fun registersTheVoteInTheProject() {
        val controller = openEditor()
        val activity = controller.get()

        activity.findViewById<EditText>(R.id.et_vote_title).setText("Lunch")
        // What the item rows' text watchers report.
        activity.viewModel.onTextChanged("Pasta", 0)
        activity.viewModel.onTextChanged("Rice", 1)
        assertTrue(activity.viewModel.uploadEnable.value!!)
        // once it can be registered, the (white) button stands out from its toolbar
        val register = activity.findViewById<TextView>(R.id.tv_registration)
        waitUntil { register.isEnabled }
        assertNotEquals(((register.parent as View).background as? ColorDrawable)?.color ?: Color.WHITE, register.currentTextColor)
        register.performClick()

        waitUntil { activity.isFinishing }
        val body = gateway.sent["FLOW_VOTE_C001"]!!
        assertTrue(body, body.contains("\"COLABO_SRNO\":\"11\"") && body.contains("Lunch") && body.contains("Pasta") && body.contains("Rice"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        drawScreen(activity.window)
    }

    /** The sheet of the result's open type comes back after a rotation, and its choice reaches the new screen. */
    @Test
    fun theResultOpenTypeSheetComesBackAfterARotation() {
        val controller = openEditor()
        controller.get().findViewById<View>(R.id.cl_result_open_type).performClick()
        waitFor { controller.get().supportFragmentManager.fragments.filterIsInstance<VoteResultOpenTypeSelectDialog>().singleOrNull() }

        controller.recreate() // the device turns
        val sheet = waitFor { controller.get().supportFragmentManager.fragments.filterIsInstance<VoteResultOpenTypeSelectDialog>().singleOrNull()?.view }
        sheet.findViewById<View>(R.id.cl_after_end).performClick()
        assertEquals(ResultOpenType.AFTER_END, controller.get().viewModel.voteResultOpenType.value)
    }

    /** The sheet of an item's picture, open when the device turns, closes instead of crashing the new screen. */
    @Test
    fun theItemPictureSheetClosesOnARotation() {
        val controller = openEditor()
        controller.get().viewModel.setImageUri(0, "https://img.example/pasta.png") // the first item's picture, as the picker hands it back
        val rows = controller.get().findViewById<RecyclerView>(R.id.rv_vote)
        waitUntil { (rows.adapter as WriteVoteAdapter).currentList[0].imageUri.isNotBlank() }
        rows.getChildAt(0).findViewById<View>(R.id.iv_Image).performClick()
        waitFor { controller.get().supportFragmentManager.fragments.filterIsInstance<VoteImageSelectDialog>().singleOrNull() }

        controller.recreate() // the device turns
        waitUntil { controller.get().supportFragmentManager.fragments.none { it is VoteImageSelectDialog } }
    }

    @Test
    fun aVoteDraftKeepsItsItemsPicture() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app, "/")
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val main = startMainScreen(app)
        val list = main.openContent("TemporaryPostFragment").requireView().findViewById<RecyclerView>(R.id.rv_temporary_post_list)
        waitUntil { list.childCount == 1 }

        list.getChildAt(0).performClick() // the vote draft opens the vote editor with it
        val editor = Robolectric.buildActivity(WriteVoteActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val register = editor.findViewById<TextView>(R.id.tv_registration)
        waitUntil { register.isEnabled }
        register.performClick()

        // the picked picture stays linked to its attachment
        waitUntil { editor.isFinishing }
        val body = gateway.sent["FLOW_VOTE_C001"]!!
        assertTrue(body, body.contains("\"ATCH_SRNO\":\"77\""))
    }

    @Test
    fun votersTabsShowTheirCounts() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app, "/")
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val main = startMainScreen(app)
        val voters = VotersStatusFragment.newInstance(Intent())
        main.supportFragmentManager.beginTransaction().add(voters, VotersStatusFragment.FRAGMENT_TAG).commitNow()

        // Each tab's own view (tab_content_read) is bound again for its title: FLOW_VOTING_STATUS_R001's counts.
        val tabs = voters.binding.tlVoting
        waitUntil { TabContentReadBinding.bind(tabs.getTabAt(1)!!.customView!!).tvTabMenu.text.toString() == "Not voted 3" }
        tabs.getTabAt(1)!!.select()
        assertEquals("Voted 2", TabContentReadBinding.bind(tabs.getTabAt(0)!!.customView!!).tvTabMenu.text.toString())
    }

    /** Opens vote post 3 of project 11 for its creator, as the feed opens a post, and gives the screen once the post is read. */
    private fun openVotePost(): MaterialSlideMenuActivity {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val main = startMainScreen(app)
        val extra = Extra_PostDetailView(main).apply { Param.setCollaboSrNo("11"); Param.setCollaboPostSrno("3") }
        main.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", Intent().putExtras(extra.bundle), true))
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<PostDetailFragment>().single().postViewItem != null }
        return main
    }

    @Test
    fun aVotePostsCountOpensItsVoters() {
        val main = openVotePost()
        val post = { main.supportFragmentManager.fragments.filterIsInstance<PostDetailFragment>().single() }

        // the vote's participant count, tapped by its creator
        post().binding.headerViewByPost.findViewById<View>(R.id.tv_join_count).performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is VotersStatusFragment } }
    }

    @Test
    fun aVotePostsTitleStartsAfterItsStateBadge() {
        val main = openVotePost()
        val post = { main.supportFragmentManager.fragments.filterIsInstance<PostDetailFragment>().single() }

        // the open vote's 59dp "Open" badge is drawn at the line's start; the title follows it
        val title = post().binding.headerViewByPost.findViewById<TextView>(R.id.tv_vote_title)
        waitUntil { title.layout != null && title.text.endsWith("Lunch") }
        val titleStart = title.layout.getPrimaryHorizontal(title.text.indexOf("Lunch"))
        assertTrue("$titleStart", titleStart >= 59 * main.resources.displayMetrics.density)
    }
}
