/*
 * Gson response body for the location change call, holding a result message and error code.
 */
package com.data.remote.dto.location

import com.google.gson.annotations.SerializedName

data class ResponseCUDManageLocation(
    @SerializedName("RSLT_MSG")
    val rsltMsg: String? = "",  //	결과 메세지
    @SerializedName("ERR_CD")
    val errCd: String? = "",  //	오류 코드
) {
}
