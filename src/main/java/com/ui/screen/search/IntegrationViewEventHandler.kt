/*
 * Applies progress-indicator view events to the search fragment's binding, showing or hiding the
 * indicator and logging each change.
 */
package com.ui.screen.search

import com.ui.screen.search.model.IntegrationViewEvent
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog

class IntegrationViewEventHandler(
    private val fragment: IntegrationSearchFragment
) {

    internal suspend fun onEvent(event: IntegrationViewEvent) {
        when (event) {
            IntegrationViewEvent.ShowProgress -> {
                PrintLog.printSingleLog("LMH", "ShowProgress")
                // Progress resets to 0 before showing, so each ShowProgress starts the indicator
                // from the beginning rather than where it last stopped.
                fragment.binding.lavProgress.progress = 0f
                fragment.binding.lavProgress.show()
            }

            IntegrationViewEvent.HideProgress -> {
                PrintLog.printSingleLog("LMH", "HideProgress")
                fragment.binding.lavProgress.hide()
            }
        }
    }


}
