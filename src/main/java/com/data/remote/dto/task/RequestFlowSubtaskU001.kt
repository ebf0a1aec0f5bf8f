/*
 * Gson request body carrying a user, a timestamp, two serial numbers and optional task records,
 * all sent under a fixed API key.
 */
package com.data.remote.dto.task

import com.google.gson.annotations.SerializedName

// Request DTO
data class RequestFlowSubtaskU001(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("COLABO_SRNO") val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "",
    @SerializedName("TASK_REC") val taskRec: List<TaskRec>? = null
) {
    /**
     * Declared in the body rather than the constructor, so copy and equals ignore it, but Gson
     * still serializes it.
     */
    @SerializedName("API_KEY") val apiKey: String = "FLOW_SUBTASK_U001"

    data class TaskRec(
        @SerializedName("OTPT_SQNC") val otptSqnc: Int = 1,
        @SerializedName("TASK_SRNO") val taskSrno: String = "",
    )
}
