/*
 * Request body for COLABO2_CRTC_R002, shaped like CRTC_R001 except that CRTC_NO replaces CONFM_YN
 * as the last field.
 */
package com.brilalin.bizplay.collabo.content.input.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2CrtcR002(
   @SerializedName("USER_ID")
   val userId: String,
   @SerializedName("RGSN_DTTM")
   val rgsnDttm: String,
   @SerializedName("CLPH_NTL_CD")
   val clphNtlCd: String,
   @SerializedName("CLPH_NO")
   val clphNo: String,
   @SerializedName("CRTC_NO")
   val crtcNo: String
) {
   /**
    * Fixed per class and outside the constructor; it has no SerializedName, so Gson writes it
    * under the plain key apiKey.
    */
   val apiKey = "COLABO2_CRTC_R002"
}
