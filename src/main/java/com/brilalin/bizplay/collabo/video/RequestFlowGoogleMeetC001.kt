/*
 * Gson request body that holds a user ID, RGSN_DTTM and VC_START_DTTM, and always carries the same
 * API key.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

data class RequestFlowGoogleMeetC001(
    @SerializedName(value = "USER_ID")
    val userId : String,
    @SerializedName(value = "RGSN_DTTM")
    val rgsnDttm : String,
    @SerializedName(value = "VC_START_DTTM")
    val vcStartDttm : String
) {
    /**
     * Has no constructor slot, so callers cannot change the API_KEY value that is sent.
     */
    @SerializedName(value = "API_KEY")
    val apiKey : String = "FLOW_GOOGLE_MEET_C001"
}
