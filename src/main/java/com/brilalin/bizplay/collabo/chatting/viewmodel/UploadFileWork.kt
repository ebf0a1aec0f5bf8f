/*
 * Uploads a chat message's images and files concurrently, then either posts the message or marks
 * the room's upload as failed. Mutable Ref boxes for progress, upload index, upload count and the
 * error flag are created once and passed to both async tasks and to the shared progress listener,
 * so a change made by one is seen by the others. After both tasks finish, a chat message is
 * created only if no error was flagged and the item holds image or file cloud records. Any other
 * outcome, including a thrown exception, sets the Exception state and may disconnect the room's
 * socket.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.chat.ChatUploadState
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.sws.comm.debug.PrintLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.uploadFileWork(
    viewModel: UploadViewModel,
    item: ChatMessageItem,
    bombYn: String,
    bombTimer: String,
    roomKind: String,
    userIds: List<String>
) {
    try {
        val chatSrno = item.roomChatSrno ?: ""
        // These boxes are shared by reference, so the image task, the file task and the listener
        // all read and write the same counters.
        val progress = Ref.IntRef()
        val uploadIndex = Ref.IntRef()
        val uploadCount = Ref.IntRef()
        val hasError = Ref.BooleanRef()

        val deployList = viewModel.getFuncDeployListUseCase()

        val listener = UploadProgressListener(
            progress = progress,
            uploadIndex = uploadIndex,
            uploadCount = uploadCount,
            viewModel = viewModel,
            item = item,
            uuid = chatSrno
        )

        PrintLog.printSingleLog("SG2", "UUU uploadFile() 000 isActive : $isActive")

        val imgJob = async {
            UploadImgResTask(
                item, uploadCount, viewModel, uploadIndex, progress, chatSrno, deployList, listener, hasError
            ).run(this)
        }

        val fileJob = async {
            viewModel.uploadEachFile(
                item, uploadCount, viewModel, listener, chatSrno, hasError, progress, uploadIndex
            )
        }

        // Both jobs run concurrently; awaiting both before reading hasError ensures the flag
        // reflects both uploads.
        imgJob.await()
        fileJob.await()

        PrintLog.printSingleLog("SG2", "UUU uploadFile() await 끝!")

        val stateRoom = item.roomSrno ?: ""

        // hasError can be set by either task.
        if (!hasError.element) {
            val hasImg = !item.imgCloudRec.isNullOrEmpty()
            val hasFile = !item.fileColudRec.isNullOrEmpty()

            // Even without an error, a message that ends up with neither image nor file records is
            // treated as a failure.
            if (hasImg || hasFile) {
                viewModel.createChatMessage(item, bombYn, bombTimer, roomKind, userIds)
                viewModel.setUploadState(stateRoom, ChatUploadState.Complete)
            } else {
                viewModel.setUploadState(stateRoom, ChatUploadState.Exception)
                viewModel.disconnectSocketIfUnused(stateRoom)
            }
        } else {
            viewModel.setUploadState(stateRoom, ChatUploadState.Exception)
            viewModel.disconnectSocketIfUnused(stateRoom)
        }

    } catch (e: Exception) {
        ChatErrorLogger.logError("UUU uploadFile() Exception : ", e, "SG2")
        // A null roomSrno falls back to an empty string as the state key.
        viewModel.setUploadState(item.roomSrno ?: "", ChatUploadState.Exception)
        viewModel.disconnectSocketIfUnused(item.roomSrno ?: "")
    }
}
