/*
 * Adapts the view model to a plain (WriteEventViewEvent) -> Unit function by forwarding each UI
 * event to viewModel.event.
 */
package com.dorroro.calendar.event.write

import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent

class WriteEventEventHandler(private val viewModel: WriteEventViewModel) :
    (WriteEventViewEvent) -> Unit {
    override fun invoke(event: WriteEventViewEvent) {
        viewModel.event(event)
    }
}
