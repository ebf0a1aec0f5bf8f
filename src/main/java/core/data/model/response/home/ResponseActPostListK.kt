/*
 * NEXT_YN stays the raw text of the next-page flag and is "" when absent; a missing POST_RECORD
 * gives an empty list.
 */
package core.data.model.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of posts (ACT_POST_LIST). A missing key decodes to "".
 */
@Serializable
data class ResponseActPostListK(
    @SerialName("NEXT_YN") val nextYn: String = "",
    @SerialName("POST_RECORD") val postRecord: List<PostRecord> = emptyList(),
) {
    /**
     * One post row with its project and post titles. Serial numbers and RGSN_DTTM stay unparsed
     * text, "" when absent.
     */
    @Serializable
    data class PostRecord(
        @SerialName("COLABO_TTL") val colaboTtl: String = "",
        @SerialName("COLABO_SRNO") val colaboSrno: String = "",
        @SerialName("COMMT_TTL") val commtTtl: String = "",
        @SerialName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "",
        @SerialName("COLABO_REMARK_SRNO") val colaboRemarkSrno: String = "",
        @SerialName("REPLY_SRNO") val replySrno: String = "",
        @SerialName("CNTN") val cntn: String = "",
        @SerialName("RGSN_DTTM") val rgsnDttm: String = "",
        @SerialName("TMPL_TYPE") val tmplType: String = "",
        @SerialName("RGSR_NM") val rgsrNm: String = "",
    )
}
