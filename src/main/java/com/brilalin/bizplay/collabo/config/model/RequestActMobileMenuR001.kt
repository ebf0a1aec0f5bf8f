/*
 * Request body for the ACT_MOBILE_MENU_R001 call, with Gson writing each constructor property
 * under its annotated upper-case key.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestActMobileMenuR001(
        @SerializedName("USER_ID")
        var userId: String,
        @SerializedName("RGSN_DTTM")
        var rgsnDttm: String,
        @SerializedName("GUBUN")
        var gubun: String,
        @SerializedName("DVSN_CM")
        var dvsnCd: String
){
        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it.
         */
        val apiKey = "ACT_MOBILE_MENU_R001"
}
