/*
 * Supplies the two pages of the user-invitation pager: the organization chart at position 0 and
 * linked-user selection at position 1. A new fragment is built each time FragmentStateAdapter asks
 * for one.
 */
package com.brilalin.bizplay.collabo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilalin.bizplay.collabo.organization.invitation.views.FlowUserInvitationFragment
import com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartContentFragment

class UserInvitationPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Positions outside 0 and 1 throw, which a getItemCount of 2 keeps from happening.
        return when (position) {
            // 조직도
            0 -> OrganizationChartContentFragment()

            // 연계 사용자 선택
            1 -> FlowUserInvitationFragment()

            else -> throw IllegalArgumentException("IllegalArgumentException :$position")
        }
    }
}
