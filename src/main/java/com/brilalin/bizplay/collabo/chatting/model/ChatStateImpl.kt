/*
 * Holds one chat room's in-memory state and turns server message pages into the list the screen
 * shows. It keeps observable flags, several message lists, pagination and secret timers.
 * convertResponseChatItems is the main path. It copies image placeholders from pending sends,
 * converts each item's view type, sets grouping visibility and date separators, and places each
 * item in chatCompleteList according to the search direction. It can then add a leading date row
 * and a read-up-to-here marker, and it rebuilds chatList through makeChatList. That method reads
 * chatPagination, so the flags it sees are whatever updateChatPagination last set.
 */
package com.brilalin.bizplay.collabo.chatting.model

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.domain.entity.file.GoogleDocsLinkResult
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isGoogleTranslationMessage
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.toLongOrZero
import core.data.pref.BizPref
import core.model.GoogleTranslateChatMessageState
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import logging.ErrorLogger

class ChatStateImpl : ChatState {
    /**
     * Starts in the Init state before any link lookup result is posted.
     */
    override val googleDocsLinkResult = MutableLiveData<GoogleDocsLinkResult>(
        GoogleDocsLinkResult.Init
    )

    override val pin = MutableStateFlow<Boolean>(false)
    override val attach = MutableStateFlow<Boolean>(false)
    override val secret = MutableStateFlow<SecretState>(SecretState(false, 10))
    override val alarm = MutableStateFlow<Boolean>(false)

    /**
     * Display list; makeChatList rebuilds it in full from the deduplicated completed messages,
     * optionally followed by sending and failed messages.
     */
    override val chatList = ArrayList<ChatMessageItem>()
    /**
     * Received messages plus synthetic separator rows (msgGb "D", viewType "2"), kept in
     * roomChatSrno order by the insert helpers below.
     */
    override val chatCompleteList = ArrayList<ChatMessageItem>()
    override val chatSendingList = ArrayList<ChatMessageItem>()
    override val chatFailList = ArrayList<ChatMessageItem>()
    override var startRoomChatSrno: String = ""
    /**
     * Set by convertResponseChatItems to the last numeric roomChatSrno once the server reports no
     * further page.
     */
    override var endRoomChatSrno: String = ""
    override val chatPagination = Pagination()
    override val attachMenuList = linkedMapOf<String, MenuItem>()
    /**
     * Keyed by roomChatSrno, with a millisecond value as written by putSecretTimer.
     */
    override val secretTimer = HashMap<String, Int>()

    override fun addAllChatMessageItem(
        list: ArrayList<ChatMessageItem>,
        items: List<ChatMessageItem>,
    ) {
        // Each helper locks on the list object itself, so a caller that synchronizes on the same
        // list sees each mutation as a whole.
        synchronized(list) {
            list.addAll(items)
        }
    }

    override fun addChatMessageItem(
        list: ArrayList<ChatMessageItem>,
        item: ChatMessageItem,
    ) {
        synchronized(list) {
            list.add(item)
        }
    }

    override fun addChatMessageItem(
        list: ArrayList<ChatMessageItem>,
        index: Int,
        item: ChatMessageItem,
    ) {
        synchronized(list) {
            list.add(index, item)
        }
    }

