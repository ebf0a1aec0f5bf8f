/*
 * Both the inline function and the class collect writeEvent with collectLatest and pass each event
 * to a handler.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun observeWriteEvent(viewModel: WriteSchedule3ViewModel, contentFragment: WriteSchedule3Fragment) {
	// collectLatest cancels a handler that is still suspended when a newer event arrives.
	viewModel.writeEvent.collectLatest { event ->
		handleWriteEvent(contentFragment, event)
	}
}


class WriteEventObserver(
    private val viewModel: WriteScheduleViewModel,
    private val fragment: WriteScheduleFragment
) {
    suspend fun observe() {
        val handler = WriteEventHandler(fragment)
        // The handler is built once here, not once for each event.
        viewModel.writeEvent.collectLatest { event ->
            handler.handle(event)
        }
    }
}
