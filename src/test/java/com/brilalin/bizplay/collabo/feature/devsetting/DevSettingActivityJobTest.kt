/*
 * Builds the developer settings screen with no gateway and checks its flag list through the
 * screen's own adapter. Rows are made by calling the adapter's create and bind methods directly
 * rather than read from the RecyclerView, so each check shows whatever list the adapter holds at
 * that moment. After a switch is tapped, the test waits for the adapter's list to change before
 * binding a new row to read its state.
 */
package com.brilalin.bizplay.collabo.feature.devsetting

import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 62: the hidden developer settings list the stored flags, and a tap on a switch flips the stored value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class DevSettingActivityJobTest {

    @Test
    fun listsTheStoredFlagsAndATapFlipsOne() {
        val activity = Robolectric.buildActivity(DevSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_contents)
        // The flags reach the adapter after setup, so the count is polled while the main looper
        // runs.
        waitUntil { activity.adapter.itemCount == 3 }
        // Each call binds a new holder, so a row made before the tap would keep showing the old
        // state.
        fun row(position: Int): android.view.View {
            val holder = activity.adapter.onCreateViewHolder(list, 0)
            activity.adapter.onBindViewHolder(holder, position)
            return holder.itemView
        }
        assertEquals("LOG_ENABLE", row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("GALLERY_EDIT_ENABLE", row(2).findViewById<TextView>(R.id.tv_title).text.toString())
        assertFalse(row(0).findViewById<Switch>(R.id.sw_contents).isChecked)

        row(0).findViewById<Switch>(R.id.sw_contents).performClick()
        // The tap changes the stored value, and the adapter gets a new list; waiting on
        // currentList ensures row(0) below is bound from that new list.
        waitUntil { activity.adapter.currentList.firstOrNull()?.isEnabled == true }
        assertTrue(row(0).findViewById<Switch>(R.id.sw_contents).isChecked)
        // Only the tapped flag changes; the second flag stays off.
        assertFalse(activity.adapter.currentList[1].isEnabled)
        drawScreen(activity.window)
    }
}
