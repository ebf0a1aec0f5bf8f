/*
 * Feeds recent searches, headed by a header row, to the fragment's adapter and then toggles the
 * empty view.
 */
package com.ui.screen.search

import android.view.View
import com.data.repository.chat.ChatLogger
import com.domain.entity.search.RecentSearchItem
import com.ui.screen.search.types.ListViewHolderType
import com.brilalin.sws.comm.debug.PrintLog

class RecentListObserver(
    private val fragment: IntegrationSearchFragment
) {

    internal suspend fun onRecentList(list: List<RecentSearchItem>) {
        ChatLogger.logList("Recent LIST ", list, "LMH")
        // A header row always leads the recent search list
        fragment.recentAdapter.submitList(listOf(RecentSearchItem(
            viewType = ListViewHolderType.Header,
        )) + mutableListOf<RecentSearchItem>().apply { addAll(list) }) {
            // Runs once submitList commits, so itemCount includes the header.
            fragment.updateRecentVisibility()
        }
    }

    private fun IntegrationSearchFragment.updateRecentVisibility() {
        // Skips view updates once the fragment is detached.
        if(!isAdded) return

        PrintLog.printSingleLog("LMH", "Recent : ${recentAdapter.itemCount}")
        // An itemCount of 1 means the header alone, so an empty input list shows the empty group
        // and hides the list.
        binding.llRecentEmptyGroup.visibility = if(recentAdapter.itemCount <= 1) View.VISIBLE else View.GONE
        binding.rvRecentSearch.visibility = if(recentAdapter.itemCount <= 1) View.GONE else View.VISIBLE
    }


}
