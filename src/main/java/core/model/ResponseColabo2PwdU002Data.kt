/*
 * Gson reads ERR_CD and ERR_MSG; both are nullable, so either may be absent.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseColabo2PwdU002Data(
    @SerializedName("ERR_CD")
    val errCd: String?,
    @SerializedName("ERR_MSG")
    val errMsg: String?
)
