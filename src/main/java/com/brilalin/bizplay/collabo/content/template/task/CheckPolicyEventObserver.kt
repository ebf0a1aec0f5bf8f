/*
 * Suspends while collecting the view model's policy-check events and passes each one to
 * handlePolicyEvent in the order it is emitted.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTaskViewModel

// 이용정책 체크 이벤트 관찰
internal suspend fun WriteTaskFragment.observeCheckPolicyEvent(viewModel: WriteTaskViewModel) {
    viewModel.checkPolicyEvent.collect { event -> handlePolicyEvent(event) }
}
