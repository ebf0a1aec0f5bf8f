/*
 * Unwraps each BaseResponseK into its respData for a downstream collector. A response that the
 * view model's isResponseError flags as failed throws instead, which ends the flow's collection.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

/**
 * BaseResponseK에서 성공한 루틴 API 결과 데이터를 추출하는 Collector.
 */
internal class EditPost3ViewModelRoutinePostCollector(
    private val collector: FlowCollector<List<ResponseRoutinePostSrno>?>,
    private val viewModel: EditPost3ViewModel
) : FlowCollector<BaseResponseK<ResponseRoutinePostSrno>> {
    override suspend fun emit(value: BaseResponseK<ResponseRoutinePostSrno>) {
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            // error() throws IllegalStateException with resultMsg as its message, and the
            // exception leaves emit.
            error(value.resultMsg)
        } else {
            // respData is passed on unchanged, including null, because the downstream list type is
            // nullable.
            collector.emit(value.respData)
        }
    }
}
