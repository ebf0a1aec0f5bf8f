/*
 * Turns a flow of emoticon responses into a flow of icon lists. Collecting it collects the source
 * through a new ChatEmoticonListCollector, so nothing runs until collect is called.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.ResponseColabo2EmotiR001
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatEmoticonListFlow(
    private val source: Flow<ResponseColabo2EmotiR001>,
    private val repository: ChattingRepositoryImpl,
) : Flow<List<ChatEmoticon.ChatEmoticonIcon>> {
    override suspend fun collect(
        collector: FlowCollector<List<ChatEmoticon.ChatEmoticonIcon>>,
    ) = source.collect(
        ChatEmoticonListCollector(
            collector = collector,
            repository = repository,
        ),
    )
}
