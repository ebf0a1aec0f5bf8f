/*
 * Builds a RecyclerView with a linear layout manager, two report items and an adapter that
 * collects clicked positions. It measures and lays the list out at 1080 by 1920 so rows are bound.
 * It then checks that the first row's holder keeps the binding DataBindingUtil has registered for
 * its view, that the row shows the first item's text, and that a click reports position 0.
 */
package com.brilalin.bizplay.collabo.content

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.databinding.ReportContentItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The report reasons list inflates its rows through DataBindingUtil and the checked-in ReportContentItemBinding. */
@RunWith(RobolectricTestRunner::class)
class ReportContentAdapterTest {

    @Test
    fun rowsAreBoundThroughTheCheckedInBinding() {
        val clicked = ArrayList<Int>()
        // The lambda receives the clicked row's position, as the final assertion of listOf(0)
        // shows.
        val adapter = ReportContentAdapter { clicked += it }
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        adapter.setItems(listOf(ReportContentItem("Spam"), ReportContentItem("Abuse")))  // a row fills the list's height
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val holder = list.findViewHolderForAdapterPosition(0) as ReportContentAdapter.ReportContentViewHolder
        // assertSame requires the holder's binding to be the instance DataBindingUtil returns for
        // the row view, not a second inflation.
        assertSame(holder.binding, DataBindingUtil.getBinding<ReportContentItemBinding>(holder.itemView))
        assertEquals("Spam", holder.binding.tvItemName.text.toString())
        assertNotNull(holder.binding.cbItemButton)
        assertNotNull(holder.binding.vUnderLine)
        holder.binding.clItem.performClick()
        assertEquals(listOf(0), clicked)
    }
}
