/*
 * Gson request body asking for the routine settings tied to one routine post.
 */
package com.data.remote.dto.routine

import com.google.gson.annotations.SerializedName

data class RequestActFindRoutineSettingInfo (
    @SerializedName("USER_ID")
    val userId:String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm:String,

    @SerializedName("ROUTINE_POST_SRNO")
    val routinePostSrno:String,
) {
    /**
     * Same value for every instance; it selects the server action.
     */
    @SerializedName("API_KEY")
    val apiKey:String = "ACT_FIND_ROUTINE_SETTING_INFO"
}
