/*
 * Opens a project's feed under Robolectric against a LocalGateway and checks what the feed
 * requests and shows. The gateway answers the project detail, the two posts and the project-chat
 * lookup, and it answers the feature flags only when chatByManagersOnly is "Y". That field is read
 * each time a reply is built, so aManagerOpensTheProjectChat sets it before opening the feed to
 * get both CMNM_YN "Y" and the SHOW_PRJCHAT_BTN flag. openFeed repeats the opening steps of the
 * first test and returns once both posts are in the content adapter. The invite and chat tests
 * start from it and follow a tapped action through the started activity's result or through a
 * dialog. The gateway is shut down after each test.
 */
package com.brilalin.bizplay.collabo.content.detail

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewFooterAdapter
import androidx.recyclerview.widget.ConcatAdapter
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.main.projectRecord
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import core.data.pref.BizPref
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 19: a project tapped in the list opens its feed (FTH-tag DetailViewFragment), which loads that project and lists its posts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class DetailViewFragmentJobTest {
    /**
     * Empty by default, so the other tests get CMNM_YN "" and no flags reply.
     */
    private var chatByManagersOnly = "" // the project's CMNM_YN, with the company's project-chat button shown
    // the project: a team project with three members
    private val gateway = LocalGateway {
        // The project detail is built by projectRecord from these pairs: three members, MNGR_DSNC
        // "Y", COLABO_GB "0", CMNM_YN from the field, and empty attachment and survey arrays. The
        // posts reply holds posts 9 and 8 with NEXT_YN "N".
        when (it) {
            "COLABO2_R103" -> projectRecord("SENDIENCE_CNT" to "3", "MNGR_DSNC" to "Y", "COLABO_GB" to "0", "CMNM_YN" to chatByManagersOnly,
                "ATCH_REC" to JSONArray(), "ATCH_REC2" to JSONArray(), "SURVEY_LINK_RECORD" to JSONArray())
            "COLABO2_BUY_R001" -> if (chatByManagersOnly == "Y") """{"FUNC_DEPLOY_LIST":"{\"SHOW_PRJCHAT_BTN\":\"Y\"}"}""" else null
            "ACT_PROJECT_CHAT_R001" -> """{"ROOM_GB":"","COLABO_SRNO":"4321","ROOM_SRNO":""}""" // no project chat room yet
            "COLABO2_R104" -> """{"NEXT_YN":"N","COMMT_REC":[{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"9","SCRN_NO":"0","CNTN":"Kick-off notes","RGSR_NM":"Kim"},
                {"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"8","SCRN_NO":"0","CNTN":"Budget draft","RGSR_NM":"Lee"}]}"""
            else -> null
        }
    }

    @After fun stop() = gateway.shutdown()

    @Test
    fun openingAProjectListsItsPosts() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)

        // as CollaboListFragment.onItemClick posts it
        val extra = Extra_DetailView(app).apply { Param.setCollaboSrNo("4321"); Param.setProjectName("Roadmap") }
        // The third argument, addToBackStack, follows Collabo.isPhone.
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment", Intent().putExtras(extra.bundle), Collabo.isPhone))

        // waitFor hands back each request body once it has been sent, so the checks below run on
        // the bodies themselves.
        val detail = waitFor { gateway.sent["COLABO2_R103"] }
        val pins = waitFor { gateway.sent["COLABO2_PIN_R001"] }
        assertTrue(activity.supportFragmentManager.fragments.any { it is DetailViewFragment })
        // the project's detail (COLABO2_R103) and its pins and tags are asked for that project
        assertTrue(detail, detail.contains("\"COLABO_SRNO\":\"4321\""))
        assertTrue(pins, pins.contains("4321"))
        // its posts (COLABO2_R104, asked for once the detail has come) reach the feed, and the footer offers no invite
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DetailViewFragment>().single()
        // The two posts from COLABO2_R104 must both reach the content adapter.
        waitUntil { fragment.contentAdapter.itemCount == 2 }
        waitUntil { !fragment.binding.layoutShimmer.shimmerBackground.isShown } // the loading shimmer gives way to them
        // The posts request must ask for 20 per page.
        assertTrue(gateway.sent.getValue("COLABO2_R104"), gateway.sent.getValue("COLABO2_R104").contains("\"PG_PER_CNT\":\"20\""))
        // The list's adapter is expected to be a ConcatAdapter ending in the footer; either cast
        // throws if the feed is built otherwise.
        val footer = (fragment.binding.rvList.adapter as ConcatAdapter).adapters.last() as DetailViewFooterAdapter
        assertFalse(footer.footerItem.isEmptyViewAdd)
        // inviting members (as the empty view's invite button does) opens the invite sheet over the feed
        fragment.onClickEmptyViewAdd()
        // inviteBottomSheet is nullable in the binding, so !! fails the test when the layout lacks
        // it.
        assertTrue(fragment.binding.inviteBottomSheet!!.llInviteFlow.isShown)
        drawScreen(activity.window)
        // laid out at phone size, the first row shows its post's body, not a 0 px high one
        val body = fragment.binding.rvList.findViewById<TextView>(R.id.tv_reply)
        assertEquals("Kick-off notes", body.text.toString())
        // A height above 0 shows the row was measured with its text after drawScreen laid out the
        // window.
        assertTrue(body.height > 0)
    }

    /** The feed of project 4321 opened as in [openingAProjectListsItsPosts], once its posts have come. */
    private fun openFeed(): Pair<MaterialSlideMenuActivity, DetailViewFragment> {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)
        val extra = Extra_DetailView(app).apply { Param.setCollaboSrNo("4321"); Param.setProjectName("Roadmap") }
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment", Intent().putExtras(extra.bundle), Collabo.isPhone))
        // singleOrNull keeps waitFor polling until exactly one feed fragment is attached.
        val fragment = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<DetailViewFragment>().singleOrNull() }
        waitUntil { fragment.contentAdapter.itemCount == 2 }
        return activity to fragment
    }

    /** Members picked on the invite screen (the invite sheet's app-users row) are added to the project with COLABO2_SENDIENCE_C001. */
    @Test
    fun invitingPickedMembersAddsThemToTheProject() {
        val (activity, fragment) = openFeed()
        // invite sheet -> app users: the pick screen opens; Lee is picked there and "invite" tapped
        fragment.onClickEmptyViewAdd()
        // Tapping the app-users row must start the pick screen for a result, which the next line
        // takes.
        fragment.binding.inviteBottomSheet!!.llInviteFlow.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ParticipantFlowSelectActivity::class.java.name, started.intent.component!!.className)
        // Built from the started intent, so the pick screen gets the extras the feed passed.
        val picker = Robolectric.buildActivity(ParticipantFlowSelectActivity::class.java, started.intent).setup().get()
        picker.addParticipantOnSelectListLayout(Participant().apply { setUSER_ID("u2"); setFLNM("Lee") })
        picker.findViewById<Button>(R.id.btn_InviteParticipant).performClick()
        // The pick screen's result is handed back to the feed's activity, which then sends the add
        // request checked below.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // The add request must name both the project and the picked user id "u2".
        val add = gateway.json("COLABO2_SENDIENCE_C001").toString()
        assertTrue(add, add.contains("4321") && add.contains("u2"))
    }

    /** A manager of a project whose chat only managers may open taps the project-chat button: asked to open it, the room is requested. */
    @Test
    fun aManagerOpensTheProjectChat() {
        // Set before openFeed, so both the project detail and the flags reply reflect it.
        chatByManagersOnly = "Y"
        val (activity, fragment) = openFeed()
        // The button only appears once the flags are read, so the test waits for it before
        // tapping.
        waitUntil { fragment.binding.btnProjectChat.isShown }
        fragment.binding.btnProjectChat.performClick()
        // Polls until the latest dialog is a showing MaterialDialog whose text is the CHAT_A_166
        // string.
        val ask = waitFor { (ShadowDialog.getLatestDialog() as MaterialDialog).takeIf { it.isShowing && it.contentView?.text.toString() == activity.getString(R.string.CHAT_A_166) } }
        ask.getActionButton(DialogAction.POSITIVE).performClick()
        // ACT_PROJECT_CHAT_R001 reports an empty ROOM_SRNO, and after confirming, the room request
        // COLABO2_CHAT_C001 must name project 4321.
        assertTrue(gateway.json("COLABO2_CHAT_C001").toString().contains("4321"))
    }
}
