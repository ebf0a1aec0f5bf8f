/*
 * Gson request body that holds a user ID and a RGSN_DTTM value.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

data class RequestFlowExtServiceR001(
    @SerializedName(value = "USER_ID")
    val userId : String,
    @SerializedName(value = "RGSN_DTTM")
    val rgsnDttm : String,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    val apiKey : String = "FLOW_EXT_SERVICE_R001"
}
