/*
 * Decodes one page of projects into ProjectRecord rows plus the next-page flag NEXT_YN; a missing
 * PROJECT_RECORD gives an empty list.
 */
package core.data.model.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of the user's projects (ACT_PROJECT_LIST). A missing key decodes to "".
 */
@Serializable
data class ResponseActProjectListK(
    @SerialName("NEXT_YN") val nextYn: String = "",
    @SerialName("PROJECT_RECORD") val projectRecord: List<ProjectRecord> = emptyList(),
) {
    /**
     * One project row. BADGE_CNT and SENDIENCE_CNT are counts carried as strings, so an absent key
     * gives "" and a caller converting them must handle that as well as non-numeric text. The *_YN
     * flags are likewise raw text.
     */
    @Serializable
    data class ProjectRecord(
        @SerialName("COLABO_GB") val colaboGb: String = "",
        @SerialName("COLABO_SRNO") val colaboSrno: String = "",
        @SerialName("TTL") val ttl: String = "",
        @SerialName("BG_COLOR_CD") val bgColorCd: String = "",
        @SerialName("OPEN_YN") val openYn: String = "",
        @SerialName("JNNG_ATHZ_YN") val jnngAthzYn: String = "",
        @SerialName("IMPT_YN") val imptYn: String = "",
        @SerialName("CMNM_YN") val cmnmYn: String = "",
        @SerialName("OFFICIAL_YN") val officialYn: String = "",
        @SerialName("MNGR_WR_YN") val mngrWrYn: String = "",
        @SerialName("PUSH_ALAM_YN") val pushAlamYn: String = "",
        @SerialName("ANOYMOUS_YN") val anoymousYn: String = "",
        @SerialName("BADGE_CNT") val badgeCnt: String = "",
        @SerialName("SENDIENCE_CNT") val sendienceCnt: String = "",
    )
}
