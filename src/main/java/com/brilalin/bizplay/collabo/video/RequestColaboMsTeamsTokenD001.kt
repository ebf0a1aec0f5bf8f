/*
 * Gson request payload that adds a VC_SRNO value to the user ID and RGSN_DTTM fields.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

/** * [COLABO_MSTEAMS_TOKEN_D001] */
data class RequestColaboMsTeamsTokenD001(
	@SerializedName("USER_ID")
	val userId: String,
	@SerializedName("RGSN_DTTM")
	val rgsnDttm: String,
	@SerializedName("VC_SRNO")
	val vcSrno: String
) {
	/**
	 * This apiKey differs from the U001 payload's only by its final segment.
	 */
	val apiKey: String = "COLABO_MSTEAMS_TOKEN_D001"
}
