/*
 * Gson request body naming one routine post by user, timestamp and serial number.
 */
package com.data.remote.dto.routine

import com.google.gson.annotations.SerializedName

data class RequestActDeleteRoutineInfo (
    @SerializedName("USER_ID")
    val userId:String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm:String,

    @SerializedName("ROUTINE_POST_SRNO")
    val routinePostSrno:String
) {
    /**
     * Fixed action key: Gson serializes it, but equals and copy skip it.
     */
    @SerializedName("API_KEY")
    val apiKey:String = "ACT_DELETE_ROUTINE_INFO"
}
