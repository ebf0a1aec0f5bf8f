/*
 * Wraps a Flow of ResponseColabo2EmotiR002 as a Flow of ChatEmoticon lists, passing the repository
 * to each ChatEmoticonCategoryListCollector so that it can reach the context used to prefix
 * emoticon paths.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.ResponseColabo2EmotiR002
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatEmoticonCategoryListFlow(
    private val flow: Flow<ResponseColabo2EmotiR002>,
    private val repository: ChattingRepositoryImpl
) : Flow<@JvmSuppressWildcards List<ChatEmoticon>> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards List<ChatEmoticon>>) {
        flow.collect(ChatEmoticonCategoryListCollector(collector, repository))
    }
}
