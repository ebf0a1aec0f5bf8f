/*
 * Room entity keeping one message string per roomSrno, the primary key.
 */
package com.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chatting_writing_message")
data class ChatWritingMessageEntity(
    @PrimaryKey val roomSrno: String,
    val message: String
)
