package com.brilalin.bizplay.collabo.contact.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/** COLABO2_CHAT_CNPL_R001: one page of the address book. */
data class ResponseColabo2ChatCnplR001(
    @SerializedName("API_KEY")
    val apiKey: String = "",
    @SerializedName("RSLT_CD")
    val resultCd: String = "",
    @SerializedName("RSLT_MSG")
    val resultMsg: String = "",
    @SerializedName("RESP_DATA")
    val respData: List<RespData> = listOf()
) : BaseGlobalResponse() {
    data class RespData(
        @SerializedName("NEXT_YN")
        val nextYn: String? = "",
        @SerializedName("CNPL_LIST_REC")
        val cnplListRec: List<CnplRec>? = listOf()
    )

    data class CnplRec(
        @SerializedName("GUBUN") val gubun: String? = "",
        @SerializedName("USER_ID") val userId: String? = "",
        @SerializedName("RGSN_DTTM") val rgsnDttm: String? = "",
        @SerializedName("USE_INTT_ID") val useInttId: String? = "",
        @SerializedName("PTL_ID") val ptlId: String? = "",
        @SerializedName("CHNL_ID") val chnlId: String? = "",
        @SerializedName("PRFL_PHTG") val prflPhtg: String? = "",
        @SerializedName("CMNM") val cmnm: String? = "",
        @SerializedName("DVSN_NM") val dvsnNm: String? = "",
        @SerializedName("JBCL_NM") val jbclNm: String? = "",
        @SerializedName("FLNM") val flnm: String? = "",
        @SerializedName("CLPH_NO") val clphNo: String? = "",
        @SerializedName("CLPH_NTL_CD") val clphNtlCd: String? = "",
        @SerializedName("EML") val eml: String? = "",
        @SerializedName("FLOW_USER_YN") val flowUserYn: String? = "",
        @SerializedName("NEW_CNPL_YN") val newCnplYn: String? = "",
        @SerializedName("INVITE_YN") val inviteYn: String? = "",
        @SerializedName("CHECKED_YN") val checkedYn: String? = "",
        @SerializedName("DAYOFF_CD") val dayoffCd: String? = "",
        @SerializedName("DAYOFF_NM") val dayoffNm: String? = "",
        @SerializedName("DAYOFF_COLOR") val dayoffColor: String? = "",
        @SerializedName("WORKING_TIME") val workingTime: String? = ""
    ) {
        fun toContactItem() = ContactItem(
            gubun = gubun.orEmpty(), userId = userId.orEmpty(), rgsnDttm = rgsnDttm.orEmpty(),
            useInttId = useInttId.orEmpty(), ptlId = ptlId.orEmpty(), chnlId = chnlId.orEmpty(),
            prflPhtg = prflPhtg.orEmpty(), cmnm = cmnm.orEmpty(), dvsnNm = dvsnNm.orEmpty(),
            jbclNm = jbclNm.orEmpty(), flnm = flnm.orEmpty(), clphNo = clphNo.orEmpty(),
            clphNtlCd = clphNtlCd.orEmpty(), eml = eml.orEmpty(), flowUserYn = flowUserYn.orEmpty(),
            newCnplYn = newCnplYn.orEmpty(), inviteYn = inviteYn.orEmpty(), checkedYn = checkedYn.orEmpty(),
            dayoffCd = dayoffCd.orEmpty(), dayoffNm = dayoffNm.orEmpty(), dayoffColor = dayoffColor.orEmpty(),
            workingTime = workingTime.orEmpty()
        )
    }
}
