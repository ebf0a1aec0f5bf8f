/*
 * Carries a reply's header keys along with a loosely typed, nullable payload.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseColabo2SetU101(
    @field:SerializedName("API_KEY") val apiKey: String,
    @field:SerializedName("RSLT_CD") val resultCd: String,
    @field:SerializedName("RSLT_MSG") val resultMsg: String,
    @field:SerializedName("RESP_DATA") val respData: ArrayList<Any>? = ArrayList()
) : BaseGlobalResponse(){
    class RespData
}
