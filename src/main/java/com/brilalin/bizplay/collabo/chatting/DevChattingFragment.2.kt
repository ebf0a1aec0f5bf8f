package com.brilalin.bizplay.collabo.chatting

import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ui.extension.isConnectedKeyboard
import com.ui.util.GoogleDocsLinkDetectTextWatcher
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.RecordViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.UploadViewModel
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@AndroidEntryPoint
class DevChattingFragment : HiltBaseSubFragment<FragmentDevChattingBinding>(), ChattingRenewalCallback, ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface, ChatEmoticonAdapter.ChatEmoticonInterface, ChatParticipantAdapterCallback, ChatBotGenericAdapter.ChatBotGenericEventListener {

    /**
     * 선택된 채팅 메시지 아이템. 없으면 키보드 표시 시 좌측 옵션을 접는다.
     */
    var selectedMessageItem: ChatMessageItem? = null

    /**
     * 채팅 참여자 리스트 어댑터
     */
    private val chatParticipantAdapter by lazy { ChatParticipantAdapter(this) }

    /**
     * 리스트 아이템 애니메이터
     */
    private val itemAnimator = DefaultItemAnimator().apply {
        // Add, remove and move animations are kept short. Change animations are disabled so
        // updated items rebind in place instead of cross-fading.
        addDuration = 50
        removeDuration = 50
        moveDuration = 50
        changeDuration = 0
        supportsChangeAnimations = false
    }

    /**
     * 갤러리 권한을 요청하는 런처
     */
    private val galleryPermissionRequestDelegator = object : GalleryPermissionRequestDelegator(WeakReference(this), {
        // When gallery access is granted, the room's messages are requested again, passing true.
        viewModel.requestREAD_C002(extraChat.Param.roomSrno, true)
    }) {}

