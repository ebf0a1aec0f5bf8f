/*
 * Shows a chat room and keeps its messages in three lists: received from the server, still being
 * sent, and failed. Socket events and server answers are turned into ChatMessageItem records by
 * ChatConvertUtil and merged into messageList by their roomChatSrno. Every change ends in
 * refreshChatItems, which joins the three lists and hands a copy to the adapter. Paging asks
 * chatViewModel for message pages, with the pagination flags guarding against overlapping
 * requests, and the answers come back through the same record handlers. The layout calls the click
 * handlers through the binding variable set in onViewCreated, and room data is read from the
 * Intent that newInstance puts into the arguments.
 */
package com.brilalin.bizplay.collabo.chatting

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.adapter.ChatAnimation
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaRecorder
import com.brilalin.bizplay.collabo.chatting.media.RecordViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.UploadViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.requestREAD_C002
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.FragmentChattingBinding
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC
import com.brilalin.sws.comm.debug.PrintLog
import core.model.ChatMessageImageItem
import com.ui.extension.isConnectedKeyboard
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.Socket
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Chat room screen used when the chat renewal flag is off. It shows the room's messages from the
 * legacy message records and answers the room socket events passed in by [ReceiveMessageAction].
 */
@AndroidEntryPoint
class ChattingFragment : Hilt_ChattingFragment<FragmentChattingBinding>() {

    override val layoutRes: Int = R.layout.fragment_chatting

    override val fragmentTagName: String = FRAGMENT_TAG

