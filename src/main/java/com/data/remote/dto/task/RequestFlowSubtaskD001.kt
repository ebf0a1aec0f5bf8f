/*
 * Defines a request body that Gson serializes to name a single task by TASK_SRNO within a
 * collaboration and comment, always sent under the same fixed API key.
 */
package com.data.remote.dto.task

import com.google.gson.annotations.SerializedName

data class RequestFlowSubtaskD001(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerializedName("TASK_SRNO")
    val taskSrno: String = ""
) {
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_SUBTASK_D001"
}
