/*
 * Gson maps a JSON reply with API_KEY, RSLT_CD and RSLT_MSG keys onto three strings declared
 * non-null.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseActNoticeLogCreate(
  @SerializedName("API_KEY")
  val apiKey: String,
  @SerializedName("RSLT_CD")
  val resultCd: String,
  @SerializedName("RSLT_MSG")
  val resultMsg: String,
) : BaseGlobalResponse()
