/*
 * Decoded by kotlinx.serialization from the CNTN, SRNO and TITLE keys, each becoming an empty
 * string when absent.
 */
package com.data.remote.dto.task

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromptRecentSearchRec(
    /** CNTN */
    @SerialName("CNTN")
    val cntn: String = "",
    /** SRNO */
    @SerialName("SRNO")
    val srno: String = "",
    @SerialName("TITLE")
    val title: String = ""
)
