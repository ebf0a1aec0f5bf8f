/*
 * Holds a response of routine records, decoded by kotlinx.serialization from the upper-case keys
 * named in each SerialName annotation.
 */
package com.data.remote.dto.routine

import com.domain.entity.routine.RoutineRec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take defaults: count 20, next flag N, empty record list.
 */
@Serializable
data class ResponseActFindRoutinePostInfo(
    @SerialName("CNT")
    val cnt: String = "20",
    @SerialName("NEXT_YN")
    val nextYn: String = "N",
    @SerialName("ROUTINE_REC")
    val routineRec: List<RoutineRec> = emptyList(),
)
