/*
 * Holds one chat message as a flat set of mutable properties that Gson maps to and from uppercase
 * JSON keys through the SerializedName annotations, and Serializable lets the object pass through
 * Java serialization. Fields such as roomSrno, roomChatSrno, cntn, the rgsr sender fields and the
 * preview fields sit beside flags named for visibility, progress, search highlight and translation
 * status, so one instance carries both received data and per-item state. Replies nest through
 * replyRec, which holds items of this same type, so a reply can itself carry replies, while
 * fileRec and imgRec hold attached file and image records.
 */
package core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * builds instances through it, and any key missing from the JSON keeps its default: an empty
 * string, false, zero, null or a fresh empty list. A key sent with an explicit JSON null still
 * overwrites the default, so every property must be nullable and even the string fields need null
 * checks. The generated equals, hashCode and copy cover all of these parameters, including the
 * mutable lists. copy shares those list instances rather than duplicating them, and changing any
 * var after the item is stored in a hash-based collection changes its hash.
 */
data class ChatMessageReplyItem(
    @SerializedName("ROOM_SRNO") var roomSrno: String? = "",
    @SerializedName("ROOM_CHAT_SRNO") var roomChatSrno: String? = "",
    @SerializedName("CNTN") var cntn: String? = "",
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
    @SerializedName("REQUEST_JSON_MESSAGE") var requestJsonMessage: JSONObject? = null,
    @SerializedName("REQUEST_JSON_MESSAGE_API_KEY") var requestJsonMessageApiKey: String? = "",
    @SerializedName("FILE_CLOUD_REC") var fileColudRec: JSONArray? = null,

    @SerializedName("CHAT_BOT_MESSAGE_ITEM") var chatBotMessageItem: ChatBotMessageItem? = null,
    @SerializedName("FILE_REC") var fileRec: ArrayList<ChatMessageFileItem>? = ArrayList(), // Any File Data
    @SerializedName("IMG_REC") var imgRec: ArrayList<ChatMessageImageItem>? = ArrayList(),
    @SerializedName("PROGRESS") var progress: Int? = 0,

    // Searching
    @SerializedName("SEARCH_HIGHLIGHT_BACKGROUND") var searchHighlightBackground: Boolean? = false,

    //Reply Data
    @SerializedName("REPLY_REC") var replyRec: ArrayList<ChatMessageReplyItem>? = ArrayList(),
    @SerializedName("REPLY_IMG_COUNT") var replyImgCount:String? = "", //contains count of images
    @SerializedName("ATCH_DATA") var atchData:String? = "",

    // Translation Data
    @SerializedName("TRANSLATION_STATUS") var translationStatus: GoogleTranslateChatMessageState? = null,
    @SerializedName("TRANSLATION_DATA") var translationData: TranslationData? = null

) : Serializable
