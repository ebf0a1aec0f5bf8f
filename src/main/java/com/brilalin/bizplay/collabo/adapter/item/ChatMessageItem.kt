/*
 * Defines the chat message model that the chat screens pass around, and converts data into it from
 * two sources: the locally stored DTO, whose lists arrive as JSON strings, and the server message
 * records, whose fields arrive already typed. Both converters build a ChatMessageItem and then
 * fill it. Extension predicates read viewType, msgGb, the file list and the send-state flags to
 * decide whether a message may be translated, carries attachments, or was sent successfully. Other
 * helpers turn an item into a reply preview or into a one-element JSONArray for Gson-based
 * storage. mapperImage also gathers the images of a page of server records into one ordered list.
 */
package com.brilalin.bizplay.collabo.adapter.item

import android.content.Context
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.chatting.model.mapper as reactionMapper
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalButton
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalFile
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalList
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import com.domain.entity.video.VideoConferenceItem
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.linkedin.android.spyglass.mentions.mapper as mentionMapper
import com.ui.util.FileUiUtil
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.data.pref.BizPref
import core.model.ApprovalStatus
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

/**
 * Gson fills the SerializedName-keyed fields; nearly every field is nullable with a non-null
 * default, so callers must still handle null when Gson writes an explicit null. The local is*
 * flags have no SerializedName, so Gson uses their property names as keys. Only constructor
 * properties take part in the generated equals, hashCode, copy and componentN.
 */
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

    var chattingDateTime: String? = "",

    // Local state of a message sent from this device (not from the server): being uploaded,
    // failed, showing progress, sent, being written, being sent.
    var isUpload: Boolean = false,
    var isFail: Boolean = false,
    var isProgress: Boolean = false,
    var isSend: Boolean = false,
    var isWrite: Boolean = false,
    var isSending: Boolean = false,
) : Serializable {
    // This and the upload and reply fields below are declared in the class body, so copy() does
    // not carry them over and equals/hashCode ignore them; two items that differ only here compare
    // equal.
    @SerializedName("CHAT_MSG_REC") var chatMsgRec: ResponseColabo2ChatMsgR001MsgRec? = null

    // uploadFileCount and uploadFileIndex start at 0 and are tracked apart from fileRec, so they
    // can change while files are uploaded one by one.
    @SerializedName("UPLOAD_FILE_COUNT") var uploadFileCount: Int? = 0 // 업로드할 파일 개수
    @SerializedName("UPLOAD_FILE_INDEX") var uploadFileIndex: Int? = 0 // 업로드할 인덱스
    @SerializedName("UPLOAD_IMG_REC") var uploadImgRec: JSONArray? = JSONArray() // 여러 이미지를 업로드하였을때 그 이미지 경로를 담을 공간
    @SerializedName("REPLY_MSG_GB") var replyMsgGb: String? = ""
    @SerializedName("REPLY_CHAT_SRNO") var replyChatSrno: String? = ""

    // Clears the translation status and data on this item and on the first reply record only; any
    // later reply records keep whatever translation they hold.
    fun clearGoogleTranslateData() {
        translationStatus = null
        translationData = null
        // 보낸 메시지가 답장일 때 번역한 데이터도 비워준다
        replyRec?.firstOrNull()?.apply {
            translationData = null
            translationStatus = null
        }
    }

    // Looks only at the first file's extension and passes an empty string when that extension is
    // null. runCatching turns any exception from the check into false, and an empty or null
    // fileRec also gives false.
    val isFileNotEmptyAndGoogleDocsFile: Boolean
        get() = runCatching {
            if (fileRec.isNotNullOrEmpty()) {
                FileUiUtil.FileExtensionEnum.isGoogleDocsFile(fileRec?.firstOrNull()?.extension ?: "")
            } else {
                false
            }
        }
            .getOrDefault(false)

    // Changes only the status, never translationData, on both the item and its first reply record,
    // so a caller that moves to a new state keeps the old translation until
    // clearGoogleTranslateData runs.
    fun setGoogleTranslateStatus(state: GoogleTranslateChatMessageState) {
        translationStatus = state
        // 보낸 메시지가 답장일 때 번역한 데이터도 변경해 준다
        replyRec?.firstOrNull()?.translationStatus = state
    }

    // Replaces the data-class toString, which would print every field, with just the room, chat
    // serial, content and msgGb.
    override fun toString(): String {
        return "RoomSrno : $roomSrno / RoomChatSrno : $roomChatSrno / Cntn : $cntn / MsgGb : $msgGb"
    }

    // Cloud attachment record for fileColudRec and imgCloudRec. Its properties are vals, so a
    // changed record needs copy(). ChatMessageDTOItem.mapper fills only six fields and leaves the
    // rest at their defaults.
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
        @SerializedName("ATCH_URL2") val atchUrl2 : String? = "",
        @SerializedName("FILE_SRC_INTNT_ID") val fileSrcIntntId : String? = "",
        @SerializedName("FILE_NAME_CLOUD") val fileNameCloud : String? = "",
        @SerializedName("FILE_URL") val fileUrl : String? = "",
    )
}

