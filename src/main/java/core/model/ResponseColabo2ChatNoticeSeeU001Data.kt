/*
 * Holds one chat notice record that Gson fills from JSON, matching each upper-case key given in
 * @SerializedName.
 */
package core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field, the date and serial number included, is kept as a String.
 */
data class ResponseColabo2ChatNoticeSeeU001Data(
    @SerializedName("RGSR_NM")
    var rgsrNm: String,                                     //작성자
    @SerializedName("CNTN")
    var cntn: String,                                       //내용
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,                                   //등록일시
    @SerializedName("ROOM_CHAT_SRNO")
    var roomChatSrno: String                                //채팅일련번호
)
