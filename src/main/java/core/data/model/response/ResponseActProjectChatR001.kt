/*
 * Holds a reply with API_KEY, RSLT_CD, RSLT_MSG and a RESP_DATA list; it is a plain class, not a
 * data class.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseActProjectChatR001Data

class ResponseActProjectChatR001(
  @SerializedName("API_KEY")
  val apiKey: String,
  @SerializedName("RSLT_CD")
  val resultCd: String,
  @SerializedName("RSLT_MSG")
  val resultMsg: String,
  @SerializedName("RESP_DATA")
  val respData: ArrayList<ResponseActProjectChatR001Data>
) : BaseGlobalResponse()
