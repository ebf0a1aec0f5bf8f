/*
 * Gson request body naming one task by serial number, with an optional list of worker ids, sent
 * under a fixed API key.
 */
package com.data.remote.dto.task

import com.google.gson.annotations.SerializedName

// Request DTO
data class RequestFlowTaskWorkerU002(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("TASK_SRNO") val taskSrno: String = "",
    @SerializedName("WORKER_REC") val workerRec: List<WorkerRec>? = null
) {
    /**
     * Declared outside the constructor, so copy cannot change it.
     */
    @SerializedName("API_KEY") val apiKey: String = "FLOW_TASK_WORKER_U002"

    data class WorkerRec(
        @SerializedName("WORKER_ID") val workerId: String = "",
    )
}
