/*
 * Pairs a new message's roomChatSrno, uuid and nextRoomChatSrno with its ChatMessageItem and an
 * optional list of user profiles.
 */
package com.domain.entity.chat

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

data class ChatCreateMessage(
        val roomChatSrno: String,
        val uuid: String,
        val nextRoomChatSrno: String,
        val userPrfl: List<UserProfile> = emptyList(),
        val item: ChatMessageItem
) {
    /**
     * One user's flnm, jbclNm and prflPhtg; userPrfl defaults to an empty list when no profiles
     * are given.
     */
    data class UserProfile(
            val flnm: String,
            val jbclNm: String,
            val prflPhtg: String,
    )
}
