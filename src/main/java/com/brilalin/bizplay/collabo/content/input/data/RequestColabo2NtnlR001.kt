/*
 * Request body for COLABO2_NTNL_R001, carrying USER_ID, RGSN_DTTM and DUID.
 */
package com.brilalin.bizplay.collabo.content.input.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2NtnlR001(
   @SerializedName("USER_ID")
   val userId: String,
   @SerializedName("RGSN_DTTM")
   val rgsnDttm: String,
   @SerializedName("DUID")
   val duid: String
) {

   /**
    * Constant per class and not part of data-class equality or copy.
    */
   val apiKey = "COLABO2_NTNL_R001"
}
