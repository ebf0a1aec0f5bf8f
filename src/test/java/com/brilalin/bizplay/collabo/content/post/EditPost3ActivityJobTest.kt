/*
 * Tests editor 3: writing a post from the feed, changing a post, refusing an empty post, and
 * reopening a draft. One LocalGateway answers every test. Its feed answer reads posted() each time
 * it is asked, so the feed lists the new post only after the create request. The editor's web page
 * runs no script here, so save() answers each step through the page bridge. Each answer is sent
 * only after the editor has sent the matching script, and that order must be kept. Tests wait on
 * recorded requests or scripts instead of fixed delays.
 */
package com.brilalin.bizplay.collabo.content.post

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.adapter.item.EditPostItem
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.detail.DetailViewFragment
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.openContent
import com.brilalin.bizplay.collabo.main.projectRecord
import com.brilalin.bizplay.collabo.main.startMainScreen
import com.morningmate.flow.R
import core.data.pref.BizPref
import java.io.File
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
import org.robolectric.shadows.ShadowToast

/**
 * Job 23: the feed's write button opens the editor that the gateway's flags choose (editor 3); a title, two paragraphs
 * and a file go out: the file to FLOW_UPLOAD_C001, its server record back to the page, then the post with
 * COLABO2_COMMT_C101, and the feed lists the new post. The web page runs no script here: the test answers for it through
 * the editor's bridge (AndroidBridgeEditor.onClickEvent), as the page does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class EditPost3ActivityJobTest {
    /**
     * The FUNC_DEPLOY_LIST flag EDITOR3_MOBILE_WRITING "Y" is what makes the feed open editor 3.
     * The upload answer returns ATCH_SRNO 555, which the page and the post body must then carry.
     */
    private val gateway: LocalGateway = LocalGateway { code ->
        when (code) {
            "COLABO2_BUY_R001" -> """{"FUNC_DEPLOY_LIST":"{\"EDITOR3_MOBILE_WRITING\":\"Y\"}"}"""
            "COLABO2_R103" -> projectRecord()
            "COLABO2_R104" -> """{"NEXT_YN":"N","COMMT_REC":[${if (posted()) """{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"77","COMMT_TTL":"Release notes"}""" else ""}]}"""
            "FLOW_UPLOAD_C001" -> """{"RSLT_CD":"0000","FILE_REC":[{"ATCH_SRNO":"555","FILE_NM":"plan.txt","FILE_SIZE":"12"}]}"""
            "COLABO2_COMMT_C101" -> """{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"77"}"""
            "ACT_FIND_TEMPORARY_POST" -> """{"NEXT_YN":"N","CNT":"2","TEMPORARY_RECORD":[${draft("1", "1", "Old draft")},${draft("2", "91", "Release notes")}]}"""
            else -> null
        }
    }

    /**
     * Builds one draft record. TEMPORARY_JSON is itself JSON held in a string, so its quotes are
     * escaped. TMPL_TYPE "91" marks the editor-3 draft, and "1" marks the older one.
     */
    private fun draft(srno: String, type: String, title: String) = """{"TEMPORARY_SRNO":"$srno","COLABO_SRNO":"4321","TTL":"Roadmap",""" +
        """"TEMPORARY_JSON":"{\"COMMT_TTL\":\"$title\",\"CNTN\":\"\",\"HTML_CNTN\":\"\"}","TMPL_TYPE":"$type",""" +
        """"EDTR_ID":"user1","EDTR_DTTM":"20261214100000","BG_COLOR_CD":"0","MNGR_DSNC":"","SRCH_AUTH_YN":"Y"}"""

    /**
     * True once the create request has been recorded. The gateway checks it at each feed request,
     * so a feed loaded after posting lists post 77.
     */
    private fun posted(): Boolean = gateway.sent.containsKey("COLABO2_COMMT_C101")

    /**
     * Shuts the gateway down after each test.
     */
    @After fun stop() = gateway.shutdown()

    @Test
    fun writesAPostWithAFileFromTheFeed() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // Started before the main screen, so that every request reaches this gateway.
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val main = startMainScreen(app)
        val extra = Extra_DetailView(app).apply { Param.setCollaboSrNo("4321"); Param.setProjectName("Roadmap") }
        // Opens the project feed for 4321 the same way the main screen is told to show it.
        main.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment", Intent().putExtras(extra.bundle), Collabo.isPhone))
        // The first feed request comes back with no posts, because nothing has been posted yet.
        waitFor { gateway.sent["COLABO2_R104"] }
        val feed = main.supportFragmentManager.fragments.filterIsInstance<DetailViewFragment>().single()

        // The empty feed's footer carries the write button.
        val list = feed.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Scrolls to the last item so the footer with the write button gets bound.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Waits until that footer has been laid out and can be found.
        waitFor { list.findViewById<View>(R.id.empty_view_write_layout) }
        list.findViewById<View>(R.id.empty_view_write_layout).performClick()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(EditPost3Activity::class.java.name, opened.component!!.className)
        val editor = Robolectric.buildActivity(EditPost3Activity::class.java, opened).setup().get()
        editor.binding.edtTitle.setText("Release notes")
        // Tapping attach starts a file picker for a result.
        editor.findViewById<View>(R.id.fl_Attach).performClick()
        val picker = waitFor { shadowOf(editor).nextStartedActivityForResult }
        // A real file in the cache directory, so the editor can read the picked Uri.
        val file = File(app.cacheDir, "plan.txt").apply { writeText("quarter plan") }
        // Hands the picker's result back to the editor with the file's Uri, the way a picker
        // would.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The editor sends a DRAW_FILE script once it has taken in the file.
        waitUntil { editor.lastScript().contains("DRAW_FILE") }

        // the page still holds the file (link key 0); the uploaded file's server record goes back to it
        editor.save(keys = """["0"]""", html = "<p>First paragraph</p><p>Second paragraph</p><div data-atch-srno=\\\"555\\\">plan.txt</div>") {
            // The UPLOAD_LINK_DATA script must carry the uploaded record's ATCH_SRNO 555.
            assertTrue(it, it.contains("555"))
        }

        val post = gateway.json("COLABO2_COMMT_C101").getJSONObject("REQ_DATA")
        assertEquals("4321", post.getString("COLABO_SRNO"))
        assertEquals("Release notes", post.getString("COMMT_TTL"))
        // The body must keep both paragraphs and the attached file's serial number 555.
        assertTrue(post.toString(), post.getString("HTML_CNTN").let { it.contains("First paragraph") && it.contains("Second paragraph") && it.contains("555") })
        assertTrue(gateway.sent["FLOW_UPLOAD_C001"] != null)
        // The editor finishes only after the post has been sent and answered.
        waitUntil { editor.isFinishing }
        // RESULT_OK is what tells the feed that a new post exists.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // the feed, told of the new post, loads it
        waitUntil { feed.postViewItems.any { it.COLABO_COMMT_SRNO == "77" } }
        drawScreen(main.window)
    }

    @Test
    fun modifiesThePost() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        // As PostViewLayout.startEditPost opens an editor-3 post.
        val modify = Extra_ModifyPost(app).apply { Param.setCollaboSrNo("4321"); Param.setCollaboCommtSrno("77") }
        // Builds the intent the way an editor-3 post is opened for changes, with the existing
        // title and HTML as the EditPostItem.
        val intent = Intent(app, EditPost3Activity::class.java).putExtras(modify.bundle)
            .putExtra("EditPostItem", EditPostItem(commtTtl = "Release notes", htmlCntn = "<p>First paragraph</p>"))
        val editor = Robolectric.buildActivity(EditPost3Activity::class.java, intent).setup().get()
        // The title field is filled from the EditPostItem when the editor starts.
        assertEquals("Release notes", editor.binding.edtTitle.text.toString())
        val webView = editor.binding.swvEditPost
        // No page really loads, so onPageFinished is called by hand. The editor then sends the
        // post's body to the page.
        shadowOf(webView).webViewClient.onPageFinished(webView, webView.url) // the page has loaded: it gets the post's body
        // The body is delivered as a script, so the first paragraph shows up in the last script
        // the editor sent.
        waitUntil { editor.lastScript().contains("First paragraph") }

        editor.binding.edtTitle.setText("Release notes, revised")
        // Drawn before save(), while the editor is still open.
        drawScreen(editor.window) // saved, the editor closes
        // "[]" means the page holds no files, so nothing is linked to an upload.
        editor.save(keys = "[]", html = "<p>First paragraph</p><p>Added paragraph</p>")

        // A change goes out as COLABO2_COMMT_U101, with the existing serial number 77, and not as
        // a new post.
        val post = gateway.json("COLABO2_COMMT_U101").getJSONObject("REQ_DATA")
        assertEquals("77", post.getString("COLABO_COMMT_SRNO"))
        assertEquals("Release notes, revised", post.getString("COMMT_TTL"))
        assertTrue(post.toString(), post.getString("HTML_CNTN").contains("Added paragraph"))
    }

    @Test
    fun refusesAnEmptyPost() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        // Only the project's serial number is given: a new post with no body.
        val detail = Extra_DetailView(app).apply { Param.setCollaboSrNo("4321") }
        val intent = Intent(app, EditPost3Activity::class.java).putExtras(detail.bundle)
        val editor = Robolectric.buildActivity(EditPost3Activity::class.java, intent).setup().get()
        editor.binding.edtTitle.setText("Release notes")

        // An empty HTML body stops the post before it is sent.
        editor.save(keys = "[]", html = "") // the page holds no body

        // The refusal shows as the PRJDETAIL_A_139 toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.PRJDETAIL_A_139) }
        assertFalse(gateway.sent.containsKey("COLABO2_COMMT_C101"))
        // The editor stays open so the user can go on writing.
        assertFalse(editor.isFinishing)
    }

    @Test
    fun listsTheDraftsAndReopensAnEditor3Draft() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        val main = startMainScreen(app)
        // Opens the draft list on the main screen, which asks ACT_FIND_TEMPORARY_POST for this
        // user's drafts.
        val drafts = main.openContent("TemporaryPostFragment")
        val list = drafts.requireView().findViewById<RecyclerView>(R.id.rv_temporary_post_list)
        // Waits for both rows in the adapter and both as laid-out children, because getChildAt
        // needs the children to exist.
        waitUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        assertTrue(gateway.sent["ACT_FIND_TEMPORARY_POST"]!!.contains("user1"))

        // Row 1 is the second draft, whose TMPL_TYPE is "91".
        list.getChildAt(1).performClick() // the editor-3 draft opens editor 3 with it
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(EditPost3Activity::class.java.name, opened.component!!.className)
        // The started intent carries the draft itself, with its TEMPORARY_SRNO "2".
        assertEquals("2", (opened.getSerializableExtra("TEMPORARY_ITEM") as TemporaryPost).temporarySrno)
        drawScreen(main.window)
    }

    /**
     * Gives "" until a script has been run, so contains() checks can poll safely from the start.
     */
    private fun EditPost3Activity.lastScript() = shadowOf(binding.swvEditPost).lastEvaluatedJavascript.orEmpty()

    /** Taps save and answers for the page, as its script does: the link keys it holds, the upload's link-up, its data. */
    private fun EditPost3Activity.save(keys: String, html: String, uploaded: (String) -> Unit = {}) {
        // The bridge the page would call, looked up by the name it is registered under on the
        // WebView.
        val bridge = shadowOf(binding.swvEditPost).getJavascriptInterface("AndroidBridgeEditor") as AndroidBridgeEditor
        // Wraps an event in the page's envelope. ERROR.STATE false marks the step as successful.
        fun page(event: String, data: String) = bridge.onClickEvent("""{"EVENT":"$event","DATA":$data,"ERROR":{"STATE":false,"CODE":""}}""")
        // The save button starts the exchange by asking the page for its upload link keys.
        findViewById<View>(R.id.tv_registration).performClick()
        waitUntil { lastScript().contains("FIND_UPLOAD_LINK_KEY") }
        page("FIND_UPLOAD_LINK_KEY", keys)
        waitUntil { lastScript().contains("UPLOAD_LINK_DATA") }
        // Lets a test look at the link script before the page answers it.
        uploaded(lastScript())
        page("UPLOAD_LINK_DATA", "{}")
        waitUntil { lastScript().contains("EDITOR_DATA_JSON") }
        // The last step hands over the content. CNTN is JSON in a string with no components, and
        // HTML_CNTN is the body the post is built from.
        page("EDITOR_DATA_JSON", """{"CNTN":"{\"COMPS\":[]}","HTML_CNTN":"$html","MEMO":""}""")
    }
}
