/*
 * Holds one attachment or folder row from the collaboration server as a flat record of strings,
 * and converts between it and other message and file shapes. Server responses of several kinds
 * become ProjectFileData through the mapper extensions, each filling only the keys its source has
 * and leaving the rest at the empty-string default. The object can then move between Android
 * components as a Parcelable and be turned back into chat file items for the document and flow
 * paths. Every property is a non-null String, so absent data shows up as "" rather than null.
 */
package com.brilalin.bizplay.collabo.content.gallery.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import android.content.Context
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileList
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2FileFldR001
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.model.ChatMessageFileItem

/**
 * Every property defaults to "", so a no-argument instance is the empty record that the chat
 * mapper returns when a message has no attachment. Gson fills properties through the
 * SerializedName keys, while the Parcelable methods below copy the same properties by hand.
 */
@Parcel
data class ProjectFileData(
    @SerializedName("TYPE")
    var type: String = "",
    @SerializedName("IGE_SEQ")
    var imgSeq: String = "",
    @SerializedName("PTL_ID")
    var ptlId: String = "",
    @SerializedName("CHNL_ID")
    var chnlId: String = "",
    @SerializedName("USE_INTT_ID")
    var useInttId: String = "",
    @SerializedName("ATCH_SRNO")
    var atchSrno: String = "",
    @SerializedName("ORCP_FILE_NM")
    var orcpFileNm: String = "",
    @SerializedName("STRG_FILE_NM")
    var strgFileNm: String = "",
    @SerializedName("FILE_STRG_PATH")
    var fileStrgPath: String = "",
    @SerializedName("FILE_SIZE")
    var fileSize: String = "",
    @SerializedName("RGSR_ID")
    var rgsrId: String = "",
    @SerializedName("RGSR_NM")
    var rgsrNm: String = "",
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String = "",
    @SerializedName("DEL_DT")
    var delDt: String = "",
    @SerializedName("RAND_KEY")
    var randKey: String = "",
    @SerializedName("THUM_IMG_PATH")
    var thumImgPath: String = "",
    @SerializedName("EDITOR_SRNO")
    var editorSrno: String = "",
    @SerializedName("TBL_NM")
    var tblNm: String = "",
    @SerializedName("COLABO_SRNO")
    var colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    var colaboCommtSrno: String = "",
    @SerializedName("OTPT_SQNC")
    var otptSqnc: String = "",
    @SerializedName("LNKD_KEY3")
    var lnkdKey3: String = "",
    @SerializedName("RAND_KEY2")
    var randKey2: String = "",
    @SerializedName("CLOUD_YN")
    var cloudYn: String = "",
    @SerializedName("ATCH_URL")
    var atchUrl: String = "",
    @SerializedName("CMNM")
    var cmnm: String = "",
    @SerializedName("DVSN_NM")
    var dvsnNm: String = "",
    @SerializedName("TTL")
    var ttl: String = "",
    @SerializedName("EXPRY_YN")
    var expryYn: String = "",
    @SerializedName("PRJ_AUTH")
    var prjAuth: String = "",
    @SerializedName("SELF_YN")
    var selfYn: String = "",
    @SerializedName("MNGR_DSNC")
    var mngrDsnc: String = "",
    @SerializedName("DRM_YN")
    var drmYn: String = "",
    @SerializedName("DRM_MSG")
    var drmMsg: String = "",
    @SerializedName("ROOM_SRNO")
    var roomSrno: String = "",
    @SerializedName("ROOM_CHAT_SRNO")
    var roomChatSrno: String = "",
    @SerializedName("NEXT_YN")
    var nextYn: String = "",
    @SerializedName("PREV_YN")
    var prevYn: String = "",
    @SerializedName("EDTR_DTTM")
    var edtrDttm: String = "",
    @SerializedName("FILE_FLD_SRNO")
    var fileFldSrno: String = "",
    @SerializedName("FILE_FLD_NM")
    var fileFldNm: String = "",
    @SerializedName("UP_FILE_FLD_NM")
    var upFileFldNm: String = "",
    @SerializedName("UP_FILE_FLD_SRNO")
    var upFileFldSrno: String = "",
    @SerializedName("DEPTH")
    var depth: String = "",
    @SerializedName("LAST_FLD_YN")
    var lastFldYn: String = "",
    @SerializedName("MSG_GB")
    var msgGb: String = "",
    @SerializedName("WIDTH")
    var width: String = "",
    @SerializedName("HEIGHT")
    var height: String = "",
    @SerializedName("STTS")
    var stts: String = "",
    @SerializedName("EXTENSION")
    var extension: String = ""
) : Parcelable {

    // Declared in the body, so it is left out of equals, hashCode, copy and the parcel: an
    // instance read back from a Parcel or made by copy starts with isClick false.
    var isClick: Boolean = false

    // Reads one string per constructor property in declaration order, which must match the write
    // order in writeToParcel exactly. Since every value is a String, a mismatch would not fail but
    // would put values into the wrong properties. A null string read back becomes "", which keeps
    // the non-null properties valid.
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {
    }

    // Writes the properties in the same order the Parcel constructor reads them, so a new property
    // has to be added at the same position in both places.
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(imgSeq)
        parcel.writeString(ptlId)
        parcel.writeString(chnlId)
        parcel.writeString(useInttId)
        parcel.writeString(atchSrno)
        parcel.writeString(orcpFileNm)
        parcel.writeString(strgFileNm)
        parcel.writeString(fileStrgPath)
        parcel.writeString(fileSize)
        parcel.writeString(rgsrId)
        parcel.writeString(rgsrNm)
        parcel.writeString(rgsnDttm)
        parcel.writeString(delDt)
        parcel.writeString(randKey)
        parcel.writeString(thumImgPath)
        parcel.writeString(editorSrno)
        parcel.writeString(tblNm)
        parcel.writeString(colaboSrno)
        parcel.writeString(colaboCommtSrno)
        parcel.writeString(otptSqnc)
        parcel.writeString(lnkdKey3)
        parcel.writeString(randKey2)
        parcel.writeString(cloudYn)
        parcel.writeString(atchUrl)
        parcel.writeString(cmnm)
        parcel.writeString(dvsnNm)
        parcel.writeString(ttl)
        parcel.writeString(expryYn)
        parcel.writeString(prjAuth)
        parcel.writeString(selfYn)
        parcel.writeString(mngrDsnc)
        parcel.writeString(drmYn)
        parcel.writeString(drmMsg)
        parcel.writeString(roomSrno)
        parcel.writeString(roomChatSrno)
        parcel.writeString(nextYn)
        parcel.writeString(prevYn)
        parcel.writeString(edtrDttm)
        parcel.writeString(fileFldSrno)
        parcel.writeString(fileFldNm)
        parcel.writeString(upFileFldNm)
        parcel.writeString(upFileFldSrno)
        parcel.writeString(depth)
        parcel.writeString(lastFldYn)
        parcel.writeString(msgGb)
        parcel.writeString(width)
        parcel.writeString(height)
        parcel.writeString(stts)
        parcel.writeString(extension)
    }

    // Returns 0 because only strings are written and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android uses this CREATOR object to rebuild instances from a Parcel; newArray returns null
    // slots that the framework fills in.
    companion object CREATOR : Parcelable.Creator<ProjectFileData> {
        override fun createFromParcel(parcel: android.os.Parcel): ProjectFileData {
            return ProjectFileData(parcel)
        }

        override fun newArray(size: Int): Array<ProjectFileData?> {
            return arrayOfNulls(size)
        }
    }
}


