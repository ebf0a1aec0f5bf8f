/*
 * Gson uses these classes to read a JSON response into objects, matching each upper-case JSON key
 * named in a SerializedName annotation to its field. The outer class holds a NEXT_YN string and an
 * optional list of nested records, and every nested record is made only of nullable strings.
 */
package core.model

import com.google.gson.annotations.SerializedName

/**
 * Outer response holder. emplRec is nullable, so a missing list is null, which callers need to
 * tell apart from an empty list.
 */
data class ResponseFlowEmplR001Data(
    @SerializedName("NEXT_YN") val nextYn: String,
    @SerializedName("EMPL_REC") val emplRec: ArrayList<EmplRec>?
) {
    /**
     * One element of the list. Each of its 28 fields is nullable, so a key absent from the JSON
     * gives null and does not stop parsing.
     */
    data class EmplRec(
        @SerializedName("PTL_ID") val ptlId: String?,
        @SerializedName("CHNL_ID") val chnlId: String?,
        @SerializedName("USE_INTT_ID") val useInttId: String?,
        @SerializedName("USER_ID") val userId: String?,
        @SerializedName("RGSN_DTTM") val rgsnDttm: String?,
        @SerializedName("PRFL_PHTG") val prflPhtg: String?,
        @SerializedName("FLNM") val flnm: String?,
        @SerializedName("SLGN") val slgn: String?,
        @SerializedName("CMNM") val cmnm: String?,
        @SerializedName("JBCL_NM") val jbclNm: String?,
        @SerializedName("RSPT_NM") val rsptNm: String?,
        @SerializedName("DVSN_NM") val dvsnNm: String?,
        @SerializedName("CLPH_NO") val clphNo: String?,
        @SerializedName("CLPH_NTNL_CD") val clphNtnlCd: String?,
        @SerializedName("CMPN_TLPH_NTNL_CD") val cmpnTlphNtnlCd: String?,
        @SerializedName("CMPN_TLPH_NO") val cmpnTlphNo: String?,
        @SerializedName("EML") val eml: String?,
        @SerializedName("BOOKMARK_YN") val bookmarkYn: String?,
        @SerializedName("STATUS") val status: String?,
        @SerializedName("GROUP_MEMBER_YN") val groupMemberYn: String?,
        @SerializedName("FLOW_USER_YN") val flowUserYn: String?,
        @SerializedName("DAYOFF_AUTO_YN") val dayoffAutoYn: String?,
        @SerializedName("DAYOFF_CD") val dayoffCd: String?,
        @SerializedName("DAYOFF_NM") val dayoffNm: String?,
        @SerializedName("DAYOFF_COLOR") val dayoffColor: String?,
        @SerializedName("WORKING_TIME") val workingTime: String?,
        @SerializedName("CHARGE_JOB_NM") val chargeJobNm: String?,
        @SerializedName("PART_NM") val partNm: String?
    )
}
