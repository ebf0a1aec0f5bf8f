package com.data.remote.dto.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The gateway and chatting server URLs of a team's sub domain. A missing key yields "".
 */
@Serializable
data class ResponseGetSubDomain(
    @SerialName("DOMAIN_URL")
    val domainUrl: String = "",
    @SerialName("CHAT_URL")
    val chatUrl: String = ""
)
