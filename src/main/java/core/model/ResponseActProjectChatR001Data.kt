package core.model

import com.google.gson.annotations.SerializedName

/**
 * 프로젝트 내부 채팅 api response data
 */
data class ResponseActProjectChatR001Data(
    @SerializedName("ROOM_GB")
    val roomGb: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String?
) {

    /**
     * 채팅방 미생성 or 채팅방 조회 불가 여부
     */
    val noChatRoom: Boolean
        get() = this.roomSrno == null || this.roomSrno.isBlank()

}
