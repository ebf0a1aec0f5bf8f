/*
 * Request model whose user ID, timestamp and employee number Gson writes under upper-case JSON
 * keys.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

/*******************************************
 * 수신한 임원 결재 대기 건수
 */
data class RequestKrxExecStandbyCount(

    @SerializedName("USER_ID")
    var userId: String,

    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,

    @SerializedName("EMP_NO")
    var empNo: String

){
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it.
     */
    val apiKey = "KRX_EXEC_STANDBY_COUNT"
}
