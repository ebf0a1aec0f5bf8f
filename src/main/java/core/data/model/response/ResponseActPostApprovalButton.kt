/*
 * Gson fills this reply from API_KEY, RSLT_CD, RSLT_MSG and a RESP_DATA list of button rows, every
 * field nullable.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseActPostApprovalButton(
  @SerializedName("API_KEY")
  val apiKey: String?,
  @SerializedName("RSLT_CD")
  val resultCd: String?,
  @SerializedName("RSLT_MSG")
  val resultMsg: String?,
  @SerializedName("RESP_DATA")
  val respData: ArrayList<ResponseActPostApprovalButtonData>?
) : BaseGlobalResponse()
