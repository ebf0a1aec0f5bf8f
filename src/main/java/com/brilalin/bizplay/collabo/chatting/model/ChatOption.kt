package com.brilalin.bizplay.collabo.chatting.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.brilalin.bizplay.collabo.R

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

/** 옵션 글자색: 삭제만 빨간색 */
@ColorRes
fun ChatOption.getTextTintColor(): Int = if (type == ChatOption.Type.DELETE) R.color.red else R.color.black

/** 옵션 아이콘색: 글자색과 같음 */
@ColorRes
fun ChatOption.getIconTintColor(): Int = getTextTintColor()
