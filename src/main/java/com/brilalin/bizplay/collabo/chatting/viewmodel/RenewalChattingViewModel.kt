package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.repository.chat.ChatErrorLogger
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isGoogleTranslationMessage
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil.convertViewType
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.chatting.socket.toCHAT0022
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.pref.BizPref
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import core.model.ChatMessageReplyItem
import core.model.GoogleTranslateChatMessageState
import org.json.JSONObject

/**
 * Applies one sync event to the message buffers and posts the result to the UI. Any exception is
 * caught and logged below, so a failing event leaves the buffers as far as it got and posts
 * nothing.
 */
private suspend fun syncData(syncType: SyncDataType) {
    try {
        when(syncType) {
            is SyncDataType.Delete -> {
                // Index 0 is chatCompleteList and index 1 is chatList. The non-isAll branch picks
                // the buffer to remove from by this index, so the order of this list must not
                // change.
                listOf(chatState.chatCompleteList, chatState.chatList)
                    .forEachIndexed { i, items ->
                        synchronized(items) {
                            val deleteIndex =
                                items.indexOfFirst { it.roomChatSrno == syncType.roomChatSrno }
                            if (deleteIndex != -1) {
                                // isAll keeps the row in place as a placeholder with content "X"
                                // and no reactions. Otherwise the row is removed from the buffer
                                // entirely.
                                if (syncType.isAll) {
                                    val hideMessageItem = items[deleteIndex].copy(
                                        cntn = "X",
                                        reactionList = emptyList()
                                    ).apply {
                                        // The view type is recomputed after the copy because the
                                        // replaced content can change how the row is drawn.
                                        convertViewType(
                                            loginUserId = BizPref.Config.getUserId(context),
                                            funcDeployInfo = funcDeployList,
                                            roomKind = roomKind
                                        )
                                    }
                                    // Replies can only come after their original, so the scan
                                    // starts at deleteIndex and runs to the end of the list. Only
                                    // replies whose first replyRec entry points at the deleted
                                    // message get the replacement text.
                                    items[deleteIndex] = hideMessageItem
                                    // 원문삭제이면 이 원문에 답장한 메시지의 답장 내용을 바꾸기
                                    for(index in deleteIndex until items.size) {
                                        val item = items[index]
                                        if(item.msgGb == "R" && syncType.roomChatSrno == item.replyRec?.getOrNull(0)?.roomChatSrno) {
                                            val replyMessageItem = item.replyRec?.map { replyItem ->
                                                replyItem.copy(cntn = context.getString(R.string.CHAT_A_079))
                                            } as? ArrayList<ChatMessageReplyItem>
                                            items[index] = item.copy(replyRec = replyMessageItem)
                                        }
                                    }
                                }
                                else {

                                    // The removal goes through chatState rather than items
                                    // directly. After it, deleteIndex refers to the item that
                                    // followed the removed one.
                                    val hideMessageItem = when(i) {
                                        // 버퍼에서 아이템 제거
                                        0 -> chatState.removeChatMessageItem(chatState.chatCompleteList, deleteIndex)
                                        else -> chatState.removeChatMessageItem(chatState.chatList, deleteIndex)
                                    }

                                    // 숨길 아이템이 프로필 보여야 하였다면
                                    // 새로 셋팅할 아이템의 타입이 이전과 같지 않은 경우는 제외한다.
                                    if(hideMessageItem.prflVisibility == true) {
                                        // Because of the removal, getOrNull(deleteIndex) is the
                                        // next row. It is null when the removed row was last.
                                        val prev = items.getOrNull(deleteIndex)
                                        // 이전 아이템과 똑같은 타입이 아니거나 시스템 메시지이면 제외
                                        val prevItem = prev?.takeUnless {

                                            val hgBeforeVh = RenewalChatAdapter.SimpleChatMessageType.getViewTypeOfMessageType(hideMessageItem.viewType)
                                            val itemVh = RenewalChatAdapter.SimpleChatMessageType.getViewTypeOfMessageType(it.viewType)

                                            hgBeforeVh != itemVh ||
                                            hgBeforeVh == RenewalChatAdapter.SimpleChatMessageType.SystemMessage
                                        }

                                        prevItem?.let {
                                            items[deleteIndex] = it.copy(prflVisibility = true)
                                        }
                                    }


                                    // 숨길 아이템의 시간이 보여야 하였다면
                                    if(hideMessageItem.timeVisibility == true) {
                                        val prev = items.getOrNull(deleteIndex - 1)
                                        // 이전 아이템과 똑같은 타입이 아니거나 시스템 메시지이면 제외
                                        val prevItem = prev?.takeUnless {

                                            val hgBeforeVh = RenewalChatAdapter.SimpleChatMessageType.getViewTypeOfMessageType(hideMessageItem.viewType)
                                            val itemVh = RenewalChatAdapter.SimpleChatMessageType.getViewTypeOfMessageType(it.viewType)

                                            hgBeforeVh != itemVh ||
                                            hgBeforeVh == RenewalChatAdapter.SimpleChatMessageType.SystemMessage
                                        }

                                        prevItem?.let {
                                            items[(deleteIndex - 1)] = it.copy(timeVisibility = true)
                                        }
                                    }

                                }
                            }

                        }
                    }

                // The UI is always refreshed from chatList, whichever buffer changed.
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.Highlight -> {
                // At most one row keeps the highlight: the first highlighted row is cleared before
                // a new one is set. If isHighlight is false, the event only clears it.
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        // 기존 하이라이트 제거
                        val removeHighlightIndex =
                            items.indexOfFirst { it.searchHighlightBackground == true }
                        if (removeHighlightIndex != -1) {
                            items[removeHighlightIndex] =
                                items[removeHighlightIndex].copy(searchHighlightBackground = false).apply {
                                    PrintLog.printSingleLog("SG2", "syncData() : Highlight remove! : $cntn")
                                }
                        }

                        if(syncType.isHighlight) {
                            // 하이라이트 항목 설정
                            val highlightIndex =
                                items.indexOfFirst { it.msgGb != "D" && it.roomChatSrno == syncType.roomChatSrno }
                            if (highlightIndex != -1) {
                                items[highlightIndex] = items[highlightIndex].copy(searchHighlightBackground = true)
                            }
                        }

                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.Reaction -> {
                val message = syncType.jsonObject.toCHAT0022()
                PrintLog.printSingleLog("LCM", "receive 0022 $message")

                // Reactions with a count of 0, or a count that does not parse, are dropped. The
                // resulting list fully replaces the message's reactions.
                val reactionList = ArrayList<ReactionDisplay>()
                message.REACTION_REC
                    .filter { it.COUNT.toIntOrZero() > 0 }
                    .forEach {
                        reactionList.add(
                            ReactionDisplay(
                            code = it.EMOJI_CODE,
                            path = chatReactionEmojis
                                .value
                                .firstOrNull() { emoji -> emoji.code == it.EMOJI_CODE }
                                ?.path.orEmpty(),
                            count = it.COUNT.toIntOrZero(),
                            isReactMe = it.REACTION_USER_REC.map { user -> user.USER_ID }
                                .contains(BizPref.Config.getUserId(context))
                        )
                        )
                    }

                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val index = items.indexOfFirst { it.roomChatSrno == message.ROOM_CHAT_SRNO }
                        if (index != -1) {
                            items[index] = items[index].copy(reactionList = reactionList)
                        }
                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.BombTimer -> {
                // A seconds value converted to milliseconds. Blank or unparsable input gives 0;
                // for example, "10" gives 10000.
                val interval = (syncType.bombTimer.takeIf { it.isNotNullOrBlank() } ?: "0").toIntOrZero() * 1_000
                chatState.putSecretTimer(syncType.roomChatSrno, interval)
                // This event does not post a list; refreshSecretTimer is left to update the UI.
                refreshSecretTimer()
            }
            is SyncDataType.LinkPreview -> {
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val index = items.indexOfFirst { it.roomChatSrno == syncType.roomChatSrno }
                        if (index != -1) {
                            items[index] = items[index].copy(
                                previewCntn = syncType.linkData.previewCntn,
                                fileGubun = syncType.linkData.previewGubun,
                                previewImage = syncType.linkData.previewImage,
                                previewLink = syncType.linkData.previewLink,
                                previewTitle = syncType.linkData.previewTitle,
                                previewType = syncType.linkData.previewType,
                                previewVideo = syncType.linkData.previewVideo,
                                linkPreviewYn = true
                            )
                        }
                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.VideoConference -> {
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val index = items.indexOfFirst { it.roomChatSrno == syncType.item.roomChatSrno }
                        if (index != -1) {
                            items[index] = items[index].copy(videoConference = syncType.item)
                        }
                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.ChangeTranslationStatus -> {
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val index = items.indexOfFirst { it.roomChatSrno == syncType.roomChatSrno }
                        if (index != -1) {
                            // Each event flips the status: ORIGINAL becomes TRANSLATED, and any
                            // other value, including null, becomes ORIGINAL.
                            items[index] = items[index].copy(
                                translationStatus = if(syncType.translationStatus == GoogleTranslateChatMessageState.ORIGINAL) {
                                    GoogleTranslateChatMessageState.TRANSLATED
                                } else {
                                    GoogleTranslateChatMessageState.ORIGINAL
                                }
                            )
                        }
                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.ChangeTranslationData -> {
                val lists = listOf(chatState.chatCompleteList, chatState.chatList)
                // There is one lookup per translated item in each buffer, so cost grows with the
                // number of items times the buffer size.
                syncType.items.forEach { translationItem ->
                    lists.forEach { items ->
                        synchronized(items) {
                            val index = items.indexOfFirst { it.roomChatSrno == translationItem.roomChatSrno }
                            if (index != -1) {
                                items[index] = items[index].copy(translationData = translationItem.translationData).also { item ->
                                    item.setGoogleTranslateStatus(translationItem.translationStatus ?: GoogleTranslateChatMessageState.TRANSLATED)
                                    // Only the first reply entry receives translation data, taken
                                    // from the first entry of the incoming replyRec.
                                    if(translationItem.replyRec.isNotNullOrEmpty()) {
                                        item.replyRec?.firstOrNull()?.let { reply ->
                                            reply.setTranslationData(translationItem.replyRec?.firstOrNull()?.translationData)
                                            reply.setTranslationStatus(translationItem.translationStatus)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            SyncDataType.StartTranslation -> {
                listOf(chatState.chatCompleteList, chatState.chatList).forEachIndexed { i, items ->
                    synchronized(items) {
                        // Only messages that have never had a status and are translatable are
                        // marked TRANSLATING. Messages that already have a status keep it.
                        val list = items.map {
                            var item = it
                            if(it.translationStatus == null && it.isGoogleTranslationMessage(true)) {
                                item = item.copy().apply {
                                    setGoogleTranslateStatus(GoogleTranslateChatMessageState.TRANSLATING)
                                }
                            }
                            item
                        }

                        // Both buffers are rebuilt in full through chatState instead of being
                        // changed in place. The index picks the buffer, as in Delete.
                        when(i) {
                            0 -> {
                                chatState.clearChatMessageList(chatState.chatCompleteList)
                                chatState.addAllChatMessageItem(chatState.chatCompleteList, list)
                            }
                            else -> {
                                chatState.clearChatMessageList(chatState.chatList)
                                chatState.addAllChatMessageItem(chatState.chatList, list)
                            }
                        }
                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            SyncDataType.ClearTranslationData -> {
                listOf(chatState.chatCompleteList, chatState.chatList).forEachIndexed { i, items ->
                    synchronized(items) {
                        // Every row is copied and cleared, whether or not it was ever translated.
                        val list = items.map {
                            it.copy().apply {
                                clearGoogleTranslateData()
                            }
                        }
                        when(i) {
                            0 -> {
                                chatState.clearChatMessageList(chatState.chatCompleteList)
                                chatState.addAllChatMessageItem(chatState.chatCompleteList, list)
                            }
                            else -> {
                                chatState.clearChatMessageList(chatState.chatList)
                                chatState.addAllChatMessageItem(chatState.chatList, list)
                            }
                        }
                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.StopVoiceRecord -> {
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val chatItemIndex = items.indexOfFirst { syncType.roomChatSrno == it.roomChatSrno }
                        if(chatItemIndex != -1) {
                            items[chatItemIndex] = items[chatItemIndex].copy(playing = false, currentSeek = syncType.currentSeek)
                        }
                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.ApprovalReminderStatus -> {
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val chatItemIndex = items.indexOfFirst { syncType.roomChatSrno == it.roomChatSrno }
                        if(chatItemIndex != -1) {
                            items[chatItemIndex] = items[chatItemIndex].copy(approvalStatus = syncType.status)
                        }
                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }


            is SyncDataType.ResendFailMessage -> {
                synchronized(chatState.chatFailList) {
                    viewState.chatFailList.firstOrNull { it.roomChatSrno == syncType.roomChatSrno }?.also {

                        // Image, file and similar kinds, and replies that carry files, are resent
                        // with uploadYn true, so they go through the upload path again.
                        val isFail =
                            it.msgGb in listOf("I", "G", "F", "S")
                                    || (it.msgGb == "R" && it.fileRec.isNotNullOrEmpty())

                        chatState.addChatMessageItem(
                            buffer = chatState.chatSendingList,
                            item = it.copy(uploadYn = isFail, sendFailYn = false)
                        )

                        // The item is moved into chatSendingList before it leaves chatFailList, so
                        // it is never missing from both lists at once.
                        chatState.removeChatMessageItem(chatState.chatFailList, it.roomChatSrno.orEmpty())

                    }
                }


                synchronized(chatState.chatList) {
                    // chatList is derived by makeChatList, so it must be rebuilt after the sending
                    // and fail buffers change.
                    chatState.makeChatList()
                }

                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.ReadCount -> {

                val jsonObject = syncType.jsonObject
                // Each Triple holds a range of chat serial numbers and an absolute count. A null
                // count means "decrement by one".
                val list = mutableListOf<Triple<Int, Int, String?>>() // startId, endId, NOT_READ_CNT

                if(jsonObject.has("NOT_READ_CNT_REC")) {
                    val arr = jsonObject.getJSONArray("NOT_READ_CNT_REC")
                    // 읽음개수 업데이트 됐으면 하단 뱃지 업데이트
                    BottomBadgeCountEventBus.sendChatBadgeUpdateEvent()
                    for(i in 0 until arr.length()) {
                        arr[i].let { it as JSONObject }
                            .also {
                                // toInt throws on a non-numeric serial number. The outer catch
                                // then drops the whole event.
                                val startId = it.getString("START_ROOM_CHAT_SRNO").toInt()
                                val endId = it.getString("END_ROOM_CHAT_SRNO").toInt()
                                val count = it.getString("NOT_READ_CNT")
                                list.add(Triple(startId, endId, count))
                            }
                    }
                }
                else {
                    val startId = jsonObject.getString("START_ROOM_CHAT_SRNO").toInt()
                    val endId = jsonObject.getString("END_ROOM_CHAT_SRNO").toInt()
                    list.add(Triple(startId, endId, null))
                }

                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        run loop@{
                            items.forEachIndexed { index, item ->

                                // 채팅아이디가 없는 아이템을 만나면 이후 아이템은 감소를 안 함
                                val itemId = item.roomChatSrno.toIntOrZero()
                                // Rows without a numeric serial number are local or unsent.
                                // Stopping at the first one leaves every later row unchanged.
                                if(itemId == 0) return@loop

                                for(value in list) {
                                    // 범위 내
                                    // 혹은 범위 재설정일때
                                    if((value.first < itemId && itemId <= value.second) ||
                                        (value.first == value.second && value.first == itemId)) {
                                        if(value.third != null) {
                                            val chatMessage = items[index].copy(notReadCnt = value.third)
                                            items[index] = chatMessage
                                        }
                                        else {
                                            // Decrement by one, floored at 0 when the count is
                                            // empty or "0". For example, "3" becomes "2". This
                                            // shadows the outer loop variable.
                                            val value = item.notReadCnt?.takeIf {
                                                it.isNotEmpty() && it != "0"
                                            }?.toInt()?.minus(1) ?: 0

                                            // The count only goes down and system messages are
                                            // skipped. A row that is already at 0 stays at 0.
                                            if(!ServiceConst.Chatting.SYSTEM_MESSAGES.contains(item.msgGb)
                                                && item.notReadCnt.toIntOrZero() > value) {
                                                items[index] = items[index].copy(notReadCnt = value.toString())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))

            }
            SyncDataType.MakeChatList, SyncDataType.LoadLocalMessage -> {

                // This cast throws if the translation state holds another subtype. The outer catch
                // then logs the error and skips the post.
                chatState.makeChatList(true, googleTranslateUiState.value as GoogleTranslateChatState)

                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            SyncDataType.FailForce -> {
                synchronized(chatState.chatFailList) {
                    // Every item still sending is marked failed and moved to the fail list. The
                    // sending list is then cleared and both send flags reset, so new sends are not
                    // blocked.
                    chatState.addAllChatMessageItem(chatState.chatFailList, viewState.chatSendingList.map { it.copy(uploadYn = false, sendFailYn = true) })
                }
                synchronized(chatState.chatSendingList) {
                    chatState.clearChatMessageList(chatState.chatSendingList)
                }

                flagState.fileMessageSending = false
                flagState.textMessageSending = false

                synchronized(chatState.chatList) {
                    chatState.makeChatList(true, googleTranslateUiState.value as GoogleTranslateChatState)
                }

                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))

            }
            is SyncDataType.SendFail -> {

                synchronized(chatState.chatSendingList) {
                    val index = viewState.chatSendingList.indexOfFirst { it.roomChatSrno == syncType.uuid }
                    if(index != -1) {
                        val failItem = viewState.chatSendingList[index].copy(uploadYn = false, sendFailYn = true)

                        // chatFailList 업데이트
                        if(!viewState.chatFailList.any { it.roomChatSrno == syncType.uuid }) {
                            chatState.addChatMessageItem(chatState.chatFailList, failItem)
                        }
                        (failItem.roomChatSrno ?: "").handleSendFail()
                    }
                }

                synchronized(chatState.chatList) {
                    chatState.makeChatList(true, googleTranslateUiState.value as GoogleTranslateChatState)
                }

                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))

            }
            is SyncDataType.UploadProgress -> {

                synchronized(chatState.chatList) {
                    // Upload progress updates chatList only. The sending buffer keeps its own copy
                    // until makeChatList runs again.
                    val searchIndex = viewState.chatList.indexOfFirst { it.roomChatSrno == syncType.uuid }
                    if(searchIndex != -1) {
                        val sendItem = viewState.chatList[searchIndex].copy(
                            progress = syncType.progress
                        ).also {
                            it.uploadFileIndex = syncType.index
                            it.uploadFileCount = syncType.totalCount
                        }


                        chatState.chatList[searchIndex] = sendItem

                    }

                }

                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))

            }
            is SyncDataType.UploadSuccess -> {

                synchronized(chatState.chatList) {
                    val searchIndex = viewState.chatList.indexOfFirst { it.roomChatSrno == syncType.uuid }
                    if(searchIndex != -1) {

                        val sendItem = viewState.chatList[searchIndex].copy().also {
                            // The cloud records are copied item by item so that the row does not
                            // share entries with the event.
                            val cloudRec = ArrayList<ChatMessageItem.FileCloudRec>()
                            syncType.cloudRec.forEach { rec ->
                                cloudRec.add(rec.copy())
                            }

                            if(syncType.isImage) { it.imgCloudRec = cloudRec }
                            else { it.fileColudRec = cloudRec }

                        }
                        chatState.chatList[searchIndex] = sendItem

                    }
                }

                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.UploadFail -> {

                synchronized(chatState.chatSendingList) {
                    val index = viewState.chatSendingList.indexOfFirst { it.roomChatSrno == syncType.uuid }
                    if(index != -1) {
                        // The upload is moved from sending to failed with its progress kept. The
                        // file position is then visible on the failed row.
                        val sendItem = chatState.removeChatMessageItem(chatState.chatSendingList, index)

                        synchronized(chatState.chatFailList) {
                            // chatFailList 업데이트
                            chatState.addChatMessageItem(chatState.chatFailList, sendItem.copy(uploadYn = false, sendFailYn = true, progress = syncType.progress).also {
                                it.uploadFileIndex = syncType.index
                                it.uploadFileCount = syncType.totalCount
                            })
                        }

                    }
                }

                synchronized(chatState.chatList) {
                    // Chatbot loading rows may share the uuid, so they are skipped here.
                    val index = viewState.chatList.indexOfFirst { it.isChatBotLoading == false && it.roomChatSrno == syncType.uuid }
                    if(index != -1) {
                        val sendItem = viewState.chatList[index]
                        chatState.chatList[index] = sendItem.copy(uploadYn = false, sendFailYn = true, progress = syncType.progress).also {
                            it.uploadFileIndex = syncType.index
                            it.uploadFileCount = syncType.totalCount
                        }
                    }
                }

                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.UploadStatus -> {

                synchronized(chatState.chatSendingList) {
                    val index = viewState.chatSendingList.indexOfFirst { it.roomChatSrno == syncType.roomChatSrno }
                    if(index != -1) {
                        val sendItem = chatState.removeChatMessageItem(chatState.chatSendingList, index)

                        synchronized(viewState.chatFailList) {
                            // isStop sets the failed flag. uploadYn stays true, so the item is
                            // treated as an upload when resent.
                            chatState.addChatMessageItem(chatState.chatFailList, sendItem.copy(uploadYn = true, sendFailYn = syncType.isStop))
                        }

                    }
                }

                synchronized(viewState.chatList) {
                    val index = viewState.chatList.indexOfFirst { it.isChatBotLoading == false && it.roomChatSrno == syncType.roomChatSrno }
                    // getOrNull covers index -1, when no row matches.
                    viewState.chatList.getOrNull(index)?.let {
                        chatState.chatList[index] = it.copy(uploadYn = true, sendFailYn = syncType.isStop)
                    }
                }
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.SendProgress -> {

                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val index =
                            items.indexOfFirst { it.roomChatSrno == syncType.uuid }
                        if (index != -1) {
                            items[index] =
                                items[index].copy(uploadYn = false, sendingYn = true)
                        }
                    }
                }

                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.SendComplete -> {

                var translateTargetItem: ChatMessageItem? = null

                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val completeIndex = items.indexOfFirst { it.roomChatSrno == syncType.roomChatSrno }

                        if(completeIndex != -1) {
                            // Sending finished: the row is reset to normal state and takes the
                            // server's image and file records.
                            items[completeIndex] = items.get(completeIndex).copy(
                                timeVisibility = true,
                                uploadYn = false, sendingYn = false, sendFailYn = false,
                                linkPreviewYn = true,
                                imgRec = syncType.item.imgRec?.map {
                                    it.copy(bitmapUri = it.bitmapUri)
                                } as? ArrayList<ChatMessageImageItem>,
                                fileRec = syncType.item.fileRec?.map {
                                    it.copy()
                                } as? ArrayList<ChatMessageFileItem>
                            ).also {
                                // While translation mode is on, a newly sent translatable message
                                // is marked TRANSLATING. When more than one row matches, the last
                                // one is the target.
                                if(googleTranslateUiState.value == GoogleTranslateChatState.Translating) {
                                    if(it.isGoogleTranslationMessage(true)) {
                                        translateTargetItem = it
                                        it.setGoogleTranslateStatus(GoogleTranslateChatMessageState.TRANSLATING)
                                    }
                                }
                            }
                        }
                    }
                }

                // When a single translation is requested, the list is not submitted here.
                translateTargetItem?.let {
                    viewEventLiveData.postValue(ViewEvent.RequestTranslationSingle(it))
                } ?: run {
                    viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
                }
            }
            is SyncDataType.Refresh -> {
                viewEventLiveData.postValue(ViewEvent.SubmitList(viewState.chatList))
            }

        }

    } catch (e: Exception) {
        ChatErrorLogger.log("syncData Error : ", e, "SG2")
    }
}
