package com.brilalin.bizplay.collabo.content.template.schedule.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The calendar's schedule list rows, as CalendarMainFragment binds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class CalendarScheduleListAdapterTest {

    /** A row reused from a task with nobody on it shows the next task's registrant. */
    @Test
    fun aReusedTaskRowShowsTheNextTasksRegistrant() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val unassigned = ScheduleData().apply { GB = "T"; ALL_DAY_YN = "Y"; TTL = "Draft" }
        val registered = ScheduleData().apply { GB = "T"; ALL_DAY_YN = "Y"; TTL = "Review"; RGSR_NM = "Kim" }
        val adapter = CalendarScheduleListAdapter(activity, arrayListOf(unassigned, registered), false) {}
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0) as CalendarScheduleListAdapter.CalendarViewHolder

        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.tv_TaskInfo.visibility)
    }
}
