/*
 * Carries a response's socket id list as one JSON string field.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseColabo2ChatSocketIdListR001Data(
    @SerializedName("SOCKET_ID_LIST")
    val socketIdList: String                            //소켓 아이디 목록
)
