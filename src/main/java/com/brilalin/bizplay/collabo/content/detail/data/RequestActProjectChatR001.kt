/*
 * Same three required Gson-mapped fields as the employee opinion request, tagged with its own API
 * key.
 */
package com.brilalin.bizplay.collabo.content.detail.data

import com.google.gson.annotations.SerializedName

data class RequestActProjectChatR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String
) {
    val apiKey: String = "ACT_PROJECT_CHAT_R001"
}
