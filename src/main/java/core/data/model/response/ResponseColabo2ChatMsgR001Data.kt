package core.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 채팅 메세지 조회 응답 데이터
 */
@Keep
data class ResponseColabo2ChatMsgR001Data(
    @SerializedName("NEXT_YN")
    val nextYn: String?,  // 다음 쪽수 예/아니오
    @SerializedName("PREV_YN")
    val prevYn: String?,  // 이전 쪽수 예/아니오
    @SerializedName("ROOM_SRNO")
    val roomSrno: String?,  // 방번호
    @SerializedName("PREVCHAT_YN")
    val prevchatYn: String?,  // 이전 채팅 예, 아니오
    @SerializedName("MSG_REC")
    val msgRec: ArrayList<ResponseColabo2ChatMsgR001MsgRec>? = ArrayList()
)
