/*
 * Turns each BaseResponseK<Unit> into its respData for the downstream collector, or throws when
 * the view model's isResponseError check flags the response.
 */
package com.ui.screen.routine

import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

private class DeleteRoutineMapCollector<T>(
    val collector: FlowCollector<List<Unit>>,
    val viewModel: WriteRoutineSettingViewModel
) : FlowCollector<BaseResponseK<Unit>> {
    override suspend fun emit(value: BaseResponseK<Unit>) {
        if (viewModel.isResponseError(
                resultCd = value.resultCd,
                resultMsg = value.resultMsg,
                debug = value.debug
            )
        ) {
            // Throwing stops collection, and the exception message is resultMsg converted to text.
            throw IllegalStateException(value.resultMsg.toString())
        } else {
            collector.emit(value.respData)
        }
    }
}
