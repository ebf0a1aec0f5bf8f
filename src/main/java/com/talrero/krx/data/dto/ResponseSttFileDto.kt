/*
 * Holds the STT file response code and message; missing fields default to empty.
 */
package com.talrero.krx.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResponseSttFileDto(
    val resultCode: String = "",
    val resultMsg: String = ""
)
