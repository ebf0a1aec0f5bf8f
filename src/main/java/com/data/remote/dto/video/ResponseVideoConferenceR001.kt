/*
 * Decodes a response whose RESULT_MSG falls back to an empty string when absent.
 */
package com.data.remote.dto.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseVideoConferenceR001(
	@SerialName("RESULT_MSG")
	val resultMsg: String = ""
)
