/*
 * Decodes a response object; VC_SRNO has no default, so it must be present.
 */
package com.data.remote.dto.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseVideoConferenceC002(
	@SerialName("VC_SRNO")
	val vcSrno: String
)
