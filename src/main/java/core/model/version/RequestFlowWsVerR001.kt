/*
 * Request data whose four string fields Gson maps to upper-case keys.
 */
package core.model.version

import com.google.gson.annotations.SerializedName

data class RequestFlowWsVerR001(
	@SerializedName("USER_ID") val userId: String,
	@SerializedName("RGSN_DTTM") val rgsnDttm: String,
	@SerializedName("PG_NO") val pgNo: String,
	@SerializedName("PG_PER_CNT") val pgPerCnt: String,
) {
	/**
	 * Fixed identifier, identical for every instance, not settable.
	 */
	val apiKey = "FLOW_WS_VER_R001"
}
