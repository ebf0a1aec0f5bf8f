/*
 * Holds the request body for registering one chat message in the room identified by roomSrno,
 * serialized by Gson under the upper-case keys in each SerializedName. Only userId, rgsnDttm,
 * roomSrno and chatS2sYn must be passed. Every other top-level field defaults to an empty string
 * or null, so callers fill only what a given message kind uses. The nested types describe
 * cloud-stored images, cloud-stored files and the message being replied to, and they are carried
 * in the list fields of the outer class. msgGb, replyMsgGb, replyChatSrno and emotiPath are var,
 * so they can still be changed after the object is built.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName
import org.json.JSONArray

/*
 * 과제별Room번호 하나를 기준으로 대화 내용 등록
 * */
data class RequestColabo2ChatMsgC001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("CNTN")
    val cntn: String = "",
    @SerializedName("ELEMENTS")
    val elements: String = "",
    @SerializedName("BOMB_YN")
    val bombYn: String = "",
    @SerializedName("BOMB_TIMER")
    val bombTimer: String = "",
    @SerializedName("MSG_GB")
    var msgGb: String = "",
    //reply
    @SerializedName("REPLY_MSG_GB")
    var replyMsgGb: String = "",
    @SerializedName("REPLY_CHAT_SRNO")
    var replyChatSrno: String = "",
    @SerializedName("EMOTI_PATH")
    var emotiPath: String = "",
    @SerializedName("PREVIEW_CNTN")
    val previewCntn: String = "",
    @SerializedName("PREVIEW_GB")
    val previewGb: String = "",
    @SerializedName("PREVIEW_IMG")
    val previewImg: String = "",
    @SerializedName("PREVIEW_LINK")
    val previewLink: String = "",
    @SerializedName("PREVIEW_TTL")
    val previewTtl: String = "",
    @SerializedName("PREVIEW_TYPE")
    val previewType: String = "",
    @SerializedName("PREVIEW_VIDEO")
    val previewVideo: String = "",
    @SerializedName("IMG_REC")
    val imgRec: JSONArray? = null,
    @SerializedName("FILE_REC")
    val fileRec: JSONArray? = null,
    @SerializedName("IMG_CLOUD_REC")
    val imgCloudRec: List<ImgCloudRec>? = null,
    @SerializedName("FILE_CLOUD_REC")
    val fileCloudRec: List<FileCloudRec>? = null,
    @SerializedName("REPLY_REC")
    val replyRec: List<ReplyRecDto>? = null,
    @SerializedName("UUID")
    val uuid: String = "",
    @SerializedName("ROOM_KIND")
    val roomKind: String = "",
    @SerializedName("VC_SRNO")
    val vcSrno: String = "",
    @SerializedName("SHARE_TYPE")
    val shareType: String = "",
    @SerializedName("RESERVATION_ID")
    val reservationId: String = "",
    @SerializedName("CHAT_S2S_YN")
    val chatS2sYn: String
) {
    // Declared in the class body, not the constructor, so the data-class equals, hashCode, copy
    // and toString ignore it. Gson still writes it as a field, and with no SerializedName its key
    // is "apiKey". It is the same constant on every instance.
    val apiKey = "COLABO2_CHAT_MSG_C001"

    // One image entry for imgCloudRec. Every parameter has a default, so Kotlin also emits a
    // no-argument JVM constructor, and ImgCloudRec() alone is valid. Width, height, download URL,
    // file type and random key stay null unless set. Under Gson's default settings, fields left
    // null are omitted from the JSON rather than sent as null.
    data class ImgCloudRec(
        @SerializedName("FILE_IDNT_ID")
        val fileIdntId: String = "",
        @SerializedName("FILE_NM")
        val fileNm: String = "",
        @SerializedName("FILE_SIZE")
        val fileSize: String = "",
        @SerializedName("ATCH_SRNO")
        val atchSrno: String = "",
        @SerializedName("ATCH_URL")
        val atchUrl: String? = null,
        @SerializedName("IMG_PATH")
        val imgPath: String = "",
        @SerializedName("WIDTH")
        val width: String? = null,
        @SerializedName("HEIGHT")
        val height: String? = null,
        @SerializedName("THUM_IMG_PATH")
        val thumImgPath: String = "",
        @SerializedName("DOWNLOAD_URL")
        val downloadUrl: String? = null,
        @SerializedName("FILE_TYPE")
        val fileType: String? = null,
        @SerializedName("RAND_KEY")
        val randKey: String? = null,
    )

    // One file entry for fileCloudRec. FILE_NM and FILE_NAME are separate keys with separate
    // fields, and so are FILE_DOWN_URL and DOWNLOAD_URL. Setting one of a pair never fills the
    // other. fileName is nullable but defaults to an empty string, so it is sent as "" unless a
    // caller passes null explicitly.
    data class FileCloudRec(
        @SerializedName("FILE_IDNT_ID")
        val fileIdntId: String = "",
        @SerializedName("FILE_NM")
        val fileNm: String = "",
        @SerializedName("FILE_NAME")
        val fileName: String? = "",
        @SerializedName("FILE_SIZE")
        val fileSize: String = "",
        @SerializedName("ATCH_SRNO")
        val atchSrno: String = "",
        @SerializedName("ATCH_URL")
        val atchUrl: String? = null,
        @SerializedName("IMG_PATH")
        val imgPath: String = "",
        @SerializedName("FILE_DOWN_URL")
        val fileDownUrl: String? = null,
        @SerializedName("DOWNLOAD_URL")
        val downloadUrl: String? = null,
        @SerializedName("FILE_TYPE")
        val fileType: String? = null,
        @SerializedName("EXTENSION")
        val extension: String? = null,
        @SerializedName("VOICE_WAVEFORM")
        val waveForm: String? = null,
        @SerializedName("PLAYTIME")
        val playTime: String? = null,
        @SerializedName("RAND_KEY")
        val randKey: String? = null,
        @SerializedName("DRM_YN")
        val drmYn: String? = null,
        @SerializedName("EXPRY_YN")
        val expryYn: String? = null,
        @SerializedName("CLOUD_YN")
        val cloudYn: String? = null,
        @SerializedName("STTS")
        val stts: String? = null,
        @SerializedName("ORCP_FILE_NM")
        val orcpFileNm: String? = null,
        @SerializedName("RGSR_NM")
        val rgsrNm: String? = null,
        @SerializedName("DRM_MSG")
        val drmMsg: String? = null,
        @SerializedName("EXPIRE_DTTM")
        val expireDttm: String? = null,
        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String? = null
    )

    // One entry in replyRec describing the replied-to message. All fields are nullable and default
    // to null, so an entry built with no arguments carries no data.
    data class ReplyRecDto(
        @SerializedName("ROOM_CHAT_SRNO")
        val roomChatSrno: String? = null,
        @SerializedName("CNTN")
        val cntn: String? = null,
        @SerializedName("MSG_GB")
        val msgGb: String? = null,
        @SerializedName("RGSR_NM")
        val rgsrNm: String? = null,
        @SerializedName("RGSR_ID")
        val rgsrId: String? = null,
        @SerializedName("REPLY_IMG_COUNT")
        val replyImgCount: String? = null,
        @SerializedName("ATCH_DATA")
        val atchData: String? = null,
        @SerializedName("EMOTI_PATH")
        val emotiPath: String? = null,
        @SerializedName("VC_SRNO")
        val vcSrno: String? = null,
    )
}
