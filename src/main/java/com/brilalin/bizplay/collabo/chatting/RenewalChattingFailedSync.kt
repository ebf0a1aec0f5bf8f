/*
 * Reconciles a list of failed chat messages with the upload and send states held for the current
 * room. Each state is looked up by the room's srno, and a failed item whose roomChatSrno equals
 * the state's uuid is copied back into the sending list with flags that suit that state. The srno
 * of each restored item is recorded, and those items are removed from the fail list. The remaining
 * items are then registered as failed, followed by an optional reload of local messages.
 */
package com.brilalin.bizplay.collabo.chatting

import com.domain.entity.chat.ChatSendingState
import com.domain.entity.chat.ChatUploadState
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty

/**
 * 실패 목록을 받아 업로드/전송이 진행 중인 항목은 전송 중 항목으로 복귀시키고,
 * 나머지는 `addAllFailItem` 으로 실패 항목에 등록한다.
 * STORE_CHAT_DATA 기능키가 켜져 있으면 로컬 메시지를 다시 동기화한다.
 */
fun RenewalChattingFragment.syncFailedMessages(failList: ArrayList<ChatMessageItem>) {

    // Collects the srnos of items moved back to sending, so they are not also registered as failed
    // below.
    val removeRoomChatSrnoList = ArrayList<String>()

    // ---- chatUploadState(uploadViewModel) 기반 progress/upload 항목 복귀 ----
    uploadViewModel.getChatUploadState().value[extraChat.Param.roomSrno]?.let { state ->
        when (state) {
            is ChatUploadState.UploadProgress -> {
                // Items with a null or empty roomChatSrno are skipped, and only the first match is
                // restored.
                val targetItem = failList.firstOrNull {
                    it.roomChatSrno.isNotNullOrEmpty() && matchesRoomChatSrno(state.uuid, it)
                }
                targetItem?.let {
                    chatViewModel.addSendingItem(
                        it.copy(
                            isSend = false,
                            isWrite = true,
                            progress = state.progress,
                        ).also { item ->
                            item.uploadFileIndex = state.index
                            // Copies the state's file index and total count onto the new item, not
                            // onto the original in failList.
                            item.uploadFileCount = state.totalCount
                        }
                    )
                    removeRoomChatSrnoList.add(it.roomChatSrno ?: "")
                }
            }
            is ChatUploadState.UploadSuccess -> {
                val targetItem = failList.firstOrNull {
                    it.roomChatSrno.isNotNullOrEmpty() && matchesRoomChatSrno(state.uuid, it)
                }
                targetItem?.let {
                    val copyItem = it.copy(
                        isSend = false,
                        isWrite = true,
                    )
                    // isImage decides whether the uploaded cloud records go to imgCloudRec or to
                    // fileColudRec.
                    if (state.isImage) {
                        copyItem.imgCloudRec = state.cloudRec as ArrayList<ChatMessageItem.FileCloudRec>
                    } else {
                        copyItem.fileColudRec = state.cloudRec as ArrayList<ChatMessageItem.FileCloudRec>
                    }
                    chatViewModel.addSendingItem(copyItem)
                    removeRoomChatSrnoList.add(it.roomChatSrno ?: "")
                }
            }
            else -> {}
        }
    }

    // ---- chatSendingState 기반 send 항목 복귀 ----
    uploadViewModel.getChatSendingState().value[extraChat.Param.roomSrno]?.let { state ->
        when (state) {
            is ChatSendingState.SendProgress -> {
                val exitsItem = failList.firstOrNull {
                    it.roomChatSrno.isNotNullOrEmpty() && matchesRoomChatSrno(state.uuid, it)
                }
                exitsItem?.let {
                    // Unlike the upload cases, a send in progress is restored with isWrite false
                    // and isSending true.
                    chatViewModel.addSendingItem(
                        it.copy(
                            isSend = false,
                            isWrite = false,
                            isSending = true,
                        )
                    )
                    removeRoomChatSrnoList.add(it.roomChatSrno ?: "")
                }
            }
            else -> {}
        }
    }

    // Removes every entry that shares a recorded srno, duplicates included: fail srnos [A, B, A]
    // with recorded [A] leave [B].
    removeRoomChatSrnoList.forEach { uuid -> failList.removeAll { matchesRoomChatSrno(uuid, it) } }

    chatViewModel.addAllFailItem(failList)

    // The local reload runs only when the STORE_CHAT_DATA feature key is non-empty.
    if (chatViewModel.funcDeployList.STORE_CHAT_DATA.isNotNullOrEmpty()) {
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬 채팅데이터 로드 이후 UI 갱신(STORE_CHAT_DATA 기능키 ON)")
        chatViewModel.syncData(RenewalChattingViewModel.SyncDataType.LoadLocalMessage)
    }
}

/** 항목의 roomChatSrno 가 주어진 값과 같은지 비교한다. */
private fun matchesRoomChatSrno(searchRoomChatSrno: String, item: ChatMessageItem) =
    item.roomChatSrno == searchRoomChatSrno
