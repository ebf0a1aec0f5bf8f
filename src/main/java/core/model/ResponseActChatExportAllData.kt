/*
 * Gson maps JSON onto these classes by the @SerializedName keys: a ROOM_CHAT_SRNO string plus a
 * SENDIENCE_REC array of nested entries.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseActChatExportAllData(
    @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String,
    @SerializedName("SENDIENCE_REC") val sendienceRec: List<SendienceRec>
) {
    data class SendienceRec(
        @SerializedName("IN_RCVR_USER_ID") val inRcvrUserId: String,
        @SerializedName("RCVR_USER_NM") val rcvrUserNm: String
    )
}
