/*
 * Sets new content on every pinned remark whose number matches the response, leaving the other
 * entries as they are.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkU101
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.update

class UpdateRemarkPinListCoroutine(
    private val viewModel: PostDetailViewModel
) {
    suspend fun handle(data: ResponseColabo2RemarkU101.ResponseColabo2RemarkU101Data) {
        // update can re-run this lambda when the state changes concurrently, so the log line may
        // print more than once.
        viewModel.remarkUiStateFlow.update {
            it.copy(
                pinList = it.pinList.map { comment ->
                    if (comment.COLABO_REMARK_SRNO == data.colaboRemarkSrno) {
                        PrintLog.printSingleLog("LLCCMM", "UPDATE")
                        // The copy from deepCopy is changed, not the item held in the previous
                        // state.
                        comment.deepCopy().apply { CNTN = data.remarkCntn }
                    } else comment
                }
            )
        }
    }
}
