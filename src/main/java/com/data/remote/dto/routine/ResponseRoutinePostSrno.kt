/*
 * Holds the ROUTINE_POST_SRNO value that kotlinx.serialization decodes, left empty when the field
 * is absent.
 */
package com.data.remote.dto.routine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseRoutinePostSrno(
    @SerialName("ROUTINE_POST_SRNO") val routinePostSrno: String = ""
)
