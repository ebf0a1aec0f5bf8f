/*
 * Models the address-book page response as kotlinx.serialization decodes it. The result code and
 * message sit at the top, and RESP_DATA holds a list of RespData blocks. Each block has a
 * more-pages flag and a list of CnplRec contact records. Every property has a default, so a key
 * absent from the JSON decodes to that default instead of failing. CnplRec.toContactItem turns
 * each record into a ContactItem, and ContactListViewModel reads only the first RespData block.
 */
package com.brilalin.bizplay.collabo.contact.model

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** COLABO2_CHAT_CNPL_R001: one page of the address book. */
@Serializable
data class ResponseColabo2ChatCnplR001(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<RespData> = listOf()
) : BaseGlobalResponseK() {
    /**
     * ContactListViewModel treats only the exact value "Y" of nextYn as "another page follows", so
     * null, "" or "N" all end paging. Both fields accept an explicit JSON null, and an absent key
     * gives "" or an empty list.
     */
    @Serializable
    data class RespData(
        @SerialName("NEXT_YN")
        val nextYn: String? = "",
        @SerialName("CNPL_LIST_REC")
        val cnplListRec: List<CnplRec>? = listOf()
    )

    /**
     * Every field is nullable and defaults to "". A record therefore decodes whether a key holds
     * null or is left out, and toContactItem later makes both cases "".
     */
    @Serializable
    data class CnplRec(
        @SerialName("GUBUN") val gubun: String? = "",
        @SerialName("USER_ID") val userId: String? = "",
        @SerialName("RGSN_DTTM") val rgsnDttm: String? = "",
        @SerialName("USE_INTT_ID") val useInttId: String? = "",
        @SerialName("PTL_ID") val ptlId: String? = "",
        @SerialName("CHNL_ID") val chnlId: String? = "",
        @SerialName("PRFL_PHTG") val prflPhtg: String? = "",
        @SerialName("CMNM") val cmnm: String? = "",
        @SerialName("DVSN_NM") val dvsnNm: String? = "",
        @SerialName("JBCL_NM") val jbclNm: String? = "",
        @SerialName("FLNM") val flnm: String? = "",
        @SerialName("CLPH_NO") val clphNo: String? = "",
        @SerialName("CLPH_NTL_CD") val clphNtlCd: String? = "",
        @SerialName("EML") val eml: String? = "",
        @SerialName("FLOW_USER_YN") val flowUserYn: String? = "",
        @SerialName("NEW_CNPL_YN") val newCnplYn: String? = "",
        @SerialName("INVITE_YN") val inviteYn: String? = "",
        @SerialName("CHECKED_YN") val checkedYn: String? = "",
        @SerialName("DAYOFF_CD") val dayoffCd: String? = "",
        @SerialName("DAYOFF_NM") val dayoffNm: String? = "",
        @SerialName("DAYOFF_COLOR") val dayoffColor: String? = "",
        @SerialName("WORKING_TIME") val workingTime: String? = ""
    ) {
        // Copies the fields one to one and turns each null into "". For example, a record with
        // "EML": null becomes a ContactItem whose eml is "".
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
