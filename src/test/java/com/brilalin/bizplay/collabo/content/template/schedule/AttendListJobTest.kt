/*
 * Checks that the attendee list keeps its first page when the activity is recreated and a further
 * page comes. A local gateway answers only FLOW_SCHD_ATD_R02, the activity is opened with a
 * project and post id, and the test waits for 30 rows. It then recreates the activity and expects
 * 31 rows.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitUntil
import com.morningmate.flow.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A schedule's attendee list (FLOW_SCHD_ATD_R02), 30 attendees a page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class AttendListJobTest {
    @Volatile private var answered = 0
    /**
     * The first call gets users 1 to 30 with NEXT_YN "Y"; every later call gets only user 31 with
     * "N", whatever the request asked.
     */
    private val gateway = LocalGateway {
        if (it != "FLOW_SCHD_ATD_R02") null
        else if (answered++ == 0) page("Y", 1..30) else page("N", 31..31)
    }

    private fun page(nextYn: String, ids: IntRange) = """{"TOTAL_CNT":"31","NEXT_YN":"$nextYn","COMMT_RGSR_ID":"u1","ATTENDENCE_REC":[""" +
        ids.joinToString(",") { """{"ATTENDENCE_ID":"u$it","ATD_USE_INTT_ID":"","ATTENDENCE_NM":"User $it","PRFL_PHTG":"","CMNM":"","DVSN_NM":"","JBCL_NM":"","STATUS":"1"}""" } + "]}"

    @After fun stop() = gateway.shutdown()

    /** Turning the screen brings the next page of 31 attendees; the first page's 30 stay listed with it. */
    @Test
    fun theNextPageAddsToTheAttendeesAlreadyListed() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app, "/")
        val intent = Intent(app, AttendList::class.java).putExtra("COLABO_SRNO", "11").putExtra("COLABO_COMMT_SRNO", "99")
        val controller = Robolectric.buildActivity(AttendList::class.java, intent).setup()
        // Looks up the list on controller.get() each time, so after recreate() it counts the new
        // activity's rows.
        val rows = { controller.get().findViewById<RecyclerView>(R.id.rv_List).adapter!!.itemCount }
        waitUntil { rows() == 30 }

        controller.recreate()
        // Waiting for the second answer and a changed count means 31 proves the page was added (30
        // + 1), not swapped for a one-row list.
        waitUntil { answered == 2 && rows() != 30 }
        assertEquals(31, rows())
    }
}
