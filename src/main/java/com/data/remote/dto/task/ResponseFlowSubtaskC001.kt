/*
 * Decodes a response holding the COLABO_COMMT_SRNO and TASK_SRNO values as strings, both required.
 */
package com.data.remote.dto.task

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseFlowSubtaskC001(@SerialName("COLABO_COMMT_SRNO") val colaboCommtSrno: String, @SerialName("TASK_SRNO") val taskSrno: String)
