/*
 * Forwards each event from the view model's event flow to handleEvent, in order.
 */
package com.ui.screen.note

internal suspend fun NoteWriteActivity.observeEvents() {
    viewModel.getEventFlow().collect {
        handleEvent(it)
    }
}
