/*
 * Gson maps API_KEY, RSLT_CD and RSLT_MSG onto strings and RESP_DATA onto a list of
 * ResponseActPostByTinyUrlData rows.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseActPostByTinyUrlData

data class ResponseActPostByTinyUrl(
  @SerializedName("API_KEY")
  val apiKey: String,
  @SerializedName("RSLT_CD")
  val resultCd: String,
  @SerializedName("RSLT_MSG")
  val resultMsg: String,
  @SerializedName("RESP_DATA")
  val respData: ArrayList<ResponseActPostByTinyUrlData>?
) : BaseGlobalResponse()
