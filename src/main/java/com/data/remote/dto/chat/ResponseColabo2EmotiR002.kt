/*
 * Decodes a response whose PACK_REC array holds records of pack serial number and path; absent
 * keys give empty defaults.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2EmotiR002(
    @SerialName("PACK_REC")
    val packRec: List<PackRec> = emptyList()
) {

    /**
     * Its fields are var, so a decoded record can be changed in place.
     */
    @Serializable
    data class PackRec(
        @SerialName("EMOTI_PACK_SRNO")
        var emotiPackSrno: String = "",
        @SerialName("EMOTI_PACK_PATH")
        var emotiPackPath: String = ""
    )
}
