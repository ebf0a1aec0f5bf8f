/*
 * Serializable model of the category-record response; every field has a default, so absent keys
 * decode to an empty list, empty strings or "0".
 */
package core.data.model.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseFlowPubCatR001(
    @SerialName("CATG_REC")
    val catgRec: List<CatgRecItem> = emptyList(),
) {
    /**
     * The output sequence arrives as a string and is only parsed when sorting.
     */
    @Serializable
    data class CatgRecItem(
        @SerialName("CNTS_CATG_SRNO")
        val cntsCatgSrno: String = "",
        @SerialName("CNTS_CATG_NM")
        val cntsCatgNm: String = "",
        @SerialName("OTPT_SQNC")
        val otptSqnc: String = "0",
    )
}
