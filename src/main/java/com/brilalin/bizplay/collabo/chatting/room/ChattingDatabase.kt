/*
 * Declares the Room database for chat messages, room lists, themes, translation status and draft
 * messages at schema version 7. Room generates the implementation and the DAO accessor. The listed
 * converter classes turn entity field types that Room cannot store directly into column values.
 */
package com.brilalin.bizplay.collabo.chatting.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.data.local.entity.ChatWritingMessageEntity
import com.brilalin.bizplay.collabo.chatting.room.data.ChatListDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatTranslationStatusDTOItem
import com.brilalin.bizplay.collabo.chatting.room.typeconverter.JsonArrayTypeConverters
import com.brilalin.bizplay.collabo.chatting.room.typeconverter.JsonObjectTypeConverters
import com.brilalin.bizplay.collabo.chatting.room.typeconverter.UriTypeConverters

/**
 * If version goes above 7, a matching Migration has to be registered on the builder, or opening an
 * older database fails.
 */
@Database(
    entities = [
        ChatMessageDTOItem::class,
        ChatListDTOItem::class,
        ChatThemeDTOItem::class,
        ChatTranslationStatusDTOItem::class,
        ChatWritingMessageEntity::class
    ],
    version = 7
)
@TypeConverters(
    JsonObjectTypeConverters::class,
    JsonArrayTypeConverters::class,
    UriTypeConverters::class
)
abstract class ChattingDatabase : RoomDatabase() {
    abstract fun chattingDao(): ChattingDao
}
