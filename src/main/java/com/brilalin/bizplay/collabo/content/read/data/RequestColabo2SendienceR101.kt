/*
 * Holds a request body that Gson turns into JSON, writing each constructor property under its
 * @SerializedName key. The last four properties default to empty values, so callers need pass only
 * the first six.
 */
package com.brilalin.bizplay.collabo.content.read.data

import com.data.remote.dto.gpt.RequestActWorkerRecommend
import com.google.gson.annotations.SerializedName

// Request body for the COLABO2_SENDIENCE_R101 API
data class RequestColabo2SendienceR101(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("PG_NO")
    val pgNo: String,
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String,
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String,
    @SerializedName("CUR_DTTM")
    val curDttm: String = "",
    @SerializedName("SORT_DESC")
    val sortDesc: String = "",
    @SerializedName("SRCH_WORD")
    val srchWord: String = "",
    @SerializedName("EXCLUDE_SENDIENCE_REC")
    val excludeSendienceRec: List<RequestActWorkerRecommend.SendienceId> = emptyList()
) {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString leave it out. Gson still
     * writes it, under the key apiKey.
     */
    val apiKey = "COLABO2_SENDIENCE_R101"
}