/**
 * The renewal branch checks only viewType and files: 21, 23 and 25 always pass, 20 needs a
 * successful send, 24 needs content, and 22 needs content plus either no files or a first file
 * that is a Google Docs type. Because && binds tighter than ||, the unbracketed 22 line groups the
 * same way as the bracketed one above it. The legacy branch needs viewType 1, or 0 with a
 * successful send, and then a msgGb rule.
 */
fun ChatMessageItem.isGoogleTranslationMessage(isRenewal: Boolean = false) : Boolean{
        if(isRenewal){
            return (this.viewType == "21"
                    || (this.viewType == "20" && this.isSendingSuccessful())
                    || this.viewType == "23"
                    || (this.viewType == "22" && this.cntn.isNotNullOrEmpty() && this.fileRec.isNullOrEmpty())
                    || this.viewType == "22" && this.cntn.isNotNullOrEmpty() &&  this.isFileNotEmptyAndGoogleDocsFile
                    || this.viewType == "25"
                    || (this.viewType == "24" && this.cntn.isNotNullOrEmpty()))
        }else{
            // Legacy example: viewType "0", msgGb "", vcSrno "0", and no fail, loading or progress
            // flag set gives true. The same message with failVisibility true gives false. A null
            // msgGb matches none of the four msgGb cases, so it is never accepted.
            return (this.viewType == "1"
                    || (this.viewType == "0" && this.isSendingSuccessful()))
                    &&
                    ((this.msgGb == "" && (this.vcSrno.isNullOrEmpty() || this.vcSrno == "0"))
                    || (this.msgGb == "R" && this.cntn.isNotNullOrEmpty() && this.fileRec.isNullOrEmpty())
                    || (this.msgGb == "E" && this.cntn.isNotNullOrEmpty())
                    || this.msgGb == "W")
        }
}

/**
 * True for msgGb I, G, F, S and W regardless of content, for R only when fileRec has entries, and
 * for E only when the first file is a Google Docs type; every other msgGb, null included, gives
 * false.
 */
fun ChatMessageItem.isImageFileVoice() : Boolean{
    return (this.msgGb in listOf("I","G","F","S","W") ||
            (this.msgGb == "R" && this.fileRec.isNotNullOrEmpty()) ||
            (this.msgGb == "E" && this.isFileNotEmptyAndGoogleDocsFile))
}

/**
 * A message counts as sent only when none of the fail, send-loading and progress flags reports
 * true. For example, progressVisibility true alone makes this false.
 */
fun ChatMessageItem.isSendingSuccessful() : Boolean{
    return (this.failVisibility.orFalse()
            || this.sendLoadingVisibility.orFalse()
            || this.progressVisibility.orFalse()).not()
}

/**
 * The DTO holds its lists as JSON strings, so each one is parsed here inside try/catch. Gson
 * returns null for a null string, and the following toList() then throws, so a missing or
 * malformed column becomes an empty list instead of a crash. Fields not named below, such as uuid,
 * translation, approval and video data, keep the constructor defaults.
 */
