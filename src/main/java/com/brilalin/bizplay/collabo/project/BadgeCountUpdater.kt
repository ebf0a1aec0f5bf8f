/*
 * Publishes a fetched alarm count into the view model's badge-count state, paired with the
 * colaboSrno given at construction.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.sws.comm.debug.PrintLog

class BadgeCountUpdater(
    private val viewModel: ProjectListViewModel,
    private val colaboSrno: String
) {
    suspend operator fun invoke(data: AlarmInfo?) {
        // A null result leaves the previous badge state untouched.
        if (data != null) {
            viewModel._updateProjectBadgeCount.value = Pair(colaboSrno, data.alarmCount)
            PrintLog.printSingleLog("SG2","updateProjectBadgeCountRenewal success : ${Pair(colaboSrno, data.alarmCount)}")
        }
    }
}
