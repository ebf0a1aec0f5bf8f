/*
 * Gson-mapped request with required SRCH_USER_ID and RGSN_DTTM, keeping its API key on the
 * companion.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestKrxActGetEmplInfmR01(
    @SerializedName("SRCH_USER_ID")
    val srchUserId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String) {

    /**
     * The backing field is static, so Gson leaves it out of the JSON.
     */
    companion object {
        val apiKey: String = "ACT_GET_EMPL_INFM_R01"
    }

}
