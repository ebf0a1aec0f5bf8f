package com.brilalin.bizplay.collabo.content.gallery.model

import android.content.Context
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileList
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2FileFldR001
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.model.ChatMessageFileItem

/**
 * Positional arguments: the first thirty values must stay in the exact order of ProjectFileData's
 * constructor parameters, or fields shift silently.
 */
internal fun ResponseColabo2AtchL101.ResponseColabo2AtchL101Data.MyRec.mapper() = ProjectFileData(
    type,
    imgSeq,
    ptlId,
    chnlId,
    useInttId,
    atchSrno,
    orcpFileNm,
    strgFileNm,
    fileStrgPath,
    fileSize,
    rgsrId,
    rgsrNm,
    rgsnDttm,
    delDt,
    randKey,
    thumImgPath,
    editorSrno,
    tblNm,
    colaboSrno,
    colaboCommtSrno,
    otptSqnc,
    lnkdKey3,
    randKey2,
    cloudYn,
    atchUrl,
    cmnm,
    dvsnNm,
    ttl,
    expryYn,
    prjAuth,
    mngrDsnc = mngrDsnc,
    drmYn = drmYn,
    drmMsg = drmMsg,
    width = width,
    height = height,
    stts = stts,
    extension = extension
)

internal fun ResponseColabo2AtchR001.ResponseColabo2AtchR001Data.AtchRec.mapper() = ProjectFileData(
    ptlId = ptlId,
    chnlId = chnlId,
    useInttId = useInttId,
    atchSrno = atchSrno,
    orcpFileNm = orcpFileNm,
    strgFileNm = strgFileNm,
    fileStrgPath = fileStrgPath,
    fileSize = fileSize,
    rgsrId = rgsrId,
    rgsrNm = rgsrNm,
    rgsnDttm = rgsnDttm,
    delDt = delDt,
    randKey = randKey,
    thumImgPath = thumImgPath,
    editorSrno = editorSrno,
    tblNm = tblNm,
    colaboSrno = colaboSrno,
    colaboCommtSrno = colaboCommtSrno,
    otptSqnc = otptSqnc,
    cloudYn = cloudYn,
    atchUrl = atchUrl,
    cmnm = cmnm,
    dvsnNm = dvsnNm,
    ttl = ttl,
    expryYn = expryYn,
    prjAuth = prjAuth,
    mngrDsnc = mngrDsnc,
    drmYn = drmYn,
    width = width,
    height = height,
    stts = stts,
    extension = extension,
)

/**
 * Same as the R001 mapping, plus upFileFldSrno so the file keeps its parent folder.
 */
internal fun ResponseActFileList.ResponseActFileListData.AtchRec.mapper() = ProjectFileData(
    ptlId = ptlId,
    chnlId = chnlId,
    useInttId = useInttId,
    atchSrno = atchSrno,
    orcpFileNm = orcpFileNm,
    strgFileNm = strgFileNm,
    fileStrgPath = fileStrgPath,
    fileSize = fileSize,
    rgsrId = rgsrId,
    rgsrNm = rgsrNm,
    rgsnDttm = rgsnDttm,
    delDt = delDt,
    randKey = randKey,
    thumImgPath = thumImgPath,
    editorSrno = editorSrno,
    tblNm = tblNm,
    colaboSrno = colaboSrno,
    colaboCommtSrno = colaboCommtSrno,
    otptSqnc = otptSqnc,
    cloudYn = cloudYn,
    atchUrl = atchUrl,
    cmnm = cmnm,
    dvsnNm = dvsnNm,
    ttl = ttl,
    expryYn = expryYn,
    prjAuth = prjAuth,
    mngrDsnc = mngrDsnc,
    drmYn = drmYn,
    upFileFldSrno = upFileFldSrno,
    width = width,
    height = height,
    stts = stts,
    extension = extension,
)

