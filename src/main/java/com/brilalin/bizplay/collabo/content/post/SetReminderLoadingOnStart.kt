package com.brilalin.bizplay.collabo.content.post

import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

/** deleteReminder의 flow 시작 시 로딩 상태를 설정한다. */
internal suspend fun PostDetailViewModel.setReminderLoadingOnStart(
    collector: FlowCollector<BaseResponseK<Unit>>
) {
    // The collector parameter is unused; this only raises the shared loading flag when the flow
    // starts.
    isLoading.value = true
}
