/*
 * Drives EditPostActivity and ModifyPost in Robolectric against a LocalGateway that answers a few
 * API keys and records what each request sent. The tests cover writing a post with a picked file,
 * refusing a blocked zip whose provider gives no size, and saving a modification without losing
 * another project's stored draft. They also cover showing a socket notice that arrives on another
 * thread, opening the range dialog of an opinion post, and getting the attached-files sheet back
 * after recreation. Each test starts the gateway and stores CUR_TIME before the user id; the
 * @After shuts the gateway down, and requests are read back with gateway.json by their key.
 */
package com.brilalin.bizplay.collabo.content.post

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.content.AttachFileListDialog
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView
import com.linkedin.android.spyglass.ui.wrappers.PostEditorView
import com.morningmate.flow.R
import core.data.pref.BizPref
import java.io.File
import java.io.ObjectOutputStream
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast

/**
 * Job 23, the legacy editor (as the feed's write button opens it without EDITOR3_MOBILE_WRITING): a title, two
 * paragraphs and a file. The file's row and the text row after it (sized through rl_Item's LinearLayout params) are
 * laid out; the file goes to FLOW_UPLOAD_C001.jct, then the post, with the file's record, to the gateway itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class EditPostActivityJobTest {
    /**
     * The upload answer's FILE_REC carries ATCH_SRNO 556, which the write test later looks for
     * inside the post's CNTN. Any other key, such as COLABO2_COMMT_U101 or
     * ACT_COLABO_RANGE_HSTR_R001, gets null here, yet the tests still read those requests back
     * from gateway.sent.
     */
    private val gateway = LocalGateway {
        when (it) {
            "FLOW_UPLOAD_C001.jct" -> """{"RSLT_CD":"0000","ITEM_SEQ_NO":"0","FILE_REC":[{"ATCH_SRNO":"556","RAND_KEY":"k556","FILE_NM":"plan.txt","FILE_SIZE":"12","FILE_DOWN_URL":""}]}"""
            "MobileGateway" -> """{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"78"}""" // the post, sent to the gateway's own address
            else -> null
        }
    }

    /**
     * Every test calls gateway.start, so the gateway is shut down after each one, whether the test
     * passed or failed.
     */
    @After fun stop() = gateway.shutdown()

    /** user1's editor for a new post in project 4321, as DetailViewFragment.writeEditor opens it. */
    private fun openWriteEditor(): EditPostActivity {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        // Only the project number and name are passed, with no post, so the activity opens as the
        // editor for a new post in project 4321.
        val extras = Extra_DetailView(app).apply { Param.setCollaboSrNo("4321"); Param.setProjectName("Roadmap") }
        return Robolectric.buildActivity(EditPostActivity::class.java, Intent(app, EditPostActivity::class.java).putExtras(extras.bundle)).setup().get()
    }

    @Test
    fun writesAPostWithAFile() {
        val editor = openWriteEditor()
        val rows = editor.findViewById<RecyclerView>(R.id.recycerView)
        rows.findViewById<EditText>(R.id.et_HeaderTitle).setText("Weekly notes")
        // Child 0 is the title row, so child 1 is the first text row; a single newline in its text
        // makes the two paragraphs.
        rows.getChildAt(1).findViewById<MultiEditorView>(R.id.editor).editText.setText("First paragraph\nSecond paragraph")

        editor.findViewById<View>(R.id.fl_Attach).performClick()
        // The attach button starts a picker for a result; waitFor returns that intent once it has
        // been started.
        val picker = waitFor { shadowOf(editor).nextStartedActivityForResult }
        val file = File(editor.cacheDir, "plan.txt").apply { writeText("quarter plan") }
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Four rows are expected: title, text, the file, and the collapsed text row the editor
        // adds after a file.
        waitFor { rows.takeIf { it.childCount == 4 } } // title, text, file, and the collapsed text row after it
        editor.findViewById<View>(R.id.rl_Save).performClick()

        // The post is recorded under "MobileGateway"; its body holds API_KEY and REQ_DATA, and
        // API_KEY names the create call COLABO2_COMMT_C101.
        val post = gateway.json("MobileGateway")
        assertEquals("COLABO2_COMMT_C101", post.getString("API_KEY"))
        val data = post.getJSONObject("REQ_DATA")
        assertEquals("4321", data.getString("COLABO_SRNO"))
        assertEquals("Weekly notes", data.getString("COMMT_TTL"))
        val cntn = data.getString("CNTN")
        // "\\n" in Kotlin is a backslash followed by n, so CNTN is itself JSON text in which the
        // newline is escaped, while the file record appears with plain quotes, for example
        // "ATCH_SRNO":"556".
        assertTrue(cntn, cntn.contains("First paragraph\\nSecond paragraph") && cntn.contains("\"ATCH_SRNO\":\"556\""))
        drawScreen(editor.window)
    }

    @Test
    fun aBlockedTypeWhoseSizeTheProviderDoesNotGiveIsNotAttached() {
        val editor = openWriteEditor()
        // Space-separated, with a trailing space, so both "exe" and "zip" are listed without their
        // dots.
        editor.blockedExtensions = "exe zip " // as COLABO2_FILE_EXTENSION_BLOCK_R001 fills it
        val rows = editor.findViewById<RecyclerView>(R.id.recycerView)

        editor.findViewById<View>(R.id.fl_Attach).performClick()
        val picker = waitFor { shadowOf(editor).nextStartedActivityForResult }
        // The authority "documents" matches the provider registered on the next line, so queries
        // on this Uri reach SizelessDocuments.
        val document = Uri.parse("content://documents/photos.zip")
        Robolectric.setupContentProvider(SizelessDocuments::class.java, "documents")
        // The provider gives no stream of its own, so the content resolver's shadow serves these
        // bytes when the editor opens the document.
        shadowOf(editor.application.contentResolver).registerInputStream(document, "holiday photos".byteInputStream())
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(document))
        // Waits for either outcome, a toast or a fourth row holding the file, so the next
        // assertion tells the two apart instead of the wait running out.
        waitUntil { ShadowToast.getTextOfLatestToast() != null || rows.childCount == 4 }
        // DBFI_A_001 is the toast expected for a refused file; if the zip had been attached, the
        // latest toast would be null or different.
        assertEquals(editor.getString(R.string.DBFI_A_001), ShadowToast.getTextOfLatestToast())
    }

    /** A document provider that gives a name but no size, as some cloud providers do. */
    class SizelessDocuments : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/zip"
        /**
         * Whatever projection is asked for, it returns one row: the last path segment as the name
         * (photos.zip here) and null as the size.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, null)) }
        /**
         * Writes are not supported: insert gives back no Uri, and delete and update report zero
         * rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun modifyingAnEditorPostKeepsAnotherProjectsDraft() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        // A note left unsent in project 9999, as its write screen stores it on leaving.
        ObjectOutputStream(app.openFileOutput("remainPostList.dat", 0)).use { it.writeObject(hashMapOf<String, Any>("9999" to "Half-written note")) }

        // As PostViewLayout.startModifyPost opens an editor post (SCRN_NO other than 0).
        val post = PostViewItem().apply { COLABO_SRNO = "4321"; COLABO_COMMT_SRNO = "78"; COMMT_TTL = "Weekly notes"; SCRN_NO = "1"
            // SCRN_NO "1" together with one editable text item in EDITOR_REC opens the post in the
            // block editor rather than as a plain post.
            EDITOR_REC = arrayListOf(ModifyPostEditItem(ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE, "First paragraph")) }
        val extras = Extra_ModifyPost(app).apply { Param.setCollaboSrNo("4321"); Param.setCollaboCommtSrno("78"); Param.setPhotoFile(arrayListOf()) }
        val files = Extra_AttachFile(app).apply { Param.setAttachFile(arrayListOf()) }
        // The modify extras, an empty file list and the post itself go into one intent, and the
        // controller is kept so its lifecycle can be driven later.
        val editor = Robolectric.buildActivity(EditPostActivity::class.java, Intent(app, EditPostActivity::class.java)
            .putExtras(extras.bundle).putExtras(files.bundle).putExtra("PostViewItem", post)).setup()
        editor.get().findViewById<RecyclerView>(R.id.recycerView).findViewById<EditText>(R.id.et_HeaderTitle).setText("Weekly notes, revised")
        editor.get().findViewById<View>(R.id.rl_Save).performClick()
        // The save only counts as done once the editor finishes; the U101 request is read back
        // after that.
        waitUntil { editor.get().isFinishing } // saved, the editor closes
        assertEquals("78", gateway.json("COLABO2_COMMT_U101").getJSONObject("REQ_DATA").getString("COLABO_COMMT_SRNO"))
        // Runs the editor through pause, stop and destroy, so anything it does on leaving has
        // happened before project 9999's draft is read back.
        editor.pause().stop().destroy()

        // Project 9999's write screen still brings its note back.
        val detail = Extra_DetailView(app).apply { Param.setCollaboSrNo("9999") }
        // ModifyPost opened with only project 9999's detail extras acts as that project's write
        // screen; its text must still equal the stored note.
        val write = Robolectric.buildActivity(ModifyPost::class.java, Intent(app, ModifyPost::class.java).putExtras(detail.bundle)).setup().get()
        assertEquals("Half-written note", write.findViewById<PostEditorView>(R.id.editor).text.toString())
    }

    /** The chat server's notice that someone else is editing the post, which comes on the socket's thread, is shown to the writer. */
    @Test
    fun theNoticeThatSomeoneElseIsEditingIsShown() {
        val editor = openWriteEditor()

        // A USER0017 notice naming Kim as the person editing post 78 in project 4321.
        val notice = JSONObject("""{"CHAT_CODE":"USER0017","COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"78","COMMT_RGSR_NM":"Kim","ROOM_SRNO":"","TAB_ID":"","WEB_USER_ID":"kim1"}""")
        // The call runs on a new thread that is joined before the wait, so the dialog can only
        // appear if the notice is passed on to the main thread.
        Thread { editor.socketListener.call(notice) }.apply { start(); join() }
        // Matches only a showing MaterialDialog whose text is MODIFY_HISTORY_A_POSCO_004 filled in
        // with "Kim", the COMMT_RGSR_NM of the notice.
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && it.contentView?.text.toString() == editor.getString(R.string.MODIFY_HISTORY_A_POSCO_004, "Kim") } }
    }

    @Test
    fun tappingTheTitleOfAnOpinionPostBeingModifiedOpensTheRangeDialog() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        // As PostViewLayout.startModifyPost opens an editor post of an opinion project (COLABO_GB 14).
        val post = PostViewItem().apply { COLABO_SRNO = "4321"; COLABO_COMMT_SRNO = "78"; COMMT_TTL = "Weekly notes"; SCRN_NO = "1"; COLABO_GB = "14"
            EDITOR_REC = arrayListOf(ModifyPostEditItem(ModifyPostEditItem.ENABLE_EDIT_TEXT_VIEW_TYPE, "First paragraph")) }
        val extras = Extra_ModifyPost(app).apply { Param.setCollaboSrNo("4321"); Param.setCollaboCommtSrno("78"); Param.setPhotoFile(arrayListOf()) }
        val files = Extra_AttachFile(app).apply { Param.setAttachFile(arrayListOf()) }
        val editor = Robolectric.buildActivity(EditPostActivity::class.java, Intent(app, EditPostActivity::class.java)
            .putExtras(extras.bundle).putExtras(files.bundle).putExtra("PostViewItem", post)).setup().get()

        // The title asks the server whether this post's range may change, then opens the range dialog.
        editor.findViewById<View>(R.id.tv_Title).performClick()
        // The request is read back right after the click and must name post 78; the dialog is only
        // checked afterwards.
        assertEquals("78", gateway.json("ACT_COLABO_RANGE_HSTR_R001").getJSONObject("REQ_DATA").getString("COLABO_COMMT_SRNO"))
        waitFor { editor.supportFragmentManager.fragments.filterIsInstance<PostOpenSettingDialog>().singleOrNull() }
    }

    @Test
    fun theAttachedFilesSheetComesBackAfterARotation() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        // As PostViewLayout.startModifyPost opens a plain post with one file.
        val post = PostViewItem().apply { COLABO_SRNO = "4321"; COLABO_COMMT_SRNO = "77"; CNTN = "Old text"; SCRN_NO = "0" }
        val extras = Extra_ModifyPost(app).apply { Param.setCollaboSrNo("4321"); Param.setCollaboCommtSrno("77"); Param.setContent("Old text"); Param.setPhotoFile(arrayListOf()) }
        // One attached file, so the sheet opened below has a file to list.
        val files = Extra_AttachFile(app).apply { Param.setAttachFile(arrayListOf(AttachFileItem().apply { FILE_NAME = "plan.txt" })) }
        val modify = Robolectric.buildActivity(ModifyPost::class.java, Intent(app, ModifyPost::class.java)
            .putExtras(extras.bundle).putExtras(files.bundle).putExtra("PostViewItem", post)).setup()
        // fl_Attach on a post that already has a file opens the sheet of attached files rather
        // than a picker.
        modify.get().findViewById<View>(R.id.fl_Attach).performClick() // the sheet of attached files
        waitFor { modify.get().supportFragmentManager.fragments.filterIsInstance<AttachFileListDialog>().singleOrNull() }

        // Recreate destroys the activity and builds a new one, and the fragment manager restores
        // the sheet into it.
        modify.recreate() // the device turns
        // The sheet is back, and its attach button reaches the new screen, which asks for a file.
        val sheet = waitFor { modify.get().supportFragmentManager.fragments.filterIsInstance<AttachFileListDialog>().singleOrNull()?.view }
        sheet.findViewById<View>(R.id.fl_Attach).performClick()
        // The picker must be started from the new activity; this wait would never return if the
        // sheet still pointed at the destroyed one.
        waitFor { shadowOf(modify.get()).nextStartedActivityForResult }
    }

    @Test
    fun modifyingAPostKeepsAnotherProjectsDraft() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        // A note left unsent in project 9999, as its write screen stores it on leaving.
        ObjectOutputStream(app.openFileOutput("remainPostList.dat", 0)).use { it.writeObject(hashMapOf<String, Any>("9999" to "Half-written note")) }

        // As PostViewLayout.startModifyPost opens a plain post (SCRN_NO 0).
        val post = PostViewItem().apply { COLABO_SRNO = "4321"; COLABO_COMMT_SRNO = "77"; CNTN = "Old text"; SCRN_NO = "0" }
        // SCRN_NO "0" with the old text in the extras opens ModifyPost as the plain-text editor of
        // post 77.
        val extras = Extra_ModifyPost(app).apply { Param.setCollaboSrNo("4321"); Param.setCollaboCommtSrno("77"); Param.setContent("Old text"); Param.setPhotoFile(arrayListOf()) }
        val files = Extra_AttachFile(app).apply { Param.setAttachFile(arrayListOf()) }
        val modify = Robolectric.buildActivity(ModifyPost::class.java, Intent(app, ModifyPost::class.java)
            .putExtras(extras.bundle).putExtras(files.bundle).putExtra("PostViewItem", post)).setup()
        modify.get().findViewById<PostEditorView>(R.id.editor).editText.setText("New text")
        modify.get().findViewById<View>(R.id.rl_Save).performClick()
        // As in the editor test above, the save counts as done once the screen finishes, and only
        // then is COLABO2_COMMT_U101 read.
        waitUntil { modify.get().isFinishing } // saved, the screen closes
        assertEquals("77", gateway.json("COLABO2_COMMT_U101").getJSONObject("REQ_DATA").getString("COLABO_COMMT_SRNO"))
        modify.pause().stop().destroy()

        // Project 9999's write screen still brings its note back.
        val detail = Extra_DetailView(app).apply { Param.setCollaboSrNo("9999") }
        val write = Robolectric.buildActivity(ModifyPost::class.java, Intent(app, ModifyPost::class.java).putExtras(detail.bundle)).setup().get()
        // Saving post 77 of project 4321 must leave project 9999's entry in remainPostList.dat
        // unchanged, so its write screen shows the same note.
        assertEquals("Half-written note", write.findViewById<PostEditorView>(R.id.editor).text.toString())
    }
}
