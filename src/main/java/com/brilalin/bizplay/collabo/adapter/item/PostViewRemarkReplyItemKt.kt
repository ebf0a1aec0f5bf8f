/*
 * Builds a PostViewRemarkReplyItem from one reply record of the fetched reply list. Scalar fields
 * are copied as they are, and each file and image record is rebuilt as a new attachment object.
 * isFocus is set to false, and googleTranslateStatus keeps its default of ORIGINAL.
 */
package com.brilalin.bizplay.collabo.adapter.item

import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList
import com.brilalin.sws.comm.util.isNotNullOrBlank

// [ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec] -> [PostViewRemarkReplyItem]
fun ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec.mapper(): PostViewRemarkReplyItem = PostViewRemarkReplyItem(
    replySrno = this.replySrno,
    colaboSrno = this.colaboSrno,
    colaboCommtSrno = this.colaboCommtSrno,
    colaboRemarkSrno = this.colaboRemarkSrno,
    rgsrId = this.rgsrId,
    rgsrNm = this.rgsrNm,
    rgsnDttm = this.rgsnDttm,
    cntn = this.cntn,
    emtCnt = this.emtCnt,
    emtSelfYn= this.emtSelfYn,
    selfYn = this.selfYn,
    prflPhtg = this.prflPhtg,
    lang = this.lang,
    fileRec = fileRec.map { rec ->
        AttachFileItem().apply {
            // The file's fields are copied one to one from the response record.
            ATCH_SRNO = rec.atchSrno
            FILE_NAME = rec.fileName
            FILE_SIZE = rec.fileSize
            ATCH_URL = rec.atchUrl
            DRM_YN = rec.drmYn
            DRM_MSG = rec.drmMsg
            stts = rec.stts
            extension = rec.extension
            // fileType becomes "GDRIVE" only when the extension is non-blank and isGoogleDocsFile
            // accepts it. Otherwise fileType keeps AttachFileItem's default.
            if (rec.extension.isNotNullOrBlank() && FileUiUtil.FileExtensionEnum.isGoogleDocsFile(rec.extension)) {
                fileType = "GDRIVE"
            }
            FILE_IDNT_ID = rec.fileIdntId
            IS_NOW_UPLOAD = false
        }
    } as ArrayList<AttachFileItem>,
    imgRec = imgRec.map { rec ->
        AttachImageFileItem().apply {
            ATCH_SRNO = rec.atchSrno
            ATCH_URL = rec.atchUrl
            OTPT_SQNC = rec.otptSqnc
            THUM_IMG_PATH = rec.thumImgPath
            FILE_NAME = rec.fileName
            FILE_SIZE = rec.fileSize
            // A null expryYn becomes an empty string, so EXPRY_YN is never null after mapping.
            EXPRY_YN = rec.expryYn ?: ""
        }
    } as ArrayList<AttachImageFileItem>,
    isFocus = false
)
