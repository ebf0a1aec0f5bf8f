/*
 * Supplies a near-endless pager of days, where START_POSITION is today and each step either way is
 * one day. Every page is a CalendarEventListFragment for its own date, and all pages share the
 * same subscription list.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SimpleSubscribeCalendarData
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.yearMonthDate
import java.util.Calendar

class CalendarEventListPagerFragmentAdapter(
    fragment: Fragment,
    private val subscribeDataList : ArrayList<SimpleSubscribeCalendarData>
) : FragmentStateAdapter(fragment) {

    companion object {
        const val MAX_ITEM_COUNT = Int.MAX_VALUE
        /**
         * Equals 1073741823, leaving about a billion days of scrolling on each side of today.
         */
        const val START_POSITION = MAX_ITEM_COUNT / 2
    }
    override fun createFragment(position: Int): Fragment {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, position - START_POSITION)
        return CalendarEventListFragment.newInstance(calendar.yearMonthDate,subscribeDataList)
    }

    override fun getItemCount(): Int {
        return MAX_ITEM_COUNT
    }
}
