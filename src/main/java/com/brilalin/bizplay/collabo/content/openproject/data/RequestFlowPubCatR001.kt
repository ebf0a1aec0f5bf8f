/*
 * Request body for the FLOW_PUB_CAT_R001 call, which Gson writes out under the upper-case keys.
 */
package com.brilalin.bizplay.collabo.content.openproject.data

import com.google.gson.annotations.SerializedName

/**
 *    "API_KEY":"FLOW_PUB_CAT_R001"   // API KEY
 * */
data class RequestFlowPubCatR001(

    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
) {
    /**
     * Set in the class body, so callers cannot change it.
     */
    @SerializedName("API_KEY")
    val apiKey : String = "FLOW_PUB_CAT_R001"
}
