/*
 * Holds one saved version of a collaboration comment: its text, editor and organization details,
 * link preview and attachment lists. An extension converts it into a PostViewItem so a post
 * renderer can display that version.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory

import androidx.annotation.Keep
import com.domain.entity.modifyhistory.AtchRec
import com.domain.entity.modifyhistory.ImgAtchRec
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import java.io.Serializable

@Keep
data class ModifyHistoryListItem(
    val colaboSrno : String,
    val colaboCommtSrno : String,
    val colaboCommtHstrSrno : String,
    val cntn : String,
    val htmlCntn : String,
    val edtrDttm : String,
    val edtrId : String,
    val edtrNm : String,
    val commtTtl : String,
    val jbclNm : String,
    val dvsnNm: String,
    val cmnm : String,
    val tmplType : String,
    val prflPhtg : String,
    val cntnCategory : String,
    val commtGb : String,
    val scrnNo : String,
    val linkPreviewData : LinkPreviewData,
    val atchRec : List<AtchRec>,
    val imgAtchRec : List<ImgAtchRec>
) : Serializable {
    companion object {
        /**
         * Declared inside the companion, so callers need the companion in scope, such as
         * with(ModifyHistoryListItem), to call it.
         */
        fun ModifyHistoryListItem.toPostViewItem(): PostViewItem =
            PostViewItem().apply {
                setCOLABO_COMMT_SRNO(colaboCommtSrno)
                setCOLABO_SRNO(colaboSrno)
                setCNTN(cntn)
                setCOMMT_TTL(commtTtl)
                // The edit timestamp goes into the registration-date slot, so the rendered post
                // shows when this version was saved.
                setRGSR_DTTM(edtrDttm)
                setSCRN_NO(scrnNo)
                setTMPL_TYPE(tmplType)
                setLINK_PREVIEW(linkPreviewData)
                // with(AtchRec) makes the AtchRec companion the receiver, which brings its list
                // converter into scope.
                setATTACH_REC(with(AtchRec) { atchRec.toAttachFileList() })
                setIMG_ATTACH_REC(with(ImgAtchRec) { imgAtchRec.toAttachImageFileItem() })
            }
    }
}