/**
 * Passes the first thirty arguments by position, from type through prjAuth, so they depend on the
 * constructor's property order; inserting or moving a property above prjAuth would shift these
 * values without any compile error. selfYn and the room, paging and folder properties keep the ""
 * default.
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

/**
 * Maps an attachment record by name only. type, imgSeq, lnkdKey3, randKey2, selfYn, drmMsg and all
 * room and folder properties keep "", so a caller checking type on the result sees "".
 */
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
 * Same mapping as the AtchR001 record, plus upFileFldSrno, so entries built from this list also
 * carry that folder value.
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
    // Each nullable source value falls back to "", so a message with a file but missing metadata
    // still yields a complete non-null record.
    val fileItem = fileRec?.firstOrNull()
    if (fileItem != null) {
        // type is fixed to "2" for records built from chat messages. The one fileName fills both
        // orcpFileNm and strgFileNm, atchUrl fills both fileStrgPath and atchUrl, and atchSrno
        // also becomes randKey, so code reading either field of these pairs gets the same value.
        // rgsrDvsnNm lands in dvsnNm.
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
        // A message without attachments yields the all-empty record, which callers can recognise,
        // for example, by atchSrno being "".
        return ProjectFileData()
    }
}

/**
 * Builds a folder entry: only the rgsr, otptSqnc, edtrDttm and folder properties are set, while
 * file properties such as atchSrno and orcpFileNm stay "".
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
 * Builds a ChatMessageFileItem for the document path. Name, size and atchSrno come from this
 * record, while fileType is always "KDRIVE" and cloudYn and expryYn are always "N", whatever this
 * record holds.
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
 * The FileCloudRec for the document path leaves atchUrl and fileType empty, puts atchSrno into
 * both atchUrl2 and atchSrno, and sets the source to "KDRIVE".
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

/**
 * Builds a ChatMessageFileItem for the flow path, copying URLs, DRM flags, status, extension,
 * randKey and atchSrno from this record. Where a property is assigned more than once, the item
 * keeps the last assignment.
 */
internal fun ProjectFileData.toFlowChatMessageFileItem(context: Context) = ChatMessageFileItem().also {
    it.fileName = orcpFileNm
    it.fileSize = fileSize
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
    it.cloudYn = cloudYn
    it.randKey = randKey
    it.atchSrno = atchSrno
}

/**
 * Several targets take values from differently named properties: the record's atchUrl holds
 * randKey, fileType holds atchSrno, and atchUrl2, fileUrl and atchSrno all hold this object's
 * atchUrl. Code reading the resulting FileCloudRec gets these values, not the same-named ones.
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
