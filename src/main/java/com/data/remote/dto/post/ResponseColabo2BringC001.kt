package com.data.remote.dto.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Network response data class for the COLABO2_BRING_C001 API.
 */

@Serializable
data class ResponseColabo2BringC001(
    @SerialName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",                               // 협업및 SNS 댓글 일련번호
)
