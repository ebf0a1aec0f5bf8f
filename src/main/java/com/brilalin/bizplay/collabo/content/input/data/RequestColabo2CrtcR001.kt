/*
 * Request body for COLABO2_CRTC_R001; each SerializedName gives the upper-case key Gson writes for
 * that property.
 */
package com.brilalin.bizplay.collabo.content.input.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2CrtcR001(
   @SerializedName("USER_ID")
   val userId: String,
   @SerializedName("RGSN_DTTM")
   val rgsnDttm: String,
   @SerializedName("CLPH_NTL_CD")
   val clphNtlCd: String,
   @SerializedName("CLPH_NO")
   val clphNo: String,
   @SerializedName("CONFM_YN")
   val confmYn: String) {
   /**
    * Declared in the class body, so it is left out of equals, hashCode, copy and toString.
    */
   val apiKey = "COLABO2_CRTC_R001"
}
