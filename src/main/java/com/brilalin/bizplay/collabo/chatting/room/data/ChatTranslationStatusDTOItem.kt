/*
 * Room entity holding at most one row per chat room, whose translation status may be null.
 */
package com.brilalin.bizplay.collabo.chatting.room.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chatting_translation")
data class ChatTranslationStatusDTOItem(
    @PrimaryKey
    val roomSrno: String, // 방 번호 (PK)
    val translationStatus: String? // 번역 상태
)
