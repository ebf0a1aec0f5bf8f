package com.brilalin.bizplay.collabo.chatting.room.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by room number alone, so each room holds at most one theme row.
 */
@Entity(tableName = "chatting_theme")
data class ChatThemeDTOItem(
    @PrimaryKey
    val roomSrno: String, // 방 번호 (PK)
    val themeCode: String, // 테마 코드
    val themeLink: String, // 테마 링크
    val themeTextColor: String // 테마 텍스트 색상
)
