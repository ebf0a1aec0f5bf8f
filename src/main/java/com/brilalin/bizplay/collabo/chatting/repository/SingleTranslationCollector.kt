/*
 * Builds a ChatMessageItem from each single-message translation response's room and chat serial
 * numbers and emits it to the wrapped collector. When isTranslated is "true" in any case, the
 * translated content fills translationData. Mentioned messages are decoded from JSON mention
 * elements and turned back into display text using the repository's context. Any reply content
 * becomes one translated reply entry; otherwise the item is marked NONE.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseActSingleChatTranslation
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import app.error.ErrorLogger
import core.model.ChatMessageReplyItem
import core.model.GoogleTranslateChatMessageState
import core.model.MentionDisplay
import core.model.TranslationData
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class SingleTranslationCollector<T> constructor(
    private val collector: FlowCollector<ChatMessageItem?>,
    private val impl: ChattingRepositoryImpl
) : FlowCollector<ResponseActSingleChatTranslation> {
    override suspend fun emit(value: ResponseActSingleChatTranslation) {
        ChatMessageItem(value.roomSrno, value.roomChatSrno).apply {
            if (value.isTranslated.lowercase(Locale.ROOT) == "true") {
                val isMentioned = value.isMentioned.lowercase(Locale.ROOT) == "true"
                try {
                    translationData = TranslationData(value.cntn).apply {
                        // Mentioned messages carry their content as a JSON array of mention elements
                        if (isMentioned) {
                            elementsRec = ArrayList(
                                Gson().fromJson(value.cntn, Array<MentionDisplay>::class.java).toList()
                            )
                            elements = value.cntn

                            // Display text is rebuilt only when decoding produced at least one
                            // element; otherwise the content given to the TranslationData
                            // constructor is left as is.
                            if (elementsRec.isNotNullOrEmpty()) {
                                cntn = ChatConvertUtil.convertElementToCntn(
                                    impl.context,
                                    elementsRec ?: ArrayList()
                                )
                            }
                        }
                    }
                    // This runs only if the block above finished; a JSON or conversion failure
                    // skips it and is logged, leaving the item without translation data or the
                    // TRANSLATED status.
                    translationStatus = GoogleTranslateChatMessageState.TRANSLATED
                } catch (e: Exception) {
                    ErrorLogger.printLog("TTTRRR getSingleTranslation mapping Error 1# : ", e.message, "SG2")
                }
                // Reply mapping is guarded separately, so a failure here does not undo the main
                // translation.
                try {
                    if (value.replyCntn.isNotNullOrEmpty()) {
                        replyRec = arrayListOf(
                            ChatMessageReplyItem(
                                translationStatus = GoogleTranslateChatMessageState.TRANSLATED,
                                translationData = TranslationData(value.replyCntn)
                            )
                        )
                    }
                } catch (e: Exception) {
                    ErrorLogger.printLog("TTTRRR getSingleTranslation mapping Error 2# : ", e.message, "SG2")
                }
            } else {
                translationStatus = GoogleTranslateChatMessageState.NONE
                // The safe calls make this a no-op when no reply entry exists.
                replyRec?.firstOrNull()?.translationStatus = GoogleTranslateChatMessageState.NONE
            }
        }.also {
            // The item is emitted in both branches, even when mapping failed.
            collector.emit(it)
        }
    }
}
