/*
 * Serializable participant id and name, read from the USER_ID and USER_NAME keys; when a key is
 * missing, that field falls back to an empty string.
 */
package com.domain.entity.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimpleParticipantRec(
    @SerialName("USER_ID")
    val participantId: String = "",
    @SerialName("USER_NAME")
    val participantName: String = "",
)
