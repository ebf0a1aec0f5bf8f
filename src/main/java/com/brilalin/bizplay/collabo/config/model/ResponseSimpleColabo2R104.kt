/*
 * Gson maps a JSON response onto these nested data classes, with each property bound to an
 * upper-case JSON key through SerializedName. The top-level class holds the result code, message
 * and a list of response entries; each entry holds a NEXT_YN value and a list of post records.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName values define the wire format, so Kotlin properties can be renamed freely,
 * but changing a key breaks parsing.
 */
data class ResponseSimpleColabo2R104(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseSimpleColabo2R104RespData>
) {
    /**
     * The empty-list default for commtRecord applies only when this class is constructed from
     * Kotlin code.
     */
    data class ResponseSimpleColabo2R104RespData(
        @SerializedName("NEXT_YN")
        val nextYn: String?,
        @SerializedName("COMMT_REC")
        val commtRecord: ArrayList<LegacyPostRecord>? = ArrayList()
    ) {
        /**
         * The four *_REC lists hold Any, so Gson fills them with generic maps, lists, strings and
         * doubles rather than typed objects.
         */
        data class LegacyPostRecord(
            @SerializedName("COLABO_SRNO")
            val colaboSrno: String?,
            @SerializedName("COLABO_COMMT_SRNO")
            val colaboCommtSrno: String?,
            @SerializedName("COLABO_REMARK_SRNO")
            val colaboRemarkSrno: String?,
            @SerializedName("RGSR_NM")
            val rgsrNm: String?,
            @SerializedName("RGSR_DTTM")
            val rgsrDttm: String?,
            @SerializedName("COLABO_TTL")
            val colaboTtl: String?,
            @SerializedName("COMMT_TTL")
            val commtTtl: String?,
            @SerializedName("CNTN")
            val cntn: String?,
            @SerializedName("SYS_CODE")
            val sysCode: String?,
            @SerializedName("REMARK_CNT")
            val remarkCnt: String?,
            @SerializedName("READ_YN")
            val readYn: String?,
            @SerializedName("OUT_CNTN")
            val outCntn: String?,
            @SerializedName("VOTE_REC")
            val voteRec: ArrayList<Any>?,
            @SerializedName("TODO_REC")
            val todoRec: ArrayList<Any>?,
            @SerializedName("SCHD_REC")
            val schdRec: ArrayList<Any>?,
            @SerializedName("TASK_REC")
            val taskRec: ArrayList<Any>?
        )
    }
}