fun ChatMessageDTOItem.mapper() : ChatMessageItem{
    return ChatMessageItem(
        roomSrno = this.roomSrno,
        roomChatSrno = this.roomChatSrno,
        cntn = this.cntn,
        elementsRec = try{
            // Gson parses to an array, which is wrapped in a new ArrayList so the field holds a
            // mutable list of the declared type.
            ArrayList(Gson().fromJson(this.elementsRec, Array<MentionDisplay>::class.java).toList())
        }catch (e : Exception){
            ArrayList<MentionDisplay>()
        },
        reactionRec = try{
            ArrayList(Gson().fromJson(this.reactionRec, Array<ReactionDisplay>::class.java).toList())
        }catch (e : Exception){
            ArrayList<ReactionDisplay>()
        },
        rgsrId = this.rgsrId,
        rgsrUseInttId = this.rgsrUseInttId,
        rgsrNm = this.rgsrNm,
        rgsrCorpNm = this.rgsrCorpNm,
        rgsrDvsnNm = this.rgsrDvsnNm,
        jbclNm = this.jbclNm,
        rgsnDttm = this.rgsnDttm,
        msgGb = this.msgGb,
        objCntsNm = this.objCntsNm,
        previewCntn = this.previewCntn,
        previewGb = this.previewGb,
        previewImg = this.previewImg,
        previewLink = this.previewLink,
        previewTtl = this.previewTtl,
        previewType = this.previewType,
        previewVideo = this.previewVideo,
        prflPhtg = this.prflPhtg,
        convtDttm = this.convtDttm,
        notReadCnt = this.notReadCnt,
        selfReadYn = this.selfReadYn,
        longYn = this.longYn,
        convtCntn = this.convtCntn,
        viewType = this.viewType,
        bombYn = this.bombYn,
        bombTimer = this.bombTimer,
        emoticonPath = this.emoticonPath,
        prflVisibility = this.prflVisibility ?: false,
        timeVisibility = this.timeVisibility ?: false,
        progressVisibility = this.progressVisibility ?: false,
        moreVisibility = this.moreVisibility,
        sendLoadingVisibility = this.sendLoadingVisibility ?: false,
        failVisibility = this.failVisibility ?: false,
        allVisibility = this.allVisibility ?: false,
        chatPreviewCntn = this.chatPreviewCntn,
        chatPreviewGb = this.chatPreviewGb,
        chatPreviewImg = this.chatPreviewImg,
        chatPreviewLink = this.chatPreviewLink,
        chatPreviewTtl = this.chatPreviewTtl,
        chatPreviewType = this.chatPreviewType,
        chatPreviewVideo = this.chatPreviewVideo,
        linkVisibility = this.linkVisibility ?: false,
        loadImg = this.loadImg,
        isChatBotLoading = this.isChatBotLoading ?: false,
        vcSrno = this.vcSrno,
        jsonMessageCode = this.jsonMessageCode ?: "",
        requestJsonMessage = this.requestJsonMessage,
        requestJsonMessageApiKey = this.requestJsonMessageApiKey,
        fileColudRec = try{
            // Only the first JSON object of the stored array is read, and only six of its keys are
            // copied. An empty array makes getJSONObject(0) throw, which yields an empty list, but
            // a null DTO field short-circuits to null, so fileColudRec can end up null here.
            fileColudRec?.getJSONObject(0)
                ?.let {
                    arrayListOf(ChatMessageItem.FileCloudRec(
                        fileIdntId = it.getStringOrDefault("FILE_IDNT_ID") ,
                        fileNm = it.getStringOrDefault("FILE_NM") ,
                        fileSize = it.getStringOrDefault("FILE_SIZE"),
                        atchSrno = it.getStringOrDefault("ATCH_SRNO"),
                        imgPath = it.getStringOrDefault("IMG_PATH"),
                        thumImgPath = it.getStringOrDefault("THUM_IMG_PATH")
                    ))
                }
        }catch (e : Exception){
            ArrayList<ChatMessageItem.FileCloudRec>()
        },
        fileRec = try{
            // After parsing, each file's fileUri is set from its fileUriString, so fileUri is only
            // as complete as that stored string.
            Gson().fromJson(this.fileRec, Array<ChatMessageFileItem>::class.java)
                .toList()
                .run {
                    ArrayList(this)
                        .apply {
                            forEach {
                                it.fileUri = it.fileUriString
                            }
                        }}
        }catch (e : Exception){
            ArrayList<ChatMessageFileItem>()
        },
        imgRec = try{
            // Parsed like fileRec, but no field is copied afterwards; a parse failure again gives
            // an empty list.
            Gson().fromJson(this.imgRec, Array<ChatMessageImageItem>::class.java)
                .toList()
                .run {
                    ArrayList(this)
                }
        }catch (e : Exception){
            ArrayList<ChatMessageImageItem>()
        },
        progress = this.progress ?: 0,
        searchHighlightBackground = this.searchHighlightBackground ?:false,
        replyRec = try{
            // Reply records are parsed the same way, so a reply stored as an object instead of an
            // array fails and leaves replyRec empty.
            Gson().fromJson(this.replyRec, Array<ChatMessageReplyItem>::class.java)
                .toList()
                .run {
                    ArrayList(this)
                }
        }catch (e : Exception){
            ArrayList<ChatMessageReplyItem>()
        },
        replyImgCount = this.replyImgCount,
        atchData = this.atchData,
        reservationId = this.reservationId,
        videoOrg = this.videoOrg,
        hostKey = this.hostKey,
    )
}

