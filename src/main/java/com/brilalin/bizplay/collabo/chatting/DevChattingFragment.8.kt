package com.brilalin.bizplay.collabo.chatting

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.talrero.krx.LogPrinter
import com.google.gson.GsonBuilder
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isImageFileVoice
import com.brilalin.bizplay.collabo.adapter.item.toJsonArray
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatBotMessage
import com.brilalin.bizplay.collabo.chatting.model.RoomInfoRequestType
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0001
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0010
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0012
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0021
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0001
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0003
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0021
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.RemotePictureView
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.pref.BizPref
import core.model.ChatMessageImageItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(), ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface, ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback, ChatBotGenericAdapter.ChatBotGenericEventListener
{


    override val chattingViewModel: DevChattingViewModel by viewModels<DevChattingViewModel>()



    lateinit var chatAdapter: RenewalChatAdapter

    var chatDialog: Dialog? = null

    private val chatItemAnimator = DefaultItemAnimator()

    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val pictureViewerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val chattingEditorTextWatcher = object : TextWatcher {
        private var isGoogleDocsLinkDetectable = true

        fun setIsGoogleDocsLinkDetectable(detectable: Boolean) {
            isGoogleDocsLinkDetectable = detectable
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }

    companion object {
        fun newInstance(extra: Extra_Chat): DevChattingFragment {
            val fragment = DevChattingFragment()
            val args = Bundle().apply {
                putString(PARAM_ROOM_SRNO, extra.Param.roomSrno)
                putString(PARAM_ROOM_KIND, extra.Param.roomKind)

                putString(PARAM_ROOM_NM, extra.Param.roomNm)
                putString(PARAM_ROOM_GB, extra.Param.roomGb)
                putString(PARAM_ROOM_CHAT_SRNO, extra.Param.roomChatSrno)

                putString(PARAM_COLABO_SRNO, extra.Param.colaboSrno)


                // Optional values enter the bundle only when meaningful: reference and inquiry
                // flags only when they equal their key constants, and the scroll index only when
                // it is zero or more. Readers must therefore handle a missing key.
                with(extra.Param) {
                    if(REFERENCE == KEY_GOTO_REFERENCE) {
                        putInt(PARAM_REFERENCE, REFERENCE)
                    }
                }

                with(extra.Param) {
                    if(IMAGE_SCROLL_INDEX_POSITION >= 0) {
                        putInt(PARAM_IMAGE_SCROLL_INDEX_POSITION, IMAGE_SCROLL_INDEX_POSITION)
                    }
                }

                with(extra.Param) {
                    if(INQUIRY_PARTICIPANT == KEY_INQUIRY_PARTICIPANT) {
                        putInt(PARAM_INQUIRY_PARTICIPANT, INQUIRY_PARTICIPANT)
                    }
                }

            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun initializeDataInject(savedInstanceState: Bundle?) {
        extraChat = Extra_Chat()
        arguments?.let {
            // Without arguments, extraChat keeps the defaults of a new Extra_Chat.
            extraChat!!.bundle = it
        }
    }

    override fun initializeDataDerived() {
        // The adapter is created here, before initializeView, because the list setup and
        // room-theme updates depend on it.
        chatAdapter = RenewalChatAdapter(this, Collabo.isTablet())
    }

    override fun initializeLifecycleObservers() {

    }

    override fun initializeView() {
        ControlNavigationView.setNavigationBar(binding.mainLayout, this)

        Log.d("DevChattingFragment", " IsGoogleChatOrigin : ${BizPref.UserInfo.isGoogleChatOrigin(requireContext())}")

        initRecyclerView()
        initRoomLayout()
        initEmoticonPanel()
        initParticipantPanel()

        if (chattingViewModel.isTablet()) {
            checkTabletView()
        }
    }

    override fun initializeViewBinding() {
        binding.setViewEvent(this)
    }

    override fun initializeViewModelObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Null room info is skipped until the first real value arrives; collection stops while
            // the lifecycle is below STARTED.
            chattingViewModel.viewState.roomInfo.flowWithLifecycle(lifecycle)
                .onEach { roomInfo ->
                    roomInfo ?: return@onEach
                    updateRoomInfo(roomInfo)
                }
                .launchIn(this)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            chattingViewModel.viewEvent.flowWithLifecycle(lifecycle)
                .onEach { event -> handleViewEvent(event) }
                .launchIn(this)
        }
    }

    private fun handleViewEvent(event: DevChattingViewModel.ViewEvent) {
        when (event) {
            DevChattingViewModel.ViewEvent.CloseDrawer -> {
                if (binding.dlRootView.isDrawerOpen(Gravity.END)) {
                    binding.dlRootView.closeDrawer(Gravity.END)
                }
            }

            is DevChattingViewModel.ViewEvent.SuccessToast -> {
                UIUtils.CollaboToast.makeText(hostActivity, event.message, 0).show()
            }

            is DevChattingViewModel.ViewEvent.SendOutParticipant -> {
                // Removing a participant refreshes room info, pushes the change to the room over
                // the socket, and then confirms with a toast; a status change does the same
                // without the toast.
                chattingViewModel.getChatRoomInfo(extraChat.Param.roomSrno, extraChat.Param.roomKind, RoomInfoRequestType.Info)
                chattingViewModel.sendSocket(
                    SocketChat0001(extraChat.Param.roomSrno, BizPref.Config.getFcmToken(context), event.jsonArray)
                )
                UIUtils.CollaboToast.makeText(hostActivity, getString(R.string.CHAT_A_183), 0).show()
            }

            is DevChattingViewModel.ViewEvent.ChangeUserStatus -> {
                chattingViewModel.getChatRoomInfo(extraChat.Param.roomSrno, extraChat.Param.roomKind, RoomInfoRequestType.Info)
                chattingViewModel.sendSocket(
                    SocketChat0001(extraChat.Param.roomSrno, BizPref.Config.getFcmToken(context), event.jsonArray)
                )
            }

            is DevChattingViewModel.ViewEvent.ChangeManager -> {
                val user = SocketChat0021.UpdateUser(event.userId, event.userNm, event.useInttId, event.isRelease)
                // The manager change goes to the room socket first, then to the list socket so
                // room lists pick it up.
                chattingViewModel.sendSocket(SocketChat0021(extraChat.Param.roomSrno, user))
                chattingViewModel.sendSocket(SocketList0021(extraChat.Param.roomSrno))
            }

            is DevChattingViewModel.ViewEvent.CompressCamera -> {
                try {
                    val file = File(event.url)
                    val list = ArrayList<ChatMessageImageItem>()
                    val item = ChatMessageImageItem()
                    item.imageUrl = "file://" + event.url
                    item.bitmapUri = event.url
                    item.expryYn = "N"
                    applyImageFileInfo(file, item)
                    list.add(item)
                    sendChatMessage(msgGb = "I", imgRec = list)
                    afterSendMessage()
                } catch (e: NullPointerException) {
                    ErrorLogger.log(" ViewState.CompressCamera error : ", e.message, "SG2")
                } catch (e: Exception) {
                    ErrorLogger.log(" ViewState.CompressCamera error : ", e.message, "SG2")
                }
            }

            is DevChattingViewModel.ViewEvent.UpdateTranslationSingle -> {
                if (binding.chattingPreview.isVisible) {
                    // The preview updates only if it is visible and shows the very message that
                    // was translated.
                    if (binding.chattingPreview.roomChatSrno == event.item.roomChatSrno) {
                        // Falls back to the original text when there is no translation
                        val cntn = event.item.translationData?.cntn?.ifEmpty { event.item.cntn } ?: event.item.cntn
                        binding.chattingPreview.setMessage(event.item.msgGb, cntn, event.item.emoticonPath)
                    }
                }
            }

            is DevChattingViewModel.ViewEvent.RequestTranslationSingle -> {
                chattingViewModel.requestTranslateSingleMessage(event.item)
                // The translation request is followed by a refresh of the synced data.
                chattingViewModel.syncData(DevChattingViewModel.SyncDataType.Refresh)
            }

            DevChattingViewModel.ViewEvent.ExitChatRoom -> {
                removeBackPressListener()
                // On a tablet with an empty back stack there is nothing to pop, so the fragment is
                // removed directly; in every other case the back stack is popped at once. The
                // back-press listener is removed first so the exit is not caught again.
                if (Collabo.isTablet() && requireActivity().supportFragmentManager.backStackEntryCount == 0) {
                    removeFragment()
                } else {
                    popBackStackImmediate()
                }
            }

            is DevChattingViewModel.ViewEvent.UpdateRoomInfo -> {
                extraChat.Param.colaboSrno = event.roomInfo.colaboSrno
                extraChat.Param.THEME_CODE = event.roomInfo.themeCode
                extraChat.Param.THEME_LINK = event.roomInfo.themeLink
                extraChat.Param.TEXT_COLOR_GB = event.roomInfo.textColorGb
                // An upgrade refreshes only the manager and previous-chat flags and keeps the room
                // identity; otherwise the room serial and kind are taken over from the new room
                // info.
                if (event.chatInfoUpgrade) {
                    extraChat.Param.MANAGER_YN = event.roomInfo.managerYn
                    extraChat.Param.PREV_MANAGER_YN = event.roomInfo.prevManagerYn
                    extraChat.Param.PREVCHAT_YN = event.roomInfo.prevchatYn
                } else {
                    extraChat.Param.roomSrno = event.roomInfo.roomSrno
                    extraChat.Param.roomKind = event.roomInfo.roomKind
                }
                // The secret message label is rebuilt on every room info update from the current
                // secret time in view state.
                binding.tvSecretMessageOption.text =
                    getString(R.string.CHAT_A_065, chattingViewModel.viewState.secret.value.time.toString())
            }

            is DevChattingViewModel.ViewEvent.SendChatBotGeneric -> {
                // A STOP code clears the bot's loading bubble before the request goes out.
                if (event.jsonMessageCode == "STOP") {
                    chattingViewModel.removeChatBotLoadingMessage(0)
                }
                chattingViewModel.requestRandomChat(event.roomSrno)
                val data = SocketChat0012.ReqData(
                    BizPref.Config.getUserId(hostActivity),
                    FormatUtil.getNowTime_yyyyMMddHHmmss(),
                    event.roomSrno,
                    event.roomChatSrno,
                    "Y",
                    event.context,
                    event.cntn,
                    jsonMessageCode = event.jsonMessageCode
                )
                // With no bot info yet, an empty engine URL is sent.
                chattingViewModel.sendSocket(SocketChat0012(chattingViewModel.chatBotInfo.value?.engineUrl ?: "", data))
            }

            is DevChattingViewModel.ViewEvent.SendChatRoomFix -> {
                chattingViewModel.sendSocket(SocketList0003(BizPref.Config.getUserId(context), event.roomSrno, event.pinYn))
            }

            is DevChattingViewModel.ViewEvent.ShowExceedFixRoomDialog -> {
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.CHAT_A_058)
                    .positiveText(R.string.ANOT_A_001)
                    .show()
            }

            is DevChattingViewModel.ViewEvent.UpdateRoomName -> {
                updateRoomName(event.roomName)
            }

            is DevChattingViewModel.ViewEvent.UpdateParticipantCount -> {
                updateParticipantCountTitle(event.roomGb, event.sendienceCnt)
                participantAdapter.setParticipantCount(
                    event.sendienceCnt, event.managerCnt, event.innerCnt,
                    event.outerCnt, event.managerYn, event.prevchatYn
                )
            }

            is DevChattingViewModel.ViewEvent.UpdateRoomKind -> {
                updateRoomKind(event.roomKind)
            }

            is DevChattingViewModel.ViewEvent.UpdateTheme -> {
                updateRoomTheme(event.themeCode, event.themeLink, event.textColorGb)
            }

            is DevChattingViewModel.ViewEvent.SendChatBotMessageFirstEnter -> {
                val message = ChatBotMessage(event.roomSrno, event.chatBotRoomChatSrno, "", "CHATBOT_IN", "", null, "")
                chattingViewModel.sendSocketChatBotMessage(message)
            }

            is DevChattingViewModel.ViewEvent.ShowPreviousChatDialog -> {
                chatDialog = MaterialDialog.Builder(requireActivity())
                    .content(getString(R.string.CHAT_A_KRX_033))
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .cancelable(true)
                    .onPositive { dialog, action -> onPreviousChatDialogPositive(event, dialog, action) }
                    .build()
                chatDialog?.show()
            }

            is DevChattingViewModel.ViewEvent.UpdateNoticeMessage -> {
                PrintLog.printSingleLog(
                    "sds",
                    "GET_MSG // UpdateNoticeMessage >> ${event.requestType} // ${event.items.size} // ${event.item.cntn} // $event"
                )
                // The notice banner is updated locally before the notice is broadcast to the room,
                // to each user in socketUserIdList, and as a notice event carrying the banner's
                // noticeSrno.
                binding.chattingNotice.setChatNotice("D", "Y", event.cntn, event.rgsrNm, event.rgsnDttm, false)
                chattingViewModel.sendSocket(
                    SocketChat0001(extraChat.Param.roomSrno, BizPref.Config.getFcmToken(context), event.item.toJsonArray())
                )
                // One list message is sent per socket user id; with an empty list only the
                // room-level messages go out.
                for (userId in chattingViewModel.socketUserIdList) {
                    chattingViewModel.sendSocket(SocketList0001(userId, extraChat.Param.roomSrno, event.item.toJsonArray()))
                }
                chattingViewModel.sendSocket(
                    SocketChat0010(
                        extraChat.Param.roomSrno,
                        event.rgsrNm,
                        event.rgsnDttm,
                        event.cntn,
                        binding.chattingNotice.noticeSrno,
                        BizPref.Config.getFcmToken(context)
                    )
                )
            }

            is DevChattingViewModel.ViewEvent.UpdateNewMessage -> {
                PrintLog.printSingleLog("sds", "GET_MSG // UpdateNewMessage >> // ${event.item.cntn}")
                updateNewMessage(event.item)
            }

            is DevChattingViewModel.ViewEvent.OpenImageViewer -> {
                PrintLog.printSingleLog(
                    "sds",
                    "GET_MSG // OpenImageViewer // items.size >> ${event.items.size} // chatImageItem >> ${event.chatImageItem}"
                )
                // The picture list goes through ImageHolder rather than the intent, so it must be
                // stored before the viewer starts.
                ImageHolder.putPictureList(event.imageList)
                // A non-blank PICTURE_PAGING_AOS deploy flag selects the remote, paged viewer; a
                // null or blank flag keeps the project viewer.
                val pictureViewClass = if (chattingViewModel.funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank()) {
                    RemotePictureView::class.java
                } else {
                    ProjectPictureView::class.java
                }
                val intent = Intent(hostActivity, pictureViewClass)
                val extraPicture = Extra_ProjectPicture()
                // The current number is set to the size of the image list and the total to 0; both
                // pass to the viewer through the extra bundle.
                extraPicture.Param.PHOTO_CURRENT_NUM = event.imageList.size
                extraPicture.Param.PHOTO_TOTAL_NUM = 0
                intent.putExtra("IS_FROM_CHATTING", true)
                intent.putExtra("IS_COLLECT_MENU", event.isCollectMenu)
                intent.putExtra("IS_NEXT", "Y" == event.nextYn)
                intent.putExtra("IS_PREV", "Y" == event.prevYn)
                // The viewer opens on the tapped image if there is one, else on the first image of
                // the message, else on an empty URL; imgRec being empty rather than null would
                // throw here.
                val currentImageUrl = event.chatImageItem?.atchUrl
                    ?: event.chatMessageItem.imgRec?.get(0)?.atchUrl
                    ?: ""
                intent.putExtra("CURRENT_IMAGE_URL", currentImageUrl)
                intent.putExtras(extraPicture.bundle)
                intent.putExtra("ROOM_SRNO", event.chatMessageItem.roomSrno)
                intent.putExtra("ROOM_CHAT_SRNO", event.chatMessageItem.roomChatSrno)
                pictureViewerLauncher.launch(intent)
            }

            is DevChattingViewModel.ViewEvent.OpenBrowser -> {
                CommonUtil.openBrowser(requireContext(), event.url)
            }

            is DevChattingViewModel.ViewEvent.CreateChatRoom -> {
                val roomSrno = event.room.roomSrno
                val roomChatSrno = event.room.roomChatSrno
                val roomGb = event.room.roomGb
                val extra = Extra_Chat()
                extra.Param.roomSrno = roomSrno
                extra.Param.roomGb = roomGb
                extra.Param.roomChatSrno = roomChatSrno
                val intent = Intent()
                intent.putExtras(extra.bundle)
                startFragment("ChattingRoomFragment", intent, Collabo.isPhone())
            }

            is DevChattingViewModel.ViewEvent.DeletedVoiceMessages -> {
                for (uuid in event.list) {
                    chatAdapter.releaseVoiceMessage(uuid)
                }
            }

            is DevChattingViewModel.ViewEvent.SubmitList -> {
                // With the animator removed, a bulk submit such as a reload shows no item
                // animations; the shared animator instance is put back for ordinary updates.
                if (event.ignoreAnimation) {
                    binding.rvChattingList.itemAnimator = null
                } else {
                    binding.rvChattingList.itemAnimator = chatItemAnimator
                }
                // onChatListSubmitted runs only after the list has been handed over to the
                // adapter.
                submitChatList(event.list, 1005) { onChatListSubmitted() }
            }

            is DevChattingViewModel.ViewEvent.WritingMessage -> {
                // Detection is switched off around restoreText so that putting back a saved draft
                // is not treated as fresh typing, then switched back on for the user's own edits.
                chattingEditorTextWatcher.setIsGoogleDocsLinkDetectable(false)
                binding.etChattingSendEditor.editText.restoreText(event.message)
                chattingEditorTextWatcher.setIsGoogleDocsLinkDetectable(true)
            }

            is DevChattingViewModel.ViewEvent.SendNextMessage -> {
                val item = event.item
                // A null item means "drain the queue"; a non-null item is sent alone and the queue
                // is left untouched.
                if (item == null) {
                    // Sends queued messages in order, stopping after the first one that is not an image, file or voice
                    for (sendingItem in chattingViewModel.viewState.chatSendingList) {
                        sendChatSendingMessage(sendingItem)
                        LogPrinter.log("sendNextChatSendingMessage() : (", sendingItem.msgGb, "), cntn : ", sendingItem.cntn, "SG2")
                        if (!sendingItem.isImageFileVoice()) {
                            break
                        }
                    }
                } else {
                    sendChatSendingMessage(item)
                }
            }

            is DevChattingViewModel.ViewEvent.UpdateChatBotSlidePanel -> {
                updateChatBotSlidePanel(event.item)
            }

            is DevChattingViewModel.ViewEvent.GotoBottom -> {
                gotoBottom(event.uuid)
            }
        }
    }

    override fun clearBinding() {
        // The dialog reference and the list adapter are released with the binding so neither keeps
        // the old view alive.
        chatDialog = null
        binding.chattingNotice.onDestroy()
        binding.rvChattingList.adapter = null
    }

    private fun updateRoomInfo(roomInfo: RoomInfo) {

        // The room kind is set first so the steps below run against the mode this room info
        // describes.
        setCurrentRoomKind(compareRoomKind(roomInfo.basicModeYn))

        if (roomInfo.basicModeYn != "Y") {
            // Only when not in basic mode, and only when the serial or kind actually differs, are
            // the extras and fragment arguments rewritten and a new socket id requested; an
            // identical room info skips the socket round trip.
            if (extraChat.Param.roomSrno != roomInfo.roomSrno || extraChat.Param.roomKind != roomInfo.roomKind) {
                extraChat.Param.roomSrno = roomInfo.roomSrno
                extraChat.Param.roomKind = roomInfo.roomKind

                // Arguments are rewritten so a recreated fragment reads the current room rather
                // than the one it was first opened with.
                updateFragmentArguments(extraChat)

                //SocketId 재요청
                chattingViewModel.getSocketId()
            }
        }

        initIntentMessageExtras(roomInfo)
        updateColaboSrno(roomInfo.colaboSrno)
        updateRoomKind(roomInfo.roomKind)
        updateRoomName(roomInfo.roomNm)
        updateMemberCount(roomInfo.chatSendienceCnt, roomInfo.roomGb, roomInfo.chatSendienceCnt,roomInfo.managerCnt, roomInfo.outerCnt, roomInfo.managerYn, roomInfo.prevchatYn)

        updateRoomTheme(roomInfo.themeCode, roomInfo.themeLink, roomInfo.textColorGb)
    }

    private fun initIntentMessageExtras(roomInfo: RoomInfo) {
        val messageItem = requireArguments().getParcelable<ChatMessageItem>(ChatActivity.KEY_INTENT_EXTRA_CHATTING_MESSAGE_FOR_ID)
            ?: ChatMessageItem()
        // A message passed in the arguments may be sent only if it belongs to this room; with no
        // such argument an empty item is compared, so the flag depends on that item's default
        // roomSrno.
        canSendChatMessage = messageItem.roomSrno == roomInfo.roomSrno
    }



    private fun updateRoomTheme(themeCode: String?, themeLink: String?, themeTextColorGb: String?, configuration: Configuration? = null) {
        viewLifecycleOwner.lifecycleScope.launch{
            val roomTheme = chattingViewModel.getRoomTheme(themeCode, themeLink, themeTextColorGb)

            applySelectedRoomTheme(roomTheme)

            // The theme is loaded in the coroutine and then applied to views in the parent scope.
            // A color theme paints the list and status bar with that color. A tile theme loads the
            // image with white text and a translucent dark status bar. The default theme clears
            // the background with black text.
            CoroutineUtils.Class.parentScope {
                if (roomTheme.theme == RoomThemeViewHelper.ROOM_THEME_VIEW_COLOR) {
                    UIUtils.mkLog("themeItem.color", "${roomTheme.color}")
                    chatAdapter.setFontColor(roomTheme.color)
                    binding.rvChattingList.setBackgroundColor(roomTheme.color)
                    UIUtils.changeStatusBarColor(roomTheme.color, "#FFFFFF", this@DevChattingFragment)
                } else if (roomTheme.theme == RoomThemeViewHelper.ROOM_THEME_VIEW_TILE) {
                    chatAdapter.setFontColor("#FFFFFF")
                    Glide.with(binding.root.context).load(roomTheme.tileUrl).into(binding.ivChattingBackground)
                    UIUtils.changeStatusBarColor("#4C000000", "#FFFFFF", this@DevChattingFragment)
                } else if (roomTheme.theme == RoomThemeViewHelper.ROOM_THEME_VIEW_DEFAULT) {
                    chatAdapter.setFontColor("#000000")
                    binding.ivChattingBackground.setImageDrawable(null)
                }
            }
        }

    }

    override fun finishExpressionPreview(item: ChatMessageItem) {
        if (chattingViewModel.viewState.roomKind == RoomKind.GlobalGroup) {
            chattingViewModel.requestTranslateMessage(item)
        }
    }

    override fun emoticonItemSelected(mainCode: String, subCode: Int) {
        // Global group rooms never send emoticons; the selection is dropped.
        if (extraChat.Param.roomKind == RoomKind.GlobalGroup) {
            //글로벌 채널에서는 이모티콘을 전송할 수 없다.
            Logger.p("Emoticon not sended")
            return
        }
        val emoticonMessageItem = mChatMessageItem.copy(
            msgGb = "E",
            emoticonPath = "/" + mainCode + "/" + subCode + "/",
            atchGrpId = "",
            cntn = "",
            translationData = null,
        )
        checkVisibleDateView(false)
        // The item is sent now or enqueued, depending on the sending state.
        sendOrEnqueue(emoticonMessageItem)
    }

    override suspend fun deleteMessageList(deleteMessageList: List<ChatMessageItem>) {
        val extraLength = ExtraLengthProvider.deleteMessages(deleteMessageList)
        setChatItems(items = chattingViewModel.viewState.chattingItems, extra = extraLength )
    }

    private fun deleteMessageList(deleteMessageList: List<ChatRemoveMessageRec>) {
        viewLifecycleOwner.lifecycleScope.launch {

            // Recalled messages are removed in the view model first, so the list rebuilt below no
            // longer holds them.
            chattingViewModel.deleteRecallMessage(deleteMessageList)

            val extraLength = ExtraLengthProvider.deleteMessages(deleteMessageList)
            setChatItems(items = chattingViewModel.viewState.chattingItems, extra = extraLength )

            val deleteRoomChatSrnoList = deleteMessageList.map { chatRemoveMessageRec ->
                chatRemoveMessageRec.rplyRoomChatSrno
            }
            // Unread info is touched only when something was removed.
            if (deleteRoomChatSrnoList.isNotEmpty()) {
                chattingViewModel.updateUnreadInfoMap(deleteRoomChatSrnoList)
            }
        }
    }

    override fun fileExplorerLink(item: ChatMessageItem) {
        // A message without content opens nothing.
        val cntn: String = item.cntn ?: return

        val fileExplorerLinkDto = Utils.getFileExplorerLinkData(cntn)

        val gsonParam = GsonBuilder().create()
        val fileExplorerLinkDtoString = gsonParam.toJson(fileExplorerLinkDto)
        try {
            val jsonObject = JSONObject(fileExplorerLinkDtoString)
            val paramMap: MutableMap<String, Any> = JSONParser.toMap(jsonObject)
            // The intent is launched only when the parsed map has entries; company and user ids
            // are then added. A JSON parsing failure is ignored and nothing opens.
            if (paramMap.isNotEmpty()) {
                paramMap[BizboxAConstant.PARAM_COMPANY_NO] = BizPref.Config.getEnterCcd(context)
                paramMap[BizboxAConstant.PARAM_USER_NO] = BizPref.Config.getUserId(context)
                val fileExplorerLinkIntent = BizboxAMessageUtil.getInstance().getIntent(item.msgcNo, paramMap)
                resultLauncher.launch(fileExplorerLinkIntent)
            }
        } catch (e: JSONException) {
        }
    }

    override fun requestRecordAudioPermission() {
        // The panel opens only if the permission is already held.
        if (checkRecordAudioPermission()) {
            showAudioRecordSlidePanel()
        }
    }

    override fun showRecordAudioPermissionGuideDialog() {
        settingRecordAudioDialog?.show(
            rootMessage = String.format(getString(R.string.COLLABO_D_033), getString(R.string.app_name)),
            message = "[${getString(R.string.COLLABO_D_034)}]\n[${getString(R.string.COLLABO_D_035)}]\n[${getString(R.string.COLLABO_D_036)}]-[${
                getString(
                    R.string.COLLABO_D_037)}]"
        )
    }

}
