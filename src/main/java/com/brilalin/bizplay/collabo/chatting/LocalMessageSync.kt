/*
 * Merges the current room's live upload and send progress into the locally stored chat messages
 * and hands the result to the chatting view model. run() reads two per-room state maps from the
 * fragment's upload view model. Each matching failed message is copied into syncList with flags
 * showing it as uploading, uploaded or sending. One SyncLocalMessage call then passes the
 * complete, in-progress and failed lists together. A LoadLocalMessage sync follows only when
 * STORE_CHAT_DATA is non-empty.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel
import com.domain.entity.chat.ChatSendingState
import com.domain.entity.chat.ChatUploadState
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty

/**
 * 로컬 채팅메시지 처리
 */
class LocalMessageSync(
    private val fragment: DevChattingFragment,
    //로컬 채팅메시지 데이터 (완료메시지)
    private val completeList: ArrayList<ChatMessageItem>,
    //로컬 채팅메시지 데이터 (전송 실패 메시지)
    private val failList: ArrayList<ChatMessageItem>
) {

    /**
     * The upload state is checked before the send state, and each can add its own copy to
     * syncList, so one message can appear there twice when both states carry its uuid.
     */
    suspend fun run() {
        val syncList = arrayListOf<ChatMessageItem>()

        // Both state maps are keyed by the room's roomSrno, so only the open room's state counts;
        // a missing key gives null and skips the whole block.
        val currentUploadState =
            (fragment.uploadViewModel.getChatUploadState().value[fragment.extraChat.Param.roomSrno] as ChatUploadState?)
        if(currentUploadState != null) {
            when(currentUploadState) {
                is ChatUploadState.UploadProgress -> {
                    // Only the first failed item whose non-empty roomChatSrno equals the state's
                    // uuid is used, and items with an empty id never match; the failList entry
                    // itself stays unchanged.
                    failList.find { (it.roomChatSrno.isNotNullOrEmpty()) and (it.roomChatSrno == currentUploadState.uuid) }?.let {
                        it.copy(
                            isUpload = true,
                            isFail = false,
                            progress = currentUploadState.progress
                        ).let { copy ->
                            copy.uploadFileIndex = currentUploadState.index
                            // The file index and total count are set on the copy only, for example
                            // 2 and 5 while the second of five files uploads.
                            copy.uploadFileCount = currentUploadState.totalCount
                            syncList.add(copy)
                        }
                    }
                }
                is ChatUploadState.UploadSuccess -> {
                    failList.find { (it.roomChatSrno.isNotNullOrEmpty()) and (it.roomChatSrno == currentUploadState.uuid) }?.let {
                        it.copy(
                            isUpload = true,
                            isFail = false
                        ).let { copy ->
                            if(currentUploadState.isImage) {
                                // isImage decides which field receives the cloud records:
                                // imgCloudRec for images, fileColudRec for other files.
                                copy.imgCloudRec =
                                    currentUploadState.cloudRec as ArrayList<ChatMessageItem.FileCloudRec>
                            } else {
                                copy.fileColudRec =
                                    currentUploadState.cloudRec as ArrayList<ChatMessageItem.FileCloudRec>
                            }
                            syncList.add(copy)
                        }
                    }
                }
                else -> {}
            }
        }

        val currentSendState =
            (fragment.uploadViewModel.getChatSendingState().value[fragment.extraChat.Param.roomSrno] as ChatSendingState?)
        if(currentSendState != null) {
            when(currentSendState) {
                is ChatSendingState.SendProgress -> {
                    // A message being sent is marked as in progress, with upload and failure
                    // cleared, so it no longer shows as failed.
                    failList.find { (it.roomChatSrno.isNotNullOrEmpty()) and (it.roomChatSrno == currentSendState.uuid) }?.let {
                        syncList.add(it.copy(
                            isUpload = false,
                            isProgress = true,
                            isFail = false
                        ))
                    }
                }
                else -> {}
            }
        }

        // failList is passed unchanged beside syncList, which holds only the updated copies of
        // some of its items.
        fragment.chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.SyncLocalMessage(
            completeList,
            syncList,
            failList
        ))

        // The second sync runs after the first and only when this function key is non-empty.
        if(fragment.chattingViewModel.funcDeployList.STORE_CHAT_DATA.isNotNullOrEmpty()) {
            PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬 채팅데이터 로드 이후 UI 갱신(STORE_CHAT_DATA 기능키 ON)")
            fragment.chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.LoadLocalMessage)
        }
    }
}
