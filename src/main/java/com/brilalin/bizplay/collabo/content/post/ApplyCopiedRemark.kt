/*
 * Writes a translated comment or reply into the view model's copied remark list, pinned or
 * regular, by replacing the matching remark with a copy instead of editing it in place. It finds
 * the remark by serial number, copies it and its reply records, patches either one reply or the
 * remark itself, then stores the copy back at the same index. A missing list, an unmatched serial
 * or a thrown error ends the call quietly.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.post.TranslatedCommentData
import com.brilalin.bizplay.collabo.adapter.item.PostViewRemarkReplyItem
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty

internal fun applyCopiedRemark(
    isPinList: Boolean,
    model: PostDetailViewModel,
    data: TranslatedCommentData,
    translateStatus: GoogleTranslatePostState,
) {
    try {
        val remarkList = (if (isPinList) model.copiedPinRemark else model.copiedRemark)
            ?: return

        // Match on the remark serial; -1 means this list does not hold the comment, so nothing is
        // updated.
        val index = remarkList.indexOfFirst { it.COLABO_REMARK_SRNO == data.colaboRemarkSrno }
        if (index == -1) {
            return
        }
        val originRemark = (if (isPinList) model.copiedPinRemark else model.copiedRemark)?.get(index) ?: return
        val remark = originRemark.deepCopy() ?: return
        // Reply records are copied one by one so the reply edit below changes only the copy, not
        // the replies of the remark still shown.
        val mapOfRemarkReplyRec =
            remark.REMARK_REPLY_REC?.map { rec -> rec.copy() } as ArrayList<PostViewRemarkReplyItem>?
        remark.REMARK_REPLY_REC = mapOfRemarkReplyRec
        // A non-empty reply serial means the translation targets a reply under this remark;
        // otherwise it targets the remark itself.
        if (data.colaboReplySrno.isNotNullOrEmpty()) {
            // Searching the original is valid for the copy because the copy keeps the same order,
            // so findIndex points at the same reply in both.
            val findIndex = originRemark.REMARK_REPLY_REC?.indexOfFirst {  it.replySrno == data.colaboReplySrno } ?: -1
            if(findIndex >= 0) {
                PrintLog.printSingleLog("SG2","syncCopiedRemarkList " + "대댓글 Success : " + data.context)
                val replyRemarkRecItem = originRemark.REMARK_REPLY_REC!![findIndex].copy()
                val remarkReplyRec = if (isPinList) model.copiedPinRemark else model.copiedRemark
                remarkReplyRec?.let { replyRec ->
                    replyRec.let { rec ->
                        val replyList = remark.REMARK_REPLY_REC
                        replyRemarkRecItem.googleTranslateStatus = translateStatus
                        replyRemarkRecItem.cntn = data.context

                        replyList[findIndex] = replyRemarkRecItem
                        // Storing the whole remark swaps in the new object, e.g. match at index 3
                        // puts the patched copy at rec[3].
                        rec[index] = remark
                    }
                }
            }
        } else {
            PrintLog.printSingleLog("SG2","syncCopiedRemarkList " + "댓글 Success : " + data.context)
            val remarkReplyRec = if (isPinList) model.copiedPinRemark else model.copiedRemark
            remarkReplyRec?.let { rec ->
                remark.googleTranslateStatus = translateStatus
                remark.CNTN = data.context
                rec[index] = remark
            }
        }
    } catch (e: Throwable) {
    }
}
