/*
 * Pairs an image string with a link string, which Gson reads from the IMG_URL and LINK_URL keys.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseFlowBannerR001RespData(
    @SerializedName("IMG_URL") val imgUrl: String,
    @SerializedName("LINK_URL") val linkUrl: String
)
