/*
 * Decodes a public-link response with kotlinx.serialization. Every field defaults to an empty
 * string, so JSON that lacks any of these keys still decodes.
 */
package com.data.remote.dto.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActPublicLinkR001(
    @SerialName("INVT_URL")
    val invtUrl: String = "",
    @SerialName("LINK_URL")
    val linkUrl: String = "",
    @SerialName("PUBLIC_LINK_PERMISSION")
    val publicLinkPermission: String = "",
    @SerialName("CODE")
    val code: String = "",
)
