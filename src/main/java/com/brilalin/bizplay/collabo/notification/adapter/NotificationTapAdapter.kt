package com.brilalin.bizplay.collabo.notification.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.brilalin.bizplay.collabo.notification.NotificationAllListFragment
import com.brilalin.bizplay.collabo.notification.NotificationNotReadListFragment

/**
 * Pages of the notification screen: all notifications (0) and the unread ones (1). tabCount
 * follows the tab layout; it is 0 until the tabs are set up.
 */
class NotificationTapAdapter(
    fm: FragmentManager,
    tabCount: Int
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The new count takes effect at once and may be set again when the tab layout changes.
     */
    var tabCount: Int = tabCount
        set(value) {
            // The field is set before notifying so that ViewPager reads the new count. If the
            // count changes without notifyDataSetChanged, ViewPager throws IllegalStateException.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Any position other than 0, including one past the tab count, gives the unread list.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> NotificationAllListFragment()
        else -> NotificationNotReadListFragment()
    }

    /**
     * With 0 the pager shows no page.
     */
    override fun getCount(): Int = tabCount
}
