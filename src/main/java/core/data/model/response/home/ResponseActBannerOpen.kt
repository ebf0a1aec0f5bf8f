/*
 * Models a kotlinx.serialization response that maps upper-case JSON keys to a serial number and a
 * list of banner entries; every field has a default, so absent keys decode to empty values.
 */
package core.data.model.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActBannerOpen(
    @SerialName("SRNO") val srno: String = "",
    @SerialName("BANNER_DETAIL_REC") val bannerDetailRec: List<ResponseActBannerOpenData> = emptyList(),
) {
    /**
     * Every banner field, including the sort index, is kept as a raw string.
     */
    @Serializable
    data class ResponseActBannerOpenData(
        @SerialName("SORT_IDX") val sortIdx: String = "",
        @SerialName("IMG_URL") val imgUrl: String = "",
        @SerialName("BANNER_URL") val bannerUrl: String = "",
        @SerialName("DOT_COLOR") val dotColor: String = "",
        @SerialName("BANNER_TEXT") val bannerText: String = "",
    )
}
