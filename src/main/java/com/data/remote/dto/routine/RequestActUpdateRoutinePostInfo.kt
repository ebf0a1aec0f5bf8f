/*
 * Gson request body for one routine post whose payload is an already-encoded JSON string, sent
 * quoted rather than as a nested object.
 */
package com.data.remote.dto.routine

import com.google.gson.annotations.SerializedName

data class RequestActUpdateRoutinePostInfo (
    @SerializedName("USER_ID")
    val userId:String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm:String,

    @SerializedName("CREATE_JSON")
    val createJson:String,

    @SerializedName("ROUTINE_POST_SRNO")
    val routinePostSrno:String,
) {
    /**
     * Fixed action key, left out of equals and copy.
     */
    @SerializedName("API_KEY")
    val apiKey:String = "ACT_UPDATE_ROUTINE_POST_INFO"
}
