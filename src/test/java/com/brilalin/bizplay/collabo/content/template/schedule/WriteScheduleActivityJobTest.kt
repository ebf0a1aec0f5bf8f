package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import com.morningmate.flow.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 25: a project's write-schedule screen (older editor) registers a schedule post with its title and time, then closes with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class WriteScheduleActivityJobTest {
    private val gateway = LocalGateway { if (it == "COLABO2_COMMT_C101") """{"COLABO_SRNO":"11","COLABO_COMMT_SRNO":"99"}""" else null }

    @After fun stop() = gateway.shutdown()

    @Test
    fun registersTheScheduleInTheProject() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app, "/")
        val extras = Extra_DetailView(app).apply { Param.setCollaboSrNo("11"); Param.setProjectName("Team") }
        val intent = Intent(app, WriteScheduleActivity::class.java).putExtras(extras.bundle)
        val activity = Robolectric.buildActivity(WriteScheduleActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.et_schedule_name).setText("Kick-off")
        activity.findViewById<View>(R.id.tv_save).performClick()

        waitUntil { activity.isFinishing }
        val body = gateway.sent["COLABO2_COMMT_C101"]!!
        assertTrue(body, body.contains("\"COLABO_SRNO\":\"11\"") && body.contains("\"SCHD_REC\"") && body.contains("\"TTL\":\"Kick-off\""))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        drawScreen(activity.window)
    }
}
