/*
 * One RESP_DATA row of ResponseColabo2AlamR101; Gson reads all three values, NEW_ALAM_CNT
 * included, as strings.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseColabo2AlamR101Data(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("NEW_ALAM_CNT")
    val newAlamCnt: String,
    @SerializedName("VER_NO")
    val verNo: String
)
