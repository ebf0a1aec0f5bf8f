/*
 * Room info parameters with no key annotations and no fixed apiKey.
 */
package com.data.remote.dto.chat

data class RequestChatRoomInfo (
    val userId: String,
    val rgsnDttm: String,
    val roomSrno: String,
    val roomKind : String,
    val chatInfoUpgrade: Boolean
)
