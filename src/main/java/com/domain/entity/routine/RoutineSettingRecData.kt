/*
 * Holds the list of RoutineSettingRec read from the ROUTINE_SETTING_REC key; if that key is
 * absent, the list is empty.
 */
package com.domain.entity.routine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoutineSettingRecData(
    @SerialName("ROUTINE_SETTING_REC")
    val routineSettingRec: List<RoutineSettingRec> = emptyList()
) {
    override fun toString(): String = "RoutineSettingRecData(routineSettingRec=${routineSettingRec})"
}
