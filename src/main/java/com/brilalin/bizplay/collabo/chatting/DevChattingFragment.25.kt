package com.brilalin.bizplay.collabo.chatting

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaPlayer
import com.brilalin.bizplay.collabo.chatting.media.PlayerStatus
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.comm.util.AdjustResizeHelper
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orZero
import core.conf.Conf
import core.data.pref.BizPref
import core.model.ChatMessageFileItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class DevChattingFragment: Hilt_DevChattingFragment<FragmentDevChattingBinding>()
    , ChattingRenewalCallback
    , ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface
    , ChatEmoticonAdapter.ChatEmoticonInterface
    , ChatParticipantAdapterCallback
    , ChatBotGenericAdapter.ChatBotGenericEventListener {

    override fun getLayoutResourceId(): Int = R.layout.fragment_dev_chatting

    val chattingViewModel: DevChattingViewModel by viewModels()

    private val recordViewModel: RecordViewModel by activityViewModels()

    private val mainViewModel: CollaboMainViewModel by activityViewModels()

    lateinit var chatAdapter: RenewalChatAdapter

    // 답장 대상 메시지
    private var highlightMessageItem: ChatMessageItem? = null

    // Created lazily on first use, so requireContext() and the binding are only touched once the
    // fragment is attached and the view exists. The host context must implement
    // KeyboardVisibleArbiter or the cast fails. The listener registers itself on the arbiter's
    // view tree when it is built.
    private val keyboardLayoutListener: OnChattingKeyboardGlobalLayoutListener by lazy {
        (requireContext() as KeyboardVisibleArbiter).run {
            val listener =
                OnChattingKeyboardGlobalLayoutListener(
                    context = requireContext(),
                    view = getBinding().rvChattingList,
                    onEnable = {
                        PrintLog.printSingleLog("dev", "OnChattingKeyboardGlobalLayoutListener enable : ${it.showKeyboardPadding()}")
                        true
                    },
                    orientationPortrait = BizPref.Config.getKeyboardPortraitHeight(requireContext())
                )
            listener.setShowKeyboardEventListener(
                onShowKeyboardEvent = {
                    PrintLog.printSingleLog("dev", "OnChattingKeyboardGlobalLayoutListener onShowKeyboardEvent : ${getIsKeyboardShown()}")
                    if (getIsKeyboardShown()) {
                        // With the keyboard open, the scroll buttons sit above it: the keyboard
                        // height plus 93.5dp. A missing default height counts as zero, so only the
                        // 93.5dp remains.
                        val changedScrollButtonHeight = orZero(heightGapControllerSet.heightGapController.softKeyboardHeightDefault).plus((93.5f).dpToPx(requireContext()))
                        PrintLog.printSingleLog("dev", "변경된 스크롤 버튼의 높이 : $changedScrollButtonHeight")
                        // The cast assumes the scroll button's parent is a LinearLayout; any other
                        // parent throws here.
                        getBinding().clScrollButtonByUpDownArrow.layoutParams =
                            (getBinding().clScrollButtonByUpDownArrow.layoutParams as LinearLayout.LayoutParams).apply {
                                bottomMargin = changedScrollButtonHeight
                            }
                        getBinding().clScrollButtonByUpDownArrow.requestLayout()
                    } else {
                        // With the keyboard closed, the margin goes back to the dimension
                        // resource, truncated from float pixels to whole pixels.
                        val defaultScrollButtonHeight = CollaboApplication.applicationContext().resources.getDimension(R.dimen.chat_scroll_button_height)
                        PrintLog.printSingleLog("dev", "원래 스크롤 버튼의 디폴트 높이 : $defaultScrollButtonHeight")
                        getBinding().clScrollButtonByUpDownArrow.layoutParams =
                            (getBinding().clScrollButtonByUpDownArrow.layoutParams as LinearLayout.LayoutParams).apply {
                                bottomMargin = defaultScrollButtonHeight.toInt()
                            }
                        getBinding().clScrollButtonByUpDownArrow.requestLayout()
                    }
                }
            )
            viewTreeObserver.addOnGlobalLayoutListener(listener)

            listener
        }
    }

    override fun setBindingAfter() {
        getBinding().apply {
            vm = recordViewModel
            adapter = chatAdapter
            isSearchMode = chattingViewModel.flagState.isSearchMode
        }

        initThemeColor()

        // The text-size slider only drives the adapter's font size in the "datasouth" flavor.
        if (BuildConfig.FLAVOR == "datasouth") {
            chatAdapter.setFontSize(getBinding().chatTextSizeSlider.selectedValue.toFloat())
        }
    }

    override fun setAttribute() {
        initState()
        initRightLayout()
        initChatView()
        initListener()
        setViewFocusChangeListener()

        // Both serialized extras must be present and of the expected types; a missing key fails
        // the cast.
        arguments?.let {
            val extraData = it.getSerializable(Param.KEY_CHATTING_FLAG) as Extra_Chat.Param
            getExtraChat().setExtraParam(extraData)

            getExtraChat().setExtraState(
                it.getSerializable(Param.KEY_CHATTING_STATE) as Extra_Chat.State
            )

            // Leftover temporary URI data is dropped only when neither innerKey nor secretKey is
            // given.
            if (TextUtils.isEmpty(extraData.innerKey) && TextUtils.isEmpty(extraData.secretKey)) {
                TemporaryDataHolder.temporaryUriData = null
            }

            getExtraChat().State.apply {
                // A channel counts as a content room only when both udpChanCrtfcYnCd and
                // isAdminChat are N.
                val isContentRoomType = extraData.currentRoomTyCd == CommConst.channel && extraData.udpChanCrtfcYnCd == Constants.N && extraData.isAdminChat == Constants.N

                // The deploy list and local secret messages load only for content channels, person
                // rooms and type "B", and only with a room serial number.
                if ((isContentRoomType || extraData.currentRoomTyCd == CommConst.person || extraData.currentRoomTyCd == "B")
                    && extraData.roomSrno.isNotNullOrEmpty()) chattingViewModel.apply {
                    funcDeployList = getAllClientFuncDeployList(Conf.CurntSession, CommConst.VER_TWO, Conf.Context)

                    getLocalSecretMessageListToDB(roomSrno, true)
                }

                if (getExtraChat().Param.defMessage.isNotNullOrBlank()) {
                    getBinding().etChattingSendEditor.setText(extraData.defMessage, TextView.BufferType.SPANNABLE)
                }

                isFromNotification = extraData.movePage == Extra_Chat.PAGE_NAME_COLLABO_MAIN
            }
        }

        getBinding().tvChattingRoomTitle.setText(getExtraChat().Param.chatRoomName, TextView.BufferType.SPANNABLE)
        getCollaboApp().getChatNewCountByRoomSrno(getCollaboApp().getChatMessageRealmName(Conf.Context, Conf.UserID), getExtraChat().Param.roomSrno, getExtraChat().Param.myEmpSrno)
    }

    override fun onResizeEditor(adjustHeight: Int) {
        getViewModel().alterEditorSize(
            adjustHeight,
            getExtraChat().State.isAddReplyPanel,
            getBinding().chattingRightExtra.bottomSheetChattingExtra.isShown,
            getBinding().chattingReactionReply.isShown,
            getBinding().vChattingEmptyView.isShown
        )

        // A half-expanded extra sheet is set back to a 0.5 ratio after the editor size changes.
        if (getBinding().chattingRightExtra.bottomSheetChattingExtra.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            getBinding().chattingRightExtra.bottomSheetChattingExtra.halfExpandedRatio = 0.5f
        }

        getBinding().chattingRightExtra.bottomSheetChattingExtra.requestLayout()
    }

    override fun setObserver() {
        observeProgressData()
        observeFinishData()
        observeSocketInteractionData()
        observeSocketNotificationData()
        observeSyncData()
        observeFlagState()
        observeGoogleTranslateChatState()
        observeResultData()
    }

    override fun answer(view: View, value: BotAnswer) {
        // Only works when the adapter holds reply data. The left options fold either way.
        chatAdapter.replyData?.let { (isThreadReplyMessage, replyItem) ->
            AnalyticsHelper.replyRoomMessageGenericButton(Conf.Context, value.buttonTitle.toString())
            // Sheets shown as a full dialog send no bot action from here.
            if (!value.isShowFullDialog) {
                // 버튼을 클릭하면 이제 서버가 question/replyId, output을 JSON 형태로 retrun 한다
                value.custdata.questionId = replyItem.replyId ?: replyItem.chatSrno
                value.custdata.output = value.answerKey
                value.custdata.receiveOrgWebId = value.custdata.receiveOrgDocId
                value.custdata.pathWebId = value.custdata.pathDocId
                chattingViewModel.sendBotActionMessage(view, replyItem, value)
            }
        }
        foldLeftOptions(false)
    }

    override fun onCommandButtonTitle(botRegId: String, regData: MutableList<BotRegResponseData>) {
        // The command button and bot hint only appear when this exact bot id is registered.
        regData.find { it.botId == "4f7fcc7b-f785-44ee-9f64-c6561590e11b" }?.let {
            getBinding().chlMessageBotLayout.ivCommandButton.show()
            
            if (SharedPref.getReceiveEvent(Conf.Context)) {
                getBinding().etChattingSendEditor.etChattingEditor.hint = getString(R.string.chat_mix_bot_msg_1)
            } else {
                getBinding().etChattingSendEditor.etChattingEditor.hint = getString(R.string.chat_mix_bot_msg_2)
            }
            getBinding().chlMessageBotLayout.tvMessageBotButton.text = it.nicknm
        }
    }

    // 메시지내용 내 태그 클릭 시 프로필 이벤트
    override fun onClickChatContentTag(userID: String) {
        showContactProfile(this, userID, null, null, "1", null, mainViewModel.organizationDataViewModel, this.javaClass.simpleName)
    }

    override fun itemVoiceOnlyPlayCallback(value: String) {
        chattingViewModel.itemVoiceOnlyPlayCallback(value)
    }

    override fun itemVoiceOnlyPauseCallback(value: String) {
        chattingViewModel.itemVoiceOnlyPauseCallback(value)
    }

    private var chatJob: Job? = null

    override fun onClickWriteReplyMessage(replyItem: ChatMessageItem, isVibrate: Boolean) {
        // Replies are blocked in secret mode before any UI changes.
        if (chattingViewModel.viewState.secret.value.isSecret) {
            showToast(getString(R.string.CHAT_A_211), 0)
            return
        }

        if (isVibrate && chattingViewModel.funcDeployList.CHAT_DIRECT_REPLY.isNotEmpty()) vibrateOnce()

        highlightMessageItem = replyItem
        getBinding().ivChatReply.show()
        getBinding().ivAttachFile.hide()
        getBinding().ivSecretMessage.hide()
        getBinding().ivEmoticon.show()

        // 답장 모드 진입 시, 버튼들이 하나도 안보이면 clControlGroup padding-left 를 10dp 로 적용
        listOf(getBinding().ivAttachFile, getBinding().ivSecretMessage, getBinding().ivLeftOptionFold, getBinding().ivVoiceRecord).let { unit_list ->
            if (unit_list.all { it.isNotVisible() }) {
                getBinding().clControlGroup.setPadding(UIUtils.dpToPx(requireContext(), 10f), 0, 0, 0)
            }
        }

        foldLeftOptions(false)
        getBinding().chattingReply.setReplyContent(replyItem,
            if (chattingViewModel.googleTranslateUiState.value == GoogleTranslateChatState.Translating) replyItem.translationData?.cntn.takeIf { it.isNotNullOrEmpty() } ?: replyItem.cntn.orEmpty() else replyItem.cntn.orEmpty()
        )
        getBinding().chattingReply.setOnCancelListener {
            cancelReplyAction(this)
        }
        getBinding().chattingReply.show()

        getBinding().etChattingSendEditor.editText.requestFocus()

        // The keyboard is shown 100 ms after requesting focus so the edit text is focused first.
        lifecycleScope.launch {
            delay(100)
            ComUtil.softkeyboardShow(requireActivity(), getBinding().etChattingSendEditor.editText)
        }
    }

    private var materialDialog: MaterialDialog? = null

    private val resultLauncher: ActivityResultLauncher<Intent> =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    when (result.resultCode) {
                        Activity.RESULT_OK -> {
                            if (result != null && result.data != null) {
                                // The launcher is registered when the fragment is constructed,
                                // since registerForActivityResult must run before the fragment is
                                // created. Only RESULT_OK with a non-empty list of selected paths
                                // goes on to build attachments; any other result is ignored.
                                val selectedImgList = result.data!!.getStringArrayListExtra(CommConst.INTENT_DATA_KEY) ?: arrayListOf()
                                if(selectedImgList.isNotEmpty()) {
                                    // A new selection cancels the job still resizing the previous
                                    // one, so two batches never fill the file list at the same
                                    // time.
                                    chatJob?.cancel()
                                    chatJob = lifecycleScope.launch {
                                        val imageList = mutableListOf<ChatMessageFileItem>()
                                        selectedImgList.forEach {
                                            val cacheResizedUri = getCollaboApp().getResizedChatAttachUri(Conf.Context, it)
                                            // The check comes after each resize, so a cancelled
                                            // job stops before counting or adding that file, and
                                            // the file count only grows for items that are
                                            // actually kept.
                                            ensureActive()
                                            val cacheResizedFile = File(
                                                Collabo.convertUriToFilePath(requireContext(), cacheResizedUri.orEmpty().toUri()).orEmpty()
                                            )
                                            chattingViewModel.increaseFileCount()
                                            imageList.add(
                                                ChatMessageFileItem(
                                                    null,
                                                    getCustomSRno(),
                                                    chattingViewModel.getClipBytes(it).toString(),
                                                    if (TextUtils.isEmpty(cacheResizedUri)) cacheResizedFile.path else cacheResizedUri.orEmpty(),
                                                    getCollaboApp().getSx(it).toFloat(),
                                                    getCollaboApp().getSy(it).toFloat(),
                                                    cacheResizedFile.path,
                                                    "1",
                                                    state = "false"
                                                )
                                            )
                                        }

                                        // Only channel rooms and room type "2" also queue the
                                        // images in the view model's send list; every room type
                                        // still gets them as the extra's file list below.
                                        if (getExtraChat().Param.currentRoomTyCd == CommConst.channel
                                            || getExtraChat().Param.currentRoomTyCd == "2") {
                                            chattingViewModel.fileListToSendData.addAll(imageList)
                                        }

                                        getExtraChat().setFileList(imageList)
                                        // The panel switch runs in a child of chatJob, so
                                        // cancelling chatJob also cancels this pending UI update.
                                        // The 100 ms delay lets the picker's return settle before
                                        // the attachment panel is hidden and the media panel is
                                        // shown.
                                        chattingViewModel.intentBetweenJob = launch {
                                            delay(100)
                                            getBinding().chlMediaLayout.let {
                                                it.clAttachmentPanel.hide()
                                            }
                                            getExtraChat().State.apply {
                                                isAddFileList = true
                                                isPlayer = true
                                                isAttachment = false
                                                isInitiateSend = false
                                            }
                                            getBinding().flChattingMediaPanel.show()
                                            getViewModel().hideAttachView()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

    private var isVisibleSpeedWindowAsFrameLayout: Boolean = false

    override fun onControlEvent(status: PlayerStatus) {
        when (status) {
            is PlayerStatus.ClearAndStart -> {
                // Any playing recording has its seek position saved before the player is reset for
                // the new item.
                if (recordViewModel.recordingData.isPlaying) {
                    recordViewModel.recordingData.isPlaying = false
                    recordViewModel.recordingData.currentSeek = getBinding().chlMediaLayout.playerView.onPause()
                }

                flowMediaPlayer.pauseExoPlayer()

                // Speed defaults to 1 and the seek position and play time to 0 when missing; only
                // the first file record is used.
                flowMediaPlayer.prepareExoMedia(
                    requireContext(), false,
                    status.recordItem.fileRec?.firstOrNull()?.atchUrl.orEmpty(),
                    status.recordItem.speed ?: 1F,
                    status.recordItem.currentSeek.orZero(),
                    status.recordItem.fileRec?.firstOrNull()?.playTime?.toIntOrNull() ?: 0,
                    status.playerHorizontalView,
                    onSetSeekBar = { maxSeek ->
                        startPlaybackAtProgress(status, this, maxSeek.toInt())
                    },
                    onCompleted = { releasePlayerAndComplete(this, status) },
                    onFailed = { error ->
                        onPlayerFailure(this, status, error)
                    }
                )
            }
            is PlayerStatus.Start -> {
                if (recordViewModel.recordingData.isPlaying) {
                    recordViewModel.recordingData.isPlaying = false
                    recordViewModel.recordingData.currentSeek = flowMediaPlayer.pauseExoPlayer()
                }
                flowMediaPlayer.playExoPlayer(lifecycleScope, status.currentSeek.toInt(), status.currentSpeed)
            }
            is PlayerStatus.Stop -> {
                flowMediaPlayer.pauseExoPlayer()
            }
            is PlayerStatus.Release -> {
                // Pause comes before release.
                flowMediaPlayer.pauseExoPlayer()
                flowMediaPlayer.releaseExoPlayer()
            }
        }
    }

    @Inject
    lateinit var flowMediaPlayer: FlowMediaPlayer

    private val emoticonBroadcastReceiver: EmoticonBroadcastReceiver by lazy {
        EmoticonBroadcastReceiver(
            this
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        try {
            // Attaching or detaching a hardware keyboard zeroes both stored keyboard heights so
            // they are measured again.
            when (newConfig.keyboard) {
                Configuration.KEYBOARD_UNDEFINED -> {

                }
                Configuration.KEYBOARD_12KEY,
                Configuration.KEYBOARD_QWERTY -> {
                    PrintLog.printSingleLog("dev", "onConfigurationChanged :: 키보드 연결됨.")
                    with(BizPref.Config) {
                        putKeyboardPortraitHeight(requireContext(), 0)
                        putKeyboardLandscapeHeight(requireContext(), 0)
                    }
                }
                Configuration.KEYBOARD_NOKEYS -> {
                    PrintLog.printSingleLog("dev", "onConfigurationChanged :: 키보드 연결해제됨.")
                    with(BizPref.Config) {
                        putKeyboardPortraitHeight(requireContext(), 0)
                        putKeyboardLandscapeHeight(requireContext(), 0)
                    }
                }
            }

            // The last height is kept as the previous orientation's height and the current height
            // is reset, so the first layout in the new orientation measures fresh.
            keyboardLayoutListener.orientationPreviousHeight = keyboardLayoutListener.previousHeight
            keyboardLayoutListener.previousHeight = 0

            hideAttachView()

            applyChatTheme(getExtraChat().Param.THEME_CODE, getExtraChat().Param.THEME_LINK, getExtraChat().Param.TEXT_COLOR_GB, newConfig)

            ComUtil.softkeyboardHide(getHostActivity(), getBinding().etChattingSendEditor.editText)

            // 가로 화면이면 참여자 메뉴 너비를 화면의 1/3, 아니면 MATCH_PARENT 로 지정
            if (newConfig.screenWidthDp > newConfig.screenHeightDp) {
                getBinding().incRightMenu.llChattingParticipantMenu.layoutParams.width = Resources.getSystem().displayMetrics.widthPixels / 3
            } else {
                getBinding().incRightMenu.llChattingParticipantMenu.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            getBinding().incRightMenu.llChattingParticipantMenu.requestLayout()

            // The adapter is set again so the list rebinds after the configuration change.
            getBinding().rvChattingList.adapter = chatAdapter
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    override fun onDestroyView() {
        hideProgress()
        if (materialDialog?.isShowing == true) {
            materialDialog?.dismiss()
        }
        chattingViewModel.clearSocketCallback()

        // An empty editor deletes the saved draft; otherwise the draft is saved along with its
        // mentions, before the view is torn down.
        if (getBinding().etChattingSendEditor.text.isNullOrEmpty()) {
            chattingViewModel.deleteWritingMessage(
                getExtraChat().Param.roomSrno
            )
        } else {
            chattingViewModel.saveWritingMessage(getExtraChat().Param.roomSrno, getBinding().etChattingSendEditor.randomMentionList)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        chatJob?.cancel()
        super.onDetach()
    }

    override fun onDoubleClickEmoticon() {
        if (chattingViewModel.flagState.isEnableSendButton) getBinding().ivSend.performClick()
    }

    override fun onPause() {
        PrintLog.printSingleLog("SG2", "PPP ChattingFragment onPause()")
        // Edge-to-edge is used when the deploy flag is set, or on KRX tablets; it must match the
        // value passed in onResume so the helper is removed the same way it was added.
        AdjustResizeHelper.removeResizeHelper(requireActivity(), isEdgeToEdge = chattingViewModel.funcDeployList.EDGE_TO_EDGE_AOS.isNotNullOrBlank() || (Conf.IS_KRX && Collabo.isTablet()))

        ComUtil.softkeyboardHide(getHostActivity(), getBinding().etChattingSendEditor.editText)
        updateInputListeners(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        PrintLog.printSingleLog("SG2", "PPP ChattingFragment onResume()")
        AdjustResizeHelper.assistActivity(requireActivity(), isEdgeToEdge = chattingViewModel.funcDeployList.EDGE_TO_EDGE_AOS.isNotNullOrBlank() || (Conf.IS_KRX && Collabo.isTablet()))
        updateInputListeners(true)
        ComUtil.softkeyboardHide(getHostActivity(), getBinding().etChattingSendEditor.editText)
    }

    override fun onStart() {
        super.onStart()

        // When the latest push event is opening a chat room, activation and notification clearing
        // are skipped here.
        if (mainViewModel.latestPushEvent != MainRxEventBus.MethodName.MoveChatRoom) {
            PrintLog.printSingleLog("SG2", "PPP ChattingFragment onStart()")
            chattingViewModel.flagState.isActive = true

            if (!TextUtils.isEmpty(getExtraChat().Param.roomSrno)) {
                getCollaboApp().clearPushNotificationChattingRoom(getExtraChat().Param.roomSrno)
            }
        }
    }

    override fun onStop() {
        // The room is marked inactive and the current-room markers are cleared before the socket
        // disconnects and messages are saved.
        chattingViewModel.flagState.isActive = false

        TemporaryDataHolder.enteredChattingRoomSrno = ""
        mainViewModel.selectedChatRoom = ""

        disconnectChatSocket()
        chattingViewModel.apply {
            saveDatabaseMessage(getExtraChat().Param.roomSrno)
        }

        stopMediaPlayback(isRecorderStop = true, isPlayerStop = true)

        PrintLog.printSingleLog("SG2", "PPP ChattingFragment onStop()")

        // A running translation is stopped so it does not keep going while the fragment is not
        // visible.
        if (chattingViewModel.googleTranslateUiState.value == GoogleTranslateChatState.Translating) {
            chattingViewModel.stopChatTranslation()
        }

        super.onStop()
    }

    override fun onVoiceRecordStopInAdapter(chatRoomSrno: List<String>) {
        chattingViewModel.apply {
            chatRoomSrno.forEach {
                // A null or empty serial number is passed as an empty string.
                syncData(DevChattingViewModel.SyncDataType.StopVoiceRecord(it.ifNullOrEmpty { "" }))
            }
        }
    }

    override fun onStopOtherVoice(roomChatSrno: String, currentSeek: Long) {
        chattingViewModel.apply {
            syncData(DevChattingViewModel.SyncDataType.StopVoiceRecord(roomChatSrno, currentSeek))
        }
    }
}
