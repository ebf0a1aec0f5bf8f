/*
 * Holds the query for fetching replies, and Gson writes each property under its upper-case
 * SerializedName key; the client label defaults to "mobile" and the filter may stay null.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName

/**
 * 포스트 답글 조회
 *
 * @property orderType 정렬
 * @property objCntsNm mobile
 */
data class RequestColabo2RemarkR101(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("COLABO_SRNO") val colaboSrno: String,
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String,
    @SerializedName("SRCH_COLABO_REMARK_SRNO") val srchColaboRemarkSrno: String,
    @SerializedName("ORDER_TYPE") val orderType: String,
    @SerializedName("OBJ_CNTS_NM") val objCntsNm: String = "mobile",
    @SerializedName("REMARK_FILTER") val remarkFilter: String? = null
) {
    /**
     * Each read of apiKey returns the same constant, and callers reach it from the class without
     * building a request.
     */
    companion object {
        /**
         * Api key
         */
        val apiKey: String get() = "COLABO2_REMARK_R101"
    }
}
