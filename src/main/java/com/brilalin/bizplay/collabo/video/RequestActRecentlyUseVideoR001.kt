/*
 * Gson request payload with the same USER_ID and RGSN_DTTM fields, sent under its own apiKey.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

/** * [ACT_RECENTLY_USE_VIDEO_R001] */
data class RequestActRecentlyUseVideoR001(
	@SerializedName("USER_ID")
	val userId: String,
	@SerializedName("RGSN_DTTM")
	val rgsnDttm: String
) {
	/**
	 * This is fixed per class and is not a constructor parameter, so callers cannot override it.
	 */
	val apiKey: String = "ACT_RECENTLY_USE_VIDEO_R001"
}
