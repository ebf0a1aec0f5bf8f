/*
 * Gson request body for a user profile lookup. Each field is a mutable, nullable string, and a
 * fixed API_KEY is sent with them.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class RequestColabo2UserPrflR002(
    @SerializedName("USER_ID")
    var userId: String? = "",
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String? = "",
    @SerializedName("SRCH_USER_ID")
    var srchUserId: String? = "", //조회 유저 ID
    @SerializedName("GUBUN")
    var gubun: String? = "",
    @SerializedName("ENCRYPT_YN")
    var encryptYn: String? = "", //암호화여부 (Y or N)
    @SerializedName("TOKEN")
    var token: String? = ""
){
    /**
     * Declared in the class body, so the data class equals, hashCode, toString and copy skip it,
     * but Gson still writes it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_USER_PRFL_R002"
}
