/*
 * Gson maps this request body's five required string fields to fixed upper-case JSON keys, and a
 * constant apiKey sits in the class body.
 */
package core.data.model.request.schedule

import com.google.gson.annotations.SerializedName

data class RequestFlowSchdAtdU002(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("COLABO_SRNO") val colaboSrno: String,
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String,
    @SerializedName("STATUS") val status: String,
) {
    val apiKey: String = "FLOW_SCHD_ATD_U002"
}
