/*
 * Tests RepeatEndDateActivity, the screen that sets how a repeating event ends. A
 * CalendarEventData.Repeat goes in under "Extra.REPEAT", and the test clicks the end option at
 * list position 1. It then waits for the value bottom sheet to resume and presses its select
 * button. The activity's result intent must carry the same repeat type, with endDateType changed
 * from 2 to 1.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The end of a repeating event: its options, and the value sheet the repeat-count option opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class RepeatEndDateActivityTest {

    @Test
    fun theRepeatCountOptionSetsTheEndTypeAndKeepsTheWeeklyRepeat() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // a weekly event that ends on 31 December 2024
        val repeat = CalendarEventData.Repeat(3, repeatType = 2, endDateType = 2, endDate = 1735603200000L)
        // setup() drives the activity through create, start and resume, so its list and adapter
        // exist by the next line.
        val activity = Robolectric.buildActivity(RepeatEndDateActivity::class.java,
            Intent(app, RepeatEndDateActivity::class.java).putExtra("Extra.REPEAT", repeat)).setup().get()

        // the repeat-count option opens the value sheet, and its select button closes the screen
        val list = activity.findViewById<RecyclerView>(R.id.rv_end_date_items)
        val adapter = list.adapter!!
        // A view holder is created and bound by hand for position 1, so clicking its itemView
        // fires the listener bound there without the RecyclerView ever being laid out.
        adapter.createViewHolder(list, adapter.getItemViewType(1)).apply { adapter.bindViewHolder(this, 1) }.itemView.performClick()
        // Polled until the sheet is attached and resumed, because its binding is not ready to
        // click before that.
        val sheet = waitFor { activity.supportFragmentManager.fragments
            .filterIsInstance<RepeatEndDateValueSelectionBottomSheetDialogFragment>().firstOrNull()?.takeIf { it.isResumed } }
        sheet.binding.tvSelect.performClick()

        // The result is read back through Robolectric's shadow of the activity, under the same key
        // the repeat went in with.
        val result = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "Extra.REPEAT", CalendarEventData.Repeat::class.java)
        assertEquals(2, result!!.repeatType)
        // Choosing the count option moved endDateType from 2 to 1, while repeatType stays 2 as
        // asserted above.
        assertEquals(1, result.endDateType)
    }
}
