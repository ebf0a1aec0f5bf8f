/*
 * Data classes that Gson fills from a JSON response: the outer object carries an API key, a result
 * code and message, and a list of data entries, each holding a next flag and a list of post
 * records; every field is bound to its upper-case JSON key by SerializedName.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds these classes without calling the constructor, so a key missing from the JSON leaves
 * even a non-null field such as respData null.
 */
data class ResponseColabo2AtMeR101(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseColabo2AtMeR101RespData>
) {
    /**
     * The arrayListOf() default for commtRecord is skipped when Gson builds the entry, so an
     * absent COMMT_REC still arrives as null.
     */
    data class ResponseColabo2AtMeR101RespData(
        @SerializedName("NEXT_YN")
        val nextYn: String?,
        @SerializedName("COMMT_REC")
        val commtRecord: ArrayList<LegacyPostRecord>? = arrayListOf(),
    ) {
        /**
         * Every field is nullable, and the four record lists are typed Any?, so Gson turns each
         * JSON object inside them into a generic map.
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
            val voteRec: ArrayList<Any?>?,
            @SerializedName("TODO_REC")
            val todoRec: ArrayList<Any?>?,
            @SerializedName("SCHD_REC")
            val schdRec: ArrayList<Any?>?,
            @SerializedName("TASK_REC")
            val taskRec: ArrayList<Any?>?,
        )
    }
}
