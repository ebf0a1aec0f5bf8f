/*
 * Gson request body carrying a user id, a registration timestamp string and content, serialized
 * under upper-case JSON keys.
 */
package com.brilalin.bizplay.collabo.contactadmin.data

import com.google.gson.annotations.SerializedName

data class RequestFlowSendSesmail(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("CNTN")
    var cntn: String
) {
    /**
     * Declared in the class body, so it is fixed and left out of the constructor, copy and equals.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_SEND_SESMAIL"
}