    override val fragment: Fragment
        get() = this

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo =
        BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.NotUseSimpleToolbar, "")

    @Inject
    lateinit var flowMediaRecorder: FlowMediaRecorder

    val chatViewModel: ChattingViewModel by viewModels()

    /**
     * Scoped to the host activity, so it is shared with the other fragments of that activity and
     * outlives this fragment.
     */
    internal val uploadViewModel: UploadViewModel by activityViewModels()

    /**
     * Scoped to this fragment and created on first access, not when the fragment is built.
     */
    internal val recordViewModel: RecordViewModel by lazy { ViewModelProvider(this)[RecordViewModel::class.java] }

    /**
     * setChatItems checks whether this is initialized; until it is, items are kept in chatItems
     * but never submitted.
     */
    lateinit var chatAdapter: RenewalChatAdapter

    lateinit var participantAdapter: ChatParticipantAdapter

    /**
     * Reads the Intent stored under KEY_CHATTING_FRAGMENT and wraps its extras. With no arguments
     * or no extras, an empty Extra_Chat is used. Because the value is lazy, it is built once, so
     * changes made through Param later (room name, participant count) last for the life of the
     * fragment.
     */
    internal val extraChat: Extra_Chat by lazy {
        val intent = arguments?.let { BundleCompat.getParcelable(it, KEY_CHATTING_FRAGMENT, Intent::class.java) }
        intent?.extras?.let { Extra_Chat(it) } ?: Extra_Chat()
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this is
     * only valid while it is.
     */
    internal val hostActivity: Activity
        get() = requireActivity()

    /** Paging state of the message list. */
    val pagination: Pagination = Pagination()

    /** Messages received from the server, oldest first. */
    val messageList: ArrayList<ChatMessageItem> = arrayListOf()

    /** Messages still being sent. */
    val sendingList: ArrayList<ChatMessageItem> = arrayListOf()

    /** Messages whose sending failed. */
    val chatFailList: ArrayList<ChatMessageItem> = arrayListOf()

    /** What the list shows: received, then sending, then failed messages. */
    val chatItems: ArrayList<ChatMessageItem> = arrayListOf()

    /**
     * Cancelled in onDestroyView.
     */
    var job: Job? = null

    var isScrolled: Boolean = false

    /** True while the last message is fully visible. */
    var highlightPending: Boolean = false

    /** Set while the user changes the alarm option, so the socket echo does not overwrite it. */
    var isSelecting: Boolean = false

    var socket: Socket? = null

    /** Path of the picture taken by the camera. */
    var roomId: String = ""

    var imageMaxHeight: Int = 0

    /**
     * Registered while the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created. The result is ignored. The launcher is handed to
     * drawerMenu.openChatSetting.
     */
    val fileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Lazy, so onViewCreated adds the same instance that onDestroyView later removes.
     */
    private val scrollListener by lazy { ChatViewScrollListener(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-binding click expressions call this fragment's methods.
        binding.chattingFragment = this
        binding.tvChattingRoomName.text = extraChat.Param.roomNm
        binding.rvChattingList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvChattingList.addOnScrollListener(scrollListener)
        // The first page is requested as soon as the view exists, and the answer arrives through
        // the record handlers below.
        loadMessagesDefault()
    }

    override fun onDestroyView() {
        // The RecyclerView goes away with the view while the fragment itself can live on, so the
        // listener is detached here.
        binding.rvChattingList.removeOnScrollListener(scrollListener)
        job?.cancel()
        super.onDestroyView()
    }

    /** Shows [items] in the list; [from] only tells which caller refreshed it. */
    fun setChatItems(items: List<ChatMessageItem>, from: Int, animation: ChatAnimation? = null) {
        PrintLog.printSingleLog("sjk", "setChatItems from $from size ${items.size} $animation")
        // The identity check matters. refreshChatItems always passes a new list, which is copied
        // in. If chatItems itself were passed, clear() would empty the source before addAll could
        // read it, and the list would end up empty.
        if (items !== chatItems) {
            chatItems.clear()
            chatItems.addAll(items)
        }
        if (!::chatAdapter.isInitialized) return
        // A fresh copy is submitted, so later edits to chatItems never change the list the adapter
        // is holding.
        chatAdapter.submitList(ArrayList(chatItems))
    }

    private fun refreshChatItems(from: Int) {
        // The order is received, then sending, then failed. For example, 3 received, 1 sending and
        // 1 failed give 5 items, with the failed message last.
        setChatItems(ArrayList(messageList + sendingList + chatFailList), from)
    }

    fun scrollToBottom() {
        lifecycleScope.launch {
            (binding.rvChattingList.layoutManager as? LinearLayoutManager)?.run {
                // With 5 items this scrolls to index 4. With an empty list it asks for position 0.
                scrollToPosition(if (itemCount > 0) itemCount - 1 else 0)
            }
        }
    }

    /**
     * Returns the first match, or -1 when no item has that number.
     */
    fun findChatItemIndex(roomChatSrno: String, list: List<ChatMessageItem>): Int =
        list.indexOfFirst { it.roomChatSrno == roomChatSrno }

    /** Adds one message record pushed by the room socket. */
    fun receiveMessage(msgRec: JSONObject, isMyMessage: Boolean) {
        // The single record is wrapped in a JSONArray so that the record reader built for R001
        // answers can parse it.
        val item = ChatConvertUtil.convertToChatMessageContent(
            requireContext(),
            TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC(requireContext(), JSONArray().put(msgRec), "CHAT0001")
        )
        // A record with no number is looked up as an empty string. It therefore replaces only an
        // item whose number is also empty; otherwise it is appended at the end.
        val index = findChatItemIndex(item.roomChatSrno ?: "", messageList)
        if (index >= 0) messageList[index] = item else messageList.add(item)
        // A message of this user that was still sending is now delivered.
        sendingList.removeAll { it.roomChatSrno == item.roomChatSrno }
        refreshChatItems(1)
        // The list follows a new message when the user sent it, or when the last message was fully
        // visible before it arrived.
        if (isMyMessage || highlightPending) scrollToBottom()
    }

    /** Appends every record of [msgRec]; [gb] is the record kind ("E" for an entered notice). */
    fun sendMessageRecordsDefault(msgRec: TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC, gb: String) {
        PrintLog.printSingleLog("sjk", "sendMessageRecordsDefault gb $gb")
        // Rewinds the record cursor, so every record is read even if the reader was already moved.
        // Each record is appended without checking for an existing message with the same number.
        msgRec.moveFirst()
        while (!msgRec.isEOR) {
            messageList.add(ChatConvertUtil.convertToChatMessageContent(requireContext(), msgRec))
            msgRec.moveNext()
        }
        refreshChatItems(2)
    }

    /** Puts the records of [jsonArray] into the list; [gb] "U" replaces a message already shown. */
    fun sendMsgRecord(roomSrno: String, gb: String, jsonArray: JSONArray, isMyMessage: Boolean) {
        // Events for any room other than the one shown are dropped.
        if (roomSrno != extraChat.Param.roomSrno) return
        for (i in 0 until jsonArray.length()) {
            val item = ChatConvertUtil.convertToChatMessageContent(
                requireContext(),
                TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC(requireContext(), JSONArray().put(jsonArray.getJSONObject(i)), "CHAT_MSG_R001")
            )
            val index = findChatItemIndex(item.roomChatSrno ?: "", messageList)
            // A known number is replaced only when gb is "U". A known number with any other gb is
            // left as it is, and an unknown number is appended. For example, a record with gb "I"
            // whose number is already listed changes nothing.
            when {
                index >= 0 && gb == "U" -> messageList[index] = item
                index < 0 -> messageList.add(item)
            }
        }
        refreshChatItems(3)
        if (isMyMessage) scrollToBottom()
    }

    fun removeMessage(roomChatSrno: String) {
        val index = findChatItemIndex(roomChatSrno, messageList)
        // Deletion refreshes the list at once.
        if (index >= 0) deleteMessageItem(messageList[index], true)
    }

    fun deleteMessageItem(item: ChatMessageItem, isNotify: Boolean) {
        // The item is removed from all three lists, since it can be in any one of them.
        messageList.remove(item)
        sendingList.remove(item)
        chatFailList.remove(item)
        // Passing false lets a caller remove several items and refresh only once.
        if (isNotify) refreshChatItems(4)
    }

    /** Drops what is shown, so the next load starts from the latest messages. */
    fun reloadMessages() {
        // Only received messages are dropped; sending and failed messages stay in the list.
        messageList.clear()
        pagination.initialize()
        refreshChatItems(5)
    }

    fun loadMessagesDefault() {
        // An empty anchor number together with the INIT type asks for the latest page.
        chatViewModel.requestMSG_R001(
            extraChat.Param.roomSrno,
            "",
            "N",
            "",
            ChattingViewModel.MsgR001RequestType.INIT()
        )
    }

    /** Asks for the page before the oldest message shown. */
    fun loadPrevMessages() {
        // A request is skipped when there are no more pages or a request is still running. Once
        // trSending is set, this method and requestNextMessages return early until it is reset.
        if (!pagination.prevMorePage || pagination.trSending) return
        pagination.trSending = true
        chatViewModel.requestMSG_R001(
            extraChat.Param.roomSrno,
            messageList.firstOrNull()?.roomChatSrno ?: "",
            "N",
            "",
            ChattingViewModel.MsgR001RequestType.PREV
        )
    }

    /** Asks for the page after the newest message shown. */
    fun requestNextMessages() {
        if (!pagination.nextMorePage || pagination.trSending) return
        pagination.trSending = true
        chatViewModel.requestMSG_R001(
            extraChat.Param.roomSrno,
            messageList.lastOrNull()?.roomChatSrno ?: "",
            "N",
            "",
            ChattingViewModel.MsgR001RequestType.NEXT
        )
    }

    /** Marks the room as read, which refreshes the read counts of its messages. */
    fun getStatistics() {
        chatViewModel.requestREAD_C002(extraChat.Param.roomSrno, false)
    }

    /** Picks an entry of the attach menu; the menu closes once one is chosen. */
    fun onClickMenu(menu: String) {
        PrintLog.printSingleLog("sjk", "onClickMenu $menu")
        // The menu is hidden whatever entry was chosen; the entry itself is only logged.
        binding.llAttach.visibility = View.GONE
    }

    /** Applies the room theme kept on the device: a colour code as background, none when empty. */
    fun setLocalTheme(themeCode: String, themeLink: String, themeTextColor: String) {
        PrintLog.printSingleLog("SG2", "setLocalTheme $themeCode $themeTextColor")
        // Only a link that starts with "#" is parsed as a colour. For example, "#FFFFFF" gives a
        // white background, and any other link removes the background. themeCode and
        // themeTextColor are only logged.
        if (themeLink.startsWith("#")) {
            binding.layoutChattingTheme.setBackgroundColor(android.graphics.Color.parseColor(themeLink))
        } else {
            binding.layoutChattingTheme.background = null
        }
    }

    fun updateRoomName(data: JSONObject) {
        // The name is written into extraChat as well, so later reads of the room name see the new
        // value.
        val roomName = data.getString("ROOM_NM")
        extraChat.Param.roomNm = roomName
        binding.tvChattingRoomName.text = roomName
    }

    fun addSocketUsers(data: JSONObject) {
        // The count grows by the number of added-user records and shrinks by the number of removed
        // ones.
        updateParticipantCount(data.getJSONArray("ADD_USER_REC").length())
    }

    fun onUsersRemoved(data: JSONObject) {
        updateParticipantCount(-data.getJSONArray("DEL_USER_REC").length())
    }

    private fun updateParticipantCount(change: Int) {
        // A missing or unparsable stored count starts from 0. For example, "5" with 2 users
        // removed becomes "3".
        val count = (extraChat.Param.participantCnt?.toIntOrNull() ?: 0) + change
        extraChat.Param.participantCnt = count.toString()
        binding.tvParticipantCount.text = count.toString()
    }

    fun updateAlarmState(alimYn: String) {
        // Any value other than "Y" shows the alarm as off.
        binding.ivChattingAlarm.isSelected = alimYn == "Y"
    }

    /** Takes the not-read counts of the socket event into the messages it names. */
    fun updateNotReadCounts(data: JSONObject) {
        // An event without MSG_REC changes nothing. Records whose number is not listed are
        // skipped. A missing count is stored as an empty string.
        val rec = data.optJSONArray("MSG_REC") ?: return
        for (i in 0 until rec.length()) {
            val record = rec.getJSONObject(i)
            val index = findChatItemIndex(record.optString("ROOM_CHAT_SRNO"), messageList)
            if (index >= 0) messageList[index].notReadCnt = record.optString("NOT_READ_CNT")
        }
        refreshChatItems(6)
    }

    /** Tells the user that the room owner changed the option to read earlier messages. */
    fun showConfirmDialog2() {
        // The single button only dismisses the dialog, through onMaterialDialogAction.
        MaterialDialog.Builder(hostActivity)
            .content(R.string.CHAT_A_131)
            .positiveText(R.string.ANOT_A_001)
            .onPositive { dialog, which -> onMaterialDialogAction(dialog, which) }
            .show()
    }

    fun dismissProgressDialog() {
        hideProgress()
    }

    /** Sends a message; only the arguments a caller passes are set. */
    fun sendMessageDefaults(
        text: String = "",
        message: String = text,
        extraText: String = "",
        fileGB: String = "",
        jsonObject: Any? = null,
        videoSrno: String = "",
        reservationId: String = "",
        videoOrg: String = "",
        imageChatList: ArrayList<ChatMessageImageItem> = arrayListOf(),
    ) {
        // The item carries the room number, content, kind and images, but no message number. For
        // example, text "hi" with extraText " :)" gives cntn "hi :)". The video and reservation
        // arguments and jsonObject are only logged.
        val item = ChatMessageItem(
            roomSrno = extraChat.Param.roomSrno,
            cntn = message + extraText,
            msgGb = fileGB,
            imgRec = imageChatList,
        )
        PrintLog.printSingleLog("sjk", "sendMessageDefaults $videoSrno $reservationId $videoOrg $jsonObject")
        // The new message is shown after all received messages until an answer removes it from
        // sendingList.
        sendingList.add(item)
        refreshChatItems(7)
    }

    /** Called with the answer of a message lookup; [isLostCheck] marks a re-check of lost messages. */
    fun sendMessage(msgGb: String, jsonObject: Any, tranCd: String, isLostCheck: Boolean, syncTxFlag: Boolean) {
        PrintLog.printSingleLog("sjk", "sendMessage $msgGb $tranCd lost $isLostCheck sync $syncTxFlag")
        // Anything other than a JSONArray is ignored. Only the MSG_REC of its first element is
        // read.
        val array = jsonObject as? JSONArray ?: return
        val rec = array.optJSONObject(0)?.optJSONArray("MSG_REC") ?: return
        // "U" replaces messages that are already listed. isMyMessage is false, so the list does
        // not scroll.
        sendMsgRecord(extraChat.Param.roomSrno, "U", rec, false)
    }

    /** Puts the shown size of the picture in [file] into [item]; a quarter turn in EXIF swaps the sides. */
    fun readImageDimensions(file: File, item: ChatMessageImageItem) {
        try {
            // inJustDecodeBounds makes BitmapFactory read only the size and allocate no bitmap.
            // For example, a 4000x3000 file with ROTATE_90 gives imgWidth "3000" and imgHeight
            // "4000".
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, options)
            val orientation = ExifInterface(file.absolutePath)
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val quarterTurn = orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                orientation == ExifInterface.ORIENTATION_ROTATE_270
            item.imgWidth = (if (quarterTurn) options.outHeight else options.outWidth).toString()
            item.imgHeight = (if (quarterTurn) options.outWidth else options.outHeight).toString()
        } catch (e: Exception) {
            // On failure, for example an unreadable EXIF block, the error is logged and the item
            // keeps its earlier size.
            PrintLog.printException(e)
        }
    }

    /**
     * all stops at the first file over the storage limit. File.length is 0 for a path that does
     * not exist.
     */
    suspend fun isUploadCheckImageList(pathList: Array<String>): Boolean =
        pathList.all { chatViewModel.checkFileStorageLimit(File(it).length()) }

    /**
     * Each path becomes its own message, while sendSelectedMultiImageList puts all the paths into
     * one message.
     */
    fun sendImageList(pathList: Array<String>) {
        pathList.forEach { path ->
            sendMessageDefaults(fileGB = "I", imageChatList = arrayListOf(ChatMessageImageItem().apply { imageUrl = "file://$path" }))
        }
    }

    fun sendSelectedMultiImageList(pathList: Array<String>) {
        sendMessageDefaults(
            fileGB = "I",
            imageChatList = pathList.mapTo(arrayListOf()) { path -> ChatMessageImageItem().apply { imageUrl = "file://$path" } }
        )
    }

    /**
     * A weak reference is passed, so the delegator does not keep the fragment alive. Both
     * callbacks do nothing.
     */
    private val recordPermission = RecordAudioPermissionDelegator(java.lang.ref.WeakReference(this), { }, { })

    /**
     * Lambdas are passed so that binding, extraChat and funcDeployList are read when the menu uses
     * them. This matters because the binding does not exist yet while fields are being set.
     */
    private val drawerMenu = ChattingDrawerMenu(this, { binding.dlRootView }, { extraChat }, { chatViewModel.funcDeployList })

    /** Click handler of the layout's views that have no handler of their own. */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_right_menu -> binding.dlRootView.openDrawer(androidx.core.view.GravityCompat.END)
            R.id.iv_scroll_to_bottom, R.id.chatting_preview -> scrollToBottom()
            R.id.fl_select_emoticon -> binding.flSelectEmoticon.visibility = View.GONE
            // Asks for confirmation before leaving. The room number is sent as an empty string
            // when it is null.
            R.id.iv_chatting_room_exit -> MaterialDialog.Builder(hostActivity)
                .title(R.string.ANOT_A_000)
                .content(R.string.CHAT_A_025)
                .positiveText(R.string.PRJATTENDEE_A_012)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { _, _ -> chatViewModel.exitChattingRoom(extraChat.Param.getRoomSrno() ?: "") }
                .show()
            R.id.iv_chatting_fix -> chatViewModel.updateChattingRoomFix(extraChat.Param.getRoomSrno() ?: "")
            R.id.ll_search_chatting -> drawerMenu.openChatSearch(ChattingSearchFragment.FRAGMENT_TAG)
            R.id.iv_chatting_setting -> {
                // The flag is set after the settings screen has been launched through
                // fileLauncher.
                drawerMenu.openChatSetting(fileLauncher)
                chatViewModel.flagState.isSettingLauncherStarted = true
            }
        }
    }

    fun onClickCancelChattingReply() {
        // Hides the reply preview and brings back the attach button.
        binding.clChattingReply.visibility = View.GONE
        binding.ivChatReply.visibility = View.GONE
        binding.ivAttachFile.visibility = View.VISIBLE
        foldLeftOptions(true)
    }

    /** Opens or closes the attach menu; rooms of kind "A" never open it. */
    fun OnAttachFile(view: View) {
        // Rooms of kind "A" never open the menu.
        if ("A" == extraChat.Param.getRoomKind()) return
        binding.llAttach.visibility = if (binding.llAttach.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** Turns the secret (bomb) message on or off, keeping the chosen time. */
    fun OnBombMessage(view: View) {
        // SecretState is split into its on/off flag and time, the flag is flipped, and the time is
        // kept.
        val (isSecret, time) = chatViewModel.viewState.secret.value
        chatViewModel.setViewStateSecret(com.brilalin.bizplay.collabo.chatting.model.SecretState(!isSecret, time))
        binding.ivBombMessage.isSelected = !isSecret
        // The new option is sent to the server for this room.
        chatViewModel.updateSecretMessageOption(extraChat.Param.getRoomSrno() ?: "")
    }

    fun OnBombMessageOption(view: View) {
        binding.rlBombMessagePicker.visibility = View.VISIBLE
    }

    /** Closes the time picker and stores the time picked. */
    fun OnSelectBombMessageOption(view: View) {
        binding.rlBombMessagePicker.visibility = View.GONE
        // The label shows the time stored in the view state, which selectBombTime set.
        binding.tvBombMessageOption.text = chatViewModel.viewState.secret.value.time.toString()
        chatViewModel.updateSecretMessageOption(extraChat.Param.getRoomSrno() ?: "")
    }

    fun OnBombMessageOption10(view: View) = selectBombTime(10)

    fun OnBombMessageOption15(view: View) = selectBombTime(15)

    fun OnBombMessageOption30(view: View) = selectBombTime(30)

    fun OnBombMessageOption60(view: View) = selectBombTime(60)

    private fun selectBombTime(seconds: Int) {
        // copy keeps the on/off flag. Only the local state and the picker label change here;
        // nothing is sent until OnSelectBombMessageOption.
        chatViewModel.setViewStateSecret(chatViewModel.viewState.secret.value.copy(time = seconds))
        binding.tvNumberPickerSelectedBombMessage.text = seconds.toString()
    }

    fun openVoiceRecord() {
        recordPermission.requestPermissionLauncher()
    }

    /** Shows the fold button while the left options are folded (voice messages deployed, not a chatbot room). */
    fun foldLeftOptions(isFold: Boolean) {
        // When voice messages are not deployed, or the room is a chatbot room, the fold button's
        // visibility is left untouched.
        if (chatViewModel.funcDeployList.VOICE_MESSAGE.isNotBlank() && !chatViewModel.isChatBotMode) {
            binding.ivLeftOptionFold.visibility = if (isFold) View.VISIBLE else View.GONE
        }
    }

    fun OnChatEditor(view: View) {
        // Only a soft keyboard needs to be raised.
        if (!requireContext().isConnectedKeyboard()) chatViewModel.flagState.isKeyboard = true
        foldLeftOptions(true)
    }

    fun onClickEmoticonButton(view: View) {
        // Each click flips the attach view state.
        chatViewModel.setViewStateAttach(!chatViewModel.viewState.attach.value)
    }

    fun onClickImageCollect() = drawerMenu.onClickImageCollect()

    fun onClickFileCollect() = drawerMenu.onClickFileCollect()

    fun onClickLinkCollect() = drawerMenu.onClickLinkCollect()

    fun onClickNoticeCollect() = drawerMenu.onClickNoticeCollect()

    fun onClickMoveProject() = drawerMenu.onClickMoveProject()

    fun onClickInviteParticipant() = drawerMenu.onClickInviteParticipant()

    companion object {
        const val FRAGMENT_TAG = "ChattingFragment"

        const val KEY_CHATTING_FRAGMENT = "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT"

        // The Intent is stored as-is; extraChat unwraps it later.
        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false) =
            ChattingFragment().apply {
                arguments = bundleOf(
                    KEY_CHATTING_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }

        @JvmStatic
        fun getRequestOptions(): RequestOptions =
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)

        @JvmStatic
        fun onRationaleShown(list: List<*>?): Any = Unit

        @JvmStatic
        fun forwardMessageList(list: List<*>?): Any = Unit

        @JvmStatic
        fun showBottomViewIfHidden(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onMaterialDialogAction(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }
    }
}
