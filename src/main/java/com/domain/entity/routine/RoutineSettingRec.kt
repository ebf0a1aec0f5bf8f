/*
 * Holds routine settings decoded with kotlinx.serialization, where each property reads the
 * upper-case key in its @SerialName; it also implements java.io.Serializable.
 */
package com.domain.entity.routine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only COMMT_REGISTER_TIMEZONE is required for decoding. A missing key takes its default, for
 * example routineCycle "D", taskEndOptionDetail "-1" and routinePostSrno null. The key NEXT fills
 * nextCreateDate.
 */
@Serializable
data class RoutineSettingRec (
    @SerialName("COMMT_REGISTER_TIMEZONE") val commtRegisterTimeZone: String,
    @SerialName("ROUTINE_CYCLE") val routineCycle: String = "D",
    @SerialName("ROUTINE_CYCLE_DAY_OF_WEEK") val routineCycleDayOfWeek: String = "",
    @SerialName("ROUTINE_CYCLE_DAY") val routineCycleDay: String = "",
    @SerialName("END_DTTM") val endDttm: String = "",
    @SerialName("NEXT") val nextCreateDate: String = "",
    @SerialName("TASK_WORKER_YN") val taskWorkerYn: String = "",
    @SerialName("ROUTINE_POST_SRNO") val routinePostSrno: String? = null,
    @SerialName("TASK_END_OPTION_GUBUN") val taskEndOptionGubun: String = "",
    @SerialName("TASK_END_OPTION_DETAIL") val taskEndOptionDetail: String = "-1",
    @SerialName("TASK_END_OPTION_DAY") val taskEndOptionDay: String = "",
) : java.io.Serializable
