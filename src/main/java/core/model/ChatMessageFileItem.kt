/*
 * Describes one file attached to a chat message, with each field mapped to an upper-case JSON key
 * through Gson's SerializedName so the object can be parsed, serialized and passed whole.
 */
package core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so keys missing
 * from the JSON keep these defaults while an explicit JSON null sets the field to null. Most
 * fields default to an empty string, playTime to "0", and fileUri and extension to null.
 */
data class ChatMessageFileItem(
        @SerializedName("ATCH_SRNO")
        var atchSrno: String?="",

        @SerializedName("FILE_NAME")
        var fileName: String? = "",

        @SerializedName("FILE_SIZE")
        var fileSize: String? = "",

        @SerializedName("ATCH_URL")
        var atchUrl: String? = "",

        @SerializedName("CLOUD_YN")
        var cloudYn: String?="",

        @SerializedName("EXPRY_YN")
        var expryYn: String? = "",

        @SerializedName("FILE_URL")
        var fileUrl: String? = "",

        @SerializedName("FILE_URI")
        var fileUri:String?=null,

        @SerializedName("FILE_URI_STRING")
        var fileUriString:String?="",

        @SerializedName("FILE_IDNT_ID")
        var fileIdntId: String?="",

        @SerializedName("FILE_TYPE")
        var fileType: String?="",

        @SerializedName("DRM_YN")
        var drmYn: String? = "", //DRM여부

        @SerializedName("DRM_MSG")
        var drmMsg: String? = "", //DRM메시지

        @SerializedName("RAND_KEY")
        var randKey:String?="",

        @SerializedName("STTS")
        var stts:String?="", //그룹커뮤니케이션 파일업로드 결과 상태 값

        @SerializedName("VOICE_WAVEFORM")
        var voiceWaveForm:String? = "",

        @SerializedName("PLAYTIME")
        var playTime:String? = "0",

        @SerializedName("EXTENSION")
        var extension:String? = null
) : Serializable
