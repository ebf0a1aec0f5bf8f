/*
 * Holds one attached file's metadata, read by Gson from the upper-case JSON keys in each
 * @SerializedName, and converts it into an AttachFileItem. Every field defaults to an empty string
 * or null, so a FileRec can be built with only some fields named. toAttachFileItem copies only the
 * name, size, identifiers, download URL, serial number, status and DRM fields.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem

data class FileRec(
    //파일상세
    @SerializedName("FILE_TYPE")
    val fileType: String = "",
    @SerializedName("FILE_NM")
    val fileNm: String = "",
    @SerializedName("FILE_NAME")
    val fileName: String = "",
    @SerializedName("FILE_SIZE")
    val fileSize: String = "",
    @SerializedName("RAND_KEY")
    val randKey: String = "",
    @SerializedName("IMG_PATH")
    val imgPath: String = "",
    @SerializedName("THUM_IMG_PATH")
    val thumImgPath: String = "",
    @SerializedName("FILE_DOWN_URL")
    val fileDownUrl: String = "",
    @SerializedName("ATCH_SRNO")
    val atchSrno: String = "",
    @SerializedName("WIDTH")
    val width: String = "",
    @SerializedName("HEIGHT")
    val height: String = "",
    @SerializedName("DRM_YN")
    val drmYn: String = "",
    @SerializedName("DRM_MSG")
    val drmMsg: String = "",
    @SerializedName("EXPIRE_DTTM")
    val expireDttm: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("RGSR_NM")
    val rgsrNm: String = "",
    @SerializedName("STTS")
    val stts: String = "",
    @SerializedName("FILE_IDNT_ID")
    val fileIdntId: String = "",
    @SerializedName("EXTENSION")
    val extension: String? = null,

    //음성
    @SerializedName("VOICE_WAVEFORM")
    val waveForm: String? = null,
    @SerializedName("PLAYTIME")
    val playTime: String? = null,

    @SerializedName("CLOUD_YN")
    val cloudYn: String? = null,
    @SerializedName("ATCH_URL")
    val atchUrl: String ?= null,

    ){
    fun toAttachFileItem() = AttachFileItem().apply {
        // FILE_NAME takes fileNm, not fileName, so the FILE_NM value is the one that reaches the
        // item.
        FILE_NAME = fileNm
        // The this@FileRec qualifier reads the value from FileRec even if AttachFileItem has a
        // member of the same name.
        FILE_SIZE = this@FileRec.fileSize
        FILE_IDNT_ID = fileIdntId
        // 랜덤키가 비어 있으면 파일 식별 ID를 사용
        RAND_KEY = if (randKey.isBlank()) fileIdntId else randKey
        FILE_DOWNLOAD_URL = fileDownUrl
        ATCH_SRNO = atchSrno
        // Unqualified, stts would name AttachFileItem's own stts and assign it to itself.
        stts = this@FileRec.stts
        DRM_YN = drmYn
        DRM_MSG = drmMsg
    }
}
