/*
 * Request body for COLABO2_U001 that carries the user, the registration time, COLABO_SRNO and
 * IMPT_YN; the caller must supply every field.
 */
package core.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestColabo2U001(
    @SerializedName("USER_ID") var userId: String, //: 사용자 아이디 *
    @SerializedName("RGSN_DTTM") var rgsnDttm: String, //: 등록시간 *
    @SerializedName("COLABO_SRNO") var colaboSrno: String,
    @SerializedName("IMPT_YN") var imptYn: String
    ) {
    @SerializedName("API_KEY") val apiKey = "COLABO2_U001"
}
