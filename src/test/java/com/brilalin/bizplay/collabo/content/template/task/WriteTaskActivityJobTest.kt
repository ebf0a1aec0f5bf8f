/*
 * Drives WriteTaskActivity end to end in Robolectric against a LocalGateway, which answers
 * COLABO2_COMMT_C101 with a project and post number and every other code with an empty row. Each
 * screen test starts the gateway, builds extras as the calling screens do, and opens the screen
 * through open(). It then fills the title, clicks save, and reads the decoded form body that the
 * gateway kept under the request code. The gateway must be started before the screen opens,
 * because start writes the gateway URLs into BizPref; it is shut down after every test. The
 * sub-task test sends nothing and only inspects the JSON array that WriteTaskFragment builds.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import com.morningmate.flow.R
import com.ui.screen.task.model.TaskPostItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 24: a project's write-task screen (editor 2) registers a new task post with its title, then closes with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class WriteTaskActivityJobTest {
    /**
     * Any other code, including the update COLABO2_COMMT_U101, gets an empty object as its
     * RESP_DATA row.
     */
    private val gateway = LocalGateway { if (it == "COLABO2_COMMT_C101") """{"COLABO_SRNO":"11","COLABO_COMMT_SRNO":"99"}""" else null }

    /**
     * Runs after every test, including ones that fail, so each test starts from a fresh server.
     */
    @After fun stop() = gateway.shutdown()

    private fun open(intent: Intent): WriteTaskActivity {
        // Only create() runs here, so the container view can be added before the later lifecycle
        // steps.
        val controller = Robolectric.buildActivity(WriteTaskActivity::class.java, intent).create()
        // The stand-in activity_write_task layout lacks the fragment container the screen commits into: add it.
        controller.get().addContentView(FrameLayout(controller.get()).apply { id = com.brilalin.bizplay.collabo.R.id.container }, ViewGroup.LayoutParams(-1, -1))
        // Idling after visible() lets the work posted during start-up finish before the test
        // touches any view.
        return controller.start().resume().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun registersTheTaskInTheProject() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // With path "/", the BizPref gateway URL is the server root.
        gateway.start(app, "/")
        // As DetailViewFragment.writeTask opens it (editor 2).
        val extras = Extra_DetailView(app).apply { Param.setCollaboSrNo("11"); Param.setProjectName("Team") }
        val intent = Intent(app, WriteTaskActivity::class.java).putExtras(extras.bundle)
        val activity = open(intent)

        activity.findViewById<EditText>(R.id.et_task_title).setText("Write spec")
        // The save request is answered on a background thread, which is why the test waits below
        // instead of checking right away.
        activity.findViewById<View>(R.id.tvSave).performClick()

        // waitUntil idles the main looper and sleeps 25 ms per round, for up to 800 rounds (about
        // 20 seconds), then throws if the screen never finishes.
        waitUntil { activity.isFinishing }
        val body = gateway.sent["COLABO2_COMMT_C101"]!!
        // The kept body is URL-decoded twice, so JSON fields can be matched as plain text; the
        // body doubles as the failure message.
        assertTrue(body, body.contains("\"COLABO_SRNO\":\"11\"") && body.contains("\"TASK_NM\":\"Write spec\""))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        drawScreen(activity.window)
    }

    /** A sub-task goes out with its own section, not with its status in the section's place. */
    @Test
    fun aSubTaskIsSentWithItsOwnSection() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app, "/")
        val extras = Extra_DetailView(app).apply { Param.setCollaboSrNo("11"); Param.setProjectName("Team") }
        val fragment = open(Intent(app, WriteTaskActivity::class.java).putExtras(extras.bundle))
            .supportFragmentManager.findFragmentByTag("WriteTaskFragment") as WriteTaskFragment
        // The status "1" differs from the section "7", so a status sent in the section's place
        // would fail the check below.
        fragment.viewModel.subTaskDataProvider.addSubTaskItemData(SubTaskItem().apply { VIEW_TYPE = "0"; TASK_NM = "Outline"; STTS = "1"; SECTION_SRNO = "7" })

        // The array is built directly from the view model's sub-task data, so no request is
        // involved.
        assertEquals("7", fragment.buildSubTaskJsonArray().getJSONObject(0).getString("SECTION_SRNO"))
    }

    /** A new task written in the editor 3.0 closes the screen with RESULT_OK once the server has registered it. */
    @Test
    fun theEditor3ClosesOnceTheNewTaskIsRegistered() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app, "/")
        val extras = Extra_DetailView(app).apply { Param.setCollaboSrNo("11"); Param.setProjectName("Team") }
        // IS_EDITOR3 selects the editor 3.0 path; the steps match the first test, but only the
        // result code is checked.
        val intent = Intent(app, WriteTaskActivity::class.java).putExtras(extras.bundle).putExtra("IS_EDITOR3", true)
        val activity = open(intent)

        activity.findViewById<EditText>(R.id.et_task_title).setText("Write spec")
        activity.findViewById<View>(R.id.tvSave).performClick()

        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** Editing a task's title in the editor 3.0 keeps the task's dates and assignee: they go with the change, and the screen closes once it is saved. */
    @Test
    fun theEditor3KeepsTheTaskDatesAndAssigneeWhenTheTitleIsEdited() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app, "/")
        // As PostViewLayout.openModifyPost opens an editor 3.0 task.
        val extras = Extra_ModifyPost(app).apply { Param.setCollaboSrNo("11"); Param.setCollaboCommtSrno("99"); Param.setProjectName("Team") }
        // The dates and the single worker are never edited in this test, so they can only reach
        // the request through the TASK_POST_ITEM extra.
        val task = TaskItem().apply {
            TASK_NM = "Write spec"; START_DT = "20300520"; END_DT = "20300522"
            WORKER_REC = arrayListOf(TaskWorkerItem().apply { WORKER_ID = "kim1"; WORKER_NM = "Kim" })
        }
        val intent = Intent(app, WriteTaskActivity::class.java).putExtras(extras.bundle).putExtra("IS_EDITOR3", true)
            .putExtra("TASK_POST_ITEM", TaskPostItem(colaboSrno = "11", colaboCommtSrno = "99", commtTtl = "Write spec", taskRec = listOf(task)))
        val activity = open(intent)

        activity.findViewById<EditText>(R.id.et_task_title).setText("Write the spec")
        activity.findViewById<View>(R.id.tvSave).performClick()

        // json waits until an update request has arrived, then parses the part of its form body
        // after JSONData=.
        val sent = gateway.json("COLABO2_COMMT_U101")
        val taskRec = sent.getJSONObject("REQ_DATA").getJSONArray("TASK_REC").getJSONObject(0)
        assertEquals("Write the spec", taskRec.getString("TASK_NM"))
        // Comparing the two dates as a pair reports both values in a single failure.
        assertEquals("20300520" to "20300522", taskRec.getString("START_DT") to taskRec.getString("END_DT"))
        assertEquals("kim1", taskRec.getJSONArray("WORKER_REC").getJSONObject(0).getString("WORKER_ID"))
        // The close is awaited only after the request checks, because json already waited for the
        // request to arrive.
        waitUntil { activity.isFinishing }
        drawScreen(activity.window)
    }
}
