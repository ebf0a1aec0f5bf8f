/*
 * Decodes a chat response whose EMOTI_REC array holds records, each carrying one EMOTI_PATH
 * string.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2EmotiR001(
    @SerialName("EMOTI_REC")
    val emotiRec: List<EmotiRec> = emptyList(),
) {
    /**
     * When EMOTI_PATH is absent, the path decodes as an empty string.
     */
    @Serializable
    data class EmotiRec(
        @SerialName("EMOTI_PATH")
        val emotiPath: String = "",
    )
}
