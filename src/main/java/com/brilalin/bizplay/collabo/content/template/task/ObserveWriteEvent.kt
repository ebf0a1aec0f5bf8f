/*
 * Suspends while passing each write event from the view model to handleWriteEvent.
 */
package com.brilalin.bizplay.collabo.content.template.task

internal suspend fun WriteTask3Fragment.observeWriteEvent() {
    viewModel.writeEvent.collect { handleWriteEvent(it) }
}
