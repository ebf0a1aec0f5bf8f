/*
 * Receives a map of upload states keyed by room number and turns the current room's state into a
 * matching syncData call on the view model. Progress, success and failure carry the upload's uuid.
 * Exception maps to FailForce, which carries no uuid. Entries for other rooms and unlisted state
 * types are ignored.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel
import com.domain.entity.chat.ChatUploadState
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 업로드 상태 Flow 컬렉터.
 */
class ChatUploadStateCollector(
    private val fragment: DevChattingFragment,
) : FlowCollector<Map<String, ChatUploadState>> {
    override suspend fun emit(value: Map<String, ChatUploadState>): Unit = with(fragment) {
        PrintLog.printSingleLog("SG2", "UUU chatUploadState")

        val chatUploadState = value

        // A missing entry for the current room means no call is made.
        chatUploadState[extraChat.Param.roomSrno]?.let {
            PrintLog.printSingleLog("SG2", "UUU chatUploadState $it")
            when (it) {
                is ChatUploadState.UploadProgress -> {
                    // progress, index and totalCount are copied unchanged, along with the uuid.
                    chattingViewModel.syncData(
                        RenewalChattingViewModel.SyncDataType.UploadProgress(
                            uuid = it.uuid,
                            progress = it.progress,
                            index = it.index,
                            totalCount = it.totalCount,
                        )
                    )
                }
                is ChatUploadState.UploadSuccess -> {
                    // Success passes isImage and cloudRec in place of the progress counters.
                    chattingViewModel.syncData(
                        RenewalChattingViewModel.SyncDataType.UploadSuccess(
                            uuid = it.uuid,
                            isImage = it.isImage,
                            cloudRec = it.cloudRec
                        )
                    )
                }
                is ChatUploadState.UploadFail -> {
                    // Failure carries the same fields as progress, so the view model gets the
                    // position where the upload stopped.
                    chattingViewModel.syncData(
                        RenewalChattingViewModel.SyncDataType.UploadFail(
                            uuid = it.uuid,
                            progress = it.progress,
                            index = it.index,
                            totalCount = it.totalCount,
                        )
                    )
                }
                is ChatUploadState.Exception -> {
                    // FailForce has no uuid, so it is not tied to any one upload.
                    chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.FailForce)
                }
                else -> Unit
            }
        }
    }

}
