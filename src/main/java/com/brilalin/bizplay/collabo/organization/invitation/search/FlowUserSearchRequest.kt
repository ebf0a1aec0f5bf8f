package com.brilalin.bizplay.collabo.organization.invitation.search

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.TimerTask

/**
 * Debounced search task that FlowUserSearchFragment schedules on a Timer. It clears the old
 * results, then requests the first page.
 */
class FlowUserSearchRequest(private val fragment: FlowUserSearchFragment) : TimerTask() {

    override fun run() {
        // Runs on the timer thread; the search itself touches views, so it goes back to the main thread
        fragment.lifecycleScope.launch {
            fragment.resetSearchResults()
            fragment.requestParticipants()
        }
    }
}
