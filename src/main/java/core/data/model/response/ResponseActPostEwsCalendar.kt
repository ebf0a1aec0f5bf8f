/*
 * Gson reads only API_KEY, RSLT_CD and RSLT_MSG here, each nullable, and ignores any other reply
 * keys.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseActPostEwsCalendar(
  @SerializedName("API_KEY")
  val apiKey: String?,
  @SerializedName("RSLT_CD")
  val resultCd: String?,
  @SerializedName("RSLT_MSG")
  val resultMsg: String?,
) : BaseGlobalResponse()
