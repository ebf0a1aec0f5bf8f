/*
 * Banner data element holding a serial number and a list of banner entries, both nullable, so
 * either may be absent in the JSON.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

/*******************************************
 * 안내배너 조회 api data
 */
data class ResponseActBannerOpenData(

    @SerializedName("SRNO")
    val srno: String?,

    @SerializedName("BANNER_DETAIL_REC")
    val bannerDetailRec: List<BannerDetailRec>?

){
    /**
     * One banner entry with sort index, image and link URLs and dot color; only its text is
     * declared nullable.
     */
    data class BannerDetailRec(

        @SerializedName("SORT_IDX")
        val sortIdx: Int,

        @SerializedName("IMG_URL")
        val imgUrl: String,

        @SerializedName("BANNER_URL")
        val bannerUrl: String,

        @SerializedName("DOT_COLOR")
        val dotColor: String,

        @SerializedName("BANNER_TEXT")
        val bannerText: String?
    )
}
