package com.domain.entity.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A participant of a project, as the project user search returns it.
 */
@Serializable
data class UserRec(
    @SerialName("USER_ID")
    val userId: String = "",
    @SerialName("FLNM")
    val flnm: String = "",
    @SerialName("PRFL_PHTG")
    val prflPhtg: String = "",
    @SerialName("DVSN_NM")
    val dvsnNm: String = "",
    @SerialName("JBCL_NM")
    val jbclNm: String = "",
)