    /**
     * Adds a date separator when the incoming item lies on a different day from its neighbour. For
     * "P" the neighbour is the current first item; otherwise it is the current last item. The item
     * itself is not yet in the list, because convertResponseChatItems calls this before
     * addItemByRequestType.
     */
    fun addDateItem(context: Context, item: ChatMessageItem, srchGb: String) {
        try {
            // With fewer than two completed rows there is nothing to compare against yet.
            if (chatCompleteList.size <= 1) return
            val index = if ("P" == srchGb) 0 else chatCompleteList.lastIndex
            val orgRgsnDttm = if ("P" == srchGb) chatCompleteList.first().rgsnDttm else item.rgsnDttm
            val compRgsnDttm = if ("P" == srchGb) item.rgsnDttm else chatCompleteList[index].rgsnDttm
            val formatter = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

            // Only the first eight characters (yyyyMMdd) are compared. A null or shorter timestamp
            // throws, which is caught and logged below, and no separator is added.
            if (formatter.parse((orgRgsnDttm ?: "").substring(0, 8)).after(formatter.parse((compRgsnDttm ?: "").substring(0, 8)))) {
                val dummy = ChatMessageItem()
                dummy.rgsnDttm = (orgRgsnDttm ?: "").substring(0, 8)
                dummy.cntn = DateFormatUtil.Builder()
                    .inputDateTime(dummy.rgsnDttm ?: "")
                    .formatType(DateFormatUtil.FormatType.DateDay())
                    .context(context)
                    .build()
                    .getTranslatedTime()
                dummy.msgGb = "D"
                dummy.viewType = "2"
                dummy.notReadCnt = "0"
                when (srchGb) {
                    "P" -> {
                        val minRoomChatSrno = chatCompleteList.first().roomChatSrno
                        if (null != minRoomChatSrno && TextUtils.isDigitsOnly(minRoomChatSrno)) {
                            // The separator takes the first item's number minus one so that it
                            // sorts just above it, e.g. first item 1500 gives a separator at 1499.
                            // The older item prepended afterwards then lands above the separator.
                            dummy.roomChatSrno = (minRoomChatSrno.toLong() - 1).toString()
                        }
                        // Removes any separator with the same day label first, so each day appears
                        // only once after the list grows at the top.
                        removeIfChatMessageItem(chatCompleteList) { it.msgGb == "D"
                                && it.viewType == "2"
                                && it.cntn == dummy.cntn
                        }
                        addChatMessageItem(chatCompleteList, index, dummy)
                    }
                    "I",
                    "E",
                    "N" -> {

                        // The separator labels the new item's day and sits one number below it,
                        // e.g. item 2001 gives 2000. The item is appended right after it by
                        // addItemByRequestType.
                        val maxRoomChatSrno = item.roomChatSrno
                        if (null != maxRoomChatSrno && TextUtils.isDigitsOnly(maxRoomChatSrno)) {
                            dummy.roomChatSrno = (maxRoomChatSrno.toLong() - 1).toString()
                        }
                        removeIfChatMessageItem(chatCompleteList) {
                            it.msgGb == "D"
                                    && it.viewType == "2"
                                    && it.cntn == dummy.cntn
                        }
                        addChatMessageItem(chatCompleteList, dummy)
                    }
                    else -> return
                }

            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Puts a separator for the oldest loaded day at the very top. An empty list is left untouched.
     */
    fun addDateItemAtFirst(context: Context) {
        try {
            if (chatCompleteList.size <= 0) return
            val dummy = ChatMessageItem()
            val maxRoomChatSrno = chatCompleteList.first().roomChatSrno
            if (null != maxRoomChatSrno && TextUtils.isDigitsOnly(maxRoomChatSrno)) {
                dummy.roomChatSrno = (maxRoomChatSrno.toLong() - 1).toString()
            }
            dummy.rgsnDttm = chatCompleteList.first().rgsnDttm
            dummy.cntn = DateFormatUtil.Builder()
                .inputDateTime(dummy.rgsnDttm ?: "")
                .formatType(DateFormatUtil.FormatType.DateDay())
                .context(context)
                .build()
                .getTranslatedTime()
            dummy.msgGb = "D"
            dummy.viewType = "2"
            dummy.notReadCnt = "0"

            // Removes an existing separator with the same label, so repeated calls leave a single
            // top date row.
            removeIfChatMessageItem(chatCompleteList) { it.msgGb == "D"
                    && it.viewType == "2"
                    && it.cntn == dummy.cntn
            }
            addChatMessageItem(chatCompleteList, 0, dummy)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Walks from the end for the first numeric roomChatSrno smaller than the item's and inserts
     * right after it. For example, list 10, 12, 15 and item 13 stops at 12 and inserts at index 2.
     * If no element is smaller, the loop ends without inserting. A null or non-numeric item number
     * throws and is caught below.
     */
    override fun addSortChatMessageItem(
        list: ArrayList<ChatMessageItem>,
        item: ChatMessageItem,
    ) {
        synchronized(list) {
            try {
                val size = list.size
                if (0 != size) {
                    for (i in size - 1 downTo 0) {
                        val roomChatSrno = list[i].roomChatSrno
                        if (null != roomChatSrno && TextUtils.isDigitsOnly(roomChatSrno)
                            && roomChatSrno.toLong() < item.roomChatSrno!!.toLong()) {
                            list.add(i + 1, item)
                            break
                        }
                    }
                } else {
                    list.add(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun clearChatMessageList(list: ArrayList<ChatMessageItem>) = synchronized(list) {
        list.clear()
    }

    fun convertResponseChatItems(
        context: Context,
        items: List<ChatMessageItem>,
        requestType: MsgR001RequestType,
        chatSrchGb: String,
        roomChatSrno: String,
        googleTranslateChatState: GoogleTranslateChatState = GoogleTranslateChatState.Nothing,
        nextYn: String,
        funcDeployList: FUNC_DEPLOY_LIST,
        roomKind: String,
    ) {
        // The user id is handed to convertViewType for each item.
        val loginId = BizPref.Config.getUserId(context)

        @Suppress("UNCHECKED_CAST")
        val placeHolderUris = try {
            // Works on a snapshot of the pending list so that placeholder copying reads a fixed
            // copy; if cloning fails, no placeholders are copied.
            chatSendingList.clone() as ArrayList<ChatMessageItem>
        } catch (e: Exception) {
            ArrayList<ChatMessageItem>()
        }
        copyPlaceHolderUris(items, chatSrchGb, placeHolderUris)

        items.forEach { item ->
            ChatConvertUtil.convertViewType(item, loginId, funcDeployList, roomKind)
            // LostCheck items skip visibility grouping and date rows; they are only placed (sorted
            // for "N") or ignored.
            if (requestType !is MsgR001RequestType.LostCheck) {
                setChatItemVisibility(item, chatSrchGb)
                addDateItem(context,item, chatSrchGb)
            }
            addItemByRequestType(item, chatSrchGb, requestType)
        }

        // A top date row is added when the top of history is reached. That is an initial or
        // first-overload page with fewer than 30 items (the same size threshold
        // updateChatPagination uses), a "P" page with no earlier page left, or an "E" result
        // holding a single row.
        if ((("FIRST_OVER_LOAD" == chatSrchGb || "I" == chatSrchGb) && items.size < 30)
            || ("P" == chatSrchGb && !chatPagination.prevMorePage)
            || ("E" == chatSrchGb && chatCompleteList.size == 1)) {
            addDateItemAtFirst(context)
        }
        val isFirstOverLoad = requestType is MsgR001RequestType.FirstOverLoad
        val isInit = requestType is MsgR001RequestType.Init

        // For Init the marker shows only when more than 10 messages are unread, e.g. 11 gives true
        // and 10 gives false. FirstOverLoad always shows it.
        val initialOrOverload = when {
            isInit -> {
                val type = requestType as MsgR001RequestType.Init
                (type.notReadCnt > 10) to type.endReadRoomChatSrno
            }
            isFirstOverLoad -> {
                true to (requestType as MsgR001RequestType.FirstOverLoad).endReadRoomChatSrno
            }
            else -> false to ""
        }
        if (initialOrOverload.first) {
            addEndReadNotice(context, initialOrOverload.second)
        }
        // Pending and failed sends are appended to the display list only when no newer page
        // remains.
        makeChatList(
            hasNoNextPage(chatPagination),
            googleTranslateChatState
        )
        // When there is no next page, remember the last numeric roomChatSrno as the end marker.
        if ((isInit ||
                requestType is MsgR001RequestType.Next ||
                requestType is MsgR001RequestType.LostCheck ||
                requestType is MsgR001RequestType.BeforeSocket ||
                requestType is MsgR001RequestType.Equal) &&
            nextYn == "N" && chatCompleteList.isNotNullOrEmpty()) {
            // Skips rows whose roomChatSrno is null or not all digits when choosing the end
            // marker.
            chatCompleteList.findLast {
                val srno = it.roomChatSrno
                srno != null && TextUtils.isDigitsOnly(srno)
            }?.let { lastItem ->
                endRoomChatSrno = lastItem.roomChatSrno ?: ""
                PrintLog.printSingleLog("SG2", " EEEEEEEEE endRoomChatSrno 세팅")
            }
        }
    }

    // Copies the local bitmap URIs of the first pending message onto the received image items.
    fun copyPlaceHolderUris(
        items: List<ChatMessageItem>,
        srchGb: String,
        placeHolderUris: List<ChatMessageItem>
    ) = items.forEach { item ->
        if (srchGb == "E") {
            // Only the first pending message is used as the source. URIs are copied index by index
            // only when both image counts match, e.g. 3 and 3. If both counts are null, the null
            // imgRec means nothing is copied.
            try {
                val placeHolderUriSize = placeHolderUris.firstOrNull()?.imgRec?.size
                val itemUriSize = item.imgRec?.size
                if (placeHolderUriSize == itemUriSize) {
                    item.imgRec?.forEachIndexed { index, item ->
                        item.placeHolderUri = placeHolderUris.firstOrNull()?.imgRec?.get(index)?.bitmapUri ?: ""
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log("placeHolderUri Error :", e.message, "SG2")
            }
        }
        // Every item is flagged, not only image items: "Y" for the "E" search and "N" otherwise.
        item.loadImg = if (srchGb == "E") "Y" else "N"
    }

    /**
     * Places each converted item by search type. "P" pages are older history and go to the front,
     * while "I", "FIRST_OVER_LOAD" and "E" append. LostCheck adds nothing for those three types.
     * Unknown types are ignored.
     */
    fun addItemByRequestType(
        item: ChatMessageItem,
        srchGb: String,
        requestType: MsgR001RequestType,
    ) = when (srchGb) {
        "I", "FIRST_OVER_LOAD", "E" -> when (requestType) {
            is MsgR001RequestType.LostCheck -> { }
            else -> addChatMessageItem(chatCompleteList, item)
        }
        "P" -> addChatMessageItem(chatCompleteList, 0, item)
        "N" -> {
            when (requestType) {
                is MsgR001RequestType.LostCheck -> {
                    // Recovered messages may be older than the current tail, so they are inserted
                    // by number instead of appended.
                    addSortChatMessageItem(chatCompleteList, item)
                }
                else -> {
                    addChatMessageItem(chatCompleteList, item)
                }
            }
        }
        else -> Unit
    }

    // Inserts the "read up to here" marker right after the last read message.
    fun addEndReadNotice(context: Context, endRoomChatSrno: String) {
        // Inserts the marker right after the message whose roomChatSrno equals the given value; if
        // that message is not loaded, nothing changes.
        try {
            val newDummy = ChatMessageItem()
            newDummy.cntn = context.getString(R.string.CHAT_A_027)
            newDummy.viewType = "2"
            newDummy.msgGb = "D"

            chatCompleteList.indexOfFirst { it.roomChatSrno == endRoomChatSrno }.takeIf { it != -1 }?.let { index ->
                newDummy.roomChatSrno = (endRoomChatSrno.toLongOrZero() + 1).toString()
                addChatMessageItem(chatCompleteList,index + 1, newDummy)
                // The marker splits any grouping, so the last read message and the message after
                // the marker both show their profile again. The rows are replaced with copies
                // rather than changed in place.
                chatCompleteList[index] = chatCompleteList[index].copy(prflVisibility = true)
                chatCompleteList.getOrNull(index + 2)?.let {
                    chatCompleteList[index + 2] = it.copy(prflVisibility = true)
                }
            }
        }  catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * True when chatPagination reports no newer page to load.
     */
    fun hasNoNextPage(chatPagination: Pagination) =
        !chatPagination.nextMorePage

    fun makeChatList(
        displaySendingFail: Boolean = true,
        googleTranslateChatState: GoogleTranslateChatState = GoogleTranslateChatState.Nothing,
    ) {
        // Built locally and swapped into this.chatList afterwards, so the lock on chatCompleteList
        // is held only while deduplicating.
        val chatList = ArrayList<ChatMessageItem>()

        // Drop duplicates by (roomChatSrno, rgsnDttm), keeping the first occurrence.
        synchronized(chatCompleteList) {
            val mutableSet = mutableSetOf<Pair<String?, String?>>()
            chatCompleteList.forEach { item ->
                if (mutableSet.add(Pair(item.roomChatSrno, item.rgsnDttm))) {
                    chatList.add(item)
                }
            }
        }
        clearChatMessageList(this.chatList)
        addAllChatMessageItem(this.chatList, chatList)
        if (displaySendingFail) {
            addAllChatMessageItem(this.chatList, chatSendingList)
            addAllChatMessageItem(this.chatList, chatFailList)
        }
        // While a translation run is active, eligible messages with no status yet are marked as
        // translating. chatList holds the same item objects.
        if (googleTranslateChatState == GoogleTranslateChatState.Translating) {
            synchronized(chatCompleteList) {
                chatCompleteList
                    .filter { it.translationStatus == null && it.isGoogleTranslationMessage(true) }
                    .forEach { it.setGoogleTranslateStatus(GoogleTranslateChatMessageState.TRANSLATING) }
            }
        }
    }

    /**
     * A second call for the same roomChatSrno replaces the earlier value.
     */
    override fun putSecretTimer(roomChatSrno: String, ms: Int) {
        synchronized(secretTimer) {
            this.secretTimer.put(roomChatSrno, ms)
        }
    }

    override fun removeChatMessageItem(list: ArrayList<ChatMessageItem>, roomChatSrno: String) {
        synchronized(list) {
            list.removeIf { it.roomChatSrno == roomChatSrno }
        }
    }

    /**
     * An index outside the list throws rather than returning a value.
     */
    override fun removeChatMessageItem(list: ArrayList<ChatMessageItem>, index: Int): ChatMessageItem = synchronized(list) {
        list.removeAt(index)
    }

    override fun removeIfChatMessageItem(list: ArrayList<ChatMessageItem>, predicate: (ChatMessageItem) -> Boolean) {
        synchronized(list) {
            list.removeIf { predicate(it) }
        }
    }

    /**
     * Resets the display flags on a new item, then hides repeated time or profile for consecutive
     * messages from the same sender in the same minute. System messages keep their flags
     * untouched.
     */
    fun setChatItemVisibility(item: ChatMessageItem, srchGb: String) {
        try {
            if (ServiceConst.Chatting.SYSTEM_MESSAGES.contains(item.msgGb)) return
            item.timeVisibility = true
            item.prflVisibility = true
            item.progressVisibility = false
            item.failVisibility = false
            item.linkVisibility = true
            item.moreVisibility = "INIT"
            // Grouping needs at least two rows already present.
            if (chatCompleteList.size <= 1) return
            // The neighbour is the current first row for "P" and the current last row otherwise,
            // because the item has not been inserted yet.
            val index = if ("P" == srchGb) 0 else chatCompleteList.size - 1
            val compItem = chatCompleteList[index]
            // A system-message neighbour breaks grouping, as does a different sender.
            if (ServiceConst.Chatting.SYSTEM_MESSAGES.contains(compItem.msgGb)) return
            if (compItem.rgsrId != item.rgsrId) return
            val formatter = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())
            // Compares timestamps to the minute using the first 12 characters. Missing or short
            // timestamps throw and are logged, leaving the reset flags.
            if (0 == formatter.parse(item.rgsnDttm?.substring(0, 12)).compareTo(formatter.parse(compItem.rgsnDttm?.substring(0, 12)))) {
                when (srchGb) {
                    "P" -> {
                        // When prepending, both the item and the old first row hide their time.
                        item.timeVisibility = false
                        chatCompleteList[index] = compItem.copy(timeVisibility = false)
                    }
                    "N",
                    "I",
                    "FIRST_OVER_LOAD",
                    "E" -> {
                        // When appending, the previous last row is replaced by a copy without its
                        // profile, and the new item hides its profile too.
                        chatCompleteList[index] = compItem.copy(prflVisibility = false)
                        item.prflVisibility = false
                    }
                    else -> Unit
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Sets the earlier-page and later-page flags from the server's Y/N answers for the request
     * type. Notification request types leave the flags unchanged.
     */
    fun updateChatPagination(
        itemSize: Int,
        requestType: MsgR001RequestType,
        prevYn: String,
        nextYn: String,
    ) {
        when (requestType) {
            is MsgR001RequestType.Init,
            is MsgR001RequestType.FirstOverLoad,
            -> {
                // The first load has no earlier-page flag from the server, so a full page means
                // more history may exist, e.g. 30 items gives true and 29 gives false.
                chatPagination.prevMorePage = itemSize >= 30
                chatPagination.nextMorePage = "Y" == nextYn
            }
            is MsgR001RequestType.Search -> {
                chatPagination.prevMorePage = "Y" == prevYn
                chatPagination.nextMorePage = "Y" == nextYn
            }
            is MsgR001RequestType.Prev -> {
                chatPagination.prevMorePage = "Y" == nextYn
            }
            is MsgR001RequestType.BeforeSocket,
            is MsgR001RequestType.Next,
            is MsgR001RequestType.DbNext,
            -> {
                chatPagination.nextMorePage = "Y" == nextYn
            }
            is MsgR001RequestType.ChatBot,
            is MsgR001RequestType.Equal,
            -> {
                chatPagination.nextMorePage = "Y" == nextYn
            }
            is MsgR001RequestType.LostCheck -> {
                chatPagination.nextMorePage = "Y" == nextYn
            }
            is MsgR001RequestType.NotifyPreview -> Unit
            is MsgR001RequestType.Notice -> Unit
            is MsgR001RequestType.NewMessage -> Unit

            else -> Unit
        }
    }

}
