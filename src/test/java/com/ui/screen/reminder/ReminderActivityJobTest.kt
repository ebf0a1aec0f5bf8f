/*
 * Opens the reminder screen for a post and checks both what it loads from the gateway and how it
 * survives being rebuilt. Both tests start the class-level gateway, which answers only
 * ACT_FIND_COLABO_REMINDER with one saved reminder of type "M" for post 11; the screen's request
 * must carry the post and comment serials passed as extras. The second test runs a task post with
 * a deadline through a rotation while the time picker is open.
 */
package com.ui.screen.reminder

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import android.widget.TextView
import com.morningmate.flow.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.custom.library.ui.FlowTimePickerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 30: the post menu opens the reminder screen, which loads the post's saved reminder from the gateway and shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ReminderActivityJobTest {
    /**
     * Every action other than ACT_FIND_COLABO_REMINDER gets null from the responder.
     */
    private val gateway = LocalGateway { if (it == "ACT_FIND_COLABO_REMINDER") """{"COLABO_REMINDER_REC":[{"COLABO_SRNO":"11","REMIND_DTTM":"20991231100000","TYPE":"M"}]}""" else null }

    @After fun stop() = gateway.shutdown()

    @Test
    fun loadsTheSavedReminderOfThePost() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // The gateway is started with "/" as its second argument, and the @After hook shuts it
        // down after each test.
        gateway.start(app, "/")
        val intent = Intent(app, ReminderActivity::class.java)
            .putExtra("COLABO_SRNO", "11").putExtra("COLABO_COMMT_SRNO", "22").putExtra("REMINDER_IS_TASK", false)

        // setup() takes the activity through create, start and resume, which starts the reminder
        // lookup.
        val activity = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()

        val description = activity.findViewById<TextView>(R.id.tv_radio_deadline_description)
        // The description text being filled is the sign that the load has finished.
        waitUntil { description.text.isNotEmpty() }
        // The `!!` fails the test if the reminder lookup was never sent.
        val body = gateway.sent["ACT_FIND_COLABO_REMINDER"]!!
        // The body is the failure message, so a failing run shows what was actually sent.
        assertTrue(body, body.contains("\"COLABO_SRNO\":\"11\"") && body.contains("\"COLABO_COMMT_SRNO\":\"22\""))
        // A one-off reminder opens the current-time section; a post that is no task gets the no-deadline note.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_radio_current_time_detail).visibility)
        // The saved date and time land in the row of its type ("M", set by hand), and the deadline row holds its seven days.
        assertTrue(activity.findViewById<TextView>(R.id.tv_direct).text.isNotEmpty())
        // The deadline row always has exactly seven children, one for each day of the week.
        assertEquals(7, activity.findViewById<ViewGroup>(R.id.ll_deadline_day).childCount)
        assertEquals(activity.getString(core.conf.R.string.REMINDER_A_009), description.text.toString())
        // Draws the loaded screen without checking the result, so layout and drawing run at least
        // once.
        drawScreen(activity.window)
    }

    @Test
    fun theDeadlineTimePickerOutlivesARotation() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app, "/")
        val intent = Intent(app, ReminderActivity::class.java)
            .putExtra("COLABO_SRNO", "11").putExtra("COLABO_COMMT_SRNO", "22")
            .putExtra("REMINDER_IS_TASK", true).putExtra("REMINDER_DEADLINE", "20991231180000")
        val controller = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup()
        // Waits for the saved reminder to reach tv_direct before touching the options, so the load
        // cannot overwrite the choices that follow.
        waitUntil { controller.get().findViewById<TextView>(R.id.tv_direct).text.isNotEmpty() }

        // The deadline option, then its time row, opens the time picker.
        controller.get().findViewById<View>(R.id.cl_radio_deadline).performClick()
        // The time row becomes clickable only once the deadline details are visible.
        waitUntil { controller.get().findViewById<View>(R.id.ll_radio_deadline_detail).visibility == View.VISIBLE }
        controller.get().findViewById<View>(R.id.cl_deadline_time).performClick()
        waitFor { controller.get().supportFragmentManager.fragments.firstOrNull { it is FlowTimePickerDialog } }

        // The device turns while the picker is open: the screen and the picker come back.
        controller.recreate()
        // The cast to a nullable type lets waitFor keep waiting while the rebuilt activity has not
        // yet restored the picker.
        val picker = waitFor { controller.get().supportFragmentManager.fragments.firstOrNull { it is FlowTimePickerDialog } as FlowTimePickerDialog? }
        // The restored fragment must also be showing its dialog, not merely be present.
        assertTrue(picker.dialog!!.isShowing)
    }
}
