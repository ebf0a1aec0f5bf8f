/*
 * Maps each emoticon response to a list of icons and passes it downstream, one list per response.
 * ChatEmoticonListFlow creates a new instance for each collection.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.ResponseColabo2EmotiR001
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import kotlinx.coroutines.flow.FlowCollector

class ChatEmoticonListCollector(
    private val collector: FlowCollector<List<ChatEmoticon.ChatEmoticonIcon>>,
    private val repository: ChattingRepositoryImpl,
) : FlowCollector<ResponseColabo2EmotiR001> {
    override suspend fun emit(value: ResponseColabo2EmotiR001) {
        collector.emit(
            value.emotiRec.map {
                ChatEmoticon.ChatEmoticonIcon(
                    emoticonPath = UIUtils.setPrefixEmoticonPath(repository.context, it.emotiPath),
                    emoticonOriginPath = it.emotiPath,
                )
            },
        )
    }
}