/**
 * Returns the mapped messages paired with one image list that starts from chatMessageItem's own
 * images. prevInsertIndex is the next slot in front of those images, so older records keep their
 * order. Example: own images [c], record 0 brings [a1, a2], which go to index 0 to give [a1, a2,
 * c] with the index now 2; record 1 brings [b], which gives [a1, a2, b, c].
 */
fun ResponseColabo2ChatMsgR001Data.mapperImage(context : Context,chatMessageItem: ChatMessageItem) : Pair<List<ChatMessageItem>, List<ProjectFileData>>{
    // The last character of the configured domain URL is dropped before it is handed to each
    // record's reaction mapper.
    val domain = BizPref.Config.getBizDomainUrl(context).dropLast(1)
    val projectFileDataList = ChatConvertUtil.getProjectImageList(chatMessageItem.imgRec, chatMessageItem)
    var prevInsertIndex = 0
    // A null msgRec gives an empty message list, but the pair still carries chatMessageItem's own
    // images.
    return (msgRec?.mapIndexed { index, it ->
        val dto = it.mapper(context, domain)
        val projectImageList = ChatConvertUtil.getProjectImageList(dto.imgRec, dto)
        when{
            "Y" == prevYn && (index == 0 || "Y" != nextYn) -> {
                // Images from an older page (prevYn "Y") are inserted ahead of the current
                // message's images, keeping the records in order. When nextYn is also "Y", only
                // the first record goes in front and later records are appended. If both flags
                // are "N", only the first list from the current message is returned.
                projectFileDataList.addAll(prevInsertIndex, projectImageList)
                prevInsertIndex += projectImageList.size
            }
            "Y" == nextYn ->{
                projectFileDataList.addAll(projectImageList)
            }
        }
        // Every record is returned in its original order, whatever happens to its images.
        dto
    } ?: emptyList()) to projectFileDataList
}

/**
 * Builds the item field by field, and some steps depend on earlier ones: cntn is overwritten from
 * the mention elements, the chat-bot and date steps read msgGb and cntn as set here, and
 * checkAllVisibility runs before fileRec and imgRec are assigned, so it sees the constructor's
 * empty lists for those two.
 */
