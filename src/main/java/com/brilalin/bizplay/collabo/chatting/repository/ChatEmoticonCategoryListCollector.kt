/*
 * Maps each ResponseColabo2EmotiR002 to a list of ChatEmoticon entries, one per packRec item in
 * the same order, and emits that whole list downstream at once.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.ResponseColabo2EmotiR002
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import kotlinx.coroutines.flow.FlowCollector

class ChatEmoticonCategoryListCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards List<ChatEmoticon>>,
    private val repository: ChattingRepositoryImpl
) : FlowCollector<ResponseColabo2EmotiR002> {
    override suspend fun emit(value: ResponseColabo2EmotiR002) {
        with(value) {
            val packList = packRec.map {
                // The prefixed path must be non-null; a null here throws and stops the emission of
                // the entire list.
                val emotiPackPath = UIUtils.setPrefixEmoticonPath(repository.context, it.emotiPackPath)!!
                ChatEmoticon(
                    packageSrno = it.emotiPackSrno,
                    packagePath = emotiPackPath,
                    packageActivePath = emotiPackPath.replace("_off.", "_on."),
                )
            }
            collector.emit(packList)
        }
    }
}
