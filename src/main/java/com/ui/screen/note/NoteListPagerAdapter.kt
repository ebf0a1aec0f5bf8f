/*
 * Supplies a ViewPager2 with one NoteContentFragment for each NoteType in types, passing the
 * search flag along so every page knows whether it serves a search.
 */
package com.ui.screen.note

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ui.screen.note.types.NoteType

class NoteListPagerAdapter(
    fragment: Fragment,
    private val isSearch : Boolean = false,
    private val types: Array<NoteType>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Positions outside types fall back to RECEIVED.
        val type = types.getOrNull(position) ?: NoteType.RECEIVED
        return NoteContentFragment.newInstance(type, isSearch)
    }

    override fun getItemCount(): Int {
        return types.size
    }
}
