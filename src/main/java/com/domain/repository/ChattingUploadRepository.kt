/*
 * Declares one non-suspending call that turns upload data into a Flow of the created chat message.
 */
package com.domain.repository

import com.domain.entity.chat.ChatCreateMessage
import com.domain.entity.chat.ChatUploadData
import kotlinx.coroutines.flow.Flow

interface ChattingUploadRepository {
    fun createChatMessage(data: ChatUploadData) : Flow<ChatCreateMessage>
}
