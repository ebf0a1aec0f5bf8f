/*
 * Gson-mapped request for the ACT_EMPLOYEE_OPINION_PROJECT_R001 key; all three fields are
 * required.
 */
package com.brilalin.bizplay.collabo.content.detail.data

import com.google.gson.annotations.SerializedName

data class RequestActEmployeeOpinionProjectR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String
) {
    /**
     * Body property, so equals and copy ignore it.
     */
    val apiKey: String = "ACT_EMPLOYEE_OPINION_PROJECT_R001"
}
