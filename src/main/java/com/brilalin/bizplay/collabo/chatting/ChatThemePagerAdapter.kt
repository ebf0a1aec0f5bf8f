/*
 * Supplies two pages to a ViewPager2, each a ChatThemeFragment whose position becomes its index: 0
 * for colors, 1 for designs.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChatThemePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return ChatThemeFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return 2
    }

}
