/*
 * Gson request body for the single-reminder delete action, which sends USE_INTT_ID, RGSR_ID and
 * END_DTTM_YN in addition to the delete-all fields; every field defaults to an empty string.
 */
package com.data.remote.dto.reminder

import com.google.gson.annotations.SerializedName

data class RequestActDeleteColaboReminder(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("USE_INTT_ID")
    val useInttId: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerializedName("RGSR_ID")
    val rgsrId: String = "",
    @SerializedName("END_DTTM_YN")
    val endDttmYn: String = ""
) {
    /**
     * The action key is a constant outside the constructor and is sent with every instance.
     */
    @SerializedName("API_KEY")
    val apiKey : String = "ACT_DELETE_COLABO_REMINDER"
}
