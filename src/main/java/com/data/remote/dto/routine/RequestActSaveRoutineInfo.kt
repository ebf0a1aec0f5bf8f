/*
 * Gson request body that sends routine post records and setting records in one save call, each
 * list as a JSON array.
 */
package com.data.remote.dto.routine

import com.google.gson.annotations.SerializedName

data class RequestActSaveRoutineInfo (
    @SerializedName("USER_ID")
    val userId:String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm:String,

    @SerializedName("ROUTINE_POST_REC")
    val routinePostRec:List<RequestRoutinePostRec>,

    @SerializedName("ROUTINE_SETTING_REC")
    val routineSettingRec:List<RequestRoutineSettingRec>
) {
    /**
     * Constant key, not a constructor value.
     */
    @SerializedName("API_KEY")
    val apiKey:String = "ACT_SAVE_ROUTINE_INFO"
}
