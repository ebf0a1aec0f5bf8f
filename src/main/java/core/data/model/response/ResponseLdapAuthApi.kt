/*
 * Holds a Gson-parsed LDAP authentication reply that, unlike the other replies, has no API key and
 * makes every property nullable.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseLdapAuthApiData

data class ResponseLdapAuthApi (
    @SerializedName("RSLT_CD") val resultCd: String?,
    @SerializedName("RSLT_MSG") val resultMsg: String?,
    @SerializedName("RESP_DATA") val respData: ArrayList<ResponseLdapAuthApiData>?) : BaseGlobalResponse()