fun ResponseColabo2ChatMsgR001MsgRec.mapper(context : Context,domain : String) : ChatMessageItem{
    return ChatMessageItem().apply {
        roomSrno = this@mapper.roomSrno
        roomChatSrno = this@mapper.roomChatSrno
        cntn = this@mapper.cntn
        rgsrId = this@mapper.rgsrId
        rgsrUseInttId = this@mapper.rgsrUseInttId
        rgsrNm = this@mapper.rgsrNm
        rgsrCorpNm = this@mapper.rgsrCorpNm
        rgsrDvsnNm = this@mapper.rgsrDvsnNm
        rgsnDttm = this@mapper.rgsnDttm
        msgGb = this@mapper.msgGb
        vcSrno = this@mapper.vcSrno
        hostKey = this@mapper.hostKey
        emoticonPath = this@mapper.emotiPath
        objCntsNm = this@mapper.objCntsNm
        previewCntn = this@mapper.previewCntn
        previewGb = this@mapper.previewGb
        previewImg = this@mapper.previewImg
        previewLink = this@mapper.previewLink
        previewTtl = this@mapper.previewTtl
        previewType = this@mapper.previewType
        previewVideo = this@mapper.previewVideo
        chatPreviewCntn = this@mapper.chatPreviewCntn
        chatPreviewGb = this@mapper.chatPreviewGb
        chatPreviewImg = this@mapper.chatPreviewImg
        chatPreviewLink = this@mapper.chatPreviewLink
        chatPreviewTtl = this@mapper.chatPreviewTtl
        chatPreviewType = this@mapper.chatPreviewType
        chatPreviewVideo = this@mapper.chatPreviewVideo
        prflPhtg = this@mapper.prflPhtg
        bombYn = this@mapper.bombYn
        bombTimer = this@mapper.bombTimer
        convtCntn = this@mapper.convtCntn
        notReadCnt = this@mapper.notReadCnt
        selfReadYn = this@mapper.selfReadYn
        longYn = this@mapper.longYn
        convtDttm = this@mapper.convtDttm
        jbclNm = this@mapper.jbclNm
        replyImgCount = this@mapper.replyImgCount
        atchData = this@mapper.atchData
        // A null elementsRec from the server leaves the field null, not an empty list.
        elementsRec = this@mapper.elementsRec?.map {
            mentionMapper(it)
        }?.let { ArrayList(it) }
        // Only when mentions exist is the server cntn replaced by text rebuilt from them;
        // otherwise the raw cntn stays.
        if(elementsRec.isNotNullOrEmpty()){
            cntn = ChatConvertUtil.convertElementToCntn(context, elementsRec ?: listOf())
        }

        // takeIf turns a reaction whose mapped count is 0 or less into null, and mapNotNull drops
        // it. Counts 2 and 0, for example, leave one reaction. A null list becomes an empty
        // ArrayList.
        reactionRec = ArrayList<ReactionDisplay>(this@mapper.reactionRec?.mapNotNull { it.reactionMapper(domain).takeIf { it.count > 0 } }.orEmpty())
        // Every reply field is passed through orEmpty, so reply records hold empty strings instead
        // of nulls; a null reply list becomes empty.
        replyRec = ArrayList(this@mapper.replyRec?.map { result ->
            ChatMessageReplyItem(
                roomSrno = result.roomSrno.orEmpty(),
                roomChatSrno = result.roomChatSrno.orEmpty(),
                cntn = result.cntn.orEmpty(),
                rgsrId = result.rgsrId.orEmpty(),
                rgsrUseInttId = result.rgsrUseInttId.orEmpty(),
                rgsrNm = result.rgsrNm.orEmpty(),
                rgsrCorpNm = result.rgsrCorpNm.orEmpty(),
                rgsrDvsnNm = result.rgsrDvsnNm.orEmpty(),
                jbclNm = result.jbclNm.orEmpty(),
                rgsnDttm = result.rgsnDttm.orEmpty(),
                msgGb = result.msgGb.orEmpty(),
                objCntsNm = result.objCntsNm.orEmpty(),
                previewCntn = result.previewCntn.orEmpty(),
                previewGb = result.previewGb.orEmpty(),
                previewImg = result.previewImg.orEmpty(),
                previewLink = result.previewLink.orEmpty(),
                previewTtl = result.previewTtl.orEmpty(),
                previewType = result.previewType.orEmpty(),
                previewVideo = result.previewVideo.orEmpty(),
                prflPhtg = result.prflPhtg.orEmpty(),
                convtDttm = result.convtDttm.orEmpty(),
                notReadCnt = result.notReadCnt.orEmpty(),
                selfReadYn = result.selfReadYn.orEmpty(),
                longYn = result.longYn.orEmpty(),
                convtCntn = result.convtCntn.orEmpty(),
                bombYn = result.bombYn.orEmpty(),
                bombTimer = result.bombTimer.orEmpty(),
                emoticonPath = result.emoticonPath.orEmpty(),
                vcSrno = result.vcSrno.orEmpty(),
                replyImgCount = result.replyImgCount.orEmpty(),
                atchData = result.atchData.orEmpty(),
            )
        } ?: listOf())

        // When a fromString call returns null the three approval lists fall back to empty lists;
        // approvalStatus has no fallback and may stay null.
        approvalButton = ApprovalButton.fromString(this@mapper.approvalButton) ?: ArrayList()
        approvalFile = ApprovalFile.fromString(this@mapper.approvalFile) ?: ArrayList()
        approvalList = ApprovalList.fromString(this@mapper.approvalList) ?: ArrayList()
        approvalStatus = ApprovalStatus.fromString(this@mapper.approvalStatus)
        hostKey = this@mapper.hostKey
        // Chat-bot records (msgGb "T") are converted after cntn and the other fields are set, so
        // the converter sees the final text.
        if("T" == msgGb){
            ChatConvertUtil.convertChatBotContent(this)
        }
        // For msgGb "D" with no content, cntn becomes rgsnDttm formatted as a day; a null rgsnDttm
        // is passed as an empty string.
        if("D" == msgGb && (cntn.isNullOrEmpty())){
            cntn = DateFormatUtil.Builder()
                .inputDateTime(rgsnDttm.orEmpty())
                .formatType(DateFormatUtil.FormatType.DateDay())
                .context(context)
                .build().translatedTime
        }
        ChatConvertUtil.checkAllVisibility(this)
        // A null server list sets fileRec and imgRec to null, replacing the constructor's empty
        // lists.
        fileRec = this@mapper.fileRec?.let { ChatConvertUtil.convertToChatMessageFileItem2(it, context) }
        imgRec = this@mapper.imgRec?.let { ChatConvertUtil.convertToChatMessageImageItem2(it, "0") }
    }
}

