/*
 * Logs the fetched plan type, then publishes it as a GetPlanType event on the view model's event
 * flow.
 */
package com.ui.screen.routine

import com.ui.screen.routine.types.CloudPlanType
import com.brilalin.sws.comm.debug.PrintLog

/**
 * plan type 반환
 */
private suspend fun WriteRoutineSettingViewModel.emitPlanType(planType: CloudPlanType) {
    PrintLog.printSingleLog("DEV", "getPlanInfo Success : $planType")
    eventStateFlow.emit(WriteRoutineSettingViewModel.WriteRoutineSettingEventState.GetPlanType(planType))
}
