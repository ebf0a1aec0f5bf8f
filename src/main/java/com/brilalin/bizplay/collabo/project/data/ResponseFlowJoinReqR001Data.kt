/*
 * One RESP_DATA element of ResponseFlowJoinReqR001, where the JOIN_REQ_CNT count is a String.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class ResponseFlowJoinReqR001Data(
    @SerializedName("JOIN_REQ_CNT")
    val joinReqCnt: String
)
