/*
 * Unwraps the first routine setting from each response and forwards it, throwing first when the
 * view model reports an error.
 */
package com.ui.screen.routine

import com.domain.entity.routine.RoutineSettingRec
import com.domain.entity.routine.RoutineSettingRecData
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

class RoutineSettingInfoCollector(
    private val collector: FlowCollector<RoutineSettingRec>,
    private val viewModel: WriteRoutineSettingViewModel
) : FlowCollector<BaseResponseK<RoutineSettingRecData>> {
    override suspend fun emit(value: BaseResponseK<RoutineSettingRecData>) {
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            error(value.resultMsg)
        }

        val routineSettingData = value.respData.firstOrNull()?.routineSettingRec?.firstOrNull()
        // An empty respData or an empty routineSettingRec list emits nothing, so the downstream
        // collector receives no value for that response.
        routineSettingData?.let { collector.emit(it) }
    }
}
