/*
 * Request body for ACT_USER_PRFL_DAYOFF_UPDATE, carrying user id, timestamp, the DAYOFF_AUTO_YN
 * flag and a day-off code, each written by Gson under its annotated key.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestActUserPrflDayoffUpdate(
        @SerializedName("USER_ID")
        var userId: String,
        @SerializedName("RGSN_DTTM")
        var rgsnDttm: String,
        @SerializedName("DAYOFF_AUTO_YN")
        var dayoffAutoYn: String,
        @SerializedName("DAYOFF_CD")
        var dayoffCd: String
){
        /**
         * Fixed value kept outside the constructor, so equals and copy leave it out.
         */
        val apiKey = "ACT_USER_PRFL_DAYOFF_UPDATE"
}
