package com.domain.entity.chat

/**
 * A chat room just created: its serial, first chat serial, room type and the members it was made
 * with (none when the server leaves them out).
 */
data class ChatCreateRoom(
    val roomSrno: String,
    val roomChatSrno: String,
    val roomGb: String,
    val sendienceRec: List<SendienceRec> = emptyList(),
) {
    /**
     * Every field is a non-null String with no default, so whoever builds a member must supply all
     * sixteen.
     */
    data class SendienceRec(
        val roomSrno: String,
        val roomName: String,
        val inRcvrUserId: String,
        val sendienceGb: String,
        val inRcvrUseInttId: String,
        val rcvrRgsnDttm: String,
        val sendUserId: String,
        val sendUseInttId: String,
        val outAuth: String,
        val leaveYn: String,
        val leaveDttm: String,
        val pushAlamYn: String,
        val profilePhoto: String,
        val rcvrUserName: String,
        val rcvrCorpName: String,
        val rcvrDvsnName: String,
    )
}
