/*
 * Holds the decoded form of a chat room info response: an envelope with API key, result code and
 * message, whose RESP_DATA key carries a list of room entries.
 */
package com.brilalin.bizplay.collabo.config.model

import core.data.model.response.BaseGlobalResponseK

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional; a payload
 * without RESP_DATA decodes to an empty list instead of failing.
 */
@kotlinx.serialization.Serializable
data class ResponseActInquiryChatRoomInfo(
	@kotlinx.serialization.SerialName(value = "API_KEY") val apiKey: String = "",
	@kotlinx.serialization.SerialName(value = "RSLT_CD") val resultCd: String = "",
	@kotlinx.serialization.SerialName(value = "RSLT_MSG") val resultMsg: String = "",
	@kotlinx.serialization.SerialName(value = "RESP_DATA") val respData: List<ResponseActInquiryChatRoomInfoData> = emptyList()
) : BaseGlobalResponseK() {

	/**
	 * Each RESP_DATA element becomes one of these, with all four values kept as strings.
	 */
	@kotlinx.serialization.Serializable
	data class ResponseActInquiryChatRoomInfoData(
		@kotlinx.serialization.SerialName(value = "ROOM_SRNO") val roomSrno: String = "",
		@kotlinx.serialization.SerialName(value = "ROOM_GB") val roomGb: String = "",
		@kotlinx.serialization.SerialName(value = "ROOM_NM") val roomNm: String = "",
		@kotlinx.serialization.SerialName(value = "ROOM_KIND") val roomKind: String = ""
	)
}
