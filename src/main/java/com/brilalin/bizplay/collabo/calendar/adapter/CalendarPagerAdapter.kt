package com.brilalin.bizplay.collabo.calendar.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.brilalin.bizplay.collabo.calendar.OnFragmentListener
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month pages of the legacy calendar. After [setNumOfMonth] (n) it holds the current month with n
 * months on each side, the current one at index n; [addPrev] and [addNext] add n more months at an
 * end. A page's fragment is kept, so [getItem] gives the page that is shown.
 */
@Suppress("DEPRECATION")
class CalendarPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * First-of-month midnight times in ascending order. Each one is also the key into fragments,
     * so a month always maps to the same fragment.
     */
    private val months = ArrayList<Long>()
    /**
     * Entries are never removed, so this map grows with every month that has been shown.
     */
    private val fragments = HashMap<Long, CalendarFragment>()
    private var numOfMonth = 0
    private var onFragmentListener: OnFragmentListener? = null
    private var onClickListener: View.OnClickListener? = null

    fun setOnFragmentListener(listener: OnFragmentListener) {
        onFragmentListener = listener
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        onClickListener = listener
    }

    fun setNumOfMonth(numOfMonth: Int) {
        this.numOfMonth = numOfMonth
        // Example with n = 2 and current month m: pages m-2 to m+2, five in all, with m at index
        // 2.
        val first = firstDayOfMonth(Calendar.getInstance()).apply { add(Calendar.MONTH, -numOfMonth) }
        months.clear()
        for (i in 0..numOfMonth * 2) {
            months.add(first.timeInMillis)
            first.add(Calendar.MONTH, 1)
        }
        notifyDataSetChanged()
    }

    fun addPrev() {
        // Needs setNumOfMonth first, since first() throws on an empty list. Every existing page
        // index shifts up by n. With n = 2 the current month moves from index 2 to 4.
        val first = Calendar.getInstance().apply { timeInMillis = months.first() }
        repeat(numOfMonth) {
            first.add(Calendar.MONTH, -1)
            // Stepping back and inserting at 0 keeps the list in ascending order.
            months.add(0, first.timeInMillis)
        }
        notifyDataSetChanged()
    }

    fun addNext() {
        val last = Calendar.getInstance().apply { timeInMillis = months.last() }
        repeat(numOfMonth) {
            last.add(Calendar.MONTH, 1)
            months.add(last.timeInMillis)
        }
        notifyDataSetChanged()
    }

    /** The month of a page as "yyyy.MM". */
    fun getMonthDisplayed(position: Int): String =
        SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(months[position])

    /** Lets the shown pages measure again, e.g. after the content area changed size. */
    fun notifySizeChanged() {
        notifyDataSetChanged()
    }

    override fun getCount(): Int = months.size

    override fun getItem(position: Int): Fragment {
        val month = months[position]
        return fragments.getOrPut(month) {
            CalendarFragment.newInstance(month)
        }.apply {
            setOnFragmentListener(onFragmentListener)
            setOnClickListener(onClickListener)
        }
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged rebuild the shown pages. This is needed after
     * addPrev shifts indexes. getItem still returns each month's cached fragment.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * Changes and returns the Calendar it was given. Day 1 at midnight means month steps never
     * roll past a short month's end, and equal months give equal map keys.
     */
    private fun firstDayOfMonth(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
