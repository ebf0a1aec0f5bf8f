/*
 * Carries request values that Gson writes to JSON under each @SerializedName key; none has a
 * default, so callers must supply all seven.
 */
package com.brilalin.bizplay.collabo.contact.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2CnplU001(
    @SerializedName("USER_ID")
    val userId : String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String,
    @SerializedName("INVITE_USER_ID")
    val inviteUserId : String,
    @SerializedName("FLNM")
    val flnm : String,
    @SerializedName("CLPH_NO")
    val clphNo : String,
    @SerializedName("CLPH_NTL_CD")
    val clphNtlCd : String,
    @SerializedName("EML")
    val eml : String,
){
    /**
     * This is a body property, so data-class equality ignores it, but it is still serialized.
     */
    @SerializedName("API_KEY")
    val apiKey : String = "COLABO2_CNPL_U001"
}
