package com.brilalin.bizplay.collabo.content.post

import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

/** deleteReminder에서 예외 발생 시 로딩 상태를 해제한다. */
internal suspend fun PostDetailViewModel.resetReminderLoading(
    collector: FlowCollector<BaseResponseK<Unit>>,
    e: Throwable
) {
    // Only the exception path lowers the flag here, so the success path must clear isLoading on
    // its own.
    isLoading.value = false
}
