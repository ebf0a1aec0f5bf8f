/*
 * Converts chat data between server formats and the app's chat models. It reads two server shapes:
 * cursor-style TX records, walked with moveFirst, isEOR and moveNext, and list-based response
 * objects. From them it builds ChatMessageItem and its file, image, reply, mention and participant
 * items, and it maps these back out to attachment and gallery models. convertViewType then picks
 * each item's viewType code from msgGb, sender, preview type and deploy flags, using either a
 * legacy or a renewal mapping. Mention elements are written as JSON for sending or as display
 * text, and chatbot JSON is parsed into cards. The object holds no state, and many converters
 * catch their own exceptions and return what they built so far.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.chatting.model.mapper
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.EmptyStringToNullDeserializer
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalButton
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalFile
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalList
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_ELEMENTS_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.NullToEmptyStringAdapterFactory
import com.brilalin.sws.comm.util.orTrue
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.model.ApprovalStatus
import core.model.ChatBotCard
import core.model.ChatBotContent
import core.model.ChatBotLine
import core.model.ChatBotMessageItem
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import core.model.ChatMessageReplyItem
import core.model.MentionDisplay
import core.model.MentionType
import kotlin.jvm.JvmName
import org.json.JSONArray
import org.json.JSONObject

object ChatConvertUtil {

    /**
     * Sets item.viewType from msgGb, from whether rgsrId equals userId, and from previewType,
     * vcSrno, roomKind and the deploy flags. The legacy mapping sends file and media messages to
     * the plain own/other codes "0" and "1", or "12" for other users' previewType "A". The renewal
     * mapping gives each media type its own pair of codes. In both mappings a null msgGb is
     * handled as "".
     */
    fun convertViewType(item: ChatMessageItem, userId: String, funcDeployList: FUNC_DEPLOY_LIST?, roomKind:String? = ""): Unit {
        // The legacy mapping is used when isChatRenewal is false. When funcDeployList is null, let
        // yields null and orTrue decides the branch.
        if(funcDeployList?.let { !it.isChatRenewal }.orTrue()) { // 메신저 renewal=N
            when(item.msgGb ?: ""){
                "A" -> { //입장메시지,퇴장메시지
                    item.viewType = "3"
                }
                "B" -> { //언차트
                    item.viewType = "0"
                }
                "C","U" -> { //공지메시지
                    // "C" and "U" share "4" in both mappings, whoever sent them.
                    item.viewType = "4"
                }
                "D" -> {
                    item.viewType = "2"
                }
                "G" -> { //이미지/실제이미지
                    // Image bubbles are used only when the deploy list has a non-empty
                    // CHAT_IMAGE_GROUP. Otherwise images fall back to the plain bubble codes.
                    // Example: another user's "G" message with CHAT_IMAGE_GROUP empty, or
                    // funcDeployList null, gives "1"; with CHAT_IMAGE_GROUP set it gives "7".
                    if(item.rgsrId == userId) {     //나
                        val CHAT_IMAGE_GROUP = funcDeployList?.CHAT_IMAGE_GROUP   //지원하는 사이트만 가능
                        if(CHAT_IMAGE_GROUP.isNullOrEmpty()) {
                            item.viewType = "0"
                        } else {
                            item.viewType = "6"
                        }
                    } else {    //상대
                        val CHAT_IMAGE_GROUP = funcDeployList?.CHAT_IMAGE_GROUP   //지원하는 사이트만 가능
                        if(CHAT_IMAGE_GROUP.isNullOrEmpty()) {
                            item.viewType = "1"
                        } else {
                            item.viewType = "7"
                        }
                    }
                }
                "T" -> {
                    item.viewType = "5"
                }
                "P" -> {
                    // "P" maps to "13" in both mappings, whoever sent it.
                    item.viewType = "13"
                }
                "E", "F", "H", "I", "R", "S", "X", "W", "" -> { //썸네일 이미지 링크,동영상,파일
                    // A null or empty msgGb lands here too. Own messages get "0" regardless of
                    // previewType; only other users' messages with previewType "A" get "12".
                    if (item.rgsrId == userId) {
                        item.viewType = "0"
                    } else if (item.previewType == "A") {
                        item.viewType = "12"
                    } else {
                        item.viewType = "1"
                    }
                }
                else -> {
                    // Unrecognised msgGb codes fall back to "2", the same code "D" uses.
                    item.viewType = "2"
                }
            }
        } else { // renewal
            when (item.msgGb ?: "") {
                "A" -> {    //입장메시지,퇴장메시지
                    item.viewType = "3"
                }
                // 언차트
                "B" -> {
                    // The legacy mapping reuses "0" for "B"; renewal gives it the separate code
                    // "26".
                    item.viewType = "26"
                }
                "C", "U" -> {   //공지메시지
                    item.viewType = "4"
                }
                "D" -> {
                    item.viewType = "2"
                }
                "E" -> {    //일반 파일 첨부
                    // From here most renewal codes come in pairs: the first is for messages whose
                    // rgsrId equals userId, the second for everyone else. The legacy branch puts
                    // all these types on "0", "1" or "12" instead.
                    if (item.rgsrId == userId) {
                        item.viewType = "24"
                    } else {
                        item.viewType = "25"
                    }
                }

                "F" -> {    //멀티썸네일 이미지
                    if (item.rgsrId == userId) {
                        item.viewType = "10"
                    } else {
                        item.viewType = "11"
                    }
                }
                "G" -> {    //   이미지/실제이미지

                    if (item.rgsrId == userId) {     //나
                        item.viewType = "6"
                    } else {
                        item.viewType = "7"
                    }
                }
                "H" -> {    //동영상 첨부
                    if (item.rgsrId == userId) {
                        item.viewType = "18"
                    } else {
                        item.viewType = "19"
                    }
                }
                "I" -> {    //그림
                    if (item.rgsrId == userId) {
                        item.viewType = "16"
                    } else {
                        item.viewType = "17"
                    }
                }
                "S" -> {    //썸네일 파일
                    if (item.rgsrId == userId) {
                        item.viewType = "8"
                    } else {
                        item.viewType = "9"
                    }
                }
                "T" -> {    // 알림톡
                    // Only the sender id "calendar_alam_bot" gets "28"; every other "T" message
                    // keeps "5", whoever sent it.
                    if (item.rgsrId == "calendar_alam_bot") {
                        item.viewType = "28"
                    } else {
                        item.viewType = "5"
                    }
                }
                "X" -> { //비디오
                    if (item.rgsrId == userId) {
                        item.viewType = "14"
                    } else {
                        item.viewType = "15"
                    }
                }
                "W" -> {    //음성메시지
                    if (item.rgsrId == userId) {
                        item.viewType = "20"
                    } else {
                        item.viewType = "21"
                    }
                }
                "R" -> {    //VR 멀티썸네일
                    if (item.rgsrId == userId) {
                        item.viewType = "22"
                    } else {
                        item.viewType = "23"
                    }
                }
                "P" -> {    // 동영상+썸네일 이미지 링크 (AWAY)
                    item.viewType = "13"
                }
                "AWAY" -> {    // 부재중채팅방
                    // Shown with the receiver code even when the current user sent it.
                    item.viewType = "1" // 버블 리시버로 표시
                }
                "" -> {
                    // A vcSrno other than null, "" or "0" selects the video pair. Example: vcSrno
                    // "4" from userId gives "18"; from anyone else it gives "19".
                    if ("0" != item.vcSrno && !item.vcSrno.isNullOrEmpty()) {  // ,동영상, 읽지 않은 메시지
                        if (item.rgsrId == userId) {
                            item.viewType = "18"
                        } else {
                            item.viewType = "19"
                        }
                    } else {    // 음성메시지 없는 경우
                        // Without a usable vcSrno, own messages take "20". Others take "12" when
                        // previewType is "A", else "27" when roomKind is "A", else "21", so
                        // previewType is checked before roomKind. With the default roomKind "" a
                        // plain message from someone else gets "21".
                        if (item.rgsrId == userId) {
                            item.viewType = "20"
                        } else {
                            if (item.previewType == "A")
                                item.viewType = "12"
                            else {
                                if (roomKind == "A") // 구조팀첼봇
                                    item.viewType = "27"
                                else
                                    item.viewType = "21"
                            }
                        }
                    }
                }
                else -> {
                    item.viewType = "2"
                }
            }
        }
    }

    /**
     * Copies the listed fields from temp onto item and returns that same item instance, so an
     * existing list entry can be refreshed in place. Lists such as elementsRec, reactionRec,
     * fileRec and imgRec are assigned by reference and end up shared with temp. Fields not
     * assigned here, for example convtCntn, jbclNm and allVisibility, keep item's previous values.
     */
    fun convertChatMessageItem(item : ChatMessageItem, temp : ChatMessageItem) : ChatMessageItem {

        item.roomSrno = temp.roomSrno
        item.roomChatSrno = temp.roomChatSrno
        item.cntn = temp.cntn
        item.elementsRec = temp.elementsRec
        item.reactionRec = temp.reactionRec
        item.rgsrId = temp.rgsrId
        item.rgsrUseInttId = temp.rgsrUseInttId
        item.rgsrNm = temp.rgsrNm
        item.rgsrCorpNm = temp.rgsrCorpNm
        item.rgsrDvsnNm = temp.rgsrDvsnNm
        item.rgsnDttm = temp.rgsnDttm
        item.msgGb = temp.msgGb
        item.emoticonPath = temp.emoticonPath
        item.objCntsNm = temp.objCntsNm
        item.previewCntn = temp.previewCntn
        item.previewGb = temp.previewGb
        item.previewImg = temp.previewImg
        item.previewLink = temp.previewLink
        item.previewTtl = temp.previewTtl
        item.previewType = temp.previewType
        item.previewVideo = temp.previewVideo
        item.prflPhtg = temp.prflPhtg
        item.bombYn = temp.bombYn
        item.bombTimer = temp.bombTimer
        item.convtDttm = temp.convtDttm
        item.notReadCnt = temp.notReadCnt
        item.selfReadYn = temp.selfReadYn
        item.longYn = temp.longYn
        item.convtDttm = temp.convtDttm
        item.chatPreviewCntn = temp.chatPreviewCntn
        item.chatPreviewGb = temp.chatPreviewGb
        item.chatPreviewImg = temp.chatPreviewImg
        item.chatPreviewTtl = temp.chatPreviewTtl
        item.chatPreviewLink = temp.chatPreviewLink
        item.chatPreviewType = temp.chatPreviewType
        item.chatPreviewVideo = temp.chatPreviewVideo
        item.vcSrno = temp.vcSrno
        item.hostKey = temp.hostKey
        item.fileRec = temp.fileRec
        item.imgRec = temp.imgRec
        item.viewType = temp.viewType

        item.replyChatSrno = temp.replyChatSrno
        item.replyMsgGb = temp.replyMsgGb
        // A fresh list, so later additions to item.replyRec do not show up in temp.replyRec. The
        // reply objects themselves are still shared.
        item.replyRec = ArrayList()
        if (item.replyRec == null)
            item.replyRec = ArrayList()
        // A null temp.replyRec leaves item with an empty reply list.
        item.replyRec?.addAll(temp.replyRec ?: ArrayList())
        item.replyImgCount = temp.replyImgCount
        item.atchData = temp.atchData

        item.translationStatus = temp.translationStatus
        item.translationData = temp.translationData
        item.approvalButton = temp.approvalButton
        item.approvalFile = temp.approvalFile
        item.approvalList = temp.approvalList
        item.approvalStatus = temp.approvalStatus
        item.hostKey = temp.hostKey
        return item
    }

    /**
     * TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC -> ChatMessageItem
     * @param txRec TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC
     * @return ChatMessageItem
     */
    fun convertToChatMessageContent(context: Context, txRec: TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC): ChatMessageItem {

        // Builds a new item from the cursor-style message record. Everything runs in one try
        // block, so a failure in any getter or sub-conversion leaves the remaining fields at
        // ChatMessageItem defaults, and the partly filled item is still returned. File and image
        // rows are not read here; the separate file and image converters handle those.
        val item = ChatMessageItem()

        try {
            item.roomSrno = txRec.getROOM_SRNO()
            item.roomChatSrno = txRec.getROOM_CHAT_SRNO()
            item.cntn = txRec.getCNTN()

            // Mention elements are added in row order by addMentionElements.
            addMentionElements(item.elementsRec ?: ArrayList(), txRec.getELEMENTS_REC())

            item.rgsrId = txRec.getRGSR_ID()
            item.rgsrUseInttId = txRec.getRGSR_USE_INTT_ID()
            item.rgsrNm = txRec.getRGSR_NM()
            item.rgsrCorpNm = txRec.getRGSR_CORP_NM()
            item.rgsrDvsnNm = txRec.getRGSR_DVSN_NM()
            item.rgsnDttm = txRec.getRGSN_DTTM()
            item.msgGb = txRec.getMSG_GB()
            item.vcSrno = txRec.getVC_SRNO()
            item.hostKey = txRec.getHOST_KEY()
            item.emoticonPath = txRec.getEMOTI_PATH()
            item.objCntsNm = txRec.getOBJ_CNTS_NM()
            item.previewCntn = txRec.getPREVIEW_CNTN()
            item.previewGb = txRec.getPREVIEW_GB()
            item.previewImg = txRec.getPREVIEW_IMG()
            item.previewLink = txRec.getPREVIEW_LINK()
            item.previewTtl = txRec.getPREVIEW_TTL()
            item.previewType = txRec.getPREVIEW_TYPE()
            item.previewVideo = txRec.getPREVIEW_VIDEO()

            item.chatPreviewCntn = txRec.getCHAT_PREVIEW_CNTN()
            item.chatPreviewGb = txRec.getCHAT_PREVIEW_GB()
            item.chatPreviewImg = txRec.getCHAT_PREVIEW_IMG()
            item.chatPreviewTtl = txRec.getCHAT_PREVIEW_TTL()
            item.chatPreviewLink = txRec.getCHAT_PREVIEW_LINK()
            item.chatPreviewType = txRec.getCHAT_PREVIEW_TYPE()
            item.chatPreviewVideo = txRec.getCHAT_PREVIEW_VIDEO()
            item.prflPhtg = txRec.getPRFL_PHTG()
            item.bombYn = txRec.getBOMB_YN()
            item.bombTimer = txRec.getBOMB_TIMER()
            item.convtCntn = txRec.getCONVT_CNTN()
            item.notReadCnt = txRec.getNOT_READ_CNT()
            item.selfReadYn = txRec.getSELF_READ_YN()
            item.longYn = txRec.getLONG_YN()
            item.convtDttm = txRec.getCONVT_DTTM()
            item.jbclNm = txRec.getJBCL_NM()

            // Reply rows are converted one per cursor row and appended to the item's replyRec
            // list.
            addReplyRecords(item.replyRec!!, txRec.getREPLY_REC())
            item.replyImgCount = txRec.getREPLY_IMG_COUNT()
            item.atchData = txRec.getATCH_DATA()

            // A null result from fromString becomes an empty list, so each approval list is
            // non-null once these lines run.
            item.approvalButton = ApprovalButton.fromString(txRec.getAPPROVAL_BUTTON()) ?: ArrayList()
            item.approvalFile = ApprovalFile.fromString(txRec.getAPPROVAL_FILE()) ?: ArrayList()
            item.approvalList = ApprovalList.fromString(txRec.getAPPROVAL_LIST()) ?: ArrayList()
            item.approvalStatus = ApprovalStatus.fromString(txRec.getAPPROVAL_STATUS())
            item.hostKey = txRec.getHOST_KEY()

            // A date-divider message ("D") with no text gets its registration date, formatted with
            // the DateDay format type, as its text. A null rgsnDttm is passed to the builder as
            // "".
            if(item.msgGb == "D" && item.cntn.isNullOrEmpty()) {
                item.cntn = DateFormatUtil.Builder()
                    .inputDateTime(if(item.rgsnDttm == null) "" else item.rgsnDttm!!)
                    .formatType(DateFormatUtil.FormatType.DateDay())
                    .context(context)
                    .build()
                    .translatedTime
            }

        } catch (e : java.lang.Exception) {e.printStackTrace()}
        return item
    }

    /**
     * Returns a new Gson on each call. It writes null fields, registers
     * NullToEmptyStringAdapterFactory, and routes ArrayList and List values through
     * EmptyStringToNullDeserializer typed by T.
     */
    fun <T> getGsonBuilder(type: Class<T>?): Gson {
        return GsonBuilder()
            .serializeNulls()
            .registerTypeAdapterFactory(NullToEmptyStringAdapterFactory())
            .registerTypeAdapter(ArrayList::class.java, EmptyStringToNullDeserializer<T>())
            .registerTypeAdapterFactory(NullToEmptyStringAdapterFactory())
            .registerTypeAdapter(List::class.java, EmptyStringToNullDeserializer<T>())
            .create()
    }

    /**
     * Parses item.cntn as chatbot JSON, stores the result on item.chatBotMessageItem, then fills
     * each card's named slots from its contents by component name. An exception during parsing or
     * iteration is logged and not rethrown. Callers must therefore cope with chatBotMessageItem
     * being absent, or present with cards only partly filled.
     */
    fun convertChatBotContent(item: ChatMessageItem) {
        try {
            val gson = getGsonBuilder(ChatBotMessageItem::class.java)
            // Gson yields null for a null or empty cntn, which returns before anything is stored
            // on the item.
            val chatBotMessageItem: ChatBotMessageItem = gson.fromJson(item.cntn, ChatBotMessageItem::class.java) ?: return
            item.chatBotMessageItem = chatBotMessageItem

            if (chatBotMessageItem.lines != null) {
                for (line: ChatBotLine in chatBotMessageItem.lines!!) {
                    // The iterator only walks the cards; nothing is removed through it.
                    val iterator = line.cards.iterator()

                    while (iterator.hasNext()) {
                        val card: ChatBotCard = iterator.next()
                        for (content: ChatBotContent in card.contents) {
                            // Single-value components overwrite: if a card has two "title"
                            // contents, the later one wins. "form-input" and "form-select" go
                            // through add calls, so repeated entries accumulate. Unknown component
                            // names are ignored.
                            when(content.component) {
                                "title" -> card.title = content
                                "location" -> card.location = content
                                "image" -> card.image = content
                                "file" -> card.file = content
                                "participants" -> card.participants = content
                                "event" -> card.event = content
                                "buttons" -> card.buttons = content
                                "description" -> card.description = content
                                "form-title" -> card.formTitle = content
                                "form-submit" -> card.formSubmit = content
                                "form-input" -> card.addFormInput(content)
                                "form-select" -> card.addFormSelect(content)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Sets allVisibility from the text length and the limit returned by
     * ServiceUtil.getChattingShowAllMaxLength(). Example: with a limit of 500, text of 500
     * characters gives true and 499 gives false. A null cntn counts as length 0, so it is false
     * for any positive limit.
     */
    fun checkAllVisibility(item: ChatMessageItem) {
        val contents = item.cntn ?: ""
        val limit = ServiceUtil.getChattingShowAllMaxLength()
        if (contents.length >= limit)
            item.allVisibility = true
        else
            item.allVisibility = false
    }

    /**
     * Inserts item into the caller's list in place, keeping entries ascending by numeric
     * roomChatSrno.
     */
    fun addSortItem(list: ArrayList<ChatMessageItem>, item: ChatMessageItem) {
        try {
            val size = list.size
            if (size == 0) {
                list.add(item)
            } else {
                var added = false
                // Scans from the end, so a message newer than every existing entry is placed after
                // one comparison. Entries whose srno is null, or not all digits, are skipped
                // rather than compared. An equal srno is not smaller, so the scan passes it: for
                // 5, 8 and a new 8, the item goes in at index 1, giving 5, new 8, old 8.
                for (i in size - 1 downTo 0) {
                    val addRoomChatSrno: String = list[i].roomChatSrno ?: continue
                    if (TextUtils.isDigitsOnly(addRoomChatSrno)) {
                        // Example: for srnos 5, 8, 12 and an item with 10, the scan stops at 8 and
                        // inserts at index 2, giving 5, 8, 10, 12. If no entry is smaller, the
                        // item goes to the front; a null or non-numeric srno on the item throws
                        // and is caught, so the item is dropped.
                        if (addRoomChatSrno.toLong() < item.roomChatSrno!!.toLong()) {
                            list.add(i + 1, item)
                            added = true
                            break
                        }
                    }
                }
                // Reached when every comparable entry is at least as large, or none could be
                // compared, so the item becomes the first element.
                if (!added) {
                    list.add(0, item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Serialises mentions for sending: one JSON object per element, in list order. Each object
     * holds the element's request code under ELEMENT_TYPE and only the keys for its type. Null
     * fields are written as "", so every key listed for a type is always present. Example: a USER
     * mention with userNm null gives an object with ELEMENT_TYPE, USER_ID and USER_NM set to "".
     */
    fun convertElementToJSONArray(context: Context, mentions: List<MentionDisplay>): JSONArray {
        val ret = JSONArray()

        mentions.forEach {
            val item = JSONObject().apply {
                put("ELEMENT_TYPE", it.elementType.request)
                when (it.elementType) {
                    MentionType.TEXT -> {
                        put("TEXT", it.text ?: "")
                    }
                    MentionType.BROADCAST -> {
                        // A broadcast ignores the element's own text and always sends the
                        // localized MENTION_A_000 string with RANGE "room".
                        put("RANGE", "room")
                        put("TEXT", context.getString(R.string.MENTION_A_000))
                    }
                    MentionType.USER -> {
                        put("USER_ID", it.userId ?: "")
                        put("USER_NM",  it.userNm ?: "")
                    }
                    MentionType.PRODUCT -> {
                        put("NAME", it.name ?: "")
                        put("LINKED_PRODUCT_CODE", it.linkedProductCode ?: "")
                        put("LINKED_TYPE", it.linkedType ?: "")
                        put("LINKED_DOMAIN", it.linkedDomain ?: "")
                        put("USER_ID", it.userId ?: "")
                    }
                }
            }
            ret.put(item)
        }

        return ret
    }

    /**
     * Reads back a stored draft written by convertElementToJSONArray. Malformed or non-array JSON
     * gives an empty list.
     */
    fun convertStringToElement(message: String?): List<MentionDisplay> =
        try {
            // Gson returns null for a null or empty message, and the elvis turns that into an
            // empty list. The result is copied into a new ArrayList.
            ArrayList(Gson().fromJson(message, Array<MentionDisplay>::class.java)?.toList() ?: emptyList())
        } catch (e: Exception) {
            ArrayList()
        }

    /**
     * Builds a message's plain text by joining the elements in order. Text is kept as is,
     * broadcast and user mentions get UIUtils.addPrefixMentionName, and products get
     * UIUtils.addPrefixProductName. An empty list gives "". The when has no else, so a new
     * MentionType value must be handled here before this compiles.
     */
    fun convertElementToCntn(context: Context, mentions: List<MentionDisplay>): String {
        return mentions.fold("") { ret, item ->
            val str = when (item.elementType) {
                MentionType.TEXT -> item.text ?: ""
                MentionType.BROADCAST ->
                    UIUtils.addPrefixMentionName(context.getString(R.string.MENTION_A_000))
                MentionType.USER ->
                    UIUtils.addPrefixMentionName(item.userNm ?: "")
                MentionType.PRODUCT ->
                    UIUtils.addPrefixProductName(item.name ?: "")
            }
            ret + str
        }
    }

    /**
     * Reads every row of the cursor-style file record into a new list, from moveFirst until isEOR.
     * moveNext at the end of each pass is what moves the loop forward. playTime defaults to "0"
     * and extension to "" when the record gives null, and atchUrl is resolved through
     * UIUtils.getAtchURL. On an exception the rows read so far are returned, so the result is
     * never null despite the nullable type.
     */
    fun convertToChatMessageFileItem(msgRec: TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC, context: Context): ArrayList<ChatMessageFileItem>? {
        val list = ArrayList<ChatMessageFileItem>()
        try {
            msgRec.moveFirst()
            while (!msgRec.isEOR) {
                val item = ChatMessageFileItem()
                item.atchSrno = msgRec.getATCH_SRNO()
                item.fileName = msgRec.getFILE_NAME()
                item.fileSize = msgRec.getFILE_SIZE()
                item.atchUrl = UIUtils.getAtchURL(context, msgRec.getATCH_URL())
                item.cloudYn = msgRec.getCLOUD_YN()
                item.expryYn = msgRec.getEXPRY_YN()
                item.drmYn = msgRec.getDRM_YN()
                item.drmMsg = msgRec.getDRM_MSG()
                item.stts = msgRec.getSTTS()
                item.voiceWaveForm = msgRec.getVOICE_WAVE_FORM()
                item.playTime = msgRec.getPLAY_TIME() ?: "0"
                item.extension = msgRec.getEXTENSION() ?: ""
                list.add(item)
                msgRec.moveNext()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Uses the same cursor walk as the file converter. Each row also gets the caller's
     * imgMaxHeight and an empty bitmapUri. atchUrl is kept as given, not passed through
     * getAtchURL.
     */
    fun convertToChatMessageImageItem(msgRec: TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC, imgMaxHeight : String): ArrayList<ChatMessageImageItem>? {
        val list = ArrayList<ChatMessageImageItem>()
        try {
            msgRec.moveFirst()
            while (!msgRec.isEOR) {
                val item = ChatMessageImageItem()
                item.atchSrno = msgRec.getATCH_SRNO()
                item.atchUrl = msgRec.getATCH_URL()
                item.otptSqnc = msgRec.getOTPT_SQNC()
                item.fileSize = msgRec.getFILE_SIZE()
                item.thumbImgPath = msgRec.getTHUM_IMG_PATH()
                item.bitmapUri = ""
                item.imgMaxHeight = imgMaxHeight
                item.cloudYn = msgRec.getCLOUD_YN()
                item.orcpFileName = msgRec.getORCP_FILE_NM()
                item.imgWidth = msgRec.getWIDTH()
                item.imgHeight = msgRec.getHEIGHT()
                item.expryYn = msgRec.getEXPRY_YN()
                item.stts = msgRec.getSTTS()
                list.add(item)
                msgRec.moveNext()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Appends one participant per cursor row to chatSendienceItems without clearing it first, so
     * two calls on the same list give duplicate entries. An exception is logged, and rows added
     * before it stay in the list.
     */
    fun convertToChatSendienceListItem(txRec: TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC, chatSendienceItems: ArrayList<ChatParticipantItem>) {
        try {
            txRec.moveFirst()
            while (!txRec.isEOR) {
                var item = ChatParticipantItem()
                item.ROOM_SRNO = txRec.getROOM_SRNO()
                item.ROOM_NM = txRec.getROOM_NM()
                item.IN_RCVR_USER_ID = txRec.getIN_RCVR_USER_ID()
                item.SENDIENCE_GB = txRec.getSENDIENCE_GB()
                item.IN_RCVR_USE_INTT_ID = txRec.getIN_RCVR_USE_INTT_ID()
                item.RCVR_RGSN_DTTM = txRec.getRCVR_RGSN_DTTM()
                item.SEND_USER_ID = txRec.getSEND_USER_ID()
                item.SEND_USE_INTT_ID = txRec.getSNED_USE_INTT_ID()
                item.OUT_AUTH = txRec.getOUT_AUTH()
                item.LEAVE_YN = txRec.getLEAVE_YN()
                item.LEAVE_DTTM = txRec.getLEAVE_DTTM()
                item.PUSH_ALAM_YN = txRec.getPUSH_ALAM_YN()
                item.PRFL_PHTG = txRec.getPRFL_PHTG()
                item.RCVR_USER_NM = txRec.getRCVR_USER_NM()
                item.RCVR_CORP_NM = txRec.getRCVR_CORP_NM()
                item.RCVR_DVSN_NM = txRec.getRCVR_DVSN_NM()
                item.RSPT_NM = txRec.getJBCL_NM()   // 회원그룹 직책위치
                item.JBCL_NM = txRec.getJBCL_NM()   // 회원그룹 직책위치
                item.STATUS = txRec.getSTATUS()
                chatSendienceItems.add(item)
                txRec.moveNext()
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * List-based counterpart of the record version above. Every string field that arrives null is
     * stored as "", elements and reactions are mapped, and the raw response is kept on chatMsgRec.
     * domain is used only to map reactions. As above, an exception stops the filling and the
     * partly built item is returned.
     */
    fun convertToChatMessageContent(context: Context, rec: ResponseColabo2ChatMsgR001MsgRec, domain : String): ChatMessageItem {

        val item = ChatMessageItem()

        try {
            item.roomSrno = rec.roomSrno ?: ""
            item.roomChatSrno = rec.roomChatSrno ?: ""
            item.cntn = rec.cntn ?: ""

            // Each element goes through the spyglass mapper. If the mapped list is not an
            // ArrayList, the safe cast yields null and an empty list is stored, the same result as
            // a null elementsRec.
            item.elementsRec = (rec.elementsRec?.map{
                com.linkedin.android.spyglass.mentions.mapper(it)
            } as? ArrayList<MentionDisplay>) ?: ArrayList<MentionDisplay>()

            // Reactions are mapped with domain, then any with a count of zero or less are dropped.
            // Example: counts 0, 3 and 1 keep the two entries with 3 and 1.
            item.reactionRec = (rec.reactionRec?.map{
                it.mapper(domain)
            }?.filter{
                it.count > 0
            } as? ArrayList<ReactionDisplay>) ?: ArrayList<ReactionDisplay>()

            item.rgsrId = rec.rgsrId ?: ""
            item.rgsrUseInttId = rec.rgsrUseInttId ?: ""
            item.rgsrNm = rec.rgsrNm ?: ""
            item.rgsrCorpNm = rec.rgsrCorpNm ?: ""
            item.rgsrDvsnNm = rec.rgsrDvsnNm ?: ""
            item.rgsnDttm = rec.rgsnDttm ?: ""
            item.msgGb = rec.msgGb ?: ""
            item.vcSrno = rec.vcSrno ?: ""
            item.hostKey = rec.hostKey ?: ""
            item.emoticonPath = rec.emotiPath ?: ""
            item.objCntsNm = rec.objCntsNm ?: ""
            item.previewCntn = rec.previewCntn ?: ""
            item.previewGb = rec.previewGb ?: ""
            item.previewImg = rec.previewImg ?: ""
            item.previewLink = rec.previewLink ?: ""
            item.previewTtl = rec.previewTtl ?: ""
            item.previewType = rec.previewType ?: ""
            item.previewVideo = rec.previewVideo ?: ""

            item.chatPreviewCntn = rec.chatPreviewCntn ?: ""
            item.chatPreviewGb = rec.chatPreviewGb ?: ""
            item.chatPreviewImg = rec.chatPreviewImg ?: ""
            item.chatPreviewTtl = rec.chatPreviewTtl ?: ""
            item.chatPreviewLink = rec.chatPreviewLink ?: ""
            item.chatPreviewType = rec.chatPreviewType ?: ""
            item.chatPreviewVideo = rec.chatPreviewVideo ?: ""

            item.prflPhtg = rec.prflPhtg ?: ""
            item.bombYn = rec.bombYn ?: ""
            item.bombTimer = rec.bombTimer ?: ""
            item.convtCntn = rec.convtCntn ?: ""
            item.notReadCnt = rec.notReadCnt ?: ""
            item.selfReadYn = rec.selfReadYn ?: ""
            item.longYn = rec.longYn ?: ""
            item.convtDttm = rec.convtDttm ?: ""
            item.jbclNm = rec.jbclNm ?: ""

            item.atchData = rec.atchData ?: ""

            // The response's reply list is assigned directly, so item and rec share the same list.
            item.replyRec = rec.replyRec ?: ArrayList()
            item.replyImgCount = rec.replyImgCount ?: ""

            item.approvalButton = ApprovalButton.fromString(rec.approvalButton) ?: ArrayList()
            item.approvalFile = ApprovalFile.fromString(rec.approvalFile) ?: ArrayList()
            item.approvalList = ApprovalList.fromString(rec.approvalList) ?: ArrayList()
            item.approvalStatus = ApprovalStatus.fromString(rec.approvalStatus)
            item.hostKey = rec.hostKey

            item.chatMsgRec = rec

            if(item.msgGb == "D" && item.cntn.isNullOrEmpty()) {
                item.cntn = DateFormatUtil.Builder()
                    .inputDateTime(if(item.rgsnDttm == null) "" else item.rgsnDttm!!)
                    .formatType(DateFormatUtil.FormatType.DateDay())
                    .context(context)
                    .build()
                    .translatedTime
            }

        } catch (e: java.lang.Exception) {e.printStackTrace()}
        return item
    }
    /**
     * 채팅 종합 링크로 불러온 데이터를 파싱한다
     */
    fun convertLinkList(list: List<ResponseColabo2ChatMsgR001MsgRec>) : List<ChatMessageItem> {
        // Each record becomes a lightweight item carrying only the room ids and the chat preview
        // fields. Every other ChatMessageItem field keeps its constructor default, and null values
        // pass through unchanged.
        return list.map{
            val chatPreviewGb : String?     = it.chatPreviewGb
            val chatPreviewLink : String?   = it.chatPreviewLink
            val chatPreviewImg : String?    = it.chatPreviewImg
            val chatPreviewTtl : String?    = it.chatPreviewTtl
            val chatPreviewVideo  : String? = it.chatPreviewVideo
            val chatPreviewCntn : String?   = it.chatPreviewCntn
            val chatPreviewType  : String?  = it.chatPreviewType
            val roomSrno : String?          = it.roomSrno
            val roomChatSrno : String?      = it.roomChatSrno

            ChatMessageItem(roomSrno = roomSrno, roomChatSrno = roomChatSrno, chatPreviewCntn = chatPreviewCntn, chatPreviewGb = chatPreviewGb, chatPreviewImg = chatPreviewImg, chatPreviewLink = chatPreviewLink, chatPreviewTtl = chatPreviewTtl, chatPreviewType = chatPreviewType, chatPreviewVideo = chatPreviewVideo)
        }
    }

    /**
     * List-based form of the cursor image converter: one item per entry, imgMaxHeight from the
     * caller and an empty bitmapUri. On an exception the items built so far are returned.
     */
    fun convertToChatMessageImageItem2(imgRec: List<ResponseColabo2ChatMsgR001MsgRec.ImgRec>, imgMaxHeight : String): ArrayList<ChatMessageImageItem>? {
        val list = ArrayList<ChatMessageImageItem>()
        try {
            imgRec.forEach {
                val item = ChatMessageImageItem()
                item.atchSrno     = it.atchSrno
                item.atchUrl      = it.atchUrl
                item.otptSqnc     = it.otptSqnc
                item.fileSize     = it.fileSize
                item.thumbImgPath = it.thumImgPath
                item.bitmapUri    = ""
                item.imgMaxHeight = imgMaxHeight
                item.cloudYn      = it.cloudYn
                item.orcpFileName = it.orcpFileName
                item.imgWidth     = it.width
                item.imgHeight    = it.height
                item.expryYn      = it.expryYn
                list.add(item)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * List-based form of the cursor file converter. atchUrl still goes through UIUtils.getAtchURL,
     * but playTime and extension are copied as they are, without the "0" and "" defaults the
     * cursor version applies.
     */
    fun convertToChatMessageFileItem2(fileRec: List<ResponseColabo2ChatMsgR001MsgRec.FileRec>, context: Context): ArrayList<ChatMessageFileItem>? {
        val list = ArrayList<ChatMessageFileItem>()
        try {
            fileRec.forEach{
                val item = ChatMessageFileItem()
                item.atchSrno = it.atchSrno
                item.fileName = it.fileName
                item.fileSize = it.fileSize
                item.atchUrl = UIUtils.getAtchURL(context, it.atchUrl)
                item.cloudYn = it.cloudYn
                item.expryYn = it.expryYn
                item.drmYn = it.drmYn
                item.drmMsg = it.drmMsg
                item.stts = it.stts
                item.voiceWaveForm = it.voiceWaveform
                item.playTime = it.playTime
                item.extension = it.extension
                list.add(item)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Appends one MentionDisplay per element row to the given list and logs each one under the SG2
     * tag. The row's fields are passed to the constructor positionally, so their order here must
     * match it. The list is changed in place, and on an exception the rows added so far stay.
     */
    fun addMentionElements(mentionDisplayRec: ArrayList<MentionDisplay>, txRec: TX_COLABO2_CHAT_MSG_R001_RES_ELEMENTS_REC) {
        try {
            txRec.moveFirst()
            while (!txRec.isEOR) {
                // 요청 코드와 일치하지 않으면 TEXT 로 처리
                val type = when (txRec.getELEMENT_TYPE()) {
                    MentionType.USER.request -> MentionType.USER
                    MentionType.BROADCAST.request -> MentionType.BROADCAST
                    MentionType.PRODUCT.request -> MentionType.PRODUCT
                    else -> MentionType.TEXT
                }
                val display = MentionDisplay(
                    type,
                    txRec.getTEXT(),
                    txRec.getRANGE(),
                    txRec.getUSER_ID(),
                    txRec.getUSER_NM(),
                    txRec.getURL(),
                    txRec.getNAME(),
                    txRec.getLINKED_PRODUCT_CODE(),
                    txRec.getLINKED_TYPE(),
                    txRec.getLINKED_DOMAIN()
                )
                PrintLog.printSingleLog("SG2", "convertElementRec : $display")
                mentionDisplayRec.add(display)
                txRec.moveNext()
            }
            PrintLog.printSingleLog("SG2", "convertElementRec ==========")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends one reply item per row of the reply cursor to replyRec, copying the message fields.
     * Rows added before an exception stay in the list.
     */
    fun addReplyRecords(replyRec: ArrayList<ChatMessageReplyItem>, txRec: TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC) {
        var item: ChatMessageReplyItem
        try {
            txRec.moveFirst()
            while (!txRec.isEOR) {

                item = ChatMessageReplyItem().apply{
                    roomSrno = txRec.getROOM_SRNO()
                    roomChatSrno = txRec.getROOM_CHAT_SRNO()
                    cntn = txRec.getCNTN()
                    rgsrId = txRec.getRGSR_ID()
                    rgsrUseInttId = txRec.getRGSR_USE_INTT_ID()
                    rgsrNm = txRec.getRGSR_NM()
                    rgsrCorpNm = txRec.getRGSR_CORP_NM()
                    rgsrDvsnNm = txRec.getRGSR_DVSN_NM()
                    rgsnDttm = txRec.getRGSN_DTTM()
                    msgGb = txRec.getMSG_GB()
                    vcSrno = txRec.getVC_SRNO()
                    emoticonPath = txRec.getEMOTI_PATH()

                    objCntsNm = txRec.getOBJ_CNTS_NM()
                    previewCntn = txRec.getPREVIEW_CNTN()
                    previewGb = txRec.getPREVIEW_GB()
                    previewImg = txRec.getPREVIEW_IMG()
                    previewLink = txRec.getPREVIEW_LINK()
                    previewTtl = txRec.getPREVIEW_TTL()
                    previewType = txRec.getPREVIEW_TYPE()
                    previewVideo = txRec.getPREVIEW_VIDEO()
                    prflPhtg = txRec.getPRFL_PHTG()
                    bombYn = txRec.getBOMB_YN()
                    bombTimer = txRec.getBOMB_TIMER()
                    convtCntn = txRec.getCONVT_CNTN()
                    notReadCnt = txRec.getNOT_READ_CNT()
                    selfReadYn = txRec.getSELF_READ_YN()
                    longYn = txRec.getLONG_YN()
                    convtDttm = txRec.getCONVT_DTTM()
                    jbclNm = txRec.getJBCL_NM()
                    replyImgCount = txRec.getREPLY_IMG_COUNT()
                    atchData = txRec.getATCH_DATA()
                }
                replyRec.add(item)
                txRec.moveNext()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a chat image to the attachment model, with orcpFileName as the file name. WECLOUD_YN is
     * true only when cloudYn is "Y". EXPRY_YN is normalised so that anything but "Y", null
     * included, becomes "N". The result is never null despite the nullable type.
     */
    fun convertToAttachImageItem(fileItem: ChatMessageImageItem): AttachFileItem? {
        var item = AttachFileItem()
        item.ATCH_SRNO = fileItem.atchSrno
        item.FILE_NAME = fileItem.orcpFileName
        item.FILE_SIZE = fileItem.fileSize
        item.ATCH_URL = fileItem.atchUrl
        item.RAND_KEY = fileItem.randKey
        item.WECLOUD_YN = fileItem.cloudYn == "Y"
        item.EXPRY_YN = fileItem.expryYn.run{ if(this == "Y") "Y" else "N" }

        return item
    }

    /**
     * Maps a chat file to the attachment model. ATCH_URL and FILE_DOWNLOAD_URL both get atchUrl,
     * and a null fileIdntId or extension becomes "". The cloud and expiry flags follow the same
     * "Y" rules as the image mapping above.
     */
    fun convertToAttachFileItem(fileItem: ChatMessageFileItem): AttachFileItem {
        val item = AttachFileItem()
        item.DRM_MSG = fileItem.drmMsg
        item.DRM_YN = fileItem.drmYn
        item.ATCH_SRNO = fileItem.atchSrno
        item.FILE_NAME = fileItem.fileName
        item.FILE_SIZE = fileItem.fileSize
        item.ATCH_URL = fileItem.atchUrl
        item.FILE_DOWNLOAD_URL = fileItem.atchUrl
        item.RAND_KEY = fileItem.randKey
        item.FILE_IDNT_ID = fileItem.fileIdntId ?: ""
        item.extension = fileItem.extension ?: ""
        item.WECLOUD_YN = fileItem.cloudYn == "Y"
        item.EXPRY_YN = fileItem.expryYn.run{ if(this == "Y") "Y" else "N" }

        return item
    }

    /**
     * Builds an attachment from chatbot file content using its name, size and URL. Other
     * attachment fields keep the AttachFileItem defaults.
     */
    fun chatBotItemConvertToAttachFileItem(fileItem: ChatBotContent): AttachFileItem {
        val item = AttachFileItem()
        // TODO 봇 아이디값 있는지..?
        item.ATCH_SRNO = "123"
        item.FILE_NAME = fileItem.fileName
        item.FILE_SIZE = fileItem.fileSize

        item.ATCH_URL = fileItem.fileUrl

        return item
    }

    /**
     * Turns a message's images into gallery entries, copying the parent chat's srno, msgGb, date
     * and inttId onto each. A null image list gives an empty result, null image fields become "",
     * and nextYn and prevYn are always "Y".
     */
    fun getProjectImageList(imageItemList: ArrayList<ChatMessageImageItem>?, chatItem: ChatMessageItem): ArrayList<ProjectFileData> {
        var retList = ArrayList<ProjectFileData>()
        imageItemList?.forEach {
            var item = ProjectFileData()
            item.atchSrno = it.atchSrno ?: ""
            item.orcpFileNm = it.orcpFileName ?: ""
            item.fileStrgPath = it.atchUrl ?: ""
            item.thumImgPath = it.thumbImgPath ?: ""
            item.expryYn = it.expryYn ?: ""
            item.fileSize = it.fileSize ?: ""
            item.randKey = it.randKey ?: ""
            item.roomChatSrno = chatItem.roomChatSrno ?: ""
            item.msgGb = chatItem.msgGb ?: ""
            item.rgsnDttm = chatItem.rgsnDttm ?: ""
            item.useInttId = chatItem.rgsrUseInttId ?: ""
            item.nextYn = "Y"
            item.prevYn = "Y"
            retList.add(item)
        }
        return retList
    }

    /**
     * Reads the message record's MSG_IMG_REC cursor into gallery entries. Unlike the list
     * overload, nextYn and prevYn come from the caller, and record values are copied without ""
     * defaults. An exception is logged and the entries built so far are returned.
     */
    fun getProjectImageList(msgRec: TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC, nextYn : String, prevYn : String): ArrayList<ProjectFileData> {

        var list = ArrayList<ProjectFileData>()
        try {
            with(msgRec.getMSG_IMG_REC()){
                moveFirst()
                while (!isEOR) {
                    var item = ProjectFileData()
                    item.msgGb = msgRec.getMSG_GB()
                    item.atchSrno = getATCH_SRNO()
                    item.orcpFileNm = getORCP_FILE_NM()
                    item.fileStrgPath = getATCH_URL()
                    item.thumImgPath = getTHUM_IMG_PATH()
                    item.expryYn = getEXPRY_YN()
                    item.fileSize = getFILE_SIZE()
                    item.roomChatSrno = msgRec.getROOM_CHAT_SRNO()
                    item.rgsnDttm = msgRec.getRGSN_DTTM()
                    item.useInttId = msgRec.getRGSR_USE_INTT_ID()
                    item.nextYn = nextYn
                    item.prevYn = prevYn
                    list.add(item)
                    moveNext()
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return list
    }

    /**
     * Parses a JSON array of image objects keyed by the server field names. Every element must be
     * a JSONObject. Any other element makes the cast throw; that is logged and parsing ends with
     * the items built so far. Missing keys are handled by getStringOrDefault.
     */
    fun convertToChatMessageImageItem(jsonArray: JSONArray): ArrayList<ChatMessageImageItem>? {
        val list = ArrayList<ChatMessageImageItem>()
        try {

            for(i in 0 until jsonArray.length()) {

                val recObject = jsonArray.get(i) as JSONObject

                val item = ChatMessageImageItem()
                item.atchSrno     = recObject.getStringOrDefault("ATCH_SRNO")
                item.atchUrl      = recObject.getStringOrDefault("ATCH_URL")
                item.otptSqnc     = recObject.getStringOrDefault("OTPT_SQNC")
                item.fileSize     = recObject.getStringOrDefault("FILE_SIZE")
                item.thumbImgPath = recObject.getStringOrDefault("THUM_IMG_PATH")
                item.cloudYn      = recObject.getStringOrDefault("CLOUD_YN")
                item.orcpFileName = recObject.getStringOrDefault("ORCP_FILE_NM")
                item.imgWidth     = recObject.getStringOrDefault("WIDTH")
                item.imgHeight    = recObject.getStringOrDefault("HEIGHT")
                item.expryYn      = recObject.getStringOrDefault("EXPRY_YN")
                item.randKey      = recObject.getStringOrDefault("RAND_KEY")
                item.stts         = recObject.getStringOrDefault("STTS")
                list.add(item)
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printSingleLog("SG2", "convertToChatMessageImageItem Exception : ${e.message}")
            e.printStackTrace()
        }
        return list
    }


    /**
     * Formats the unread count for display. null, "", and values of 0 or less give ""; other
     * numbers are returned unchanged. Example: "0" and "-2" give "", "3" gives "3". A non-numeric
     * string makes Integer.parseInt throw NumberFormatException, which is not caught here.
     */
    fun convertNotReadCount(notReadCount : String?) : String{

        return   if(notReadCount == null || notReadCount.isEmpty() || Integer.parseInt(notReadCount) <= 0) {
                    ""
                }else{
                    notReadCount
                }
    }

}
