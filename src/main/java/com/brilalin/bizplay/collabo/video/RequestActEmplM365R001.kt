/*
 * Gson request payload carrying a user ID and an RGSN_DTTM string.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

/** * [ACT_EMPL_M365_R001] */
data class RequestActEmplM365R001(
	@SerializedName("USER_ID")
	val userId: String,
	@SerializedName("RGSN_DTTM")
	val rgsnDttm: String
) {
	/**
	 * This is declared in the class body, so equals, hashCode and copy ignore it, but Gson still
	 * serializes it as apiKey.
	 */
	val apiKey: String = "ACT_EMPL_M365_R001"
}
