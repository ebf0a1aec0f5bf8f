package core.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2ChatC002(
    @SerialName("ROOM_SRNO")
    val roomSrno: String = "",  // 방번호
    @SerialName("ROOM_GB")
    val roomGb: String = "",  // 방구분
    @SerialName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",
)
