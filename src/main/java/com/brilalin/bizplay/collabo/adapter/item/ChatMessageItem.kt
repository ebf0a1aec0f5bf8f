package com.brilalin.bizplay.collabo.adapter.item

import com.domain.entity.video.VideoConferenceItem
import com.google.gson.annotations.SerializedName
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalButton
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalFile
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalList
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.model.ChatBotMessageItem
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import core.model.ChatMessageReplyItem
import core.model.GoogleTranslateChatMessageState
import core.model.MentionDisplay
import core.model.TranslationData
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class ChatMessageItem(
    @SerializedName("ROOM_SRNO") var roomSrno: String? = "",
    @SerializedName("ROOM_CHAT_SRNO") var roomChatSrno: String? = "",
    @SerializedName("CNTN") var cntn: String? = "",
    @SerializedName("ELEMENTS") var elements: String? = "",
    @SerializedName("ELEMENTS_REC") var elementsRec: java.util.ArrayList<MentionDisplay>? = java.util.ArrayList(),
    @SerializedName("REACTION_REC") var reactionRec: List<ReactionDisplay>? = emptyList(),
    @SerializedName("RGSR_ID") var rgsrId: String? = "",
    @SerializedName("RGSR_USE_INTT_ID") var rgsrUseInttId: String? = "",
    @SerializedName("RGSR_NM") var rgsrNm: String? = "",
    @SerializedName("RGSR_CORP_NM") var rgsrCorpNm: String? = "",
    @SerializedName("RGSR_DVSN_NM") var rgsrDvsnNm: String? = "",
    @SerializedName("JBCL_NM") var jbclNm: String? = "",
    @SerializedName("RGSN_DTTM") var rgsnDttm: String? = "",
    @SerializedName("MSG_GB") var msgGb: String? = "",
    @SerializedName("OBJ_CNTS_NM") var objCntsNm: String? = "",

    @SerializedName("PREVIEW_CNTN") var previewCntn: String? = "",
    @SerializedName("PREVIEW_GB") var previewGb: String? = "",
    @SerializedName("PREVIEW_IMG") var previewImg: String? = "",
    @SerializedName("PREVIEW_LINK") var previewLink: String? = "",
    @SerializedName("PREVIEW_TTL") var previewTtl: String? = "",
    @SerializedName("PREVIEW_TYPE") var previewType: String? = "",
    @SerializedName("PREVIEW_VIDEO") var previewVideo: String? = "",

    @SerializedName("PRFL_PHTG") var prflPhtg: String? = "",
    @SerializedName("CONVT_DTTM") var convtDttm: String? = "",
    @SerializedName("NOT_READ_CNT") var notReadCnt: String? = "",
    @SerializedName("SELF_READ_YN") var selfReadYn: String? = "",
    @SerializedName("LONG_YN") var longYn: String? = "",
    @SerializedName("CONVT_CNTN") var convtCntn: String? = "",

    @SerializedName("VIEW_TYPE") var viewType: String? = "",
    @SerializedName("BOMB_YN") var bombYn: String? = "",
    @SerializedName("BOMB_TIMER") var bombTimer: String? = "",

    @SerializedName("EMOTI_PATH") var emoticonPath: String? = "",

    @SerializedName("PRFL_VISIBILITY") var prflVisibility: Boolean? = false,
    @SerializedName("TIME_VISIBILITY") var timeVisibility: Boolean? = false,
    @SerializedName("PROGRESS_VISIBILITY") var progressVisibility: Boolean? = false,
    @SerializedName("MORE_VISIBILITY") var moreVisibility: String? = "",
    @SerializedName("SEND_LOADING_VISIBILITY") var sendLoadingVisibility: Boolean? = false,
    @SerializedName("FAIL_VISIBILITY") var failVisibility: Boolean? = false,
    @SerializedName("ALL_VISIBILITY") var allVisibility: Boolean? = false,

    @SerializedName("CHAT_PREVIEW_CNTN") var chatPreviewCntn: String? = "",
    @SerializedName("CHAT_PREVIEW_GB") var chatPreviewGb: String? = "",
    @SerializedName("CHAT_PREVIEW_IMG") var chatPreviewImg: String? = "",
    @SerializedName("CHAT_PREVIEW_LINK") var chatPreviewLink: String? = "",
    @SerializedName("CHAT_PREVIEW_TTL") var chatPreviewTtl: String? = "",
    @SerializedName("CHAT_PREVIEW_TYPE") var chatPreviewType: String? = "",
    @SerializedName("CHAT_PREVIEW_VIDEO") var chatPreviewVideo: String? = "",
    @SerializedName("LINK_VISIBILITY") var linkVisibility: Boolean? = false,
    @SerializedName("LOAD_IMG") var loadImg: String? = "",
    @SerializedName("IS_CHAT_BOT_LOADING") var isChatBotLoading: Boolean? = false,
    @SerializedName("VC_SRNO") var vcSrno: String? = "",
    @SerializedName("JSON_MESSAGE_CODE") var jsonMessageCode: String? = "",
    @SerializedName("REQUEST_JSON_MESSAGE") var requestJsonMessage: JSONObject? = JSONObject(),
    @SerializedName("REQUEST_JSON_MESSAGE_API_KEY") var requestJsonMessageApiKey: String? = "",
    @SerializedName("IMG_CLOUD_REC") var imgCloudRec: java.util.ArrayList<FileCloudRec>? = null,
    @SerializedName("FILE_CLOUD_REC") var fileColudRec: java.util.ArrayList<FileCloudRec>? = null,
    @SerializedName("CHAT_BOT_MESSAGE_ITEM") var chatBotMessageItem: ChatBotMessageItem? = null,
    @SerializedName("FILE_REC") var fileRec: java.util.ArrayList<ChatMessageFileItem>? = java.util.ArrayList(),
    @SerializedName("IMG_REC") var imgRec: java.util.ArrayList<ChatMessageImageItem>? = java.util.ArrayList(),

    @SerializedName("PROGRESS") var progress: Int? = 0,

    @SerializedName("SEARCH_HIGHLIGHT_BACKGROUND") var searchHighlightBackground: Boolean? = false,

    @SerializedName("VIDEO_DATA") var videoData: VideoConferenceItem? = null,

    @SerializedName("REPLY_REC") var replyRec: java.util.ArrayList<ChatMessageReplyItem>? = java.util.ArrayList(),
    @SerializedName("REPLY_IMG_COUNT") var replyImgCount: String? = "",

    @SerializedName("ATCH_DATA") var atchData: String? = "",
    @SerializedName("APPROVAL_BUTTON") var approvalButton: java.util.ArrayList<ApprovalButton>? = java.util.ArrayList(),
    @SerializedName("APPROVAL_LIST") var approvalList: java.util.ArrayList<ApprovalList>? = java.util.ArrayList(),
    @SerializedName("APPROVAL_STATUS") var approvalStatus: Any? = null,
    @SerializedName("APPROVAL_FILE") var approvalFile: java.util.ArrayList<ApprovalFile>? = java.util.ArrayList(),

    @SerializedName("RESERVATION_ID") var reservationId: String? = "",
    @SerializedName("VIDEO_ORG") var videoOrg: String? = "",
    @SerializedName("HOST_KEY") var hostKey: String? = "",

    @SerializedName("IS_PLAYING") var isPlaying: Boolean? = false,
    @SerializedName("CURRENT_SEEK") var currentSeek: Long? = 0,
    @SerializedName("SPEED") var speed: Float? = 1f,

    @SerializedName("TRANSLATION_VISIBILITY") var translationVisibility: Boolean? = false,
    //구글 번역 데이터
    @SerializedName("TRANSLATION_STATUS") var translationStatus: GoogleTranslateChatMessageState? = null,
    @SerializedName("TRANSLATION_DATA") var translationData: TranslationData? = null, // 번역 데이터

    @SerializedName("UUID") var uuid: String? = "",
) : Serializable {
    // Declared in the body, not the constructor, so it is left out of the generated equals,
    // hashCode, copy and componentN. Two items that differ only here compare equal, and copy()
    // resets it to null.
    @SerializedName("CHAT_MSG_REC") var chatMsgRec: ResponseColabo2ChatMsgR001MsgRec? = null

    // Like the fields below it, this is outside the primary constructor, so copy() drops upload
    // progress back to its initializer and equality ignores it.
    @SerializedName("UPLOAD_FILE_COUNT") var uploadFileCount: Int? = 0 // 업로드할 파일 개수
    @SerializedName("UPLOAD_FILE_INDEX") var uploadFileIndex: Int? = 0 // 업로드할 인덱스
    // Keeps the paths of several images uploaded together. JSONArray is not Serializable, so
    // serializing this object with Java serialization fails while this field holds an instance.
    @SerializedName("UPLOAD_IMG_REC") var uploadImgRec: JSONArray? = JSONArray() // 여러 이미지를 업로드하였을때 그 이미지 경로를 담을 공간
    @SerializedName("REPLY_MSG_GB") var replyMsgGb: String? = ""
    @SerializedName("REPLY_CHAT_SRNO") var replyChatSrno: String? = ""

    // Clears the translation on this message and on the first reply entry together, so a reply
    // bubble never shows a translation its parent has lost.
    fun clearGoogleTranslateData() {
        translationStatus = null
        translationData = null
        // 보낸 메시지가 답장일 때 번역한 데이터도 비워준다
        replyRec?.firstOrNull()?.apply {
            // Only the first element of replyRec is touched. A null or empty replyRec makes this
            // block a no-op.
            translationData = null
            translationStatus = null
        }
    }

    // True only when the first file in fileRec has an extension that FileUiUtil treats as a Google
    // Docs type. Later files are ignored.
    val isFileNotEmptyAndGoogleDocsFile: Boolean
        get() = runCatching {
            if (fileRec.isNotNullOrEmpty()) {
                // A null extension is passed as "", so a missing extension goes down the normal
                // lookup path instead of throwing.
                FileUiUtil.FileExtensionEnum.isGoogleDocsFile(fileRec?.firstOrNull()?.extension ?: "")
            } else {
                false
            }
        }
            .getOrDefault(false)

    // Sets the same state on this message and on the first reply entry, which keeps the two in
    // step in the same way as clearGoogleTranslateData.
    fun setGoogleTranslateStatus(state: GoogleTranslateChatMessageState) {
        translationStatus = state
        // 보낸 메시지가 답장일 때 번역한 데이터도 변경해 준다
        replyRec?.firstOrNull()?.translationStatus = state
    }

    // Overrides the data-class toString so it prints only the room ids, content and MsgGb rather
    // than every field. This keeps log lines short, but message content is still included.
    override fun toString(): String {
        return "RoomSrno : $roomSrno / RoomChatSrno : $roomChatSrno / Cntn : $cntn / MsgGb : $msgGb"
    }

    // Cloud attachment record used by imgCloudRec and fileColudRec. It has vals only, so make
    // changes through copy(). Both FILE_NM and FILE_NAME are mapped, and either one may be the key
    // that is filled.
    data class FileCloudRec(
        @SerializedName("FILE_IDNT_ID") val fileIdntId : String? = "", //파일식별아이디
        @SerializedName("FILE_NM") val fileNm : String? = "", //파일명
        @SerializedName("FILE_NAME") val fileName : String? = "", //파일명
        @SerializedName("FILE_SIZE") val fileSize : String? = "", //파일크기
        @SerializedName("ATCH_SRNO") val atchSrno : String? = "",
        @SerializedName("ATCH_URL") val atchUrl : String? = "",
        @SerializedName("IMG_PATH") val imgPath : String? = "",
        @SerializedName("THUM_IMG_PATH") val thumImgPath : String? = null,
        @SerializedName("WIDTH") val width : String? = null,
        @SerializedName("HEIGHT") val height : String? = null,
        @SerializedName("FILE_DOWN_URL") val fileDownUrl : String? = null,
        @SerializedName("FILE_TYPE") val fileType : String? = null,
        @SerializedName("EXTENSION") val extension : String? = null, //확장자
        @SerializedName("VOICE_WAVEFORM") val waveForm : String? = null, //보이스 큰배열
        @SerializedName("PLAYTIME") val playTime : String? = null,
        @SerializedName("RAND_KEY") val randKey : String? = null,
        @SerializedName("DRM_YN") val drmYn : String? = null,
        @SerializedName("EXPRY_YN") val expryYn : String? = null,
        @SerializedName("CLOUD_YN") val cloudYn : String? = null,
        @SerializedName("STTS") val stts : String? = null,
        @SerializedName("ORCP_FILE_NM") val orcpFileNm : String? = null,
        @SerializedName("RGSR_NM") val rgsrNm : String? = null,
        @SerializedName("DRM_MSG") val drmMsg : String? = null,
        @SerializedName("EXPIRE_DTTM") val expireDttm : String? = null,
        @SerializedName("RGSN_DTTM") val rgsnDttm : String? = null, //업로드날짜
    )
}
