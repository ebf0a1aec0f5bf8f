/*
 * Decodes a response whose uppercase JSON keys map through @SerialName onto statusCd, managerYn
 * and a list of mail entries; every property has a default, so an absent key decodes as empty
 * instead of failing.
 */
package core.model.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActFlowEmailListR001Data(
    @SerialName("STATUS_CD") val statusCd: String = "",
    @SerialName("MANAGER_YN") val managerYn: String = "",
    @SerialName("EMAIL_REC") val emailRec: List<MailData> = listOf(),
) {
    /**
     * Each entry keeps every value as a raw string, so rgsnDttm and readYn are not parsed here.
     */
    @Serializable
    data class MailData(
        @SerialName("FROM") val from: String = "",
        @SerialName("TITLE") val title: String = "",
        @SerialName("RGSN_DTTM") val rgsnDttm: String = "",
        @SerialName("READ_YN") val readYn: String = "",
        @SerialName("CONNECT_URL") val connectUrl: String = "",
    )
}