// 첫 번째 첨부파일만 사용, 없으면 빈 데이터
internal fun ResponseColabo2ChatMsgR001MsgRec.mapper(): ProjectFileData {
    // Only the first file record is used; any further files in fileRec are dropped, and a null or
    // empty fileRec yields the empty default below.
    val fileItem = fileRec?.firstOrNull()
    if (fileItem != null) {
        // Every nullable source is collapsed to "", so callers never see null here. randKey reuses
        // the attachment serial because chat files carry no separate key.
        return ProjectFileData(
            type = "2",
            roomChatSrno = roomChatSrno ?: "",
            atchSrno = fileItem.atchSrno ?: "",
            orcpFileNm = fileItem.fileName ?: "",
            strgFileNm = fileItem.fileName ?: "",
            fileStrgPath = fileItem.atchUrl ?: "",
            fileSize = fileItem.fileSize ?: "",
            rgsrId = rgsrId ?: "",
            rgsrNm = rgsrNm ?: "",
            rgsnDttm = rgsnDttm ?: "",
            randKey = fileItem.atchSrno ?: "",
            cloudYn = fileItem.cloudYn ?: "",
            atchUrl = fileItem.atchUrl ?: "",
            dvsnNm = rgsrDvsnNm ?: "",
            expryYn = fileItem.expryYn ?: "",
            drmYn = fileItem.drmYn ?: "",
            drmMsg = fileItem.drmMsg ?: "",
            stts = fileItem.stts ?: "",
            extension = fileItem.extension ?: ""
        )
    } else {
        // An all-default ProjectFileData marks "no attachment"; callers should test fields rather
        // than expect null.
        return ProjectFileData()
    }
}

/**
 * Folder records fill only folder fields; file fields stay at their defaults.
 */
internal fun ResponseColabo2FileFldR001.ResponseColabo2FileFldR001Data.FldRec.mapper(): ProjectFileData {
    return ProjectFileData(
        rgsrId = rgsrId,
        rgsrNm = rgsrNm,
        otptSqnc = otptSqnc,
        edtrDttm = edtrDttm,
        fileFldSrno = fileFldSrno,
        fileFldNm = fileFldNm,
        upFileFldNm = upFileFldNm,
        upFileFldSrno = upFileFldSrno,
        depth = depth,
        lastFldYn = lastFldYn
    )
}

/**
 * Document-drive files are always marked non-cloud and unexpired, whatever the source record says.
 */
internal fun ProjectFileData.toDocumentChatMessageFileItem() = ChatMessageFileItem().also {
    it.fileName = orcpFileNm
    it.fileSize = fileSize
    it.atchSrno = atchSrno
    it.fileType = "KDRIVE"
    it.cloudYn = "N"
    it.expryYn = "N"
}

/**
 * atchUrl is blank; atchUrl2 and atchSrno both carry the attachment serial.
 */
internal fun ProjectFileData.toDocumentFileCloudRec() = ChatMessageItem.FileCloudRec(
    atchUrl = "",
    fileName = orcpFileNm,
    fileSize = fileSize,
    fileType = "",
    atchUrl2 = atchSrno,
    atchSrno = atchSrno,
    fileSrcIntntId = "KDRIVE"
)

internal fun ProjectFileData.toFlowChatMessageFileItem(context: Context) = ChatMessageFileItem().also {
    it.fileName = orcpFileNm
    it.fileSize = fileSize
    // fileUrl is assigned twice; the second assignment below, from fileStrgPath, is the value that
    // survives, so this path is never kept.
    it.fileUrl = "${context.getExternalFilesDir(null)}/$orcpFileNm"
    it.cloudYn = "Y"
    it.expryYn = "N"
    it.atchUrl = atchUrl
    it.drmMsg = drmMsg
    it.drmYn = drmYn
    it.fileUrl = fileStrgPath
    it.atchUrl = atchUrl
    it.stts = stts
    it.extension = extension
    // Overrides the "Y" set above, so the item carries this record's cloudYn rather than always
    // "Y"; atchUrl is likewise assigned twice with the same value.
    it.cloudYn = cloudYn
    it.randKey = randKey
    it.atchSrno = atchSrno
}

/**
 * Fields are crossed on purpose or by layout: atchUrl takes randKey, fileType takes atchSrno, and
 * atchSrno takes atchUrl, so readers of FileCloudRec must not assume same-named sources.
 */
internal fun ProjectFileData.toFlowFileCloudRec() = ChatMessageItem.FileCloudRec(
    atchUrl = randKey,
    fileName = orcpFileNm,
    fileNameCloud = orcpFileNm,
    fileSize = fileSize,
    fileType = atchSrno,
    atchUrl2 = atchUrl,
    thumImgPath = thumImgPath,
    extension = extension,
    randKey = randKey,
    fileUrl = atchUrl,
    width = width,
    height = height,
    atchSrno = atchUrl,
    drmYn = drmYn,
    drmMsg = drmMsg,
    cloudYn = cloudYn,
    expryYn = expryYn,
    orcpFileNm = orcpFileNm,
    rgsnDttm = rgsnDttm,
    stts = stts,
    rgsrNm = rgsrNm
)
