package com.brilalin.bizplay.collabo.chatting.model

import androidx.annotation.DrawableRes

/**
 * 메시지 옵션
 * @param type 메시지 옵션 타입
 * @param value 메시지 옵션
 * @param icon 아이콘
 */
data class ChatOption(
    val type: Type,
    val value: String,
    @DrawableRes val icon: Int
) {
    /**
     * Option kinds shown in the message menu; each ChatOption pairs one kind with its label and a
     * drawable resource id.
     */
    enum class Type {
        COPY_TEXT,
        COPY_LINK,
        NOTICE,
        REPLY,
        READ,
        ERASE,
        DELETE,
        FORWARD,
        EXPORT_EMAIL,
        SAVE
    }
}
