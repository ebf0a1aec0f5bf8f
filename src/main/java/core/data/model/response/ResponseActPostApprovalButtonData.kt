/*
 * One RESP_DATA row read from the JSON keys CODE and RESULT_MSG.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ApprovalStatus

data class ResponseActPostApprovalButtonData(
  @SerializedName("CODE")
  val code: String,
  @SerializedName("RESULT_MSG")
  val resultMsg: String,
) {
  /**
   * Passes code and resultMsg, in that order, unchanged into a new ApprovalStatus.
   */
  fun toApprovalStatus(): ApprovalStatus {
    return ApprovalStatus(code, resultMsg)
  }
}
