/*
 * Maps one decoded reply: a NEXT_YN string plus the contact records, each a flat set of optional
 * strings keyed by the server's uppercase JSON names.
 */
package core.model

import com.google.gson.annotations.SerializedName

/**
 * One page of chat contacts (CNPL). Gson leaves NEXT_YN null when its key is absent; a missing
 * CNPL_LIST_REC stays an empty list.
 */
data class ResponseChatCnplR001Data(
    @SerializedName("NEXT_YN") val nextYn: String? = null,
    @SerializedName("CNPL_LIST_REC") val cnplList: ArrayList<CnplList> = arrayListOf()
) {
    /**
     * This class has no default values, so Gson builds it without running the constructor, and any
     * absent key stays null. That is why every property is nullable.
     */
    data class CnplList(
        @SerializedName("USER_ID") val userId: String?,
        @SerializedName("USE_INTT_ID") val useInttId: String?,
        @SerializedName("PRFL_PHTG") val prflPhtg: String?,
        @SerializedName("FLNM") val flnm: String?,
        @SerializedName("CMNM") val cmnm: String?,
        @SerializedName("CLPH_NO") val clphNo: String?,
        @SerializedName("CLPH_NTL_CD") val clphNtlCd: String?,
        @SerializedName("DVSN_NM") val dvsnNm: String?,
        @SerializedName("JBCL_NM") val jbclNm: String?,
        @SerializedName("EML") val eml: String?,
        @SerializedName("FLOW_USER_YN") val flowUserYn: String?
    )
}