/**
 * Builds a reply preview from a subset of the message's fields. The image and file lists are
 * rebuilt from each element's copy(), so the reply does not share list objects with this message.
 */
fun ChatMessageItem.toChatMessageReplyItem() : ChatMessageReplyItem{
    return ChatMessageReplyItem().apply {
        cntn = this@toChatMessageReplyItem.cntn
        msgGb = this@toChatMessageReplyItem.msgGb
        emoticonPath = this@toChatMessageReplyItem.emoticonPath
        imgRec = this@toChatMessageReplyItem.imgRec
            ?.map { it.copy() }?.let { ArrayList(it) }
        fileRec = this@toChatMessageReplyItem.fileRec?.map { it.copy() }?.let { ArrayList(it) }
        rgsrNm = this@toChatMessageReplyItem.rgsrNm
        roomChatSrno = this@toChatMessageReplyItem.roomChatSrno
        rgsrId = this@toChatMessageReplyItem.rgsrId
        // Holds the image count as text, e.g. three images gives "3"; a null imgRec gives the text
        // "null" through Kotlin's nullable toString.
        replyImgCount = this@toChatMessageReplyItem.imgRec?.size.toString()
        this.vcSrno = this@toChatMessageReplyItem.vcSrno.orEmpty()
        when(this@toChatMessageReplyItem.msgGb){
            "G","I" -> {
                atchData = this@toChatMessageReplyItem.imgRec?.firstOrNull()?.thumbImgPath ?:
                this@toChatMessageReplyItem.imgRec?.firstOrNull()?.atchUrl
            }
            "F" -> {
                atchData = this@toChatMessageReplyItem.fileRec?.firstOrNull()?.fileName.orEmpty()
            }
        }
    }
}

/**
 * Serializes the whole item with the Gson instance from ChatConvertUtil.getGsonBuilder, re-parses
 * it as a JSONObject, and returns it as the only element of a new JSONArray.
 */
fun ChatMessageItem.toJsonArray() : JSONArray{
    val chatObject = JSONObject(ChatConvertUtil.getGsonBuilder(ChatMessageItem::class.java)
        .toJson(this))
    return JSONArray().apply {
        put(chatObject)
    }

}

/**
 * Same mapping as mapperImage without the image collection: the domain has its last character
 * dropped once, every record is mapped in order, and a null msgRec gives an empty list.
 */
fun ResponseColabo2ChatMsgR001Data.mapper(context : Context) : List<ChatMessageItem>{
    val domain = BizPref.Config.getBizDomainUrl(context).dropLast(1)
    return this@mapper.msgRec?.map {
        it.mapper(context, domain)
    } ?: listOf()
}
