/*
 * Supplies ViewPager2 pages: count 1 gives only the project list, any other count gives the chat
 * list then the project list. Fragments are built once in init, and createFragment and getFragment
 * both return those same instances.
 */
package com.brilalin.bizplay.collabo.copy.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brilalin.bizplay.collabo.copy.CopySearchChattingListFragment
import com.brilalin.bizplay.collabo.copy.CopySearchProjectListFragment
import com.brilalin.sws.comm.debug.PrintLog

class CopyFragmentPagerAdapter(fragmentActivity: FragmentActivity, val count: Int) :
    FragmentStateAdapter(fragmentActivity) {
    var fragmentList: ArrayList<Fragment> = ArrayList()
    var currentPosition = 0

    init {
        if (count == 1) {
            fragmentList.add(CopySearchProjectListFragment.newInstance())
        } else {
            fragmentList.add(CopySearchChattingListFragment.newInstance())
            fragmentList.add(CopySearchProjectListFragment.newInstance())
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Holds the last position the pager asked to build, which need not be the page on screen.
        currentPosition = position
        PrintLog.printSingleLog("sds", "createFragment // position >> $position ")
        return if (count == 1) {
            fragmentList[0]
        } else {
            // Every position other than 0 maps to the project list.
            if (position == 0) fragmentList[0] else fragmentList[1]
        }
    }

    override fun getItemCount(): Int {
        return count
    }

    /**
     * Indexes the list directly, so with count 1 only position 0 is valid.
     */
    fun getFragment(position: Int): Fragment{
        return fragmentList[position]
    }
}
