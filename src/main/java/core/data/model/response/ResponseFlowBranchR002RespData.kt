/*
 * One RESP_DATA element: COMPANY_LIST arrives as a single string, COMPANY_REC as an array of
 * CounselingProjectItem.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import core.model.CounselingProjectItem

import java.util.ArrayList

data class ResponseFlowBranchR002RespData(
    @SerializedName("COMPANY_LIST")
    val companyList: String,
    @SerializedName("COMPANY_REC")
    val companyRec: ArrayList<CounselingProjectItem>,
)
