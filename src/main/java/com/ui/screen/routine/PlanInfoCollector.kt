/*
 * Turns each response into a CloudPlanType for the wrapped collector. It checks the response
 * through the view model, stores grcDt in the view model's state, and only then emits the type, so
 * the state is already updated when the downstream collector runs.
 */
package com.ui.screen.routine

import com.ui.screen.routine.types.CloudPlanType
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.model.BaseResponseK
import core.model.ResponseColabo2BuyR001
import kotlinx.coroutines.flow.FlowCollector

class PlanInfoCollector(
    private val collector: FlowCollector<CloudPlanType>,
    private val viewModel: WriteRoutineSettingViewModel
) : FlowCollector<BaseResponseK<ResponseColabo2BuyR001>> {
    override suspend fun emit(value: BaseResponseK<ResponseColabo2BuyR001>) {
        // error() throws IllegalStateException with resultMsg, so the flow ends before any state
        // is written or a type is emitted.
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            error(value.resultMsg)
        }

        // grcDt is only read when the card banner flag is "Y"
        viewModel.getStateImpl().grcDt = if(value.respData.firstOrNull()?.cardBannerYn ?: "" == "Y") {
            (value.respData.firstOrNull()?.grcDt ?: "").toIntOrZero()
        } else {
            // A response without the flag resets grcDt to 0 rather than keeping an earlier value.
            0
        }

        val planId = value.respData.firstOrNull()?.planRes?.firstOrNull()?.planId
        // Only the first plan of the first entry counts, and a missing plan id or one that
        // getPlanType cannot map both become GUEST.
        val type: CloudPlanType = if (planId != null) {
            ServiceUtil.getPlanType(planId) ?: CloudPlanType.GUEST
        } else {
            CloudPlanType.GUEST
        }

        collector.emit(type)
    }

}
