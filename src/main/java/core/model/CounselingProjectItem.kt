/*
 * Holds one project record that Gson fills from a JSON object keyed by the upper-case names in
 * each @SerializedName.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class CounselingProjectItem(
    @SerializedName("COLABO_SRNO") val colaboSrno: String,
    @SerializedName("COMPANY_CODE") val companyCode: String,
    @SerializedName("COMPANY_NAME") val companyName: String,
    @SerializedName("PRJ_TTL") val prjTtl: String,
)
