/*
 * Holds one alarm payload entry: a next flag, the alarm count, and a list of alarm records.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import core.model.ResponseAlarmRecord

data class ResponseAlarmData(
    @SerializedName("NEXT_YN")
    val nextYn: String?,
    @SerializedName("ALARM_COUNT")
    val alarmCount: String,
    @SerializedName("ALARM_REC")
    val alarmRec: ArrayList<ResponseAlarmRecord>? = ArrayList()
)
