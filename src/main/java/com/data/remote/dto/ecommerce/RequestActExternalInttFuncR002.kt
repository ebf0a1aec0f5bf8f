/*
 * Request body for the external link call; each Gson-keyed field defaults to empty.
 */
package com.data.remote.dto.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * @description 커머스 외부 연동
 */
data class RequestActExternalInttFuncR002(
    @SerializedName("USER_ID")
    val userId : String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String = "",
    @SerializedName("LINKED_TYPE")
    val linkedType : String = "",
    @SerializedName("RGSR_ID")
    val rgsrId : String = "",
) {
    /**
     * Constant body property, absent from equals() and copy().
     */
    val apiKey : String = "ACT_EXTERNAL_INTT_FUNC_R002"
}
