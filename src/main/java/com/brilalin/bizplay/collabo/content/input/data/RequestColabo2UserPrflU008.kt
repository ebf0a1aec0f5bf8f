/*
 * Request body for COLABO2_USER_PRFL_U008, sending USER_ID, RGSN_DTTM, NTNL_CD and CLPH_NO under
 * their SerializedName keys.
 */
package com.brilalin.bizplay.collabo.content.input.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2UserPrflU008(
   @SerializedName("USER_ID")
   val userId: String,
   @SerializedName("RGSN_DTTM")
   val rgsnDttm: String,
   @SerializedName("NTNL_CD")
   val ntnlCd: String, //국가코드
   @SerializedName("CLPH_NO")
   val clphNo: String //휴대폰 번호(-없이)
   ) {
   /**
    * Declared with an explicit String type, unlike the other requests, and likewise left out of
    * equals, hashCode and copy.
    */
   val apiKey: String = "COLABO2_USER_PRFL_U008"
}
