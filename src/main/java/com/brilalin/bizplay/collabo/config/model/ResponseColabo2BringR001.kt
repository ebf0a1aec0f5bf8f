/*
 * Describes the JSON response of one call, which Gson maps onto these nested data classes through
 * the SerializedName keys. The top level carries a key, a result code, a result message and a list
 * of entries. Each entry holds a flag and a list of post records.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * All four top-level properties are non-null, so readers of this class rely on the JSON supplying
 * each key.
 */
data class ResponseColabo2BringR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseColabo2BringR001RespData>
){

    /**
     * Both fields are nullable, and the record list defaults to an empty list only when built
     * through the Kotlin constructor.
     */
    data class ResponseColabo2BringR001RespData(
        @SerializedName("NEXT_YN")
        val   nextYn: String?,
        @SerializedName("COMMT_REC")
        val   commtRecord: ArrayList<LegacyPostRecord>?  = ArrayList(),
    ) {

        /**
         * The four trailing lists are typed Any, so their elements stay generic JSON values rather
         * than specific types.
         */
        data class LegacyPostRecord  (

            @SerializedName("COLABO_SRNO")
            val   colaboSrno: String?,
            @SerializedName("COLABO_COMMT_SRNO")
            val   colaboCommtSrno: String?,
            @SerializedName("COLABO_REMARK_SRNO")
            val   colaboRemarkSrno: String?,
            @SerializedName("RGSR_NM")
            val   rgsrNm: String?,
            @SerializedName("RGSR_DTTM")
            val   rgsrDttm: String?,
            @SerializedName("COLABO_TTL")
            val   colaboTtl: String?,
            @SerializedName("COMMT_TTL")
            val   commtTtl: String?,
            @SerializedName("CNTN")
            val   cntn: String?,
            @SerializedName("OUT_CNTN")
            val   outCntn: String?,
            @SerializedName("SYS_CODE")
            val   sysCode: String?,
            @SerializedName("REMARK_CNT")
            val   remarkCnt: String?,
            @SerializedName("READ_YN")
            val   readYn: String?,
            @SerializedName("VOTE_REC")
            val   voteRec: ArrayList<Any>?,
            @SerializedName("TODO_REC")
            val   todoRec: ArrayList<Any>?,
            @SerializedName("SCHD_REC")
            val   schdRec: ArrayList<Any>?,
            @SerializedName("TASK_REC")
            val   taskRec: ArrayList<Any>?,
        )
    }
}
