/*
 * Defines a Room entity that stores each chat-list entry as one row of the table chatting_list,
 * with nearly every column kept as a string that defaults to empty.
 */
package com.brilalin.bizplay.collabo.chatting.room.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chatting_list")
data class ChatListDTOItem(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    var roomSrno: String = "",
    var pushAlamYn: String = "",
    var roomChatSrno: String = "",
    var cntn: String = "",
    var rgsrId: String = "",
    var rgsrUseInttId: String? = "",
    var rgsrNm: String = "",
    var rgsrCorpNm: String? = "",
    var rgsrDvsnNm: String? = "",
    var rgsnDttm: String = "",
    var msgGb: String = "",
    var previewCntn: String? = "",
    var previewGb: String? = "",
    var previewImg: String? = "",
    var previewLink: String? = "",
    var previewTtl: String? = "",
    var previewType: String? = "",
    var previewVideo: String? = "",
    var roomGb: String = "",
    var myNmSetYn: String = "",
    var roomNm: String = "",
    var sendiencePhtg: String = "",
    var sendienceCnt: String = "",
    var convtDttm: String? = "",
    var notReadCnt: String = "",
    var notReadMentionCnt: String? = "",
    var leaveYn: String = "",
    var colaboSrno: String = "",
    var roomKind: String = "",
    var starYn: String = "",
    var pinYn: String = "",
    var bombModeYn: String = "",
    var setBombTimer: String = "",
    var endRoomChatSrno: String = "",
    var themeColor: String = "",
    var chatbotId: String = "",
    var vcSrno: String = "",
    var bgColorCd:String = "",
    var managerYn: String = ""
)
