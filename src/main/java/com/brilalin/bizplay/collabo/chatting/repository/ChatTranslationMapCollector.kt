/*
 * Turns one translation response into a list of ChatMessageItem, one per message record, and emits
 * that list once. Each item has only the room and chat serial numbers plus translation fields. The
 * body and the reply are mapped in separate try blocks, so a failure in one is logged and does not
 * undo the other.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.google.gson.Gson
import com.data.remote.dto.chat.ResponseActChatTranslation
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import app.error.ErrorLogger
import core.model.ChatMessageReplyItem
import core.model.GoogleTranslateChatMessageState
import core.model.MentionDisplay
import core.model.TranslationData
import kotlinx.coroutines.flow.FlowCollector

class ChatTranslationMapCollector(
    private val collector: FlowCollector<List<ChatMessageItem>>,
    private val repository: ChattingRepositoryImpl,
) : FlowCollector<ResponseActChatTranslation> {
    override suspend fun emit(value: ResponseActChatTranslation) {
        val chatMessageItems = value.msgRec.map {
            val cmi = ChatMessageItem(
                roomSrno = it.roomSrno,
                roomChatSrno = it.roomChatSrno,
            )
            // 번역 결과 :  성공시에만 처리함
            if (it.isTranslated().lowercase() == "true") {
                // Like the translated flag, this counts only when it equals "true" ignoring case;
                // any other string means no mention.
                val isMentioned = it.isMentioned().lowercase() == "true"
                // 본문 번역 결과
                try {
                    // For a mention, cntn is a JSON array of MentionDisplay. It is parsed into
                    // elementsRec, kept raw in elements, and the readable text is rebuilt from
                    // elementsRec.
                    cmi.translationData = TranslationData(it.cntn).also { translationData ->
                        if (isMentioned) {
                            Gson().fromJson(
                                it.cntn,
                                Array<MentionDisplay>::class.java,
                            ).toList().also { elementsRec ->
                                translationData.elementsRec = ArrayList(elementsRec)
                                translationData.elements = it.cntn
                            }
                            if (translationData.elementsRec.isNotNullOrEmpty()) {
                                translationData.cntn = ChatConvertUtil.convertElementToCntn(
                                    repository.context, (translationData.elementsRec ?: arrayListOf())
                                )
                            }
                        }
                    }
                    // A parse error jumps to the catch before the assignment and this status, so
                    // the item keeps its defaults.
                    cmi.translationStatus = GoogleTranslateChatMessageState.TRANSLATED
                } catch (e: Exception) {
                    ErrorLogger.printLog("TTTRRR getChatTranslation mapping Error 1# : ", e.message, "SG2")
                }
                // 리플 번역 결과
                try {
                    // Builds a single reply entry only when replyCntn has content. Otherwise
                    // replyRec keeps its default.
                    if (it.replyCntn.isNotNullOrEmpty()) {
                        val translationData = TranslationData(it.replyCntn)
                        val status = GoogleTranslateChatMessageState.TRANSLATED
                        cmi.replyRec = arrayListOf(
                            ChatMessageReplyItem(
                                translationStatus = status, translationData = translationData,
                            ),
                        )
                    }
                } catch (e: Exception) {
                    ErrorLogger.printLog("TTTRRR getChatTranslation mapping Error 2# : ", e.message, "SG2")
                }
            } else {
                // 공통 번역 결과 : 번역실패 : 로컬에서 번역버튼 초기화 처리
                cmi.apply {
                    // The reply line uses safe calls, so a null or empty replyRec is skipped.
                    translationStatus = GoogleTranslateChatMessageState.NONE
                    replyRec?.firstOrNull()?.translationStatus = GoogleTranslateChatMessageState.NONE
                }
            }
            cmi
        }
        // Runs after every record is mapped. An empty msgRec emits an empty list.
        collector.emit(chatMessageItems)
    }
}
