/*
 * Sends a status-change request for one plan id, built from stored user settings. On success the
 * new plan is saved and a popup-close event is emitted. Any error is logged and swallowed.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.main.data.RequestInttStatusU001
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

private suspend fun MainViewModel.downgradeWithPlan(planId: String) {
    PrintLog.printSingleLog("SG2", "RequestInttStatusU001 planId: $planId")
    // An empty plan id sends no request.
    if (planId.isNotEmpty()) {
        val requestInttStatusU001 = BizPref.Config.run {
            RequestInttStatusU001(
                userId = getUserId(context),
                rgsnDttm = getRGSN_DTTM(context),
                useInttId = getUseInttId(context),
                planRec = arrayListOf(
                    RequestInttStatusU001.PlanRec(planId)
                )
            )
        }
        // The inner collector throws on an error response, so onEach runs only for passed
        // payloads, and catch turns that exception into a log entry.
        flow<Any?> { repository.changeInttStatus(requestInttStatusU001).collect(DowngradeStatusCollector(this, this@downgradeWithPlan)) }
            .onEach { onDowngradeSucceeded(planId) }
            .catch { logDowngradeError(it) }
            .collect()
    }
}
