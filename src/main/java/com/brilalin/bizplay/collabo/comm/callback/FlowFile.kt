/*
 * Holds one attached file as Gson reads it from JSON, where each field is a string left empty when
 * its key is missing. toAttachFileItem turns it into an AttachFileItem and copies only some of the
 * fields.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem

data class FlowFile(
    @SerializedName("ATCH_SRNO")
    val atchSrno: String = "",
    @SerializedName("DRM_MSG")
    val drmMsg: String = "",
    @SerializedName("DRM_YN")
    val drmYn: String = "",
    @SerializedName("EXPIRE_DTTM")
    val expireDttm: String = "",
    @SerializedName("FILE_DOWN_URL")
    val fileDownUrl: String = "",
    @SerializedName("FILE_NM")
    val fileNm: String = "",
    @SerializedName("FILE_SIZE")
    val fileSize: String = "",
    @SerializedName("FILE_TYPE")
    val fileType: String = "",
    @SerializedName("HEIGHT")
    val height: String = "",
    @SerializedName("IMG_PATH")
    val imgPath: String = "",
    @SerializedName("RAND_KEY")
    val randKey: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("RGSR_NM")
    val rgsrNm: String = "",
    @SerializedName("STTS")
    val stts: String = "",
    @SerializedName("THUM_IMG_PATH")
    val thumImgPath: String = "",
    @SerializedName("WIDTH")
    val width: String = "",
    @SerializedName("LINK_KEY")
    val linkKey: String = "",
) {
    /**
     * Builds a new AttachFileItem on every call, so changing the returned item leaves this object
     * as it was.
     */
    fun toAttachFileItem() : AttachFileItem{
        val item = AttachFileItem()
        item.setATCH_SRNO(atchSrno)
        item.setDRM_MSG(drmMsg)
        item.setDRM_YN(drmYn)
        item.setFILE_DOWNLOAD_URL(fileDownUrl)
        item.setFILE_NAME(fileNm)
        item.setFILE_SIZE(fileSize)
        item.fileMimeType = item.fileType
        item.setRAND_KEY(randKey)
        // The single RAND_KEY value fills both the random key and the file identifier, just as
        // FileResData reads RAND_KEY into fileIdntId.
        item.setFILE_IDNT_ID(randKey)
        item.stts = stts
        item.linkKey = linkKey

        return item
    }
}
