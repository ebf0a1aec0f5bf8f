/*
 * Gson request body for the delete-all reminder action on one collaboration comment; every field
 * defaults to an empty string.
 */
package com.data.remote.dto.reminder

import com.google.gson.annotations.SerializedName

data class RequestActDeleteAllColaboReminder(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = ""
) {
    /**
     * The action key is declared in the class body, not the constructor, so callers cannot
     * override it.
     */
    @SerializedName("API_KEY")
    val apiKey : String = "ACT_DELETE_ALL_COLABO_REMINDER"
}
