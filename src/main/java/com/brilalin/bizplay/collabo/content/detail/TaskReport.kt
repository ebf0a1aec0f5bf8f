/*
 * Copies a project-info task report record into a TaskReport whose eleven fields are all non-null
 * strings: five value and Per pairs plus totalCnt.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.ResponseActProjectInfo

data class TaskReport (
    val comp: String,
    val compPer: String,
    val fedbk: String,
    val fedbkPer: String,
    val hold: String,
    val holdPer: String,
    val prog: String,
    val progPer: String,
    val req: String,
    val reqPer: String,
    val totalCnt: String
) {

    companion object {
        /**
         * Each null field in the record becomes an empty string, so callers cannot tell a missing
         * value from an empty one; values stay as text and are never parsed as numbers.
         */
        fun of(response: ResponseActProjectInfo.ResponseActProjectInfoData.TaskReportRecord): TaskReport {
            return TaskReport(
                comp = response.comp ?: "",
                compPer = response.compPer ?:"",
                fedbk = response.fedbk ?: "",
                fedbkPer = response.fedbkPer ?: "",
                hold = response.hold ?: "",
                holdPer = response.holdPer ?: "",
                prog = response.prog ?: "",
                progPer = response.progPer ?: "",
                req = response.req ?: "",
                reqPer = response.reqPer ?: "",
                totalCnt = response.totalCnt ?: "",
            )
        }
    }
}
