/*
 * Passes write-task events to handleEvent, and collectLatest cancels an unfinished handler when a
 * newer event arrives.
 */
package com.brilalin.bizplay.collabo.content.template.task

import kotlinx.coroutines.flow.collectLatest

internal suspend fun WriteTask3Fragment.observeWriteTaskEvent() {
    viewModel.getWriteTaskEvent().collectLatest { handleEvent(it) }
}
