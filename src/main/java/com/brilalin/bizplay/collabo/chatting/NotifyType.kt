package com.brilalin.bizplay.collabo.chatting

/** Which notification list a chat room opened from a push should show. */
object NotifyType {
    const val TYPE_NOTICE = "NOTICE"
    const val TYPE_ACKNOWLEDGMENT = "ACKNOWLEDGMENT"
    const val TYPE_PERSONAL = "PERSONAL"
}
