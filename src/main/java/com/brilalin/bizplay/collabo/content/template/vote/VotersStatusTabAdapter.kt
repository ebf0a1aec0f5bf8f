/*
 * Supplies the two pages of the voters status pager: position 0 is a VotingListFragment and
 * position 1 is a NonVotingListFragment, both built from the same Intent; because getItemCount
 * returns 2, no other position is requested.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VotersStatusTabAdapter(
    fragment: Fragment,
    val intent: Intent
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> VotingListFragment.newInstance(intent)
            1 -> NonVotingListFragment.newInstance(intent)
            else -> throw IllegalStateException("Invalid position")
        }
    }
}
