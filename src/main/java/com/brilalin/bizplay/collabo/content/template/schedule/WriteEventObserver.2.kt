package com.brilalin.bizplay.collabo.content.template.schedule

import kotlinx.coroutines.flow.collectLatest

class WriteEventObserver(
    private val viewModel: WriteScheduleViewModel,
    private val fragment: WriteScheduleFragment
) {
    suspend fun observe() {
        val handler = WriteEventHandler(fragment)
        // With collectLatest, a new event cancels a handler that is still suspended on the
        // previous one.
        viewModel.writeEvent.collectLatest { event ->
            handler.handle(event)
        }
    }
}
