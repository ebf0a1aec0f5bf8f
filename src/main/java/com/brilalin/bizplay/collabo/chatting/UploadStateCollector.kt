/*
 * Receives maps of upload states keyed by room and turns the entry for the fragment's current room
 * into a syncData call on the view model. Progress and fail states carry the uuid, progress, index
 * and total count. Success carries the uuid, the isImage flag and cloudRec. An Exception state
 * maps to FailForce with no item data. Other states, and maps without this room's key, produce no
 * call.
 */
package com.brilalin.bizplay.collabo.chatting

import com.domain.entity.chat.ChatUploadState
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class UploadStateCollector(private val fragment: RenewalChattingFragment) : FlowCollector<HashMap<String, ChatUploadState>> {

    override suspend fun emit(value: HashMap<String, ChatUploadState>) {
        PrintLog.printSingleLog("SG2", "UUU chatUploadState")

        // The room key is read from the fragment on every emission, so the entry chosen follows
        // the fragment's current room parameters.
        val uploadStateData = value[fragment.roomParams().Param.roomSrno] ?: return
        PrintLog.printSingleLog("SG2", "UUU chatUploadState $uploadStateData")

        when (uploadStateData) {
            is ChatUploadState.UploadProgress -> {
                fragment.viewModel().syncData(
                    RenewalChattingViewModel.SyncDataType.UploadProgress(
                        uploadStateData.uuid,
                        uploadStateData.progress,
                        uploadStateData.index,
                        uploadStateData.totalCount
                    )
                )
            }

            is ChatUploadState.UploadSuccess -> {
                fragment.viewModel().syncData(
                    RenewalChattingViewModel.SyncDataType.UploadSuccess(
                        uploadStateData.uuid,
                        uploadStateData.isImage,
                        uploadStateData.cloudRec
                    )
                )
            }

            is ChatUploadState.UploadFail -> {
                // A failure passes the same progress, index and totalCount fields as a progress
                // update, so the view model gets the point where the upload stopped.
                fragment.viewModel().syncData(
                    RenewalChattingViewModel.SyncDataType.UploadFail(
                        uploadStateData.uuid,
                        uploadStateData.progress,
                        uploadStateData.index,
                        uploadStateData.totalCount
                    )
                )
            }

            is ChatUploadState.Exception -> {
                // FailForce carries no uuid, so this path does not say which upload failed.
                fragment.viewModel().syncData(
                    RenewalChattingViewModel.SyncDataType.FailForce
                )
            }

            else -> {
            }
        }
    }
}
