/*
 * Maps a JSON response by Gson keys into the same top-level shape as the auth-type response, with
 * RESP_DATA entries carrying nullable OTP_TR_ID, OTP_VALUE and CHALLENGE values.
 */
package com.brilalin.bizplay.collabo.login.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseTwoFactorC001(

  @SerializedName("API_KEY")
  val apiKey: String,

  @SerializedName("RSLT_CD")
  val resultCd: String,

  @SerializedName("RSLT_MSG")
  val resultMsg: String,

  @SerializedName("RESP_DATA")
  val respData: List<ResponseTwoFactorC001Data>

) : BaseGlobalResponse() {

  /**
   * These entry fields are read-only vals, unlike the auth-type entry's vars.
   */
  data class ResponseTwoFactorC001Data(
    @SerializedName("OTP_TR_ID")
    val otpTrId: String?,

    @SerializedName("OTP_VALUE")
    val otpValue: String?,

    @SerializedName("CHALLENGE")
    val challenge: String?
  )

}
