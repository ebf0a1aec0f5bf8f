/*
 * Holds one chat message record as Gson reads it from a JSON response. Each property is bound to
 * an upper-case JSON key through @SerializedName, and the nested classes describe the arrays
 * inside a record: ELEMENTS_REC, REACTION_REC, FILE_REC and IMG_REC. REPLY_REC uses
 * ChatMessageReplyItem from core.model. Nothing here parses or checks values, so counts, sizes,
 * timers, flags and dates all arrive as the raw strings the server sent. Callers have to convert
 * them and handle nulls themselves.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ChatMessageReplyItem

/**
 * Most properties are nullable with no default, and the class has no no-argument constructor, so
 * Kotlin code that builds one must pass every such value. The default values on elementsRec,
 * reactionRec, the CHAT_PREVIEW_* group and atchData are Kotlin constructor defaults only. The
 * CHAT_PREVIEW_* and PREVIEW_* keys are separate groups mapped to separate properties, so a record
 * may fill either group, both or neither. roomNm is the only var, so it can be reassigned after
 * the object is built, and it is non-null.
 */
data class ResponseColabo2ChatMsgR001MsgRec(
    @SerializedName("ROOM_SRNO") val roomSrno: String?,
    @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String?,
    @SerializedName("CNTN") val cntn: String?,
    @SerializedName("ELEMENTS_REC") val elementsRec: ArrayList<MentionRec>? = ArrayList(),
    @SerializedName("REACTION_REC") val reactionRec: List<ReactionRec>? = emptyList(),
    @SerializedName("RGSR_ID") val rgsrId: String?,
    @SerializedName("RGSR_USE_INTT_ID") val rgsrUseInttId: String?,
    @SerializedName("RGSR_NM") val rgsrNm: String?,
    @SerializedName("RGSR_CORP_NM") val rgsrCorpNm: String?,
    @SerializedName("RGSR_DVSN_NM") val rgsrDvsnNm: String?,
    @SerializedName("DVSN_CD") val dvsnCd: String?,
    @SerializedName("JBCL_NM") val jbclNm: String?,
    @SerializedName("RSPT_NM") val rsptNm: String?,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String?,
    @SerializedName("MSG_GB") val msgGb: String?,
    @SerializedName("EMOTI_PATH") val emotiPath: String?,
    @SerializedName("OBJ_CNTS_NM") val objCntsNm: String?,
    @SerializedName("CHAT_PREVIEW_CNTN") val chatPreviewCntn: String? = "",
    @SerializedName("CHAT_PREVIEW_GB") val chatPreviewGb: String? = "",
    @SerializedName("CHAT_PREVIEW_IMG") val chatPreviewImg: String? = "",
    @SerializedName("CHAT_PREVIEW_LINK") val chatPreviewLink: String? = "",
    @SerializedName("CHAT_PREVIEW_TTL") val chatPreviewTtl: String? = "",
    @SerializedName("CHAT_PREVIEW_TYPE") val chatPreviewType: String? = "",
    @SerializedName("CHAT_PREVIEW_VIDEO") val chatPreviewVideo: String? = "",
    @SerializedName("PREVIEW_CNTN") val previewCntn: String?,
    @SerializedName("PREVIEW_GB") val previewGb: String?,
    @SerializedName("PREVIEW_IMG") val previewImg: String?,
    @SerializedName("PREVIEW_LINK") val previewLink: String?,
    @SerializedName("PREVIEW_TTL") val previewTtl: String?,
    @SerializedName("PREVIEW_TYPE") val previewType: String?,
    @SerializedName("PREVIEW_VIDEO") val previewVideo: String?,
    @SerializedName("PRFL_PHTG") val prflPhtg: String?,
    @SerializedName("BOMB_YN") val bombYn: String?,
    @SerializedName("BOMB_TIMER") val bombTimer: String?,
    @SerializedName("CONVT_DTTM") val convtDttm: String?,
    @SerializedName("NOT_READ_CNT") val notReadCnt: String?,
    @SerializedName("SELF_READ_YN") val selfReadYn: String?,
    @SerializedName("LONG_YN") val longYn: String?,
    @SerializedName("CONVT_CNTN") val convtCntn: String?,
    @SerializedName("FILE_REC") val fileRec: ArrayList<FileRec>?,
    @SerializedName("IMG_REC") val imgRec: ArrayList<ImgRec>?,
    @SerializedName("ATCH_DATA") val atchData: String = "",
    @SerializedName("VC_SRNO") val vcSrno: String?,
    @SerializedName("HOST_KEY") val hostKey: String?,
    // 답장 필드
    @SerializedName("REPLY_REC") val replyRec: ArrayList<ChatMessageReplyItem>?,
    @SerializedName("REPLY_IMG_COUNT") val replyImgCount: String?,

    // 승인 필드
    @SerializedName("APPROVAL_BUTTON") val approvalButton: String?,
    @SerializedName("APPROVAL_LIST") val approvalList: String?,
    @SerializedName("APPROVAL_STATUS") val approvalStatus: String?,
    @SerializedName("APPROVAL_FILE") val approvalFile: String?,

    @SerializedName("ROOM_NM") var roomNm: String
) {
    // One entry of the ELEMENTS_REC array. Besides user fields it carries text, URL, name and
    // linked-domain values, so an entry is not limited to a user. range is kept as an unparsed
    // string, and any offsets it holds must be read out by the caller.
    data class MentionRec(
        @SerializedName("USER_ID") val userId: String?,
        @SerializedName("USER_NM") val userNm: String?,
        @SerializedName("RANGE") val range: String?,
        @SerializedName("ELEMENT_TYPE") val elementType: String?,
        @SerializedName("TEXT") val text: String?,
        @SerializedName("LINKED_TYPE") val linkedType: String?,
        @SerializedName("LINKED_PRODUCT_CODE") val linkedProductCode: String?,
        @SerializedName("URL") val url: String?,
        @SerializedName("NAME") val name: String?,
        @SerializedName("LINKED_DOMAIN") val linkedDomain: String?
    )

    // One entry of REACTION_REC. count is a string rather than a number, so "3" must be converted
    // before any arithmetic. selfYn is left as the raw string the server sent.
    data class ReactionRec(
        @SerializedName("EMOJI_CODE") val emojiCode: String?,
        @SerializedName("EMOJI_PATH") val emojiPath: String?,
        @SerializedName("COUNT") val count: String?,
        @SerializedName("SELF_YN") val selfYn: String?
    )

    // One attachment in FILE_REC. fileSize, playTime and voiceWaveform stay unparsed strings, so
    // any size formatting or waveform decoding happens elsewhere. atchSrno is the same key that
    // ImgRec uses for its images.
    data class FileRec(
        @SerializedName("ATCH_SRNO") val atchSrno: String?,
        @SerializedName("FILE_NAME") val fileName: String?,
        @SerializedName("FILE_SIZE") val fileSize: String?,
        @SerializedName("ATCH_URL") val atchUrl: String?,
        @SerializedName("CLOUD_YN") val cloudYn: String?,
        @SerializedName("EXPRY_YN") val expryYn: String?,
        @SerializedName("DRM_YN") val drmYn: String?,
        @SerializedName("DRM_MSG") val drmMsg: String?,
        @SerializedName("STTS") val stts: String?,
        @SerializedName("VOICE_WAVEFORM") val voiceWaveform: String?,
        @SerializedName("PLAYTIME") val playTime: String?,
        @SerializedName("EXTENSION") val extension: String?
    )

    // One image in IMG_REC. height, width and otptSqnc are strings and need converting before
    // layout or sorting. roomChatSrno repeats the key of the outer record, which links each image
    // back to a message.
    data class ImgRec(
        @SerializedName("ATCH_SRNO") val atchSrno: String?,
        @SerializedName("ATCH_URL") val atchUrl: String?,
        @SerializedName("OTPT_SQNC") val otptSqnc: String?,
        @SerializedName("FILE_SIZE") val fileSize: String?,
        @SerializedName("THUM_IMG_PATH") val thumImgPath: String?,
        @SerializedName("CLOUD_YN") val cloudYn: String?,
        @SerializedName("ORCP_FILE_NM") val orcpFileName: String?,
        @SerializedName("EXPRY_YN") val expryYn: String?,
        @SerializedName("HEIGHT") val height: String?,
        @SerializedName("WIDTH") val width: String?,
        @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String?,
        @SerializedName("FILE_STRG_PATH") val fileStrgPath: String?,
        @SerializedName("STTS") val stts: String?
    )
}
