/*
 * Gson request body for a comment's modification history; properties go out under uppercase keys,
 * with paging values as strings.
 */
package com.data.remote.dto.modifyhistory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Callers may omit the last property, which Gson writes under VIEW_HSTR_SRNO.
 */
data class RequestCommtHstrR001(
    @SerializedName("USER_ID")
    val userId : String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String,
    @SerializedName("PTL_ID")
    val ptlId : String,
    @SerializedName("CHNL_ID")
    val chnlId : String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno : String,
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno : String,  //댓글번호
    @SerializedName("COLABO_COMMT_HSTR_SRNO")
    val colaboCommtHstrSrno : String,
    @SerializedName("PG_NO")
    val pgNo : String,
    @SerializedName("PG_PER_CNT")
    val pgPerCnt : String,
    @SerializedName("VIEW_HSTR_SRNO")
    val lastHstrSrno : String = "",
): Serializable {
    /**
     * Declared in the body, so it is fixed and left out of equals and copy, yet Gson still sends
     * it.
     */
    @SerializedName("API_KEY")
    val apiKey = "COLABO_COMMT_HSTR_R001"
}