    /**
     * 음성 녹음 시간에 대한 flow
     */
    private val recordProgressStateFlow : SharedFlow<Long> by lazy {
        // Before recording the value is 0, after recording it is reRecordMs, and during recording
        // it is the running recordMs.
        recordViewModel.recordState.map { recordState ->
            recordState.let {
                when(it) {
                    is RecordState.BeforeRecord -> {
                        0L
                    }
                    is RecordState.EndRecord -> {
                        it.reRecordMs
                    }
                    is RecordState.Progress -> {
                        it.recordMs
                    }
                }
            }
        }.stateIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Lazily, 0L)
    }

    private val recordViewModel: RecordViewModel by viewModels()

    /**
     * 권한 요청 런처
     */
    private val permissionLauncher = object : PermissionLauncher(WeakReference(this), { }, { }) {}

    /**
     * 파일 다운로드 런처
     */
    private val fileDownloadLauncher = object : FileDownloadLauncher(WeakReference(this), { }, { }) {}

    /**
     * 카메라 권한 요청 및 카메라 액션을 커스터마이징한 launcher
     */
    private val cameraPermissionLauncher = object : CameraPermissionLauncher(WeakReference(this), {
        // After the camera flow, the chat list is refreshed.
        updateChatListSafely()
    }) {}

    /**
     * 파일 확인 런처
     */
    private val actFileCheckLauncher = object : ActFileCheckLauncher(WeakReference(this), { }, { }) {}

    /**
     * 상단 핀고정 공지 뷰의 애니메이션 딜레이 시간 지연 transition
     */
    private val transitionTopNoticeView by lazy { Slide(Gravity.TOP) }

    /**
     * 액티비티 결과를 처리하는 런처
     */
    private val firstActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val secondActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val thirdActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val fourthActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * 채팅 입력창의 텍스트 변경과 구글 문서 링크 감지를 처리하는 TextWatcher
     */
    private val chattingEditorTextWatcher = object : GoogleDocsLinkDetectTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            // Characters up to and including space are trimmed, so text made only of whitespace or
            // control characters keeps the send button inactive.
            setSendButtonActive(!TextUtils.isEmpty(editable.toString().trim { it <= ' ' }))
        }

        override fun isGoogleDocsLinkDetectEnable(): Boolean {
            return viewModel.funcDeployList.GOOGLE_WORKSPACE_LINKTOFILE.isNotNullOrBlank()
                    && BizPref.Config.getGoogleDriveIntegrated(requireContext())
        }

        override fun onDetectGoogleDocsLink(driveId: String, url: String) {
            viewModel.sendViewModelEvent(DevChattingViewModel.ChattingViewModelEvent.DetectGoogleDocsLink(driveId, url))
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            s?.takeIf { it.length > 0 }?.let { text ->
                foldLeftOptions(true)
                // 최대 입력 길이에 도달하면 안내 토스트를 표시한다.
                if (text.length >= 10000) {
                    showToast(getString(R.string.CHAT_A_193, DecimalFormat("#,###").format(10000).toString()), 0)
                }
            }
        }
    }

    private val fifthActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * 쓰기 권한 요청 런처
     */
    private val writeStoragePermissionRequestDelegator = object : WriteStoragePermissionRequestDelegator(WeakReference(this), { }) {}

    /**
     * 채팅창 진입 시 추가 정보가 포함된 데이터 객체.
     * 팀스페이스 정보, 채팅방 정보, 탭 정보 등의 값을 설정해 채팅창 상태를 초기화할 때 사용된다.
     */
    private val extraChat by lazy {
        //까미노에서 나온 경우
        arguments?.getString("extraChatText")?.let { jsonString ->
            return@lazy GsonBuilder().create().fromJson(jsonString, Extra_Chat::class.java).also { extraChat ->
                JsonParser.parseString(arguments?.getString("popupParam")).run {
                    // A popupParam that is not a JSON object leaves the popup adjustments out.
                    if(this.isJsonObject)
                        this.asJsonObject
                    else
                        null
                }?.let { popup ->
                    if(popup.has("action")) {
                        val popupAction = popup.get("action")?.asString

                        // A popup with actionView first forces the notification tab (2).
                        // "ApprovalList" then overrides it to 3, and any unlisted action overrides
                        // it to 0.
                        when(popup.has("actionView")) {
                            true -> {
                                extraChat.Param.tabIndex = 2 // 알림 탭
                                when(popupAction) {
                                    "MesgAckView" -> {
                                        when(viewModel.baseBizPref.isCollaboInstalled()) {
                                            true -> {
                                                extraChat.Param.notifyType = NotifyType.TYPE_ACKNOWLEDGMENT
                                            }
                                            else -> {
                                                extraChat.Param.notifyType = NotifyType.TYPE_NOTICE
                                            }
                                        }
                                    }
                                    "AckView", "OneOnOneReplyView" -> {
                                        extraChat.Param.notifyType = NotifyType.TYPE_ACKNOWLEDGMENT
                                    }
                                    "OneOnOneBoxView" -> {
                                        extraChat.Param.notifyType = NotifyType.TYPE_ACKNOWLEDGMENT
                                    }
                                    "OfficialBoxView" -> {
                                        extraChat.Param.notifyType = NotifyType.TYPE_NOTICE
                                    }
                                    "ApprovalList" -> {
                                        extraChat.Param.tabIndex = 3 // 전자결재 탭
                                    }
                                    else -> {
                                        extraChat.Param.tabIndex = 0 // 채팅방 탭
                                    }
                                }
                            }
                            else -> {
                                when(popupAction) {
                                    "Scheduler" -> {
                                        (extraChat.Param).let { chatExtra ->
                                            chatExtra.Calendar = Calendar().also { calendar ->
                                                if(popup.has("seq")) calendar.schedid = popup.get("seq")?.asString ?: ""
                                                calendar.i_sr_date = ""
                                                calendar.f_srno = ""
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without an action, only an actionView of "MesgAckView" changes state, by
                        // marking the entry as coming from the board.
                        if(popup.has("actionView")) {
                            popup.get("actionView")?.asString?.let { actionView ->
                                if(actionView == "MesgAckView") {
                                    extraChat.Param.fromBoard = true
                                }
                            }
                        }
                    }
                }
            }
        }

        // This block reads viewModel and requireActivity(), so extraChat must first be accessed
        // while the fragment is attached.
        Extra_Chat().apply {
            // 팀스페이스, 채팅방 설정
            arguments?.getString("param")?.let { jsonString ->
                Param.init(JsonParser.parseString(jsonString) as JsonObject)

                // 팀스페이스 정보 참조시 캐시 데이터 최신 데이터 반영
                Param.teamSpaceSrno.isNotBlank().let { isTeamspace ->
                    if(isTeamspace) {
                        // Cached settings are chosen by teamSpaceSrno: a non-blank value loads
                        // team space info, and a blank one loads the room's chat settings.
                        viewModel.mContext.teamspaceSettingState.value.getTeamspaceSettingModel(Param.teamSpaceSrno).run {
                            Param.teamSpaceInfo = this
                        }
                    } else {
                        viewModel.mContext.chatSettingState.value.getChatSettingModel(Param.roomSrno).run {
                            Param.roomInfo = this
                        }
                    }
                }
            }

            // 채팅창 메인 화면 이동을 위한 탭 정보
            arguments?.getString("tab")?.toIntOrNull()?.let { index ->
                Param.tabIndex = index
            }

            // 팀스페이스 -> 기타보기 -> 알림 진입 케이스
            arguments?.getInt("snoteFlag")?.let { flag ->
                Param.let { param ->
                    param.snoteflag = flag
                    param.roomName = param.teamSpaceInfo.team_space_name
                    // roomSrno is replaced with the team space's room only when isNapp() holds for
                    // the current value.
                    if (param.roomSrno.isNapp()) {
                        param.roomSrno = param.teamSpaceInfo.room_srno
                    }
                }
            }

            // 익명 채팅방은 추가 설정을 하지 않는다.
            if(isAnonymousChatting()) {
            }
            //[Start] 까미노 푸시에서 (MALL 쇼핑하기, 자료센터 올리기, 승인처리 등) action 으로 넘어온 경우
            else if (Param.action != null) {
                // The null check above guarantees a value, so the fallback to an empty string
                // matches no branch.
                when (val action = Param.action ?: "") {
                    "AckView", "MesgAckView", "OfficialBoxView", "OneOnOneBoxView", "OneOnOneReplyView" -> {
                        if (action == "AckView" || action == "OneOnOneReplyView") {
                            tabIndex = Param.tabIndex
                            Param.subTab = Param.subTab
                        } else if (action == "MesgAckView") {
                            // For "MesgAckView", the notify type depends on whether the collabo
                            // app is installed: personal if it is, notice if it is not.
                            when (requireActivity().baseBizPref.isCollaboInstalled()) {
                                true -> {
                                    config.requestShareSinglePersonInfo = action
                                    Param.notifyType = NotifyType.TYPE_PERSONAL
                                }
                                else -> {
                                    Param.notifyType = NotifyType.TYPE_NOTICE
                                }
                            }
                        } else if (action == "OfficialBoxView"){
                            Param.notifyType = NotifyType.TYPE_NOTICE
                        } else if (action == "OneOnOneBoxView") {
                            Param.notifyType = NotifyType.TYPE_PERSONAL
                        }

                    }

                    "ApprovalList" -> {
                        Param.tabIndex = Param.tabIndex
                    }

                    "Scheduler" -> {
                        Calendar = Calendar().apply {
                            Param.getAsJsonObject("param")?.let { paramObject ->
                                paramObject.asJsonObject.get("schedid").asString.let { schedid ->
                                    this.schedid = schedid
                                }
                            }
                            Param.getAsJsonObject("param")?.let { paramObject ->
                                paramObject.asJsonObject.get("srno").asString.let { srno ->
                                    this.f_srno = srno
                                }
                            }
                        }
                    }
                }
            }
            //[End] 까미노 푸시에서 (MALL 쇼핑하기, 자료센터 올리기, 승인처리 등) action 으로 넘어온 경우
        }
    }

    val viewModel: DevChattingViewModel by viewModels()

    private val uploadViewModel: UploadViewModel by activityViewModels()

    private val chatSettingViewModel: ChatSettingViewModel by viewModels()

    private val videoViewModel: VideoViewModel by viewModels()

    private val configViewModel: ConfigViewModel by viewModels()

    private val fileViewerViewModel: FileViewerViewModel by viewModels()

    private val sixthActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * 채팅 메시지 RecyclerView 에 대한 스크롤 변화를 감지하기 위한 리스너.
     */
    private val onChatViewScrollListener = object : RecyclerView.OnScrollListener() {}

    /**
     * 채팅 입력 영역과 키보드 상태를 감지하여 레이아웃을 조정하는 GlobalLayoutListener.
     *
     * 키보드의 표시/숨김 및 화면 크기 변화에 따라 UI가 자연스럽게 대응되도록 처리한다.
     */
    private val keyboardLayoutListener: OnChattingKeyboardGlobalLayoutListener = object : OnChattingKeyboardGlobalLayoutListener {
        override var previousHeight: Int = 0

        override var orientationPreviousHeight: Int = -1

        override fun onGlobalLayout() {
            // Layout callbacks can arrive after the fragment is detached. Returning early avoids
            // touching binding or requireContext() in that state.
            if (!isAdded) {
                return
            }

            // This is the usable height: the message area minus the toolbar. Before measurement
            // both sides can be 0, and a result of 0 or less is skipped so that it never becomes
            // the baseline.
            val height = binding.llChattingMessage.measuredHeight - binding.simpleToolbar.root.measuredHeight
            if (height <= 0) {
                return
            }

            val lastHeight = previousHeight
            // A shorter content area than last time is read as the keyboard opening, and a taller
            // one as the keyboard closing. Since previousHeight starts at 0, the first valid
            // layout takes the closing branch.
            if (lastHeight > height) {
                // 키보드가 올라온 경우
                updateKeyboardHeight(getHostActivity(), height)
                // The keyboard flag is only set when no hardware keyboard is connected. With a
                // physical keyboard, a height change does not mark the soft keyboard as shown.
                if (!requireContext().isConnectedKeyboard()) {
                    viewModel.flagState.isKeyboard = true
                }
                // The left options fold only when no message is selected, so an active selection
                // keeps them open.
                foldLeftOptions(selectedMessageItem == null)
                viewModel.setViewStateAttach(false)

                val layoutParams = binding.rlChatting.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.rlChatting.layoutParams = layoutParams

                // The tag records that the content layout was switched to WRAP_CONTENT, alongside
                // the layout params change below.
                binding.flChattingContentLayout.tag = ViewGroup.LayoutParams.WRAP_CONTENT
                val contentLayoutParams = binding.flChattingContentLayout.layoutParams
                contentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.flChattingContentLayout.layoutParams = contentLayoutParams

                if (viewModel.isChatBotMode()) {
                    if (TextUtils.isEmpty(binding.etChattingSendEditor.text)) {
                        binding.ivSend.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.menu_01_bk_3))
                    } else {
                        setSendButtonActive(true)
                    }
                }
                onKeyboardShown()
            } else if (lastHeight < height) {
                // 키보드가 내려간 경우
                if (viewModel.isChatBotMode()) {
                    setSendButtonActive(binding.etChattingSendEditor.text.isNotNullOrBlank())
                }
                // isKeyboard is cleared only while rlChatting is still WRAP_CONTENT, the height
                // the opening branch sets. Any other height keeps the current flag.
                if (binding.rlChatting.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    viewModel.flagState.isKeyboard = false
                }
                // If the flag is still set and the editor has lost focus, the keyboard is hidden
                // explicitly so the flag and the screen agree.
                if (viewModel.flagState.isKeyboard && !binding.etChattingSendEditor.isFocused) {
                    setKeyboardVisible(false)
                }
            }

            // previousHeight is not updated when the new height equals orientationPreviousHeight,
            // so that height is never used as the baseline for the next comparison. Because
            // orientationPreviousHeight starts at -1, the first measured height is always stored.
            if (orientationPreviousHeight != height) {
                previousHeight = height
            }
        }
    }

    /**
     * 채팅 입력바 하단 애드온 영역의 레이아웃 변경을 감지하는 리스너.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!isAdded) {
                return
            }
            updateInputAddonLayout()
        }
    }

    /**
     * 채팅 입력바 영역의 레이아웃이 변경될 때 호출되는 리스너.
     *
     * 입력 영역의 크기나 위치가 변화할 때 UI 요소를 동적으로 조정하는 데 사용된다.
     */
    private val inputLayoutChangeListener: View.OnLayoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> }

    /**
     * 현재 처리 중인 전자결재 API 이름을 저장하는 문자열.
     */
    private var approvalApiName : String = ""

    /**
     * 전자결재 요청과 연관된 채팅방 채팅 시리얼 번호를 저장하는 문자열.
     */
    private var approvalRoomChatSrno : String = ""

    /**
     * 잠금 타입을 고려한 채팅방 키패드 타입
     */
    private val keypadTypes : IntArray = intArrayOf(5, 4)

    private val seventhActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val eighthActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val ninthActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * 채팅 목록을 초기화한 뒤 채팅방 메시지를 다시 조회하는 다이얼로그 버튼 콜백
     */
    private fun reloadChatMessages(dialog: MaterialDialog, which: DialogAction) {
        // Pagination is reset before the list is cleared and the messages are requested again, so
        // the reload starts from the first page instead of continuing from an old cursor.
        viewModel.viewState.chatPagination.initialize()
        clearChatMessageList()
        viewModel.requestREAD_C002(extraChat.Param.roomSrno)
    }
}
