/*
 * Builds the Gson request body for the ACT_UPDATE_ROUTINE_SETTING_INFO call. Each property is sent
 * under the upper-case JSON key in its @SerializedName. The companion factory takes a domain
 * RoutineSettingRec and a Context. It reads the user id and RGSN_DTTM from BizPref.Config, copies
 * the routine fields across, and normalizes blank cycle values.
 */
package com.data.remote.dto.routine

import android.content.Context
import com.domain.entity.routine.RoutineSettingRec
import com.google.gson.annotations.SerializedName
import core.data.pref.BizPref

/**
 * Defaults are "-1" for routineCycleDay and taskEndOptionDetail and empty strings for the other
 * end-option fields. routinePostSrno has no default, so callers must pass it, even as null.
 */
data class RequestActUpdateRoutineSettingInfo(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("COMMT_REGISTER_TIMEZONE") val commtRegisterTimeZone: String,
    @SerializedName("ROUTINE_CYCLE") val routineCycle: String,
    @SerializedName("ROUTINE_CYCLE_DAY_OF_WEEK") val routineCycleDayOfWeek: String?=null,
    @SerializedName("ROUTINE_CYCLE_DAY") val routineCycleDay: String = "-1",
    @SerializedName("END_DTTM") val endDttm: String,
    @SerializedName("TASK_WORKER_YN") val taskWorkerYn: String?=null,
    @SerializedName("ROUTINE_POST_SRNO") val routinePostSrno: String?,
    @SerializedName("TASK_END_OPTION_GUBUN") val taskEndOptionGubun: String="",
    @SerializedName("TASK_END_OPTION_DETAIL") val taskEndOptionDetail: String="-1",
    @SerializedName("TASK_END_OPTION_DAY") val taskEndOptionDay: String="",
) {
    /**
     * Declared in the body, so it stays out of the constructor, equals, hashCode and copy, yet
     * Gson still writes it as API_KEY.
     */
    @SerializedName("API_KEY") val apiKey : String ="ACT_UPDATE_ROUTINE_SETTING_INFO"

    companion object {
        fun toRequestActUpdateRoutineSettingInfo(
            routineSettingRec: RoutineSettingRec,
            context: Context
        ): RequestActUpdateRoutineSettingInfo {
            // Example: a blank routineCycleDayOfWeek becomes null, while a blank routineCycleDay
            // becomes "-1"; non-blank values pass through unchanged.
            return RequestActUpdateRoutineSettingInfo(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                commtRegisterTimeZone = routineSettingRec.commtRegisterTimeZone,
                routineCycle = routineSettingRec.routineCycle,
                routineCycleDayOfWeek =  routineSettingRec.routineCycleDayOfWeek.ifBlank{null},
                routineCycleDay = routineSettingRec.routineCycleDay.ifBlank{"-1"},
                endDttm = routineSettingRec.endDttm,
                taskWorkerYn = routineSettingRec.taskWorkerYn,
                routinePostSrno = routineSettingRec.routinePostSrno,
                taskEndOptionGubun = routineSettingRec.taskEndOptionGubun,
                taskEndOptionDetail = routineSettingRec.taskEndOptionDetail,
                taskEndOptionDay = routineSettingRec.taskEndOptionDay
            )
        }
    }
}
