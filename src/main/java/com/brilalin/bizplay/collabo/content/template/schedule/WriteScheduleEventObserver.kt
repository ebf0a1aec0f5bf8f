/*
 * Collects writeScheduleEvent with collectLatest, so a newer event cancels a still-suspended
 * handleEvent call.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun observeWriteScheduleEvent(viewModel: WriteSchedule3ViewModel, contentFragment: WriteSchedule3Fragment) {
	viewModel.writeScheduleEvent.collectLatest { event ->
		contentFragment.handleEvent(event)
	}
}
