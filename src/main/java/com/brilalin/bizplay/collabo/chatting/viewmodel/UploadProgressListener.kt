/*
 * Turns per-request upload percentages into one overall percentage for a batch and publishes
 * changes as UploadProgress state for the room. It reads uploadIndex and uploadCount, which the
 * upload tasks update, and writes the combined value back into the shared progress box. A state
 * update is launched only when the computed value differs from the previous one. onRequestFinish
 * only logs.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.chat.ChatUploadState
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.util.CountingRequestBody
import com.brilalin.sws.comm.debug.PrintLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class UploadProgressListener(
    private val progress: Ref.IntRef,
    private val uploadIndex: Ref.IntRef,
    private val uploadCount: Ref.IntRef,
    private val viewModel: UploadViewModel,
    private val item: ChatMessageItem,
    private val uuid: String
) : CountingRequestBody.Listener {

    override fun onRequestProgress(p: Int) {
        try {
            // The earlier value is kept so unchanged percentages cause no state update.
            val preProc = progress.element
            // Overall percentage across all uploads, each file taking an equal share
            val curProc = (uploadIndex.element * 100) / uploadCount.element + p / uploadCount.element

            // Integer division truncates: with uploadIndex 1, uploadCount 4 and p 50, curProc is
            // 100/4 + 50/4 = 25 + 12 = 37. A zero uploadCount throws ArithmeticException, which
            // the catch logs.
            progress.element = curProc

            if (preProc != curProc) {
                PrintLog.printSingleLog("SG2", "UUU uploadFile onRequestProgress() $curProc")

                // The launched coroutine reads progress.element when it runs, so it may publish a
                // newer value than curProc.
                viewModel.viewModelScope.launch {
                    viewModel.setUploadState(
                        item.roomSrno ?: "",
                        ChatUploadState.UploadProgress(
                            uuid,
                            progress.element,
                            uploadIndex.element,
                            uploadCount.element
                        )
                    )
                }
            }
        } catch (e: Exception) {
            ChatErrorLogger.logError("UUU uploadFile onRequestProgress() Error : ", e, "SG2")
        }
    }

    /**
     * Picks the log label: a count of 1 is a single upload, an index at or past the count marks
     * the batch done.
     */
    override fun onRequestFinish() {
        val count = uploadCount.element
        if (count == 1)
            PrintLog.printSingleLog(
                "SG2",
                "UUU uploadFile (단건 업로드) onRequestFinish : ${uploadIndex.element} / $count"
            )
        else if (uploadIndex.element >= count)
            PrintLog.printSingleLog(
                "SG2",
                "UUU uploadFile (멀티 업로드) onRequestFinish : ${uploadIndex.element} / $count"
            )
        else
            PrintLog.printSingleLog(
                "SG2",
                "UUU uploadFile (멀티 업로드 중) onRequestFinish : ${uploadIndex.element} / $count"
            )
    }

}
