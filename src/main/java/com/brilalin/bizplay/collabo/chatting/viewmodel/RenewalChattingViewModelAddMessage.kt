/*
 * Turns one incoming chat message JSON into a ChatMessageItem and adds it to the chat list. The
 * reply record is taken out of the JSON first, and the rest is parsed with Gson. Mentions,
 * reactions, the reply and the message type are then adjusted against the feature lists in
 * funcDeployList. A new-message preview event may be emitted before two early returns skip the
 * cases of newer pages still loading and of duplicate messages. The item then gets visibility
 * flags, a view type and date headers, and is added or replaced in the completed list. Finally it
 * triggers a list sync and, when enabled, live translation.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.google.gson.Gson
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isGoogleTranslationMessage
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.SyncDataType
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.comm.util.getJSONArrayOrEmptyArray
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.video.isVideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import core.model.ChatMessageReplyItem
import core.model.MentionDisplay
import kotlinx.coroutines.delay
import logging.ErrorLogger
import org.json.JSONArray
import org.json.JSONObject

/*
*   func name : appendMessage
*   param : JSONObject
*   description : 메시지 수신
* */
internal suspend fun RenewalChattingViewModel.appendMessage(data: JSONObject) {
    // Only the first element of REPLY_REC is used; a missing or empty array, a null first element
    // or any parse exception gives null.
    val replyItem = try {
        PrintLog.printSingleLog("sds", "addMessage // data.has REPLY_REC >> ${data.has("REPLY_REC")}")
        if (data.has("REPLY_REC") && data.getJSONArrayOrEmptyArray("REPLY_REC").length() != 0) {
            // Removing the key means the later Gson parse of data.toString() no longer sees
            // REPLY_REC.
            val jsonArray = data.remove("REPLY_REC") as JSONArray
            PrintLog.printSingleLog("sds", "addMessage // jsonReplyRec >> $jsonArray")
            PrintLog.printSingleLog("sds", "addMessage // jsonReplyRec isNull 0 >> ${jsonArray.isNull(0)}")
            if (jsonArray.isNull(0)) {
                null
            } else {
                ChatConvertUtil.getGsonBuilder(ChatMessageReplyItem::class.java).fromJson(
                    jsonArray.get(0).toString(),
                    ChatMessageReplyItem::class.java
                )
            }
        } else {
            null
        }
    } catch (e: Exception) {
        PrintLog.printException(e)
        null
    }

    PrintLog.printSingleLog("sds", "addMessage // data.toString >> $data")


    // A parse failure is logged and the function returns without showing anything.
    val item = try {
        ChatConvertUtil.getGsonBuilder(ChatMessageItem::class.java).fromJson(data.toString(), ChatMessageItem::class.java)
    } catch (e: Exception) {
        ErrorLogger.ef("getGsonBuilder ChatMessageItem error >> ", e.message, "SG2")
        null
    } ?: return

    try {
        // 메시지 멘션 처리
        if(item.elements.isNotNullOrEmpty()) {
            // elements holds a JSON array string of mentions; a malformed string only logs an
            // error and leaves elementsRec unchanged.
            val mentionList = Gson().fromJson(item.elements, Array<MentionDisplay>::class.java)
            item.elementsRec = ArrayList(mentionList.toList())
        }
    } catch (e: Exception) {
        ErrorLogger.ef("elementsRec convert Error : ", e.message, "SG2")
    }

    try {
        // Reactions with a count of zero or less are dropped; a null list stays null.
        item.reactionRec = item.reactionRec
            ?.filter { it.count > 0 }
    } catch (e: Exception) {
        ErrorLogger.ef("reactionRec convert Error : ", e.message, "LCM")
    }

    // 수신 메시지의 구글 번역 데이터 초기화
    item.clearGoogleTranslateData()

    PrintLog.printSingleLog("sds", "addMessage // item >> $item")
    if (replyItem != null) {
        // The reply is attached only when the CHAT_REPLY feature list is non-empty and the message
        // type is R.
        item.takeUnless { funcDeployList.CHAT_REPLY.isNullOrEmpty() }
            ?.apply {
                if ("R" == msgGb) {
                    this.replyRec?.add(replyItem)
                }
            }
    }

    // 답장 기능 비활성화 시 이모티콘 수신 처리
    if ("R" == item.msgGb && funcDeployList.CHAT_REPLY.isNullOrEmpty()) { // chat reply 비활성화 경우
        // With replies disabled, an R message falls back to E when it has a non-empty emoticon
        // path and to an empty type otherwise, e.g. R with a path becomes E.
        item.msgGb = if (!item.emoticonPath.isNullOrEmpty()) "E" else ""
    }
    // 그룹메시지 비활성화 시 이미지 수신 처리
    if ("G" == item.msgGb // 이미지 그룹 메시지 수신
        && funcDeployList.CHAT_IMAGE_GROUP.isNullOrEmpty() // 이미지 그룹 메시지 비활성화
    ) {
        item.msgGb = "I"
    }

    ErrorLogger.ef("addMessage // item msgGb >> ", item.msgGb, "sds")

    PrintLog.printSingleLog("sds", "addMessage // item replyRec >> ${item.replyRec}")

    // A preview is raised only when the user is not at the bottom, the message is neither type A
    // nor T, and it was sent by someone else; this happens even if the item is skipped below.
    if (flagState.isScrollBottom.not()
        && "A" != item.msgGb
        && "T" != item.msgGb
        && BizPref.Config.getUserId(context) != item.rgsrId
    ) {
        viewEvent.value = ViewEvent.UpdateNewMessage(
            ChatMessageItem().apply {
                roomChatSrno = item.roomChatSrno
                rgsrId = item.rgsrId
                rgsrNm = item.rgsrNm
                prflPhtg = item.prflPhtg
                // Bomb messages and video meeting messages show a bracketed placeholder string
                // instead of their content.
                cntn = if(item.bombYn == "Y") "(" + context.getString(R.string.CHAT_A_126) + ")"
                       else if(VideoMeet.of(item.videoOrg).isVideoMeet()) "(" + context.getString(R.string.CHAT_A_142, item.rgsrNm) + ")"
                       else item.cntn
                convtDttm = if ("T" == item.msgGb) item.rgsnDttm else item.convtDttm
                msgGb = item.msgGb
                vcSrno = item.vcSrno
                jbclNm = item.jbclNm
                rgsrDvsnNm = item.rgsrDvsnNm
                emoticonPath = item.emoticonPath
            }
        )
    }
    //최신 데이터 로딩중일 때
    if (viewState.chatPagination.nextMorePage) return
    //해당 ID가 이미 포함되어있으면 Pass
    if (isHaveItemInList(item) && chatBotInfo.value?.chatbotId != "chatgpt") return

    item.apply {
        loadImg = "N"
        // convtDttm keeps the parsed date-time value before the view-type conversion.
        convtDttm = item.convtDttm
        // The flags assigned in the block below run after checkAllVisibility, so their fixed
        // values win for those properties.
        ChatConvertUtil.checkAllVisibility(item)
    }
    item.fileRec?.takeUnless { it.isEmpty() }
        ?.get(0)?.apply {
            // Only the first attachment's URL is rewritten through UIUtils.getAtchURL.
            atchUrl = UIUtils.getAtchURL(context, item.fileRec?.get(0)?.atchUrl)
        }
    item.imgRec?.takeUnless { it.isEmpty() }
        ?.run {
            // When the parsed list is non-empty, imgRec is rebuilt from the raw IMG_REC array.
            item.imgRec = ChatConvertUtil.convertToChatMessageImageItem(data.getJSONArray("IMG_REC"))
        }

    item.apply {
        timeVisibility = true
        prflVisibility = true
        progressVisibility = false
        sendLoadingVisibility = false
        failVisibility = false
        linkVisibility = true
        moreVisibility = "INIT"
    }

    PrintLog.printSingleLog("sds", "addMessage // getmsgGb >> ${item.msgGb} // item.imgRec size >> ${item.imgRec?.size}")

    // item update
    ChatConvertUtil.convertViewType(item, BizPref.Config.getUserId(context), funcDeployList, roomKind)

    // Chatbot answers (T) update the slide panel and replace the pending loading item, and the
    // send button is re-enabled only after a 200 ms delay.
    if(item.msgGb == "T"){
        ChatConvertUtil.convertChatBotContent(item)
        // 화면떨구기
        viewEvent.value = ViewEvent.UpdateChatBotSlidePanel(item)
        // 이전 Loading Item 제거
        removeChatBotLoadingItemInSendingList()
        delay(200L)
        flagState.isEnableSendButton = true
    }

    // 리스트에 추가하기

    chatState.addDateItem(context, item, "E")
    chatState.setChatItemVisibility(item, "E")

    // For the chatgpt bot, the earlier duplicate check lets a duplicate through, so here it
    // replaces the existing entry instead of being appended.
    if (isHaveItemInList(item) && chatBotInfo.value?.chatbotId == "chatgpt") {
        setCompleteItem(item)
    } else {
        addCompleteItem(item)
    }

    // When this is the first completed item, a date header is also inserted at the start.
    if (viewState.chatCompleteList.size == 1) {
        chatState.addDateItemAtFirst(context)
    }
    syncData(SyncDataType.MakeChatList)

    // 구글 번역 > 메시지 설정에 따른 실시간 번역
    if (googleTranslateUiState.value == GoogleTranslateChatState.Translating
        && item.isGoogleTranslationMessage(true)) {
        // Live translation runs only while the translation state is Translating and the item
        // qualifies as a translatable message.
        requestTranslateSingleMessage(item)
    }
}
