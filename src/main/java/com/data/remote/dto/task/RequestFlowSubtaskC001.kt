/*
 * Defines a request body that Gson serializes with upper-case keys. It carries user and
 * collaboration identifiers plus a list of subtask records, and each record nests its own list of
 * worker IDs.
 */
package com.data.remote.dto.task

import com.google.gson.annotations.SerializedName

data class RequestFlowSubtaskC001(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerializedName("SUBTASK_REC")
    val subtaskRec: List<SubtaskRec> = emptyList()
) {
    /**
     * This is declared in the class body, not the constructor, so it can't be passed in; copy,
     * equals and toString ignore it, and every instance sends this same key.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_SUBTASK_C001"

    data class SubtaskRec(
        @SerializedName("TASK_NM")
        val taskNm: String = "",
        @SerializedName("START_DT")
        val startDt: String = "",
        @SerializedName("END_DT")
        val endDt: String = "",
        @SerializedName("STTS")
        val stts: String = "",
        @SerializedName("PROGRESS")
        val progress: String = "",
        @SerializedName("PRIORITY")
        val priority: String = "",
        @SerializedName("WORKER_REC")
        val workerRec: List<WorkerRec>? = emptyList()
    ) {
        /**
         * Each worker is identified only by an ID string.
         */
        data class WorkerRec(
            @SerializedName("WORKER_ID")
            val workerId: String = ""
        )
    }
}
