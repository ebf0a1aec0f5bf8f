/*
 * Exercises the calendar schedule list adapter under Robolectric in two ways: by calling its
 * view-holder methods directly, and by hosting it in a RecyclerView. The first test binds one
 * holder to two positions in turn, so a view that one row hides must not stay hidden on the reused
 * row. The second removes items by SCHEDULE_ITEM_ID. It idles the main looper between steps so the
 * list lays out again before the row at position 0 and the registered empty view are checked.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.adapter

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The calendar's schedule list rows, as CalendarMainFragment binds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class CalendarScheduleListAdapterTest {

    /** A row reused from a task with nobody on it shows the next task's registrant. */
    @Test
    fun aReusedTaskRowShowsTheNextTasksRegistrant() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Both items are all-day tasks (GB "T"), and only the second has a registrant name, so
        // binding the second one must be what shows the task info.
        val unassigned = ScheduleData().apply { GB = "T"; ALL_DAY_YN = "Y"; TTL = "Draft" }
        val registered = ScheduleData().apply { GB = "T"; ALL_DAY_YN = "Y"; TTL = "Review"; RGSR_NM = "Kim" }
        val adapter = CalendarScheduleListAdapter(activity, arrayListOf(unassigned, registered), false) {}
        // The parent is only a layout context here, and the cast is needed to reach the holder's
        // views.
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0) as CalendarScheduleListAdapter.CalendarViewHolder

        adapter.onBindViewHolder(row, 0)
        // Binding position 1 onto the holder already bound to position 0 acts like recycling, so
        // tv_TaskInfo must be set again by this bind.
        adapter.onBindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.tv_TaskInfo.visibility)
    }

    /** Removing a day's first schedule gives the next one the day's header; removing the last one shows the empty view. */
    @Test
    fun removingSchedulesKeepsTheDayHeaderAndShowsTheEmptyView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val standup = ScheduleData().apply { ALL_DAY_YN = "Y"; TTL = "Standup"; SOLAR_DATE = "20300520"; SCHEDULE_ITEM_ID = "1" }
        // Both items share one SOLAR_DATE, so they fall on the same day and only that day's first
        // row should carry the date header.
        val review = ScheduleData().apply { ALL_DAY_YN = "Y"; TTL = "Review"; SOLAR_DATE = "20300520"; SCHEDULE_ITEM_ID = "2" }
        val adapter = CalendarScheduleListAdapter(activity, arrayListOf(standup, review), false) {}
        val empty = View(activity).apply { visibility = View.GONE }
        adapter.setEmptyView(empty)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Idling lets the RecyclerView attach and lay out its rows before anything is removed.
        shadowOf(Looper.getMainLooper()).idle()

        adapter.removeItemData("1")
        // Without this idle, the removal's layout pass would not have run, and position 0 could
        // still hold the removed row.
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(0) as CalendarScheduleListAdapter.CalendarViewHolder
        assertEquals(View.VISIBLE, row.rlDate.visibility)

        adapter.removeItemData("2")
        // There is no idle before this check, so the empty view must turn visible during
        // removeItemData itself.
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
