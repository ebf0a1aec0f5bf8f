/*
 * Carries the settings of a routine as a request body, written by Gson under the upper-case JSON
 * keys named in each SerializedName annotation.
 */
package com.data.remote.dto.routine

import com.google.gson.annotations.SerializedName

/**
 * Only the time zone must be passed; other fields take defaults: cycle D, worker flag N,
 * end-option detail -1, and a null post serial number.
 */
data class RequestRoutineSettingRec(
    @SerializedName("COMMT_REGISTER_TIMEZONE")
    val commtRegisterTimeZone: String,
    @SerializedName("ROUTINE_CYCLE")
    val routineCycle: String = "D",
    @SerializedName("ROUTINE_CYCLE_DAY_OF_WEEK")
    val routineCycleDayOfWeek: String = "",
    @SerializedName("ROUTINE_CYCLE_DAY")
    val routineCycleDay: String = "",
    @SerializedName("END_DTTM")
    val endDttm: String = "",
    @SerializedName("TASK_WORKER_YN")
    val taskWorkerYn: String = "N",
    @SerializedName("TASK_END_OPTION_GUBUN")
    val taskEndOptionGubun: String = "",
    @SerializedName("TASK_END_OPTION_DETAIL")
    val taskEndoptionDetail: String? = "-1",
    @SerializedName("TASK_END_OPTION_DAY")
    val taskEndOptionDay: String? = "",
    @SerializedName("ROUTINE_POST_SRNO")
    val routinePostSrno: String? = null
)
