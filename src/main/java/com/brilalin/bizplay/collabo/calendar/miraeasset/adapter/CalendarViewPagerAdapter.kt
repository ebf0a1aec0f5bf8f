/*
 * Pages through months in a ViewPager2 that appears endless in both directions. START_POSITION is
 * the current month, and each position away from it moves one month forward or back.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarViewFragment
import java.util.Calendar

class CalendarViewPagerAdapter: FragmentStateAdapter {

    constructor(fragment: Fragment) : super(fragment.childFragmentManager, fragment.lifecycle)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle)

    companion object {
        const val START_POSITION = Int.MAX_VALUE / 2
        const val END_POSITION = Int.MAX_VALUE
    }

    /**
     * Position START_POSITION + 2 shows the month two ahead of today. The month passed on is
     * zero-based, as Calendar.MONTH is.
     */
    override fun createFragment(position: Int): Fragment {
        val month = Calendar.getInstance().apply {
            add(Calendar.MONTH, position - START_POSITION)
        }
        return CalendarViewFragment.instance(month[Calendar.YEAR], month[Calendar.MONTH])
    }

    override fun getItemCount(): Int {
        return END_POSITION
    }

}
