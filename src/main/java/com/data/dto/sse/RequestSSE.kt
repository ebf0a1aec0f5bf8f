/*
 * Serializable request body carrying one input string, empty by default.
 */
package com.data.dto.sse

import kotlinx.serialization.Serializable

@Serializable
data class RequestSSE(
    val input: String = ""
)
