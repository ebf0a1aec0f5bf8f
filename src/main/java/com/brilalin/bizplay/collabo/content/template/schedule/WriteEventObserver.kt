package com.brilalin.bizplay.collabo.content.template.schedule

import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun observeWriteEvent(viewModel: WriteSchedule3ViewModel, contentFragment: WriteSchedule3Fragment) {
	// A newer event cancels the one in progress. A finish or result step may be skipped if events
	// arrive close together.
	viewModel.writeEvent.collectLatest { event ->
		handleWriteEvent(contentFragment, event)
	}
}
