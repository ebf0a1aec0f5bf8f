/*
 * Supplies the two strings Gson writes inside REQ_DATA; it carries no API_KEY itself.
 */
package com.brilalin.bizplay.collabo.notification.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2AlamR101ReqData(
    @SerializedName("USER_ID") var userId : String,
    @SerializedName("RGSN_DTTM") var rgsnDttm : String
)
