package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.krx.voicerecord.DialogHelper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaPlayer
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaRecorder
import com.brilalin.bizplay.collabo.chatting.model.ReminderChatBotResponseModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.conf.CommonUrl
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.MessageFilter
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.model.ChatBotButton
import core.model.MentionDisplay
import core.model.MentionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback, ChatBotGenericAdapter.ChatBotGenericEventListener {

    // region Media and voice
    @Inject
    lateinit var flowMediaPlayer: FlowMediaPlayer

    @Inject
    lateinit var flowMediaRecorder: FlowMediaRecorder
    // endregion

    // region Chat state
    var chattingIntent: Intent? = null
    var highlightMessageItem: ChatMessageItem? = null
    // endregion

    // region System services
    @Inject
    lateinit var vibrator: Vibrator
    // endregion

    // region Activity launchers
    val firstActivityLauncher: ActivityResultLauncher<Intent>
    val secondActivityLauncher: ActivityResultLauncher<Intent>
    // endregion



    companion object {
        @JvmStatic
        fun newInstance(
            intent: Intent?,
            showBackKey: Boolean = false
        ): DevChattingFragment = DevChattingFragment().apply {
            // The Intent is stored under this key and read back with the same key in
            // onViewCreated; both strings must match.
            arguments = bundleOf(
                "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT" to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }

    fun onViewClick(view: View){
        when(view.id){
            R.id.iv_chatting_room_exit -> {
                // Room type "3" cannot be left from here; only an informational dialog is shown,
                // with different wording for the Korean-language ELand case.
                if ("3" == extraChat.Param.roomGb) {
                    if (CommonUtil.isELand(hostActivity) && LanguageUtil.isFlowLanguageKorea(hostActivity)) {
                        MaterialDialog.Builder(hostActivity)
                            .title(R.string.ANOT_A_000)
                            .content(R.string.CHAT_A_151)
                            .positiveText(R.string.ANOT_A_001)
                            .show()
                    } else {
                        MaterialDialog.Builder(hostActivity)
                            .title(R.string.ANOT_A_000)
                            .content(R.string.CHAT_A_122)
                            .positiveText(R.string.ANOT_A_001)
                            .show()
                    }
                } else {
                    // A sole manager may not leave while other participants remain; the toast is
                    // shown and no confirm dialog opens, so the room is never left without a
                    // manager.
                    if (chatParticipantAdapter.managerCount == 1
                        && chatParticipantAdapter.participantCount > 1
                        && isCurrentUserManager
                    ) {
                        UIUtils.CollaboToast.makeText(
                            hostActivity, getString(R.string.CHAT_A_175), Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    DialogHelper.createConfirmDialog(
                        MaterialDialog.Builder(hostActivity),
                        R.string.ANOT_A_000,
                        R.string.CHAT_A_025,
                        R.string.PRJATTENDEE_A_012
                    )
                        .onPositive { dialog, which ->
                            leaveChatRoomConfirmed(this, dialog, which)
                        }
                        .negativeText(R.string.ANOT_A_002)
                        .show()
                }
            }
            R.id.iv_chatting_setting -> {
                binding.dlRootView.closeDrawer(GravityCompat.END)

                // The settings screen gets a fresh Extra_Chat copy: the title is read from the
                // toolbar, so a rename shown there is passed on, and the manager count comes from
                // the live participant adapter.
                val chatting = Extra_Chat().apply {
                    Param.roomSrno = extraChat.Param.roomSrno
                    Param.roomNm = binding.simpleToolbar.tvToolbarTitle
                        .text
                        .toString()
                    Param.roomGb = extraChat.Param.roomGb
                    Param.roomPushYn = extraChat.Param.roomPushYn
                    Param.roomKind = extraChat.Param.roomKind
                    Param.deployYn = extraChat.Param.deployYn
                    Param.userIdList = chattingViewModel.socketUserIdList
                    Param.MANAGER_YN = extraChat.Param.MANAGER_YN
                    Param.MANAGER_COUNT = chatParticipantAdapter.managerCount
                    Param.PREV_MANAGER_YN = extraChat.Param.PREV_MANAGER_YN
                    Param.PREVCHAT_YN = extraChat.Param.PREVCHAT_YN
                    Param.THEME_CODE = extraChat.Param.THEME_CODE
                }

                val intent = Intent(hostActivity, ChatSettingActivity::class.java).apply {
                    putExtras(chatting.bundle)
                }
                secondActivityLauncher.launch(intent)
                // Records that settings was launched so the result handling can tell this launch
                // apart.
                chattingViewModel.flagState.settingLauncherStarted = true

            }
            R.id.iv_chatting_alarm -> {
                // Toggles the local push flag first, then sends the new value, so the stored state
                // and the request agree.
                extraChat.Param.roomPushYn = if ("Y" == extraChat.Param.roomPushYn) {
                    "N"
                } else {
                    "Y"
                }
                chattingViewModel.updateAlarm(extraChat.Param.roomSrno, extraChat.Param.roomPushYn)
            }

            R.id.iv_chatting_fix-> {
                chattingViewModel.updateChattingRoomFix(extraChat.Param.roomSrno)
            }
            R.id.iv_send -> {
                val message = binding.etChattingSendEditor.onlyMentionFormatMessage
                val refAsyncList = binding.etChattingSendEditor.randomMentionList

                // 메시지 정책 변경 적용
                mainViewModel.responseBuyR001.value?.let {
                    // The server-supplied regex filter applies only when non-blank; a match blocks
                    // the send, shows the filter's description and leaves the editor text
                    // untouched.
                    if (!it.chatRegexFilter.isNullOrBlank()) {
                        val (isFiltered, description) = MessageFilter.isFilterChatMessage(
                            message,
                            mainViewModel.responseBuyR001.value?.chatRegexFilter ?: ""
                        )
                        if (isFiltered) {
                            MaterialDialog.Builder(requireContext())
                                .title(R.string.ANOT_A_000)
                                .content(description)
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive { dialog, _ -> dialog.dismiss() }
                                .show()
                            return
                        }
                    }
                }

                // In chatbot mode with the keypad open, an empty send only hides the keyboard, so
                // a bot without buttons never receives a blank message.
                if (chattingViewModel.isChatBotMode() && chattingViewModel.flagState.isKeyboard && message.isEmpty()) {
                    // 버튼이 없는 챗봇 인 경우 OS 키패드가 펼쳐져 있을때 보내기 동작을 막음
                    ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)
                    return
                }

                if (!canSendMessage()) {
                    return
                }

                // Nothing is sent when there is neither text nor a selected emoticon.
                if ((null == chattingViewModel.selectedEmoticonItem) && (message.isEmpty())) {
                    return
                }

                // 삭제된 회신 메시지 체크
                if (null != highlightMessageItem) {
                    // A reply to a message that has since been deleted is cancelled here, before
                    // the send button is disabled or the editor is cleared.
                    val isDeleted = showDeletedMessageIfNeeded()
                    if (isDeleted) return
                }

                // 비활성화 처리
                chattingViewModel.flagState.enableSendButton = false

                // textEditor 초기화
                binding.etChattingSendEditor.setText("")

                // Reply takes precedence over emoticon: with both set the type is "R", with
                // neither it stays empty.
                var inputMessageType = ""
                if (null != highlightMessageItem) {
                    inputMessageType = "R"
                } else if (null != chattingViewModel.selectedEmoticonItem) {
                    inputMessageType = "E"
                }

                // These stay empty strings when not replying, so sendMessage always gets non-null
                // values.
                val msgGb = highlightMessageItem?.msgGb ?: ""
                val roomChatSrno = highlightMessageItem?.roomChatSrno ?: ""

                // 회신 모드 해제
                if (null != highlightMessageItem) {
                    binding.chattingReply.hide()
                    binding.ivChatReply.hide()
                    binding.ivAttachFile.show()
                    if (chattingViewModel.isChatDeploy()
                        && chattingViewModel.isChatSecretEnable()
                    ) binding.ivSecretMessage.hide()
                    else binding.ivSecretMessage.show()
                    binding.clControlGroup.setPadding(
                        UIUtils.dpToPx(requireContext(), 10f), 0,
                        UIUtils.dpToPx(requireContext(), 10f), 0
                    )
                    foldLeftOptions(false)
                }

                // Mention data is sent only if at least one element is not plain TEXT; when it is
                // sent, the full list including TEXT elements is passed, otherwise null.
                val tmpList = ArrayList<MentionDisplay>()
                refAsyncList.forEach {
                    if (it.elementType != MentionType.TEXT) tmpList.add(it)
                }
                val realRefAsyncList = if (tmpList.isNotNullOrEmpty()) refAsyncList else null

                sendMessage(
                    message, realRefAsyncList, inputMessageType, msgGb, roomChatSrno,
                    emoticonPath = chattingViewModel.selectedEmoticonItem?.emoticonOriginPath ?: "",
                    replyMessageItem = highlightMessageItem
                )

                // Cleared only after sendMessage, which still needs the reply item.
                highlightMessageItem = null

                // 이모티콘 초기화
                if (null != chattingViewModel.selectedEmoticonItem) {
                    chattingViewModel.selectedEmoticonItem = null
                    binding.flSelectEmoticon.visibility = View.GONE
                }

                if (!chattingViewModel.isChatBotMode()) {
                    delayOnLifecycle(200L) {
                        enableSendButton(this)
                    }
                } else {
                    // In chatbot mode the button is not re-enabled by a timer; only its icon
                    // changes, depending on whether the keypad is open.
                    if (chattingViewModel.flagState.isKeyboard) {
                        binding.ivSend.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.menu_01_bk_3
                            )
                        )
                    } else {
                        updateSendButtonIcon(false)
                    }
                }
            }
            R.id.chatting_preview, R.id.cv_scroll_to_bottom -> {
                scrollToBottom()
            }
            //이모티콘 초기화
            R.id.fl_select_emoticon->{
                binding.flSelectEmoticon.visibility = View.GONE
                chattingViewModel.selectedEmoticonItem = null
                updateSendButtonIcon(false)
            }
            R.id.tv_help ->{
                val intent = Intent(hostActivity, WebBrowser::class.java)
                intent.putExtra("KEY_URL", CommonUrl.CLOUD_SERVICE_ZOOM_URL)
                startActivity(intent)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) = super.onViewCreated(view, savedInstanceState).also {
        binding.chattingFragment = this
        requireActivity().hideKeyboard()
        PrintLog.printSingleLog("sjk", "whattheact:$hostActivity")

        // Null when no arguments were set or the key holds no Intent.
        chattingIntent = arguments?.let {
            BundleCompat.getParcelable(
                it,
                "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT",
                Intent::class.java
            )
        }

        setupToolbar()

        // initData runs before the view setup steps and launchers are registered before feature
        // flags and room data are loaded; keep this order when adding steps.
        initData()

        // 리사이클러뷰 등 뷰 설정
        setupViews()

        // 참가자 목록 리스트 넓이 설정
        adjustParticipantMenuWidth()

        // 채팅방 구성 요서(UI) 초기화
        initChattingViews()

        // 라이브데이터 데이터 값이 변경되면 호출
        initLiveData()

        registerActivityResultLaunchers()

        applyChatFeatureFlags()

        // 최초 참여자 리스트 초기 설정
        setupParticipantList()

        // 이전에 쓰던 메시지를 로드함
        loadWritingMessage()

        // 채팅방 데이터 초기화
        initChatRoomData()

        applyKeyboardOption()

        // The pending push event is consumed once so a later recreation does not treat it as a new
        // push move.
        if (mainViewModel.latestPushEvent == MainRxEventBus.MethodName.MoveChatRoom) {
            PrintLog.printSingleLog("SG2", "PPP ChattingFragment 푸시 동작 이후 onViewCreate()")
            mainViewModel.latestPushEvent = null
        }

        // Only rooms created with the "SAEHA" video option request a video serial number.
        if ("SAEHA" == extraChat.Param.CREATE_VIDEO) {
            videoViewModel.requestSaehaVcSrno(extraChat.Param.roomSrno)
        }
    }

    fun openVoiceRecord() {
        requestPermission()
    }

    fun updateSecretOption() {
        chattingViewModel.updateSecretMessageOption(extraChat.Param.roomSrno)
    }

    override fun reminderChatBotCarouselButton(
        chatBotButton: ChatBotButton?,
        onDisableButton: () -> Unit
    ) {
        // A null button does nothing; missing reminder fields become empty strings before the
        // check.
        chatBotButton?.let { data ->
            chattingViewModel.reminderChatBotResponse = ReminderChatBotResponseModel(
                messageCode = data.messageCode ?: "",
                reminderSrno = data.reminderSrno ?: "",
                reminderDttm = data.reminderDttm ?: ""
            )

            // The button is handled only after the reminder check succeeds; an existing reminder
            // or a failure only shows a toast.
            chattingViewModel.checkReminder(
                data.reminderSrno ?: "",
                onSuccess = {
                    handleChatBotButtonClick(data, this, onDisableButton)
                },
                onAlreadyReminder = {
                    showReminderToast(this)
                },
                onFailure = {
                    showErrorToast(this)
                }
            )

        }
    }

    override fun resendFailMessage(item: ChatMessageItem) {
        // The view model is told about the resend before the message is sent again.
        chattingViewModel.syncData(DevChattingViewModel.SyncDataType.ResendFailMessage(item.roomChatSrno ?: ""))
        sendChatMessage(item)
    }


    override fun showNameCardPopup(view: View, targetUserId: String) {
        // 이름카드 팝업
        val intent = Intent(requireActivity(), ParticipantsNameCardPopup::class.java)
        intent.putExtra("TARGET_USER_ID", targetUserId)
        startActivity(intent)
    }

    // 폭탄 메시지의 남은 시간을 뷰모델과 동기화
    override fun syncBombTimer(roomChatSrno: String, tickTime: Long) {
        // The remaining time is passed to the view model as a string.
        chattingViewModel.syncData(DevChattingViewModel.SyncDataType.BombTimer(roomChatSrno, tickTime.toString()))
    }
}
