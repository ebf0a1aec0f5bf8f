/*
 * Drives WriteToDoActivity in Robolectric against a MockWebServer whose address is written into
 * BizPref as the gateway URL. The dispatcher decodes each request's form body twice and keeps it
 * under the last path segment. It answers COLABO2_COMMT_C101 with a full envelope carrying project
 * and post numbers, and every other code with an empty RESP_DATA. The main test fills the title
 * row, checks the save button's colour, and saves with no item to get the warning. It then fills
 * the first to-do row and saves again. A separate test checks BaseEditText's single-enter listener
 * on its own.
 */
package com.brilalin.bizplay.collabo.content.template.todo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.custom.library.ui.base.BaseEditText
import com.morningmate.flow.R
import core.data.pref.BizPref
import java.net.URLDecoder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.brilalin.bizplay.collabo.host.drawScreen

/** Job 26: a project's write-to-do screen registers a to-do list (title + one item), then closes with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class WriteToDoActivityJobTest {
    /**
     * As a JUnit rule, the server starts before each test and shuts down after it; the dispatcher
     * is set inside the test before any request is made.
     */
    @get:Rule val server = MockWebServer()

    @Test
    fun registersTheToDoListInTheProject() {
        val bodies = HashMap<String, String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The code is the last path segment, so a request to /COLABO2_COMMT_C101 is kept
                // under COLABO2_COMMT_C101.
                val code = request.path!!.substringAfterLast('/')
                // Decoding twice makes the JSON fields matchable as plain text; a later request
                // with the same code overwrites the earlier body.
                bodies[code] = URLDecoder.decode(URLDecoder.decode(request.body.readUtf8(), "UTF-8"), "UTF-8")
                return MockResponse().setBody(if (code == "COLABO2_COMMT_C101")
                    """{"API_KEY":"COLABO2_COMMT_C101","RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[{"COLABO_SRNO":"11","COLABO_COMMT_SRNO":"99"}]}"""
                else """{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[]}""")
            }
        }
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        BizPref.Config.putBizUrl(app, server.url("/").toString())
        val extras = Extra_DetailView(app).apply { Param.setCollaboSrNo("11"); Param.setProjectName("Team") }
        val intent = Intent(app, WriteToDoActivity::class.java).putExtras(extras.bundle)
        val activity = Robolectric.buildActivity(WriteToDoActivity::class.java, intent).setup().get()
        // One idle lets the list lay out its first rows before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle()

        // The list starts with the title row and one empty to-do row.
        val rows = activity.findViewById<RecyclerView>(R.id.rv_todo)
        rows.getChildAt(0).findViewById<EditText>(R.id.et_title).setText("Groceries")
        // with a title the Post button stands out from its toolbar
        val save = activity.findViewById<TextView>(R.id.tv_save)
        // When the toolbar background is not a plain colour, white is used for comparison, so the
        // check then only requires text that is not white.
        assertNotEquals(((save.parent as View).background as? ColorDrawable)?.color ?: Color.WHITE, save.currentTextColor)
        // Post with no to-do filled asks for one
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The snackbar's text view is found among the activity's views only after the idle has let
        // it be shown.
        assertEquals("Add at least one to-do item.", activity.findViewById<TextView>(R.id.snackbar_text).text.toString())
        rows.getChildAt(1).findViewById<EditText>(R.id.et_todo).setText("Milk")
        activity.findViewById<View>(R.id.tv_save).performClick()

        // Up to 50 rounds of idle plus 100 ms sleep (about 5 seconds) give the background request
        // time to finish the screen.
        for (i in 0 until 50) { shadowOf(Looper.getMainLooper()).idle(); if (activity.isFinishing) break; Thread.sleep(100) }
        val body = bodies["COLABO2_COMMT_C101"]!!
        // The item is matched by its text alone, without a field name.
        assertTrue(body, body.contains("\"COLABO_SRNO\":\"11\"") && body.contains("\"TODO_TTL\":\"Groceries\"") && body.contains("Milk"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        drawScreen(activity.window)
    }

    /** Enter pressed twice in quick succession on a field (as a to-do row's, long after it was bound) runs its action once. */
    @Test
    fun aQuickSecondEnterIsIgnored() {
        val field = BaseEditText(ApplicationProvider.getApplicationContext<Collabo>())
        var fired = 0
        // A delay of 0 is passed, and the test relies only on the second Enter being dropped.
        field.setOnSingleEnterKeyListener(0) { fired++ }
        // Two ACTION_DOWN events are dispatched back to back, with no ACTION_UP between them.
        repeat(2) { field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)) }
        // Exactly one call is required: two means the second Enter got through, and zero means
        // neither fired.
        assertEquals(1, fired)
    }
}
