/*
 * Suspends while collecting the view model's write events and passes each one to handleWriteEvent
 * in the order it is emitted.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTaskViewModel

// 글쓰기 이벤트 관찰
internal suspend fun WriteTaskFragment.observeWriteEvent(viewModel: WriteTaskViewModel) {
    viewModel.writeEvent.collect { event -> handleWriteEvent(event) }
}
