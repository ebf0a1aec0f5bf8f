/*
 * Gson request payload carrying the USER_ID and RGSN_DTTM fields plus VC_SRNO, title, start and
 * end date-time, CONF_TIMEZONE and TYPE values, all passed as plain strings.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

/** * [COLABO_MSTEAMS_TOKEN_U001] */
data class RequestColaboMsTeamsTokenU001(
	@SerializedName("USER_ID")
	val userId: String,
	@SerializedName("RGSN_DTTM")
	val rgsnDttm: String,
	@SerializedName("VC_TTL")
	val vcTtl: String,
	@SerializedName("VC_SRNO")
	val vcSrno: String,
	@SerializedName("VC_START_DTTM")
	val vcStartDttm: String,
	@SerializedName("VC_END_DTTM")
	val vcEndDttm: String,
	@SerializedName("CONF_TIMEZONE")
	val confTimezone: String,
	@SerializedName("TYPE")
	val type: String
) {
	/**
	 * This is not a constructor parameter, so copy cannot change it, and Gson writes it without an
	 * upper-case key name.
	 */
	val apiKey: String = "COLABO_MSTEAMS_TOKEN_U001"
}
