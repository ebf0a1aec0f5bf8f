/*
 * Runs a single chat room screen. On view creation it reads the room intent from its arguments
 * into extraChat, builds the adapters, starts observers and flow collectors, and asks the view
 * model for cached messages, room info and policy data. Messages typed, picked or recorded here
 * become local ChatMessageItem objects passed to chattingViewModel.syncData, while socket JSON
 * goes through receiveSocket and view-model events go through handleViewEvent. State is shared
 * through extraChat.Param, chattingViewModel.flagState (keyboard, send-button, scroll and upload
 * flags) and highlightMessageItem for reply mode. viewModel and chattingViewModel are one
 * DevChattingViewModel instance, since both use the same class key on this fragment's store.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel
import com.brilalin.bizplay.collabo.main.MainViewModel
import com.brilalin.bizplay.collabo.chatting.media.RecordState
import android.app.Dialog
import android.content.Intent
import android.os.Vibrator
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.request.RequestOptions
import com.linkedin.android.spyglass.suggestions.SuggestionsRecyclerAdapter
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.dialog.ChattingReactionDialog
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaPlayer
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaRecorder
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Lazy
import kotlinx.coroutines.Job
import kotlin.jvm.JvmStatic
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import com.afollestad.materialdialogs.DialogAction
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ui.extension.isConnectedKeyboard
import com.ui.util.GoogleDocsLinkDetectTextWatcher
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapter
import com.brilalin.bizplay.collabo.chatting.media.RecordViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.UploadViewModel
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.pref.BizPref
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import android.app.Activity
import android.net.Uri
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import com.domain.entity.video.VideoCallType
import com.talrero.krx.voicerecord.DialogBuilderSupport
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0011
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0004
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.model.GoogleTranslateChatMessageState
import org.json.JSONArray
import org.json.JSONObject
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Surface
import androidx.core.content.IntentCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrero.conf.EnterConfig
import com.talrero.krx.voicerecord.DialogHelper
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.video.ResponseFlowGoogleMeetC001
import com.brilalin.bizplay.collabo.video.VideoMeetSelectDialog
import core.conf.Conf
import kotlinx.coroutines.launch
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.DecodeFormat
import com.domain.entity.chat.ChatBotInfo
import com.domain.entity.video.KtBizMeet
import com.brilalin.bizplay.collabo.adapter.item.toChatMessageReplyItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import android.content.ContentResolver
import android.webkit.MimeTypeMap
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import java.util.Locale
import android.app.Activity.RESULT_OK
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.domain.entity.ecommerce.ProductInfoItem
import com.ui.screen.ecommerce.EcommerceProductInfoPopup
import com.brilalin.bizplay.collabo.comm.ui.picture.PictureUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import core.model.ResponseColabo2ChatNoticeR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import android.content.res.Configuration
import android.util.Log
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import com.bumptech.glide.Glide
import com.talrero.krx.LogPrinter
import com.brilalin.bizplay.collabo.adapter.item.isImageFileVoice
import com.brilalin.bizplay.collabo.adapter.item.toJsonArray
import com.brilalin.bizplay.collabo.chatting.model.ChatBotMessage
import com.brilalin.bizplay.collabo.chatting.model.RoomInfoRequestType
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0001
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0010
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0012
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0021
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0001
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0003
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0021
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.RemotePictureView
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.ErrorLogger
import org.json.JSONException
import android.graphics.Color
import androidx.core.content.FileProvider
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.request.target.Target
import com.brilalin.bizplay.collabo.chatting.media.RecordItem
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.disableActionMode
import core.model.ResponseColabo2BuyR001
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.CoroutineAsync
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import com.ui.screen.note.NoteLogger
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.video.ResponseColaboMsteamsTokenR001
import com.brilalin.bizplay.collabo.video.ResponseColaboWebexTokenR001
import com.domain.entity.chat.ChatApprovalInfo
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.ApprovalReminderDetailActivity
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalButton
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalFile
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalList
import core.model.ApprovalStatus
import com.custom.library.ui.CustomDatePicker
import com.ui.screen.reminder.util.ReminderUtil
import com.brilalin.sws.comm.core.OsVersions
import java.util.Calendar
import android.text.method.ScrollingMovementMethod
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brilalin.bizplay.collabo.comm.extensions.collectSideEffect
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import android.view.KeyEvent
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import com.quarira.transkey.TransKeyActivity
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.comm.extras.Extra_ContentRead
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.StringUtil
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.gallery.model.toFlowChatMessageFileItem
import com.brilalin.bizplay.collabo.content.gallery.model.toFlowFileCloudRec
import com.brilalin.bizplay.collabo.content.read.types.ContentReadType
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus
import com.brilalin.sws.comm.crypto.AES256Util
import core.model.ChatBotButton
import com.ui.base.FragmentPermissionRequestDelegator
import com.ui.screen.documentcentral.DocumentCentralizationActivity
import com.ui.screen.ecommerce.EcommerceProductSearchBottomSheetDialogFragment
import com.ui.screen.ecommerce.model.ProductItem
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.SecretState
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import android.content.res.Resources
import com.custom.library.ui.SwipeBack.IntLogPrinter
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.ui.BaseEditorView
import com.brilalin.bizplay.collabo.content.gallery.model.toDocumentChatMessageFileItem
import com.brilalin.bizplay.collabo.content.gallery.model.toDocumentFileCloudRec
import com.domain.entity.file.GoogleDocsLinkResult
import com.linkedin.android.spyglass.mentions.Mentionable
import com.quarira.transkey.TransKeyCipher
import com.quarira.transkey.da
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.util.CharacterWrapUtils
import com.brilalin.bizplay.collabo.comm.util.vibrateOneShot
import com.brilalin.sws.comm.util.FilenameUtils
import java.util.ArrayList
import java.util.TimeZone
import android.annotation.SuppressLint
import com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingMultiAttachBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingSecretMessageSelectBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import core.model.ChatBotContent
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.slideHide
import com.data.remote.dto.chat.ChatEmoticon
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import android.os.Parcelable
import androidx.core.view.GravityCompat
import com.dorroro.calendar.event.detail.ToastUtil
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity2
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.bizplay.collabo.chatting.dialog.ChattingOptionDialog
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.sws.comm.util.NetworkUtils
import core.model.ChatMessageReplyItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.net.toUri
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilalin.bizplay.collabo.chatting.media.PlayerStatus
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.comm.util.AdjustResizeHelper
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.sws.comm.util.orZero
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import com.brilalin.bizplay.collabo.chatting.model.ReminderChatBotResponseModel
import com.brilalin.bizplay.collabo.comm.conf.CommonUrl
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.MessageFilter
import core.model.MentionDisplay
import core.model.MentionType
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils
import kotlin.text.contains


/**
 * Hilt-injected fragment whose generated base supplies the FragmentDevChattingBinding. It also
 * acts as the callback target for the chat list adapter, the two emoticon adapters, the
 * participant adapter and the chatbot generic adapter, so those adapters call back into the
 * methods below.
 */
@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>()
    , ChattingRenewalCallback
    , ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface
    , ChatEmoticonAdapter.ChatEmoticonInterface
    , ChatParticipantAdapterCallback
    , ChatBotGenericAdapter.ChatBotGenericEventListener {

    // endregion

    // region Chat state
    var chattingIntent: Intent? = null

    // 채팅화면
       lateinit var chatAdapter: RenewalChatAdapter

    // Created only in initChattingViews when CHAT_MENTION is non-blank. The suggestion callbacks
    // and onMentionSelected that use it are wired in that same branch, so without the flag nothing
    // reaches this property.
    private lateinit var mentionAdapter: SuggestionsRecyclerAdapter

    // Cancelled in onDetach, so any job stored here stops when the fragment leaves its activity.
    private var chatJob: Job? = null // 채팅 Job

    // 이모티콘
    private lateinit var chatEmoticonAdapter: ChatEmoticonAdapter

    /**
     * 이모티콘 팩 Adapter
     */
    lateinit var chatEmoticonPackageAdapter: ChatEmoticonPackageAdapter

    /**
     * 현재 처리 중인 전자결재 API 이름을 저장하는 문자열.
     */
    private var approvalApiName : String = ""

    /**
     * 전자결재 요청과 연관된 채팅방 채팅 시리얼 번호를 저장하는 문자열.
     */
    private var approvalRoomChatSrno : String = ""

    // 챗봇
    lateinit var chatBotGenericAdapter: ChatBotGenericAdapter

    // Holds the non-cancelable "reload previous messages" dialog from showConfirmDialog. The
    // isShowing check there stops repeated CHAT0015 socket events from stacking dialogs, and
    // onDestroyView dismisses it so it cannot outlive the view.
    private var materialDialog: MaterialDialog? = null

    // Holds the previous-chat permission dialog built for ShowPreviousChatDialog.
    // onChatSettingEvent dismisses it when the PrevMessage toast arrives, which means the request
    // went through.
    private var chatDialog : Dialog? = null

    // Only one reaction dialog exists at a time. onClickReactionCheck dismisses the old one before
    // building a new one, and onBackstackResult closes it when a launched screen asks to remove
    // the back stack.
    private var chattingReactionDialog : ChattingReactionDialog? = null

    // region Media and voice
    @Inject
    lateinit var flowMediaPlayer: FlowMediaPlayer

    // Shared with startVoiceRecord, onVoiceRecordStopClick, onRecordTimeLimitReached,
    // releaseRecording and stopMediaPlayback. Each of these either starts, stops or releases this
    // single recorder.
    @Inject
    lateinit var flowMediaRecorder: FlowMediaRecorder // 전역 media recorder 변수.

    // 하이라이트 목표가 될 채팅 아이템.
    private var highlightMessageItem : ChatMessageItem? = null

    // 입력바 영역의 높이 값.
    private var inputBarHeight : Int = 0

    // 입력바 body 의 height 값.
    private var inputBarBodyHeight:Int = 0

    // 이미지 message 확대를 위한 touch listener.
    private var pinchToZoomListener : PinchToZoomTouchListener? = null

    // Kept across calls to initChattingViews so that the same decoration object can be removed
    // before it is added again. Adding a fresh decoration each time would stack spacing on the
    // emoticon grid.
    private var emoticonItemDecoration : ChatEmoticonItemDecoration? = null

    // endregion

    // region System services
    @Inject
    lateinit var vibrator: Vibrator

    private lateinit var chatParticipantAdapterLazy: Lazy<ChatParticipantAdapter>

    /**
     * 리스트 아이템 애니메이터
     */
    private val itemAnimator = DefaultItemAnimator().apply {
        // Insert, remove and move animations run at 50 ms each. Change animations are switched off
        // (duration 0, supportsChangeAnimations false), so rows whose content changes, such as
        // read counts or upload progress, are rebound in place instead of cross-fading.
        addDuration = 50
        removeDuration = 50
        moveDuration = 50
        changeDuration = 0
        supportsChangeAnimations = false
    }

    /**
     * 갤러리 권한을 요청하는 런처
     */
    private val galleryPermissionRequestDelegator = GalleryPermissionDelegator(WeakReference(this)) {
        // When gallery access is granted, the image picker opens and the room's messages are
        // requested again, passing true.
        openImagePicker()
        viewModel.requestREAD_C002(extraChat.Param.roomSrno, "", true, null, null)
    }


    private lateinit var recordViewModelLazy: Lazy<RecordViewModel>

    /**
     * 권한 요청 런처
     */
    private val permissionLauncher = RecordAudioPermissionDelegator(WeakReference(this), { }, { })

    // Options for the selected-emoticon preview in onClickEmoticon. The grey colour shows while
    // loading and on error, RGB_565 uses 2 bytes per pixel instead of 4, and skipMemoryCache keeps
    // these previews out of Glide's memory cache.
    private val glideOptions by lazy {
        RequestOptions()
            .placeholder(R.color.bg_grey10)
            .error(R.color.bg_grey10)
            .format(DecodeFormat.PREFER_RGB_565)
            .skipMemoryCache(true)
    }

    /**
     * 파일 다운로드 런처
     */
    private val fileDownloadLauncher = FileDownloadPermissionDelegator(WeakReference(this), { }, { })

    /**
     * 카메라 권한 요청 및 카메라 액션을 커스터마이징한 launcher
     */
    private val cameraPermissionLauncher = CameraPermissionDelegator(WeakReference(this)) {
        // Once camera permission is granted, control reaches launchCamera through
        // updateChatListSafely, which catches and logs any failure thrown while starting the
        // camera.
        updateChatListSafely()
    }

    /**
     * 채팅 입력창의 텍스트 변경과 구글 문서 링크 감지를 처리하는 TextWatcher
     */
    private val chattingEditorTextWatcher = object : GoogleDocsLinkDetectTextWatcher() {
        // Trims every character at or below the space code point, so input made only of spaces,
        // tabs or newlines still shows the "off" send icon. For example, "  \n" trims to "" and
        // updateSendButtonIcon(false) runs.
        override fun afterTextChanged(editable: Editable?) {
            updateSendButtonIcon(!TextUtils.isEmpty(editable.toString().trim { it <= ' ' }))
        }

        // Link detection runs only when the deploy flag is non-blank and the user's drive
        // integration preference is on. If either check fails, onDetectGoogleDocsLink is never
        // called.
        override fun isGoogleDocsLinkDetectEnable(): Boolean {
            return viewModel.funcDeployList.GOOGLE_WORKSPACE_LINKTOFILE.isNotNullOrBlank()
                    && BizPref.Config.getGoogleDriveIntegrated(requireContext())
        }

        // The detected drive id and url go to the view model as an event. canSendMessage later
        // reads googleDocsLinkResult and blocks sending while it is Sending.
        override fun onDetectGoogleDocsLink(driveId: String, url: String) {
            viewModel.sendViewModelEvent(ChattingViewModel.ChattingViewModelEvent.DetectGoogleDocsLink(driveId, url))
        }

        // The superclass call comes first so that its link-detection processing still sees each
        // change before the fold and length checks below.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            // Any non-empty change folds the left option icons. The toast fires on every change
            // while the text is at or above 10000 characters, with the limit formatted by "#,###"
            // as "10,000".
            s?.takeIf { it.length > 0 }?.let { text ->
                foldLeftOptions(true)
                // 최대 입력 길이에 도달하면 안내 토스트를 표시한다.
                if (text.length >= 10000) {
                    showToast(getString(R.string.CHAT_A_193, DecimalFormat("#,###").format(10000).toString()), 0)
                }
            }
        }
    }

    /**
     * 파일 확인 런처
     */
    private val actFileCheckLauncher = FileCheckPermissionDelegator(WeakReference(this), { }, { })

    // Property initialisers run during construction, which satisfies the rule that
    // registerForActivityResult be called before the fragment is created. This launcher opens the
    // chat settings screen from onViewClick, and its result callback does nothing.
    val secondActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // 갤러리 앱 연동
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result with no data intent is ignored. Otherwise the keyboard flag is cleared
            // first, so the layout logic does not try to show the keyboard again when the screen
            // returns.
            it.data?.let { intent ->
                chattingViewModel.flagState.isKeyboard = false
                // Every Uri in the list is sent in one checkImageListAndSend call (as a multi-image
                // send), and the list is scrolled to the bottom afterwards so the new messages show.
                val uriList: ArrayList<Uri> =
                    intent.getParcelableArrayListExtra<Uri>("list") as ArrayList<Uri>
                // getFilePathFromUri turns each Uri into a local path, and Uris that resolve to
                // null are dropped by mapNotNull. Passing true asks for grouped sending, which
                // checkImageListAndSend honours only when CHAT_IMAGE_GROUP is set.
                checkImageListAndSend(
                    uriList.mapNotNull { uri -> getFilePathFromUri(fileUriList = uri) }.toTypedArray(),
                    true
                )
                scrollToBottom()
            }
        }

    // A successful return reloads the participant list. Cancelled or failed results change
    // nothing.
    val thirdActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(StartActivityForResult()) { result ->
        result?.resultCode?.let {
                resultCode -> if (RESULT_OK == resultCode) {
                    loadParticipants(false)
                }
        }
    }

    // Handled the same way as thirdActivityLauncher: RESULT_OK reloads the first page of
    // participants through loadParticipants(false), and other result codes change nothing.
    val fourthActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(StartActivityForResult()) { result ->
        result?.resultCode?.let {
                resultCode -> if (RESULT_OK == resultCode) {
            loadParticipants(false)
        }
        }
    }

    // 다른 확장자(xls, doc 등) 선택 시
    val documentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // onFilePicked resolves the MIME type, applies the PDF-only or image-only upload
            // policy, and then hands the Uri to attachFile.
            onFilePicked(this, it)
        }

    // Launched by launchTransKeypadAlt; its result is not processed here.
    private val eighthActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // Launched by onParticipantProfileClicked to open the participant name card; its result is not
    // processed here.
    val ninthActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * 쓰기 권한 요청 런처
     */
    private val writeStoragePermissionRequestDelegator = WriteStoragePermissionRequestDelegator(WeakReference(this), { })

    /**
     * 채팅창 진입 시 추가 정보가 포함된 데이터 객체.
     * Built from the room intent that newInstance puts in the arguments; without one it is empty.
     */
    internal val extraChat by lazy {
        // Built once, on first access. It reads the Intent stored under KEY_CHATTING_FRAGMENT by
        // newInstance and wraps that intent's extras. Param is then changed in place (roomSrno,
        // roomGb, roomNm, roomPushYn, theme fields), so it serves as the room's live state for the
        // rest of the fragment's life.
        arguments?.let { BundleCompat.getParcelable(it, KEY_CHATTING_FRAGMENT, Intent::class.java) }
            ?.extras?.let { Extra_Chat(it) } ?: Extra_Chat()
    }

    // Resolves to the same DevChattingViewModel instance as viewModel below, because both
    // delegates use the default class-name key on this fragment's ViewModelStore.
    val chattingViewModel: DevChattingViewModel by viewModels<DevChattingViewModel>()

    override val layoutRes: Int = R.layout.fragment_dev_chatting

    override val fragment: Fragment
        get() = this


    // Launched by launchTransKeypad when an approval button is pressed; its result is not
    // processed here.
    private val seventhActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // 채팅방 설정 ViewModel
    private lateinit var chatSettingViewModelLazy: Lazy<ChatSettingViewModel>


    // ViewModelProvider(this) returns the store's existing FileViewerViewModel, if there is one,
    // so the lazy only caches the lookup. Its responseActFileCheck result is consumed by
    // onFileCheckResult.
    private val fileViewerViewModel by lazy {
        ViewModelProvider(this)[FileViewerViewModel::class.java]
    }

    private lateinit var lazyInstance: Lazy<*>

    // 문서중앙화 실행 시 launcher
    private val documentCentralizationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleFileSelectResult(this, it) }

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
        // Last accepted height of the message area without the toolbar. A smaller new height means
        // the keyboard appeared, and a larger one means it went away.
        override var previousHeight: Int = 0

        // Starts at -1. onConfigurationChanged copies previousHeight here and sets previousHeight
        // to 0, so the first layout after a configuration change is always treated as a height
        // increase.
        override var orientationPreviousHeight: Int = -1

        // Called on every global layout of llChattingMessage, after updateInputListeners(true) has
        // registered it in onResume.
        override fun onGlobalLayout() {
            // The layout pass can arrive after the fragment has been removed. Returning early
            // keeps requireContext and the binding from being touched at that point.
            if (!isAdded) {
                return
            }

            // Example: a 2000 px message area with a 150 px toolbar gives 1850. If the next pass
            // gives 1100, the code treats that as the keyboard opening.
            val height = binding.llChattingMessage.measuredHeight - binding.simpleToolbar.root.measuredHeight
            // A height of zero or less means the views are not measured yet, so no keyboard state
            // can be worked out from it.
            if (height <= 0) {
                return
            }

            val lastHeight = previousHeight
            if (lastHeight > height) {
                // 키보드가 올라온 경우
                saveAttachViewHeight(hostActivity, height)
                // With a hardware keyboard connected, isKeyboard stays false, so closing the
                // attach panel does not try to bring back a soft keyboard.
                if (!requireContext().isConnectedKeyboard()) {
                    viewModel.flagState.isKeyboard = true
                }
                // The left options fold only when no message is selected. With a message selected
                // they are left as they are.
                foldLeftOptions(selectedMessageItem == null)
                // The keyboard and the attach or emoticon panel are never shown together, so the
                // panel closes when the keyboard opens.
                viewModel.setViewStateAttach(false)

                // Both the container and the content layout go back to WRAP_CONTENT. This removes
                // the fixed attach-panel height that onKeyboardVisibilityChanged(true) may have
                // set. The tag records the mode for code that reads it later.
                val layoutParams = binding.rlChatting.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.rlChatting.layoutParams = layoutParams

                binding.flChattingContentLayout.tag = ViewGroup.LayoutParams.WRAP_CONTENT
                val contentLayoutParams = binding.flChattingContentLayout.layoutParams
                contentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.flChattingContentLayout.layoutParams = contentLayoutParams

                // In chatbot mode, an empty editor shows the menu icon instead of the send icon
                // while the keyboard is up. Non-empty text shows "send on".
                if (viewModel.isChatBotMode) {
                    if (TextUtils.isEmpty(binding.etChattingSendEditor.text)) {
                        binding.ivSend.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.menu_01_bk_3))
                    } else {
                        updateSendButtonIcon(true)
                    }
                }
                // scrollToBottom only acts when flagState.isScrollBottom is true, so a user
                // reading older messages is not moved when the keyboard opens.
                scrollToBottom()
            } else if (lastHeight < height) {
                // 키보드가 내려간 경우
                if (viewModel.isChatBotMode) {
                    // When the keyboard closes in chatbot mode, the normal send icon comes back,
                    // reflecting whether any non-blank text is left.
                    updateSendButtonIcon(binding.etChattingSendEditor.text.isNotNullOrBlank())
                }
                // A WRAP_CONTENT container means no attach panel is holding space, so the keyboard
                // has truly closed rather than being swapped for the panel.
                if (binding.rlChatting.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    viewModel.flagState.isKeyboard = false
                }
                // If the flag still claims the keyboard is up but the editor has lost focus, the
                // keyboard is hidden explicitly so flag and screen agree again.
                if (viewModel.flagState.isKeyboard && !binding.etChattingSendEditor.isFocused) {
                    ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)
                }
            }

            // previousHeight is not updated when the new height equals the height saved at the
            // last configuration change. In that case the next pass compares against the value set
            // by onConfigurationChanged.
            if (orientationPreviousHeight != height) {
                previousHeight = height
            }
        }
    }

    /**
     * 채팅 입력바 하단 애드온 영역의 레이아웃 변경을 감지하는 리스너.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every layout of the message area. reflectInputBarHeight posts margin updates
        // only when a measured height really changed, so repeated calls cost little.
        override fun onGlobalLayout() {
            if (!isAdded) {
                return
            }
            reflectInputBarHeight()
        }
    }

    /**
     * 채팅 입력바 영역의 레이아웃이 변경될 때 호출되는 리스너.
     *
     * 입력 영역의 크기나 위치가 변화할 때 UI 요소를 동적으로 조정하는 데 사용된다.
     */
    private val inputLayoutChangeListener: View.OnLayoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> }

    /**
     * 잠금 타입을 고려한 채팅방 키패드 타입
     */
    private val keypadTypes : IntArray = intArrayOf(5, 4)

    /**
     * 선택된 채팅 메시지 아이템. 없으면 키보드 표시 시 좌측 옵션을 접는다.
     */
    var selectedMessageItem: ChatMessageItem? = null

    /**
     * 대화방 참가자 Adapter
     */
    internal val chatParticipantAdapter: ChatParticipantAdapter by lazy {
        // Created on first use with stable ids. setHasStableIds must be set before the adapter is
        // attached to a RecyclerView, and creating and configuring it inside the lazy block makes
        // sure that happens before setupParticipantList attaches it.
        ChatParticipantAdapter(
            diffUtilContract = ChatParticipantAdapter.DiffParticipantsDataItemCallback(),
            adapterCallback = this@DevChattingFragment
        ).apply {
            setHasStableIds(true)
        }
    }

    /**
     * 음성 녹음 시간에 대한 flow
     */
    private val recordProgressStateFlow : SharedFlow<Long> by lazy {
        // Maps record states to milliseconds: BeforeRecord gives 0, EndRecord gives reRecordMs,
        // and Progress gives recordMs. stateIn uses the view lifecycle scope, so this must first
        // be read after the view exists. The flow starts lazily with 0 as its value.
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

    // Fragment-scoped recorder state. recordingData here holds the path, waveform, duration, seek
    // position and playing flag that the voice preview controls read and update.
    internal val recordViewModel: RecordViewModel by lazy { ViewModelProvider(this)[RecordViewModel::class.java] }

    /**
     * 상단 핀고정 공지 뷰의 애니메이션 딜레이 시간 지연 transition
     */
    private val transitionTopNoticeView by lazy { Slide(Gravity.TOP) }

    /**
     * 액티비티 결과를 처리하는 런처
     */
    private val firstActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // Registered with an empty callback; results through this launcher are ignored.
    private val fifthActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // Same instance as chattingViewModel; both names are used in the code below.
    val viewModel: DevChattingViewModel by viewModels()

    // Scoped to the activity, so upload and sending state outlives this fragment.
    // disconnectChatSocket asks it whether this room still has work running before closing the
    // socket.
    internal val uploadViewModel: UploadViewModel by activityViewModels()

    private val chatSettingViewModel: ChatSettingViewModel by viewModels<ChatSettingViewModel>()

    private val videoViewModel: VideoViewModel by viewModels()

    private val configViewModel: ConfigViewModel by viewModels<ConfigViewModel>()

    // Registered with an empty callback; results through this launcher are ignored.
    private val sixthActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * 채팅 목록을 초기화한 뒤 채팅방 메시지를 다시 조회하는 다이얼로그 버튼 콜백
     */
    private fun reloadChatMessages(dialog: MaterialDialog, which: DialogAction) {
        // Adapts a dialog button callback to reloadChatList; the dialog and action arguments are
        // not used.
        reloadChatList()
    }

    // Order matters here. Pagination is reset first so the request is treated as a first page, and
    // the adapter is emptied so old rows cannot mix with the reloaded ones.
    private fun reloadChatList() {
        viewModel.viewState.chatPagination.initialize()
        chatAdapter.submitList(emptyList())
        // The empty second argument and false flag ask for the first page. The gallery permission
        // callback makes the same call but passes true.
        viewModel.requestREAD_C002(extraChat.Param.roomSrno, "", false, null, null)
    }

    // Runs once from onViewCreated, before initChattingViews. It sets the title and participant
    // count, attaches the editor watcher, wires the notice banner and translation toggles, and on
    // tablets marks this room as selected in the main list.
    private fun initChattingRoom() {
        val roomSrno = extraChat.Param.roomSrno
        binding.flInputBar.show()
        binding.cvScrollToBottom.hide()
        binding.simpleToolbar.tvToolbarTitle.text = extraChat.Param.roomNm
        updateRoomGbView(extraChat.Param.roomGb, extraChat.Param.participantCnt)
        binding.etChattingSendEditor.addTextChangedListener(chattingEditorTextWatcher)
        binding.chattingNotice.setOnNoticeClickCallback(object : ChattingNoticeCallback {
            override fun onClickClose() {
                // Closing the notice asks for confirmation first. On confirm, the notice is
                // deleted for this user only, a SocketChat0011 with "N" tells the user's other
                // sessions, and the banner is hidden. roomSrno!! throws if the room number is
                // null.
                DialogBuilderSupport.applyTexts(
                    MaterialDialog.Builder(hostActivity),
                    R.string.ANOT_A_000,
                    R.string.CHAT_A_131,
                    R.string.ANOT_A_001
                ).onPositive { _, _ ->
                    chattingViewModel.deleteChatNoticeMe(extraChat.Param.roomSrno)
                    chattingViewModel.sendSocket(
                        SocketChat0011(
                            roomSrno!!,
                            "N",
                            BizPref.Config.getUserId(context),
                            BizPref.Config.getFcmToken(context)
                        )
                    )
                    binding.chattingNotice.hide()
                }.negativeText(R.string.ANOT_A_002).show()
            }

            override fun onClickContent() {
                // Opens the notice's full text in ChatAllViewFragment through the main view model,
                // passing the banner content as "CNTN".
                mainViewModel.setDisplayFragmentInfo(
                    DisplayFragmentInfo(
                        "ChatAllViewFragment",
                        Intent().apply {
                            putExtra("CNTN", binding.chattingNotice.noticeContent)
                        },
                        true
                    )
                )
            }

            // Modes other than "F" and "D", such as "M", stay as they are but are still sent to
            // updateNoticeStts.
            override fun onClickExpand() {
                // Toggles between the default and the expanded notice mode
                when (binding.chattingNotice.noticeMode) {
                    "F" -> binding.chattingNotice.noticeMode = "D"
                    "D" -> binding.chattingNotice.noticeMode = "F"
                }
                chattingViewModel.updateNoticeStts(
                    extraChat.Param.roomSrno,
                    binding.chattingNotice.noticeMode
                )
            }

            // Folding always sets mode "M" and unfolding always sets "F", whatever the mode was
            // before. The new mode is saved through updateNoticeStts.
            override fun onClickFold(isFold: Boolean) {
                if (isFold) {
                    binding.chattingNotice.noticeMode = "M"
                } else {
                    binding.chattingNotice.noticeMode = "F"
                }
                chattingViewModel.updateNoticeStts(
                    extraChat.Param.roomSrno,
                    binding.chattingNotice.noticeMode
                )
            }
        })
        // Both toggles capture roomSrno as it was when this method ran. If UpdateRoomInfo later
        // changes extraChat.Param.roomSrno, these callbacks still use the first value.
        binding.translateDetectView.setCallback { onTranslateDetectChanged(roomSrno, it) }
        binding.translateView.setCallback { onTranslateViewChanged(roomSrno, it) }
        // Only tablets show the room list next to the chat, so only there is the room marked as
        // selected. roomSrno!! throws if it is null.
        if (Collabo.isTablet()) {
            mainViewModel.setSelectedChatRoom(roomSrno!!)
        }
    }

    private fun onImagePickerResult(result: ActivityResult) {
        // A missing result intent gives an empty path array and false. With no paths,
        // checkUploadImageList passes (the loop is skipped and the storage check sees 0 bytes),
        // and nothing is sent.
        val pathArray: Array<String> =
            result.data?.getStringArrayExtra("all_path") ?: emptyArray()
        val sendMulti: Boolean =
            result.data?.getBooleanExtra("SEND_MULTI_IMAGE", false) ?: false
        checkImageListAndSend(pathArray, sendMulti)
    }

    // Keyboard content insertion (set up in initData) lands here with the inserted image Uri,
    // which clipImageSend resolves and sends as a single image.
    private fun onClipImageUri(clipData: Uri) {
        clipImageSend(clipData)
    }

    // Only a result with REMOVE_BACKSTACK set to true closes the open reaction dialog; any other
    // result leaves it open.
    private fun onBackstackResult(result: ActivityResult) {
        result.data?.let {
            val removeBackstack = it.getBooleanExtra("REMOVE_BACKSTACK", false)
            if (removeBackstack) {
                chattingReactionDialog?.dismiss()
            }
        }
    }

    // There are three states. If the panel becomes visible, the content area takes
    // attachViewHeight, back press is intercepted and the keyboard hides. If the panel hides while
    // the keyboard flag is set, the editor gets focus back and the keyboard shows. Otherwise the
    // area wraps its content and the back-press hook is removed.
    internal fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            binding.flChattingContentLayout.layoutParams =
                binding.flChattingContentLayout.layoutParams.apply {
                    height = attachViewHeight
                }
            addBackPressListener()
            ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)
        } else if (chattingViewModel.flagState.isKeyboard) {
            binding.etChattingSendEditor.requestFocus()
            ComUtil.softkeyboardShow(hostActivity, binding.etChattingSendEditor.editText)
        } else {
            binding.flChattingContentLayout.layoutParams =
                binding.flChattingContentLayout.layoutParams.apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            removeBackPressListener()
        }
    }

    // Signature matches View.OnLayoutChangeListener; only the height recalculation is used, and
    // all coordinates are ignored.
    private fun onLayoutChanged(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        reflectInputBarHeight()
    }

    // requireActivity throws IllegalStateException when detached, so callbacks that can arrive
    // late check isAdded before using this.
    internal val hostActivity: Activity
        get() = requireActivity()

    // Saves the toggle as "Y" or "N", then starts translating from the newest loaded message (a
    // blank srno becomes null) with the current list size, or stops. The local database status is
    // then upserted. roomSrno!! throws on null.
    private fun onTranslateDetectChanged(roomSrno: String?, isChecked: Boolean) {
        chattingViewModel.updateUseGoogleTranslate(
            if (isChecked) "Y" else "N",
            extraChat.Param.roomSrno
        )
        if (isChecked) {
            chattingViewModel.startChatTranslation(
                chattingViewModel.viewState.chatCompleteList.lastOrNull()?.roomChatSrno?.takeIf { it.isNotNullOrEmpty() },
                chattingViewModel.viewState.chatCompleteList.size,
                true,
            )
        } else {
            chattingViewModel.stopChatTranslation()
        }
        chattingViewModel.upsertDatabaseTranslationStatus(roomSrno!!)
    }

    // Every loaded message is set to TRANSLATING and loses its previous translation before
    // translation restarts. Rows therefore show progress instead of an old result until new data
    // arrives.
    private fun onTranslateViewChanged(roomSrno: String?, isChecked: Boolean) {
        if (isChecked) {
            chattingViewModel.viewState.chatCompleteList.forEach { item ->
                item.translationStatus = GoogleTranslateChatMessageState.TRANSLATING
                item.translationData = null
            }
            chattingViewModel.startChatTranslation(
                chattingViewModel.viewState.chatCompleteList.lastOrNull()?.roomChatSrno?.takeIf { it.isNotNullOrEmpty() },
                chattingViewModel.viewState.chatCompleteList.size,
                true,
            )
        } else {
            chattingViewModel.stopChatTranslation()
        }
        chattingViewModel.upsertDatabaseTranslationStatus(roomSrno!!)
    }

    // Handles a socket removal list. If the first removed id is this user, the room list is told
    // and the room is exited. Otherwise each id is removed from the socket users and from the
    // participant list. The adapter is refreshed only when at least one participant was actually
    // removed.
    private fun handleDeletedUsers(obj: JSONObject) {
        refreshChatRoomInfo()
        // DEL_USER_REC arrives as a JSON string holding an array, so it is parsed a second time.
        // Only index 0 is compared with the current user.
        val delUser = JSONArray(obj.getString("DEL_USER_REC"))
        if (delUser.getJSONObject(0).getString("IN_RCVR_USER_ID")
            == BizPref.Config.getUserId(hostActivity)
        ) {
            chattingViewModel.sendSocket(
                SocketList0004(
                    roomSrno = BizPref.Config.getUserId(hostActivity),
                    chattingRoomSrno = extraChat.Param.roomSrno
                )
            )
            chattingViewModel.exitChattingRoom(extraChat.Param.roomSrno)
        } else {
            val participantList: ArrayList<ChatParticipantItem> =
                (chattingViewModel.responseSendienceRec.value ?: ArrayList<ChatParticipantItem>())
            var setList = false
            for (j in 0 until delUser.length()) {
                val jsonObject = delUser.getJSONObject(j)
                chattingViewModel.removeSocketUserId(jsonObject.getString("IN_RCVR_USER_ID"))
                // Only the first matching participant is removed for each deleted id, because the
                // loop breaks right after removeAt. For example, removing A and B from a list that
                // holds only A removes A and sets setList.
                for (k in participantList.indices) {
                    if (!TextUtils.isEmpty(participantList[k].IN_RCVR_USER_ID) && participantList[k].IN_RCVR_USER_ID == jsonObject.getString(
                            "IN_RCVR_USER_ID"
                        )
                    ) {
                        participantList.removeAt(k)
                        setList = true
                        break
                    }
                }
            }

            if (setList) {
                PrintLog.printSingleLog(
                    "jsh",
                    "chatParticipantList >>> update"
                )
                chatParticipantAdapter.setItemList(participantList, extraChat.Param.roomGb)
            }
        }
    }

    // Shows the server message and code joined by a colon, for example "Denied:E01". It is used
    // for failed authorisation results.
    private fun showResultToast(resultCd: String, resultMsg: String) {
        Toast.makeText(requireContext(), "$resultMsg:$resultCd", Toast.LENGTH_LONG)
            .show()
    }

    // Opens the in-app browser on the given url, passed as KEY_URL.
    private fun openWebBrowser(url: String) {
        val intent = Intent(requireContext(), WebBrowser::class.java)
        intent.putExtra("KEY_URL", url)
        startActivity(intent)
    }

    // A selected meeting of VideoMeet.ZOOM sends an empty type, and any other selection sends
    // "JWT". Either way the request is of type CHAT_CREATE.
    private fun startVideoCall() {
        videoViewModel.requestZoomTokenR001(
            VideoCallType.CHAT_CREATE,
            type = if (videoViewModel.selectedVideoMeet.value == VideoMeet.ZOOM)
                ""
            else
                "JWT",
        )
    }

    // Puts the input bar back after a voice recording is sent or discarded. The editor is shown,
    // the media controls are hidden and disabled, the timer reads "00:00", the send icon is turned
    // off, and the left options fold.
    private fun resetMediaLayout(){
        binding.clEditor.show()
        binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
        binding.chlMediaLayout.ivControlBtn.hide(true)
        binding.chlMediaLayout.ivControlRecordBtn.show()
        binding.chlMediaLayout.ivControlRecordBtn.isEnabled = true
        binding.chlMediaLayout.clRoot.hide(true)
        binding.chlMediaLayout.playerView.hide(true)
        binding.chlMediaLayout.tvPlayTime.text = "00:00"
        binding.chlMediaLayout.rhvRecoder.hide(true)
        binding.chlMediaLayout.ivControlBtn.isEnabled = false
        binding.chlMediaLayout.ivSend.setImageResource(R.drawable.chat_send_off)
        binding.chlMediaLayout.ivSend.isEnabled = false
        foldLeftOptions(true)
    }

    // The forward screen returns room numbers and message numbers in pairs, which
    // onForwardResultReceived turns into socket message requests.
    val copyPostLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onForwardResultReceived(this, it) }

    // The Unit parameter lets this be used directly as a LiveData observer. It always shows the
    // meeting selection dialog backed by videoViewModel.
    private fun showVideoMeetDialog(unit: Unit) {
        val dialog = VideoMeetSelectDialog(videoViewModel)
        dialog.show(childFragmentManager, dialog.tag)
    }

    // Each key is checked on its own, so one result bundle can trigger several actions. The
    // listener is cleared at the end so that the next onClickOption registers a fresh one bound to
    // its own item.
    private fun onChatOptionResult(item: ChatMessageItem, requestKey: String, bundle: Bundle) {

        if (bundle.getString("READ_ITEM") != null) {
            onClickReadList(item)
        }

        if (bundle.getString("FORWARD") != null) {
            Intent(requireContext(), CopyPostSelectProjectListActivity::class.java).apply {
                putExtra("IS_DELIVERY", true)
                putExtra(CopyPostTypeEnum::class.java.getName(), CopyPostTypeEnum.CHAT)
                if (item.msgGb == "I" || item.msgGb == "F" || item.msgGb == "G" || item.msgGb == "S") {
                    putExtra("type", "image/file")
                    if (item.msgGb == "I") {
                        putExtra("IMAGE", item.imgRec)
                    } else if (item.msgGb == "G") {
                        putExtra("IMAGE", item.imgRec)
                    } else {
                        putExtra("FILE", item.fileRec)
                    }
                } else {
                    putExtra("type", "text/plain")
                    putExtra(Intent.EXTRA_TEXT, item.cntn)
                }
            }.let {
                copyPostLauncher.launch(it)
            }
        }

        // The delete dialog takes its title and text from the bundle. IS_ALL_ERASE decides whether
        // onDeleteMessage removes the message for everyone or only for this user.
        if (bundle.getBoolean("IS_DELETE")) {
            MaterialDialog.Builder(requireContext())
                .title(bundle.getString("DELETE_TITLE") ?: "")
                .content(bundle.getString("DELETE_MESSAGE") ?: "")
                .positiveText(R.string.CHAT_A_078)
                .onPositive { dialog, action ->
                    onDeleteMessage(
                        item = item,
                        isAll = bundle.getBoolean("IS_ALL_ERASE"),
                    )
                }
                .negativeText(R.string.ANOT_A_002)
                .show()
        }

        // The keyboard is hidden first so the confirmation dialog is not covered. Confirming makes
        // this message the room notice through onClickSetNotice.
        if (bundle.getBoolean("NOTICE")) {
            val fragmentActivity = requireActivity()
            fragmentActivity.hideKeyboard()

            DialogHelper.buildDialog(
                MaterialDialog.Builder(requireContext()),
                R.string.ANOT_A_000,
                R.string.CHAT_A_130,
                R.string.ANOT_A_001
            )
                .onPositive { dialog, action ->
                    onClickSetNotice(item)
                }
                .negativeText(R.string.ANOT_A_002)
                .show()
        }

        // The toast is shown before the copy, and the clip label is empty. Only cntn is copied,
        // never attachments.
        if (bundle.getBoolean("COPY")) {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                getString(R.string.CHAT_A_081),
                Toast.LENGTH_SHORT
            ).also {
                it.show()
            }

            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).also {
                it.setPrimaryClip(ClipData.newPlainText("", item.cntn))
            }
        }

        if (bundle.getBoolean("EXPORT_EMAIL")) {
            chattingViewModel.exportEmail(
                roomSrno = extraChat.Param.roomSrno,
                roomChatSrno = item.roomChatSrno ?: "",
            )
        }

        if (bundle.getBoolean("EMAIL")) {
            onClickWriteReplyMessage(item)
        }

        if (bundle.getBoolean("SAVE")) {
            onClickFile(item)
        }

        // Clearing after use stops a later dialog result from being handled with this stale item.
        clearFragmentResultListener("CHAT_OPTION_DIALOG_RESULT")
    }

    private fun saveAttachViewHeight(context: Context, height: Int) {

        PrintLog.printSingleLog("sjh", "saveAttachViewHeight :: height : ${height}, previousHeight: ${keyboardLayoutListener.previousHeight}")
        // Only ROTATION_0 counts as portrait. Any other rotation, including 180 degrees, writes
        // the landscape preference.
        if (hostActivity.windowManager.defaultDisplay.rotation == Surface.ROTATION_0) {
            BizPref.Config.putKeyboardPortraitHeight(context, height)
        } else {
            BizPref.Config.putKeyboardLandscapeHeight(context, height)
        }
    }

    private val attachViewHeight: Int
        get() {
            // Returns the saved height when there is no hardware keyboard and a height was saved.
            // Otherwise phones use half of the message area, and tablets use two thirds in
            // ROTATION_0 and half in other rotations. Example: a 1800 px area on a tablet at
            // ROTATION_0 gives 1200.
            val height = getKeyboardHeight(hostActivity)

            PrintLog.printSingleLog("sjh", "getAttachViewHeight :: 키보드 연결여부=${requireContext().isConnectedKeyboard()}, height : $height")

            return if (!requireContext().isConnectedKeyboard() && height != 0) {
                height
            } else if (Collabo.isPhone) {
                binding.llChattingMessage.measuredHeight / 2
            } else {
                if (hostActivity.windowManager.defaultDisplay.rotation == Surface.ROTATION_0) {
                    binding.llChattingMessage.measuredHeight * 2 / 3
                } else {
                    binding.llChattingMessage.measuredHeight / 2
                }
            }
        }

    // Sends the join url as a chat message carrying the meeting number, reservation and origin. A
    // send exception is only logged, and the progress dialog is hidden in either case.
    private fun onGoogleMeetResponse(c: ResponseFlowGoogleMeetC001) {
        try {
            sendMessage(
                message = c.vcJoinUrl,
                vcSrno = c.vcSrno,
                reservationId = c.reservationId,
                videoOrg = c.videoOrg,
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        hideProgress()
    }

    // filterIsInstance drops any element that is not a ChatEmoticon, so a mixed or wrongly typed
    // list still submits cleanly.
    fun onEmoticonPackagesLoaded(list: List<*>) {
        chatEmoticonPackageAdapter.submitList(list.filterIsInstance<ChatEmoticon>())
    }

    fun onParticipantProfileClicked(requestKey: String, bundle: Bundle) {
        // No DATA means the dialog closed without a selection, so the listener is removed.
        // Otherwise the name card opens through ninthActivityLauncher.
        val targetUserId = bundle.getString("DATA")
        if (targetUserId == null) {
            childFragmentManager.clearFragmentResultListener("FRAGMENT_RESULT_CLICK_PROFILE")
        } else {
            Intent(hostActivity, ParticipantsNameCardPopup::class.java).apply {
                putExtra("TARGET_USER_ID", targetUserId)
            }.let { intent ->
                ninthActivityLauncher.launch(intent)
            }
        }
    }

    // Takes the file check result. The checked path is written into the item's ATCH_URL and into
    // the intent's URL extra. Then one of four things happens: an error toast, opening cloud
    // storage, starting the viewer intent, or storing the item and asking for download permission.
    private fun onFileCheckResult(data: ActFileCheckData) {
        val fileItem = data.intentData?.let {
            IntentCompat.getParcelableExtra(
                it,
                "FILE_ITEM",
                AttachFileItem::class.java
            )
        }

        fileItem?.ATCH_URL = data.filePath
        data.intentData?.let {
            it.putExtra("URL", data.filePath)
            it.putExtra("FILE_ITEM", fileItem)
        }

        val activity = requireActivity()
        val fileDownloadUrl = fileItem?.FILE_DOWNLOAD_URL
        val atchUrl = fileItem?.ATCH_URL

        if (data.errMsg.isNotEmpty()) {
            UIUtils.CollaboToast.makeText(activity, data.errMsg, Toast.LENGTH_SHORT).show()
        } else if (!Conf.IS_KSFC && !EnterConfig.Krx.isEnabledPolaris()) {
            when (data.randKey) {
                // Cloud storage files open through their external link, or the file's own url
                "DROPBOX", "ONEDRIVE", "GOOGLEDRIVE" -> {
                    // The link is chosen in the order externalFileUrl, then FILE_DOWNLOAD_URL,
                    // then ATCH_URL, skipping empty values. For example, an empty external url
                    // with a non-empty download url opens the download url.
                    CommonUtil.openCloudStorageFile(
                        activity,
                        data.externalFileUrl.orEmpty().ifEmpty { fileDownloadUrl.orEmpty().ifEmpty { atchUrl.orEmpty() } }
                    )
                }
                else -> {
                    // Save mode and media files always go through the download path. Other files
                    // open in the viewer intent.
                    if (data.mode != "SAVE" && !FileExtension.isMediaFile(data.viewerUrl)) {
                        data.intentData?.let { activity.startActivity(it) }
                    } else {
                        // The item is stored before the permission request because the permission
                        // callback reads resultData.attachFileItem to know what to download.
                        chattingViewModel.resultData.attachFileItem = fileItem
                        actFileCheckLauncher.requestPermissionLauncher()
                    }
                }
            }
        } else {
            chattingViewModel.resultData.attachFileItem = fileItem
            actFileCheckLauncher.requestPermissionLauncher()
        }
    }

    internal fun scrollToBottom() {
        PrintLog.printSingleLog("sds", "GET_MSG // scrollToBottom isScrollBottom >> ${chattingViewModel.flagState.isScrollBottom} ")
        // When isScrollBottom is false, the user is reading older messages and nothing moves.
        // Otherwise the scroll targets the adapter's last position, or 0 when it is empty.
        if (chattingViewModel.flagState.isScrollBottom) {
            lifecycleScope.launch {
                (binding.rvChattingList.layoutManager as? LinearLayoutManager)?.run {
                    PrintLog.printSingleLog("sds", "GET_MSG // scrollToBottom itemCount >> $itemCount // >> ${chatAdapter.itemCount}")
                    scrollToPosition(if (itemCount > 0) itemCount - 1 else 0)
                }
            }
        }
    }

    // Unlike scrollToBottom, this ignores isScrollBottom and uses the view model's chatList size.
    // Every send path calls it so the user's own new message is shown.
    private fun scrollToLastItem() {
        (binding.rvChattingList.layoutManager as? LinearLayoutManager)?.run {
            scrollToPosition(if (chattingViewModel.viewState.chatList.size > 0) chattingViewModel.viewState.chatList.size - 1 else 0)
        }
    }

    private fun scrollToRoomChatSrno(roomChatSrno: String) {

        try {
            // Takes the first row with this srno whose msgGb is not "D", so date-divider rows with
            // the same number are skipped. A missing match returns without scrolling.
            val scrollPosition = chattingViewModel.viewState.chatList.indexOfFirst {
                roomChatSrno == it.roomChatSrno &&
                        "D" != it.msgGb
            }.takeIf { it != -1 } ?: return

            // The offset puts the target halfway down the content area. For example, a 1200 px
            // tall layout places the row 600 px from the top.
            val offsetPx = binding.flChattingContentLayout.height / 2
            PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] scrollToPositionByRoomChatSrno scroll : " +scrollPosition)
            (binding.rvChattingList.layoutManager as? LinearLayoutManager)?.run {
                scrollToPositionWithOffset(scrollPosition, offsetPx)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Builds the local message shown right away and gives it to syncData together with the
    // original text, JSON code, images and files, so a failed send can be retried. All parameters
    // have defaults, so each caller passes only the fields its message kind needs.
    internal fun sendMessage(message:String? = "",
                            elements:ArrayList<core.model.MentionDisplay>? = ArrayList(),
                            msgDelimiter:String? = "",
                            replyMsgGb:String? = "",
                            replyChatSrno:String? = "",
                            vcSrno:String? = "",
                            fileItems: ArrayList<ChatMessageFileItem>? = ArrayList(),
                            imageItems: ArrayList<ChatMessageImageItem>? = ArrayList(),
                            emotiPath:String? = null,
                            jsonMessageCode:String? = "",
                            requestJsonMessage:JSONObject? = null,
                            requestJsonMessageApiKey:String? = "",
                            replyItem: ChatMessageItem? = null,
                            reservationId:String? = "",
                            videoOrg:String? = "",
                            isChatGpt:Boolean = false,
                            hostKey:String? = "",
    ){
        try{
            val messageItem = ChatMessageItem().apply {
                this.roomSrno = extraChat.Param.roomSrno
                // A random UUID stands in as the message number until the server assigns one.
                // deleteFailMessage and resendFailMessage find the pending row by it.
                this.roomChatSrno = UUID.randomUUID().toString()
                this.rgsrId = BizPref.Config.getUserId(hostActivity)
                this.msgGb = msgDelimiter // 채팅 메시지 종류
                this.replyMsgGb = replyMsgGb
                this.replyChatSrno = replyChatSrno// 답장하기 -> 답장 채팅 메시지 srno
                // Unread count is the socket users minus the sender, for example 4 users gives
                // "3". Chatbot rooms always use "0".
                notReadCnt = if(chattingViewModel.isChatBotMode){
                    "0"
                }else{
                    (chattingViewModel.socketUserIdList.size -1).toString()
                }
                this.rgsnDttm = chattingViewModel.getCurrentTime()
                this.cntn = message // 메시지 내용
                // Mentions are stored twice: as a JSON string for sending and as the original list
                // for display. They are set only when the list is non-empty.
                if(elements.isNotNullOrEmpty()){
                    this.elements = ChatConvertUtil.convertElementToJSONArray(requireContext() ,elements?:ArrayList()).toString()
                    this.elementsRec = elements
                }
                this.moreVisibility = "INIT"

                // Secret state is read at send time, so changing the secret toggle later does not
                // alter a message already queued.
                this.bombYn = if (chattingViewModel.viewState.secret.value.isSecret){ "Y" }else{ "N" }
                this.bombTimer = chattingViewModel.viewState.secret.value.time.toString()
                this.emoticonPath = emotiPath?:""
                this.selfReadYn = "Y"
                this.rgsrNm = BizPref.Config.getUserNm(hostActivity)
                this.prflPhtg = BizPref.Config.getPRFL_PHTG(hostActivity)
                this.vcSrno = vcSrno
                this.reservationId = reservationId
                this.videoOrg = videoOrg
                this.hostKey = hostKey

                this.jsonMessageCode = jsonMessageCode?:""

                // The request JSON is attached only when it is non-empty and an API key is also
                // given. A JSON payload without a key is dropped.
                if(requestJsonMessage != null && !TextUtils.isEmpty(requestJsonMessage.toString())){
                    if(!TextUtils.isEmpty(requestJsonMessageApiKey)){
                        this.requestJsonMessage = requestJsonMessage
                        this.requestJsonMessageApiKey = requestJsonMessageApiKey
                    }
                }

                // Department and position are copied only when CHAT_JBCL_VIEW is set and the
                // profile has loaded. Missing values become empty strings.
                if(!TextUtils.isEmpty(chattingViewModel.funcDeployList.CHAT_JBCL_VIEW)) {
                    if(chattingViewModel.userProfile != null){
                        rgsrDvsnNm = chattingViewModel.userProfile?.department ?: ""
                        jbclNm = chattingViewModel.userProfile?.position ?: ""
                    }
                }
                // A reply record is added only for kinds R and S with a reply target. If replyRec
                // is null, the safe call adds nothing.
                if(( msgDelimiter == "R" || msgDelimiter == "S") && (replyItem != null)){
                    replyRec?.add(replyItem.toChatMessageReplyItem())
                }

                // Sets the row's view type from the sender id, deploy flags and room kind. It must
                // run after every field above is set, because it reads them.
                ChatConvertUtil.convertViewType(
                    item = this,
                    userId = BizPref.Config.getUserId(context),
                    funcDeployList = chattingViewModel.funcDeployList,
                    roomKind  =  chattingViewModel.roomKind
                )
            }

            // Logs the reply record after the conversion step.
            PrintLog.printSingleLog("sds","sendMessage // item.replyRec after >> "+messageItem.replyRec.toString())

            // The view model receives the message together with the failure fields. failMessage
            // and failJsonMessageCode turn nulls into empty strings so a retry can rebuild the
            // send.
            chattingViewModel.syncData(
                RenewalChattingViewModel.SyncDataType.SyncChatSendMessage(
                    message = messageItem,
                    msgDelimiter = msgDelimiter,
                    isChatGpt = isChatGpt,
                    failMessage = message?:"",
                    failJsonMessageCode = jsonMessageCode?:"",
                    failImageItems = imageItems,
                    failFileItems = fileItems
                )
            )

        }catch (e:Exception){
            PrintLog.printException(e)
        }
    }

    private fun getFileNameAndSize(uri: Uri): Pair<String, Long> {
        // Content Uris are read through OpenableColumns. A query that returns no row gives ("",
        // 0). Other schemes use the last path segment and the file's length, which is 0 for a
        // missing file.
        if (uri.scheme == "content") {
            hostActivity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

                    val name = cursor.getString(nameIndex) ?: ""
                    val size = cursor.getLong(sizeIndex)
                    return name to size
                }
            }

            return "" to 0L
        } else {
            val name = uri.lastPathSegment ?: ""
            val size = File(uri.path ?: "").length()
            return name to size
        }
    }

    private fun sendMessageAfterCheck(text:String, job: () -> Unit){
        // When sending is not allowed, nothing happens, including the job. Otherwise the send
        // button is disabled, job runs (typically disabling the pressed chatbot button), and the
        // text is sent as kind "B".
        if(canSendMessage()){
            chattingViewModel.flagState.isEnableSendButton = false

            job()

            sendMessage(message = text, msgDelimiter = "B")

            scrollToLastItem()
        }
    }

    /**
     * 앨범용 ********************************************************************************
     */
    /**
     * 앨범에서 선택한 이미지를 100ms 간격으로 한 장씩 전송
     */
    private fun sendImagePathsWithDelay(imagePathList: Array<String>) {

        // 인덱스마다 100ms씩 늦춰서 순차적으로 보냄
        for ((index, imagePath) in imagePathList.withIndex()) {

            // Each path is sent on its own, delayed by index × 100 ms: the first at 0, the second
            // at 100, the third at 200. Videos go through attachFile as "/mp4".
            delayOnLifecycle((index * 100).toLong(),
                block = {
                    try {
                        if (UIUtils.isVideo(imagePath)) {
                            attachFile(Uri.parse("file://" + imagePath), "/mp4")
                        } else {
                            val file = File(imagePath)
                            // 20971520 bytes is 20 × 1024 × 1024. Images at or above it show
                            // CHAT_A_137 and are sent as ordinary files instead of image messages.
                            if (file.length() >= 20971520L) {
                                showToast(getString(R.string.CHAT_A_137))
                                attachFile(Uri.parse("file://" + imagePath), "")
                            } else {
                                val imgItem = ChatMessageImageItem()
                                imgItem.imageUrl = "file://" + imagePath
                                imgItem.bitmapUri = imagePath
                                imgItem.expryYn = "N"
                                setImageSize(file, imgItem)

                                // Each small image becomes its own message of kind "I", with width
                                // and height read by setImageSize.
                                sendMessage(
                                    msgDelimiter = "I",
                                    imageItems = arrayListOf(imgItem)
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // A failure on one path shows CHAT_A_026 but does not stop the delays
                        // already scheduled for the other paths.
                        PrintLog.printException(e)
                        showToast(getString(R.string.CHAT_A_026))
                    }
                }
            )
        }

    }

    /**
     * 앨범에서 선택한 항목 전송 - 이미지는 한 번에 묶어서 보내고, 동영상과 큰 파일은 100ms 간격으로 따로 보냄
     */
    private fun sendSelectedMultiImages(imagePathList: Array<String>) {

        // Splits the picked paths into three lists: small images, oversize images sent as files,
        // and videos.
        PrintLog.printSingleLog("sds", "camera // sendSelectedMultiImageList // imagePathList size >> ${imagePathList.size}")
        val multiImages = ArrayList<ChatMessageImageItem>()
        val multiMedia = ArrayList<ChatMessageImageItem>()
        val multiFile = ArrayList<ChatMessageImageItem>()

        for (i in imagePathList.indices) {
            try {
                if (UIUtils.isVideo(imagePathList[i])) {
                    var file = ChatMessageImageItem()
                    file.uri = Uri.parse("file://" + imagePathList[i]).toString()
                    file.mimeType = "/mp4"
                    multiMedia.add(file)
                } else {
                    val file = File(imagePathList[i])
                    if (file.length() >= 20971520L) {
                        showToast(getString(R.string.CHAT_A_137))
                        var file = ChatMessageImageItem()
                        file.uri = Uri.parse("file://" + imagePathList[i]).toString()
                        file.mimeType = ""
                        multiFile.add(file)
                    } else {
                        val imgItem = ChatMessageImageItem()
                        imgItem.imageUrl = "file://" + imagePathList[i]
                        imgItem.bitmapUri = imagePathList[i]
                        imgItem.expryYn = "N"
                        setImageSize(file, imgItem)

                        // Only small images go into the grouped message. Oversize ones were moved
                        // to multiFile above.
                        multiImages.add(imgItem)
                    }
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
                showToast(getString(R.string.CHAT_A_026))
            }

        }
        if (multiImages.size > 0) {
            // Two or more images go out as one "G" message, and a single image as "I". For
            // example, 3 photos and 1 video give one G message plus one video file.
            val chatMimeType = if (multiImages.size > 1) "G" else "I" // 2개 이상 다중 사진은 G로 전송
            sendMessage(
                msgDelimiter = chatMimeType,
                imageItems = multiImages
            )
        }

        // Files and videos are delayed by their index within their own list, so the first file and
        // the first video both start at 0 ms.
        for ((index, item) in multiFile.withIndex()) {

            delayOnLifecycle((index * 100).toLong(),
                block = {
                    item.uri?.let {
                        attachFile(Uri.parse(it), item.mimeType)
                    }
                }
            )

        }

        for ((index, item) in multiMedia.withIndex()) {

            delayOnLifecycle((index * 100).toLong(),
                block = {
                    item.uri?.let {
                        attachFile(Uri.parse(it), item.mimeType)
                    }
                }
            )
        }
    }

    /**
     * 화면 방향에 맞게 저장된 키보드 높이를 반환한다.
     */
    private fun getKeyboardHeight(context: Context): Int {

        // Reads back what saveAttachViewHeight stored for the current rotation. A value of 0 means
        // nothing was saved or onConfigurationChanged cleared it.
        val keyboardHeight: Int
        val rotation = hostActivity.windowManager.defaultDisplay.rotation

        if (rotation == Surface.ROTATION_0) {
            //세로방향
            keyboardHeight = BizPref.Config.getKeyboardPortraitHeight(context)
        } else {
            //가로방향
            keyboardHeight = BizPref.Config.getKeyboardLandscapeHeight(context)
        }

        return keyboardHeight
    }

    // Returns "" for a null Uri or when the type cannot be found. onFilePicked treats "" as
    // unreadable.
    private fun resolveMimeType(uri: Uri?): String {
        if (uri == null) return ""
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            hostActivity.contentResolver.getType(uri) ?: ""
        } else {
            // Non-content Uris are looked up by their url extension, lowercased in the default
            // locale. For example, ".../report.PDF" gives "pdf" and then "application/pdf".
            val ext = uri.toString().run {
                MimeTypeMap.getFileExtensionFromUrl(this)
            }
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase(Locale.getDefault())) ?: ""
        }
    }

    private fun loadPreviousMessages() {

        // 1) 마지막 메시지 객체 가져오기
        val lastMsg = viewModel.viewState
            .chatCompleteList
            .lastOrNull()

        // 2) roomChatSrno 빼오기 (없으면 빈 문자열)
        val endSrno = lastMsg
            ?.roomChatSrno
            .orEmpty()

        // 3) 조건 체크 (기존 조건들 + endSrno 검사)
        val state = viewModel.viewState
        // Asks for the next page only when no request is in flight, the list is non-empty, the
        // last srno is non-empty and differs from the end marker, and more pages exist.
        if (!state.chatPagination.trSending &&
            state.chatCompleteList.isNotEmpty() &&
            state.endRoomChatSrno!= endSrno && endSrno!= "" &&  // 빈 문자열이면 안 됨
            state.chatPagination.nextMorePage
        ) {
            // trSending is set before the request so another scroll event cannot ask for the same
            // page twice.
            viewModel.viewState.chatPagination.trSending = true
            PrintLog.printSingleLog("SG2", "GET_MSG // CHAT_LOCAL ]] getNextMessage")

            viewModel.getMsgR001(
                roomSrno = extraChat.Param.roomSrno,
                roomChatSrno = endSrno,
                renewalYn = viewModel.chattingRenewalYn,
                chatSrchGb = MsgR001RequestType.Next.gb,
                requestType = MsgR001RequestType.Next
            )
        }
    }

    internal fun updatePushAlarmIcon(alarmYn: String) {
        // Any value other than "Y", including an empty one, is treated as off. The change is also
        // saved in extraChat.Param for the settings screen.
        if (alarmYn == "Y") {
            extraChat.Param.roomPushYn = "Y"
            binding.incRightMenu.ivChattingAlarm.setImageResource(R.drawable.ic_icon_alram_on) //오른쪽 메뉴도 변경
        } else {
            extraChat.Param.roomPushYn = "N"
            binding.incRightMenu.ivChattingAlarm.setImageResource(R.drawable.ic_icon_alram_off) //오른쪽 메뉴도 변경
        }
    }

    /**
     * 채팅방 참여자 목록 불러오기
     */
    private fun loadParticipants(isLoadMore: Boolean) {
        // isLoadMore true asks for the next participant page, and false asks for the first page.
        // setupParticipantList and the invite launchers choose which.
        viewModel.getParticipantList(
            extraChat.Param.roomSrno,
            extraChat.Param.roomGb,
            extraChat.Param.colaboSrno,
            isLoadMore
        )
    }

    // Runs a nullable function if present. setChatItems uses it as the submitList commit callback.
    private fun invokeIfNotNull(function: (() -> Unit)?) {
        function?.invoke()
    }

    private fun handleNoticeResult(data: ResponseColabo2ChatNoticeR001Data) {
        try {
            // Empty or null content means the room has no notice, and the banner is left as it is.
            if (data.cntn.isNullOrEmpty()) {
                return
            }
            // The banner stores the notice message number so that socket deletion and fold events
            // can be matched against it.
            binding.chattingNotice.noticeSrno = data.roomChatSrno.orEmpty()
            binding.chattingNotice.setChatNotice(
                data.noticeStts.orEmpty(),
                data.noticeSeeYn.orEmpty(),
                data.cntn,
                data.rgsrNm.orEmpty(),
                data.rgsnDttm.orEmpty(),
                false
            )
        } catch (e: Exception) {
            // Errors are logged locally and reported through ErrorUtils; the screen keeps its
            // previous banner.
            PrintLog.printException(e)
            ErrorUtils.SendException(e)
        }
    }

    // Cancels the dialog, which triggers its cancel listener, unlike dismiss.
    private fun cancelDialog(dialog: MaterialDialog, action: DialogAction) {
        dialog.cancel()
    }

    private fun handleProductInfoResult(pair : Pair<String, ProductInfoItem>) {
        // "OK" opens the product popup with the linked code, domain, type and user. The two
        // failure codes show different toasts, and any other code is ignored.
        when (pair.first) {
            "CHECK_CONNECT_TAB" -> {
                UIUtils.CollaboToast.makeText(requireContext(), R.string.ECOMMERCE_PRODUCT_A_030, 0).show()
            }
            "OK" -> {
                val productInfoData = pair.second
                EcommerceProductInfoPopup.showPopup(
                    requireContext(),
                    productInfoData.linkedProductCode,
                    productInfoData.linkedDomain,
                    productInfoData.linkedType,
                    productInfoData.linkedUserId,
                )
            }
            "NOT_SEARCH_PRODUCT" -> {
                UIUtils.CollaboToast.makeText(requireContext(), R.string.ECOMMERCE_PRODUCT_A_031, 0).show()
            }
        }
    }

    private fun enableSendButton() {
        // Called 200 ms after a normal send, so quick repeated taps on send cannot post the same
        // text twice.
        chattingViewModel.flagState.isEnableSendButton = true
    }

    internal fun loadPreviousMessages2() {
        try {
            // Loads the page before the oldest loaded message. It returns early when a request is
            // in flight, the list is empty, the first srno is blank, or the first row is already
            // the conversation's start marker.
            val chatFirstItem = chattingViewModel.viewState.chatCompleteList.firstOrNull()
            // endRoomChatSrno가 이미 로드된 상태. 페이징 종료 체크 이면서 첫번째 아이템이 대화시작 아이템인 경우
            val firstChatSrno = chatFirstItem?.roomChatSrno ?: ""
            if (chattingViewModel.viewState.chatPagination.trSending
                || chattingViewModel.viewState.chatCompleteList.isEmpty()
                || chattingViewModel.viewState.endRoomChatSrno == firstChatSrno
                || firstChatSrno == ""
            ) {
                return
            }
            // prevMorePage false means the start of the history has been reached, so nothing is
            // requested.
            if (chattingViewModel.viewState.chatPagination.prevMorePage) {
                PrintLog.printSingleLog("SG2", "GET_MSG // CHAT_LOCAL ]] getPrevMessage")
                chattingViewModel.viewState.chatPagination.trSending = true
                chattingViewModel.getMsgR001(
                    roomSrno = extraChat.Param.roomSrno,
                    roomChatSrno = firstChatSrno,
                    renewalYn = chattingViewModel.chattingRenewalYn,
                    chatSrchGb = MsgR001RequestType.Prev.gb,
                    requestType = MsgR001RequestType.Prev,
                )
            }
        }catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    // Only swaps the icon. Whether a tap actually sends is decided separately by canSendMessage.
    private fun updateSendButtonIcon(
        enableSendButton : Boolean
    ){
        if (enableSendButton) {
            binding.ivSend.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.chat_send_on
                )
            )
        } else {
            binding.ivSend.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.chat_send_off
                )
            )
        }
    }

    private fun launchCamera(){
        // getCameraCaptureUri saves the temp file path in resultData before the camera starts.
        // onCameraResultReceived later reads that path, so the order of these two steps matters.
        chattingViewModel.flagState.isKeyboard = false
        PictureUtil.doTakePhotoAction(getActivityResultLauncher("ActivityResultKey.CAMERA"), getCameraCaptureUri())
    }

    private fun handleFailMessageAction(
        i : Int,
        item : ChatMessageItem,
        thisFragment : DevChattingFragment,
        dialog : MaterialDialog,
        which : DialogAction,
    ){
        // Action 1 retries: grouped image messages ("G") restart through the upload status path,
        // and others are resent. Action 2 removes the failed row. Other values do nothing.
        when (i) {
            1 -> if ("G" == item.msgGb) {
                thisFragment.onClickMultiImageUploadStatus(item, false)
            } else {
                thisFragment.resendFailMessage(item)
            }
            2 ->                             //작업 아이템 제거
                thisFragment.deleteFailMessage(item)
        }
    }

    private fun handleNoticeSeenResult(data: ResponseColabo2ChatNoticeSeeU001Data) {
        // After the notice is marked seen, the notice message itself is fetched with request type
        // Notice, so the UpdateNoticeMessage event can broadcast it.
        chattingViewModel.getNoticeMsgR001(
            roomSrno = extraChat.Param.roomSrno,
            roomChatSrno = data.roomChatSrno,
            renewalYn = chattingViewModel.chattingRenewalYn,
            requestType = MsgR001RequestType.Notice,
            notice = data,
            )
    }

    // Option 0: multi-line input; option 1: single line where the IME action sends the message
    private fun applyKeyboardOption() {
        // Any other stored option value leaves the input type set by the layout.
        when(BizPref.Config.getChatKeyboardOption(hostActivity)){
            0 -> {
                binding.etChattingSendEditor.editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
            1 -> {
                binding.etChattingSendEditor.editText.inputType = InputType.TYPE_CLASS_TEXT
                binding.etChattingSendEditor.editText.imeOptions = EditorInfo.IME_ACTION_SEND
                // Only option 1 makes hardware Enter and the keyboard's send action press the send
                // button.
                this.setupSendEditorListeners()
            }
        }
    }

    // Default-duration animator used by SubmitList events that want animation. It is separate from
    // the shorter itemAnimator that initChattingViews installs.
    private val chatItemAnimator = DefaultItemAnimator()

    // Opens the image viewer for OpenImageViewer events; its result is not processed here.
    private val pictureViewerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun handleViewEvent(event: RenewalChattingViewModel.ViewEvent) {
        // Dispatches view-model events. Most branches refresh room info, send socket packets or
        // change views; unknown events fall through to else.
        when (event) {
            RenewalChattingViewModel.ViewEvent.CloseDrawer -> {
                // Closes the right-hand participant drawer only if it is open.
                if (binding.dlRootView.isDrawerOpen(Gravity.END)) {
                    binding.dlRootView.closeDrawer(Gravity.END)
                }
            }

            is RenewalChattingViewModel.ViewEvent.SuccessToast -> {
                UIUtils.CollaboToast.makeText(hostActivity, event.message, 0).show()
            }

            is RenewalChattingViewModel.ViewEvent.SendOutParticipant -> {
                // After someone is removed, room info is reloaded and the room socket is told with
                // the event's JSON array, then a toast confirms.
                chattingViewModel.getChatRoomInfo(extraChat.Param.roomSrno, extraChat.Param.roomKind, RoomInfoRequestType.Info)
                chattingViewModel.sendSocket(
                    SocketChat0001(extraChat.Param.roomSrno, BizPref.Config.getFcmToken(context), event.jsonArray)
                )
                UIUtils.CollaboToast.makeText(hostActivity, getString(R.string.CHAT_A_183), 0).show()
            }

            is RenewalChattingViewModel.ViewEvent.ChangeUserStatus -> {
                chattingViewModel.getChatRoomInfo(extraChat.Param.roomSrno, extraChat.Param.roomKind, RoomInfoRequestType.Info)
                chattingViewModel.sendSocket(
                    SocketChat0001(extraChat.Param.roomSrno, BizPref.Config.getFcmToken(context), event.jsonArray)
                )
            }

            is RenewalChattingViewModel.ViewEvent.ChangeManager -> {
                // A manager change is announced twice: to the room channel with the user details,
                // then to the room list channel.
                val user = SocketChat0021.UpdateUser(event.userId, event.userNm, event.useInttId, event.isRelease)
                chattingViewModel.sendSocket(SocketChat0021(extraChat.Param.roomSrno, user))
                chattingViewModel.sendSocket(SocketList0021(extraChat.Param.roomSrno))
            }

            is RenewalChattingViewModel.ViewEvent.CompressCamera -> {
                // The event carries the compressed camera file. It is sent as one "I" image with
                // its size read by setImageSize. A failure is only logged.
                try {
                    val file = File(event.url)
                    val list = ArrayList<ChatMessageImageItem>()
                    val item = ChatMessageImageItem()
                    item.imageUrl = "file://" + event.url
                    item.bitmapUri = event.url
                    item.expryYn = "N"
                    setImageSize(file, item)
                    list.add(item)
                    sendMessage(msgDelimiter = "I", imageItems = list)
                    scrollToLastItem()
                } catch (e: NullPointerException) {
                    ErrorLogger.log(" ViewState.CompressCamera error : ", e.message, "SG2")
                } catch (e: Exception) {
                    ErrorLogger.log(" ViewState.CompressCamera error : ", e.message, "SG2")
                }
            }

            is RenewalChattingViewModel.ViewEvent.UpdateTranslationSingle -> {
                // The bottom preview shows the newest incoming message. It is updated only when it
                // is visible and showing this exact message, and an empty translation falls back
                // to the original text.
                if (binding.chattingPreview.isVisible) {
                    if (binding.chattingPreview.roomChatSrno == event.item.roomChatSrno) {
                        // Falls back to the original text when there is no translation
                        val cntn = event.item.translationData?.cntn?.ifEmpty { event.item.cntn } ?: event.item.cntn
                        binding.chattingPreview.setMessage(event.item.msgGb, cntn, event.item.emoticonPath)
                    }
                }
            }

            is RenewalChattingViewModel.ViewEvent.RequestTranslationSingle -> {
                // Asks for a translation of one message and then refreshes the list so the row
                // shows its TRANSLATING state.
                chattingViewModel.requestTranslateSingleMessage(event.item)
                chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.Refresh)
            }

            RenewalChattingViewModel.ViewEvent.ExitChatRoom -> {
                removeBackPressListener()
                // On a tablet whose activity back stack is empty, popping would do nothing, so the
                // fragment is removed directly.
                if (Collabo.isTablet() && requireActivity().supportFragmentManager.backStackEntryCount == 0) {
                    removeFragment()
                } else {
                    popBackStackImmediate()
                }
            }

            is RenewalChattingViewModel.ViewEvent.UpdateRoomInfo -> {
                extraChat.Param.colaboSrno = event.roomInfo.colaboSrno
                extraChat.Param.setTHEME_CODE(event.roomInfo.themeCode)
                extraChat.Param.setTHEME_LINK(event.roomInfo.themeLink)
                extraChat.Param.setTEXT_COLOR_GB(event.roomInfo.textColorGb)
                // An upgrade event only refreshes the manager and previous-chat flags. Otherwise
                // the room number and kind are replaced, for example when a 1:1 room becomes a
                // group room.
                if (event.chatInfoUpgrade) {
                    extraChat.Param.setMANAGER_YN(event.roomInfo.managerYn)
                    extraChat.Param.setPREV_MANAGER_YN(event.roomInfo.prevManagerYn)
                    extraChat.Param.setPREVCHAT_YN(event.roomInfo.prevchatYn)
                } else {
                    extraChat.Param.roomSrno = event.roomInfo.roomSrno
                    extraChat.Param.roomKind = event.roomInfo.roomKind
                }
                // The secret-time label is refreshed because room info can change the secret
                // timer.
                binding.tvSecretMessageOption.text =
                    getString(R.string.CHAT_A_065, chattingViewModel.viewState.secret.value.time.toString())
            }

            is RenewalChattingViewModel.ViewEvent.SendChatBotGeneric -> {
                // A STOP code removes the chatbot's "typing" bubble before the request goes to the
                // engine. A missing engine url is sent as "".
                if (event.jsonMessageCode == "STOP") {
                    chattingViewModel.removeChatBotLoadingMessage()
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
                    messageCode = event.jsonMessageCode
                )
                chattingViewModel.sendSocket(SocketChat0012(chattingViewModel.chatBotInfo.value?.engineUrl ?: "", data))
            }

            is RenewalChattingViewModel.ViewEvent.SendChatRoomFix -> {
                // Pinning or unpinning is broadcast on the room list channel so other lists update
                // the fixed state.
                chattingViewModel.sendSocket(SocketList0003(BizPref.Config.getUserId(context), event.roomSrno, event.pinYn))
            }

            is RenewalChattingViewModel.ViewEvent.ShowExceedFixRoomDialog -> {
                // Shown when the pin limit is reached; the dialog only has a confirm button.
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.CHAT_A_058)
                    .positiveText(R.string.ANOT_A_001)
                    .show()
            }

            is RenewalChattingViewModel.ViewEvent.UpdateRoomName -> {
                setRoomTitle(event.roomName)
            }

            is RenewalChattingViewModel.ViewEvent.UpdateParticipantCount -> {
                // The toolbar count and the drawer header counts are updated from the same event
                // so they always agree.
                updateRoomGbView(event.roomGb, event.sendienceCnt)
                chatParticipantAdapter.setParticipantCount(
                    event.sendienceCnt, event.managerCnt, event.innerCnt,
                    event.outerCnt, event.managerYn, event.prevchatYn
                )
            }

            is RenewalChattingViewModel.ViewEvent.UpdateRoomKind -> {
                applyRoomKind(event.roomKind)
            }

            is RenewalChattingViewModel.ViewEvent.UpdateTheme -> {
                updateRoomTheme(event.themeCode, event.themeLink, event.textColorGb)
            }

            is RenewalChattingViewModel.ViewEvent.SendChatBotMessageFirstEnter -> {
                // On first entry to a chatbot room, a "CHATBOT_IN" message with no content is sent
                // so the bot can reply with its greeting.
                val message = ChatBotMessage(event.roomSrno, event.chatBotRoomChatSrno, "", "CHATBOT_IN", "", null, "")
                with(message) {
                    chattingViewModel.sendSocketChatBotMessage(roomSrno, roomChatSrno, cntn, contextString, jsonMessageCode, requestJsonMessage, requestJsonMessageApiKey)
                }
            }

            is RenewalChattingViewModel.ViewEvent.ShowPreviousChatDialog -> {
                // The dialog is kept in chatDialog so that onChatSettingEvent can close it when
                // the server confirms. Confirming calls onPreviousChatConfirmed with this event.
                chatDialog = MaterialDialog.Builder(requireActivity())
                    .content(getString(R.string.CHAT_A_KRX_033))
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .cancelable(true)
                    .onPositive { dialog, action -> onPreviousChatConfirmed(this, event, dialog, action) }
                    .build()
                chatDialog?.show()
            }

            is RenewalChattingViewModel.ViewEvent.UpdateNoticeMessage -> {
                PrintLog.printSingleLog(
                    "sds",
                    "GET_MSG // UpdateNoticeMessage >> ${event.requestType} // ${event.items.size} // ${event.item.cntn} // $event"
                )
                // The banner is set first. Then one room packet, one list packet per socket user,
                // and a notice packet are sent. For example, 3 users gives 1 + 3 + 1 = 5 sends.
                binding.chattingNotice.setChatNotice("D", "Y", event.notice.cntn, event.notice.rgsrNm, event.notice.rgsnDttm, false)
                chattingViewModel.sendSocket(
                    SocketChat0001(extraChat.Param.roomSrno, BizPref.Config.getFcmToken(context), event.item.toJsonArray())
                )
                for (userId in chattingViewModel.socketUserIdList) {
                    chattingViewModel.sendSocket(SocketList0001(userId, extraChat.Param.roomSrno, event.item.toJsonArray()))
                }
                chattingViewModel.sendSocket(
                    SocketChat0010(
                        extraChat.Param.roomSrno,
                        event.notice.rgsrNm,
                        event.notice.rgsnDttm,
                        event.notice.cntn,
                        binding.chattingNotice.noticeSrno,
                        BizPref.Config.getFcmToken(context)
                    )
                )
            }

            is RenewalChattingViewModel.ViewEvent.UpdateNewMessage -> {
                PrintLog.printSingleLog("sds", "GET_MSG // UpdateNewMessage >> // ${event.item.cntn}")
                // Shows the preview bar only for messages from other users.
                showChattingPreview(event.item)
            }

            is RenewalChattingViewModel.ViewEvent.OpenImageViewer -> {
                PrintLog.printSingleLog(
                    "sds",
                    "GET_MSG // OpenImageViewer // items.size >> ${event.items.size} // chatImageItem >> ${event.chatImageItem}"
                )
                // The image list goes through ImageHolder instead of intent extras. The current
                // number is the list size, and the total is left at 0.
                ImageHolder.putPictureList(event.imageList)
                // With PICTURE_PAGING_AOS set, the paging viewer is used; otherwise the project
                // viewer.
                val pictureViewClass = if (chattingViewModel.funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank()) {
                    RemotePictureView::class.java
                } else {
                    ProjectPictureView::class.java
                }
                val intent = Intent(hostActivity, pictureViewClass)
                val extraPicture = Extra_ProjectPicture()
                extraPicture.Param.setPHOTO_CURRENT_NUM(event.imageList.size)
                extraPicture.Param.setPHOTO_TOTAL_NUM(0)
                intent.putExtra("IS_FROM_CHATTING", true)
                intent.putExtra("IS_COLLECT_MENU", event.isCollectMenu)
                intent.putExtra("IS_NEXT", "Y" == event.nextYn)
                intent.putExtra("IS_PREV", "Y" == event.prevYn)
                // The start image is the tapped image's url, then the message's first image url,
                // then "".
                val currentImageUrl = event.chatImageItem?.atchUrl
                    ?: event.chatMessageItem.imgRec?.get(0)?.atchUrl
                    ?: ""
                intent.putExtra("CURRENT_IMAGE_URL", currentImageUrl)
                intent.putExtras(extraPicture.bundle)
                intent.putExtra("ROOM_SRNO", event.chatMessageItem.roomSrno)
                intent.putExtra("ROOM_CHAT_SRNO", event.chatMessageItem.roomChatSrno)
                pictureViewerLauncher.launch(intent)
            }

            is RenewalChattingViewModel.ViewEvent.OpenBrowser -> {
                CommonUtil.openBrowser(requireContext(), event.url)
            }

            is RenewalChattingViewModel.ViewEvent.CreateChatRoom -> {
                // Opens the newly created room as a new ChattingRoomFragment, carrying its number,
                // kind and first message number. The last argument is true on phones.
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

            is RenewalChattingViewModel.ViewEvent.DeletedVoiceMessages -> {
                for (uuid in event.list) {
                    // Releases any player resources that the adapter holds for voice messages that
                    // were deleted.
                    chatAdapter.releaseVoiceMessage(uuid)
                }
            }

            is RenewalChattingViewModel.ViewEvent.SubmitList -> {
                // A null animator makes bulk replacements, such as loading pages, appear
                // instantly. The 1005 passed to setChatItems is only written to the log.
                if (event.ignoreAnimation) {
                    binding.rvChattingList.itemAnimator = null
                } else {
                    binding.rvChattingList.itemAnimator = chatItemAnimator
                }
                setChatItems(event.list, 1005) { scrollToBottom() }
            }

            is RenewalChattingViewModel.ViewEvent.WritingMessage -> {
                // Link detection is paused while the saved draft is restored, so restoring does
                // not run the link flow again.
                chattingEditorTextWatcher.setIsGoogleDocsLinkDetectable(false)
                binding.etChattingSendEditor.editText.restoreText(event.message)
                chattingEditorTextWatcher.setIsGoogleDocsLinkDetectable(true)
            }

            is RenewalChattingViewModel.ViewEvent.SendNextMessage -> {
                // Sends queued messages in order, stopping after the first one that is not an image, file or voice
                for (sendingItem in chattingViewModel.viewState.chatSendingList) {
                    sendChatMessage(sendingItem)
                    LogPrinter.log("sendNextChatSendingMessage() : (", sendingItem.msgGb, "), cntn : ", sendingItem.cntn, "SG2")
                    // isImageFileVoice items keep the loop going so several queued attachments are
                    // handed over in one pass. sendChatMessage ignores any further upload while
                    // isFileMessageSending is set.
                    if (!sendingItem.isImageFileVoice()) {
                        break
                    }
                }
            }

            is RenewalChattingViewModel.ViewEvent.UpdateChatBotSlidePanel -> {
                // Lets the newest chatbot message replace the bottom generic menu, following the
                // srno rules in updateChatBotGeneric.
                updateChatBotGeneric(event.item)
            }

            is RenewalChattingViewModel.ViewEvent.GotoBottom -> {
                // Jumps to the newest messages, reloading from the end first if newer pages were
                // not loaded.
                goToBottom(event.uuid)
            }
            else -> Unit
        }
    }

    private fun updateRoomTheme(themeCode: String?, themeLink: String?, themeTextColorGb: String?, configuration: Configuration? = null) {
        // Forwards to applyChattingTheme; the configuration is null except during rotation.
        applyChattingTheme(themeCode, themeLink, themeTextColorGb, configuration)
    }

    private fun openDocumentPicker() {
        // Opens the system document picker for any openable type. The keyboard flag is cleared so
        // returning does not reopen the keyboard.
        chattingViewModel.flagState.isKeyboard = false
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        documentLauncher.launch(intent)
    }

    private fun updateRoomGbView(roomGb: String, participantCount: String) {
        // Room kinds "0" and "1" show invite. "2" shows invite and "(count)". "3" shows project
        // move instead of invite plus the count. Any other value changes nothing here.
        when (roomGb) {
            "0", "1" -> {
                binding.incRightMenu.cvInviteParticipant.visibility = View.VISIBLE
            }

            "2" -> {
                binding.simpleToolbar.tvCount.text = "(" + participantCount + ")"
                binding.incRightMenu.cvInviteParticipant.visibility = View.VISIBLE

            }

            "3" -> {
                binding.incRightMenu.cvMoveProject.visibility = View.VISIBLE
                binding.incRightMenu.cvInviteParticipant.visibility = View.GONE
                binding.simpleToolbar.tvCount.text = "(" + participantCount + ")"
            }

            else -> Unit
        }

        // With the admin-only flag on, invite is hidden unless the buy info marks this user as
        // manager, even if the branch above showed it.
        val responseBuy =
            mainViewModel.responseBuyR001.value as ResponseColabo2BuyR001?
        if (responseBuy?.mngrDsnc.orEmpty() != "Y" &&
            chattingViewModel.funcDeployList.ENABLE_CHAT_INVITE_BTN_FOR_ADMIN_ONLY.isNotNullOrBlank()
        ) {
            binding.incRightMenu.cvInviteParticipant.hide()
        }

        // Saved so later code, such as the participant list and the settings screen, sees the
        // current kind.
        extraChat.Param.roomGb = roomGb
    }

    private fun applyChatFeatureFlags() {
        // The voice button is shown and its media controls are wired only when VOICE_MESSAGE is
        // set.
        updateVoiceRecordButton(chattingViewModel.funcDeployList.VOICE_MESSAGE.isNotNullOrBlank())

        if (chattingViewModel.funcDeployList.MOBILE_COPY_PREVENT.isNotNullOrBlank()) {
            // Stops copy and paste on the editor when MOBILE_COPY_PREVENT is set.
            binding.etChattingSendEditor.editText.disableActionMode()
        }
        binding.incRightMenu.llChatNotice.isVisible =
            chattingViewModel.funcDeployList.CHAT_NOTICE_HISTORY.isNotNullOrBlank()

        // The link collection entry is only hidden here, never shown, so its layout default
        // applies when the flag is set.
        if (chattingViewModel.funcDeployList.CHAT_LINK_MOA_VIEW.isNullOrEmpty()) {
            binding.incRightMenu.llChatLink.isVisible = false
        }
    }

    private fun openImagePicker() {
        chattingViewModel.flagState.isKeyboard = false
        // The intent is limited to this app's package and asks for at most 20 images.
        // IS_MULTI_IMAGE enables grouped selection when CHAT_IMAGE_GROUP is set.
        val intent =
            Intent("com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_IMAGE_PICK")
        intent.putExtra("cnt", 20)
        intent.setPackage(requireContext().packageName)
        intent.putExtra(
            "IS_MULTI_IMAGE",
            chattingViewModel.funcDeployList.CHAT_IMAGE_GROUP.isNotNullOrEmpty()
        )
        activityLauncher.launch(intent)
    }

    private fun setRoomTitle(roomName: String) {
        // The stored name and the toolbar text are updated together so the settings screen gets
        // the current name.
        extraChat.Param?.roomNm = roomName

        binding.simpleToolbar.tvToolbarTitle.text =
            extraChat.Param.roomNm
    }

    private fun bindMediaLayoutClicks() {
        binding.chlMediaLayout.run {
            // Play and send start disabled until a recording exists. The trash button releases
            // everything through releaseRecording.
            ivControlBtn.isEnabled = false
            ivSend.isEnabled = false
            ivSend.setImageResource(R.drawable.chat_send_off)

            ivTrash.setOnSingleClickListener {
                releaseRecording()

            }

            ivControlBtn.setOnSingleClickListener {
                toggleVoiceRecordPlayback()
            }

            ivSend.setOnSingleClickListener {
                // The layout is reset before sending so the input bar comes back at once. The file
                // is shared through the app's FileProvider authority as audio/ogg, together with
                // its waveform and duration.
                resetMediaLayout()

                val recordingData = recordViewModel.recordingData
                PrintLog.printSingleLog(
                    "LMH",
                    "Send Amplitude ${recordingData.amplitude.size}"
                )
                sendVoiceFile(
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.morningmate.flow.provider",
                        File(recordingData.path)
                    ),
                    "audio/ogg",
                    recordingData.amplitude.toMutableList(),
                    recordingData.duration
                )

                // If the preview was still playing, the record item is replaced with a new one and
                // the player is released, so the next recording starts clean.
                if (recordViewModel.recordingData.isPlaying) {
                    recordViewModel.recordingData = RecordItem()
                    flowMediaPlayer.releaseExoPlayer()
                    stopMediaPlayback(isRecorderStop = false, isPlayerStop = true)
                }
            }

            ivControlRecordBtn.setOnSingleClickListener {
                // Stopping is allowed only after the recorder's minimum time; see
                // onVoiceRecordStopClick.
                onVoiceRecordStopClick(it)
            }
        }
    }

    private fun showZoomLoginDialog() {
        // Shown for VideoMeet.ZOOM_WEB. Confirming opens the provider's sign-in page in the
        // browser.
        MaterialDialog.Builder(requireContext())
            .content(R.string.CHAT_A_KYOWON_001)
            .positiveText(R.string.ANOT_A_001)
            .onPositive { _, _ ->
                CommonUtil.openBrowser(requireContext(), "https://zoom.us/ko/signin#/login")
            }
            .show()
    }

    internal fun applyChattingTheme(
        themeCode: String?,
        themeLink: String?,
        themeTextColor: String?,
        newConfig: Configuration? = null
    ) {
        try {
            // The theme layer is sized to the screen height in pixels. During rotation the new
            // configuration's height is used, because resources may still hold the old one.
            val layoutParams = binding.layoutChattingTheme.layoutParams
            if (newConfig != null) {
                layoutParams.height = UIUtils.dpToPx(requireContext(), newConfig.screenHeightDp)
            } else {
                layoutParams.height =
                    UIUtils.dpToPx(requireContext(), resources.configuration.screenHeightDp)
            }
            binding.layoutChattingTheme.layoutParams = layoutParams
        } catch (e: NullPointerException) {
            ErrorLogger.log("chat theme layoutParam erorr : ", e.message, "SG2")
        } catch (e: Exception) {
            ErrorLogger.log("chat theme layoutParam erorr : ", e.message, "SG2")
        }

        try {
            // An image link is loaded from the business domain plus the link over a white base.
            // Without a link, the hex code is used as a solid colour (for example "ff0000" gives
            // "#ff0000", red), with white as the default, and any Glide image is cleared.
            if (!themeLink.isNullOrEmpty()) {
                binding.ivChattingTheme.setBackgroundColor(Color.WHITE)
                Glide.with(requireContext())
                    .load(BizPref.Config.getBizDomainUrl(requireContext()) + themeLink)
                    .apply(createCacheRequestOptions())
                    .error(R.color.white)
                    .override(Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .encodeQuality(100)
                    .into(binding.ivChattingTheme)
            } else {
                if (!themeCode.isNullOrEmpty()) {
                    binding.ivChattingTheme.setBackgroundColor(Color.parseColor("#" + themeCode))
                } else {
                    binding.ivChattingTheme.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                Glide.with(requireContext()).clear(binding.ivChattingTheme)
            }
            // The dim layer is shown only over image themes, so text stays readable over pictures.
            binding.dimChattingTheme.isVisible = themeLink.isNotNullOrEmpty()
        } catch (e: Exception) {
            ErrorLogger.log("chat theme link err : ", e.message, "SG2")
        }

        // Runs even when a step above failed, so the text colour always follows the theme.
        chatAdapter.setChattingThemeColor(themeTextColor)
    }

    private fun setupDrawerListener() {
        // 우측 메뉴가 열려있을 경우 백버튼을 누르면 닫히도록
        binding.dlRootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.dlRootView.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

                override fun onDrawerOpened(drawerView: View) {
                    // While the drawer is open it is unlocked so a swipe can close it. Back press
                    // closes it, and any voice recording or playback stops.
                    binding.dlRootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    addBackPressListener()
                    stopMediaPlayback(isRecorderStop = true, isPlayerStop = true)
                }

                override fun onDrawerClosed(drawerView: View) {
                    binding.dlRootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    // On close, the participant list goes back to the top and the drawer locks
                    // again.
                    binding.incRightMenu.rvParticipant.scrollToPosition(0)
                    removeBackPressListener()
                }

                override fun onDrawerStateChanged(newState: Int) {}
            }
        )
    }

    // 소켓 로그를 길게 누르면 클립보드로 복사
    private fun onSocketLogLongClick(view: View): Boolean {
        // Copies the whole socket log text to the clipboard. Returning false does not consume the
        // long press.
        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_081), 0).show()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", binding.tvSocketLog.text))
        return false
    }

    private fun startVoiceRecord() {
        // The editor is swapped for the recording views before the recorder starts. If starting
        // throws, releaseRecording puts the normal input bar back.
        binding.chlMediaLayout.clRoot.show()
        binding.clEditor.hide()
        binding.chlMediaLayout.playerView.hide(true)
        binding.chlMediaLayout.rhvRecoder.show()
        runCatching {
            // The time-limit callback is passed so the recorder can stop itself through
            // onRecordTimeLimitReached.
            flowMediaRecorder.startRecord(
                requireContext(),
                binding.chlMediaLayout.rhvRecoder,
                binding.chlMediaLayout.tvPlayTime,
                lifecycleScope
            ) { onRecordTimeLimitReached() }
        }.onFailure {
            releaseRecording()
        }
    }

    private fun onVoiceRecordStopClick(view: View) {
        // Before the minimum time has passed, the tap only shows CHAT_A_191 formatted with "1".
        // stopRecord runs on the main dispatcher.
        if (flowMediaRecorder.isEnabledStop()) {
            lifecycleScope.launch(Dispatchers.Main) {
                flowMediaRecorder.stopRecord()
            }
        } else {
            MaterialDialog.Builder(requireContext())
                .content(getString(R.string.CHAT_A_191, "1"))
                .positiveText(R.string.ANOT_A_001)
                .show()
        }
    }

    private fun onVideoMeetSelected(meet: VideoMeet?) {
        // The progress dialog is hidden first because each branch makes its own request.
        hideProgress()
        when (meet) {
            VideoMeet.ZOOM -> startVideoCall()
            VideoMeet.TEAMS -> requestTeamsToken(meet)
            VideoMeet.WEBEX -> requestWebExToken(meet)
            else -> {}
        }
    }

    private fun onRecordTimeLimitReached() {
        // The limit dialog is shown and recording is stopped at the same time.
        MaterialDialog.Builder(requireContext())
            .content(getString(R.string.CHAT_A_192, "1"))
            .positiveText(R.string.ANOT_A_001)
            .show()
        lifecycleScope.launch(Dispatchers.Main) {
            flowMediaRecorder.stopRecord()
        }
    }

    private fun attachFile(uri: Uri?, mimeType: String) {
        // The file name must be non-empty and must stay inside the app's external files directory
        // once resolved. For example, a name such as "../a.txt" is rejected with WPOST_A_014.
        if (uri == null) return

        val (fileName, fileSize) = getFileNameAndSize(uri)
        if (TextUtils.isEmpty(fileName) || !isInsideExternalFilesDir(fileName)) {
            showToast(getString(R.string.WPOST_A_014))
            return
        }

        // A known size is checked against policy and sent straight away as one "F" file message.
        if (fileSize > 0) {
            lifecycleScope.launch {
                // Runs inside a coroutine because checkFileUploadAllowed suspends for the storage
                // check.
                val allowed = checkFileUploadAllowed(fileName, fileSize)
                if (!allowed) return@launch

                val files = arrayListOf<ChatMessageFileItem>().apply {
                    add(ChatMessageFileItem().apply {
                        this.fileName = fileName
                        this.fileSize = fileSize.toString()
                        this.fileUri = uri.toString()
                        this.fileUrl = "${hostActivity.getExternalFilesDir(null)}/$fileName"
                        this.fileType = mimeType
                        this.cloudYn = "Y"
                        this.expryYn = "N"
                    })
                }

                sendMessage(
                    msgDelimiter = "F",
                    fileItems = files,
                )
            }
        } else { // (fileSize <= 0)
            // A size of 0 or less means the provider did not report it. The content is copied into
            // the external files directory under the same name, and the copy's real length is
            // used.
            object : CoroutineAsync<Any, Any, Any?>() {
                private var progressDialog: CustomProgressDialog = CustomProgressDialog(hostActivity, true)

                private var tempFile: File? = null

                private var isSuccess: Boolean = false

                override suspend fun onPreExecute() {
                    progressDialog.show("").also {
                        // Cancelling the progress dialog shows WPOST_A_015 and cancels the copy
                        // job.
                        it.setOnCancelListener {
                            showToast(getString(R.string.WPOST_A_015))
                            job.cancel()
                        }
                    }
                    isSuccess = false
                    tempFile = File("${hostActivity.getExternalFilesDir(null)}/$fileName")
                }

                override suspend fun doInBackground(vararg params: Any): Any? {
                    try {
                        val fis: InputStream? = hostActivity.contentResolver.openInputStream(uri)
                        fis.use {
                            FileOutputStream(tempFile).use { fos ->
                                if (job.isCancelled) {
                                    isSuccess = true
                                    return null
                                }
                                // Copies in 51200-byte (50 × 1024) chunks until read returns 0 or
                                // -1.
                                val buf = ByteArray(1024 * 50)
                                var bytesRead: Int
                                fis?.let { input ->
                                    while (input.read(buf).also { bytesRead = it } > 0) {
                                        fos.write(buf, 0, bytesRead)
                                    }
                                }
                                isSuccess = true
                            }
                        }
                    } catch (e: Exception) {
                        isSuccess = false
                    }
                    return null
                }

                override suspend fun onPostExecute(result: Any?) {
                    progressDialog.dismiss("")

                    // A failed copy or an empty copied file shows WPOST_A_014. Otherwise the
                    // copied length goes through the same size check before sending.
                    if (!isSuccess || tempFile!!.length() == 0L) {
                        showToast(getString(R.string.WPOST_A_014))
                    } else {
                        if (!UIUtils.isCheckUploadFileSize(
                                requireContext(),
                                ServiceUtil.isUserGuest(requireContext()),
                                tempFile!!.length(),
                                viewModel.filePolicy.fileUploadLimit.mbChatSize,
                                viewModel.funcDeployList
                            )
                        ) {
                            return
                        }

                        val files = arrayListOf<ChatMessageFileItem>().apply {
                            add(ChatMessageFileItem().apply {
                                this.fileName = fileName
                                this.fileSize = tempFile!!.length().toString()
                                this.fileUri = uri.toString()
                                this.fileUrl = "${hostActivity.getExternalFilesDir(null)}/$fileName"
                                this.fileType = mimeType
                                this.cloudYn = "Y"
                                this.expryYn = "N"
                            })
                        }

                        sendMessage(
                            message = "",
                            msgDelimiter = "F",
                            fileItems = files,
                        )
                    }
                }
            }.execute()
        }
    }

    private fun isInsideExternalFilesDir(name: String?): Boolean {
        // Both paths are made canonical, and the target must start with the base path plus a
        // separator. For example, base /x/files and name "a.pdf" gives /x/files/a.pdf, which
        // passes. Any error gives false.
        return runCatching {
            val base = File("${hostActivity.getExternalFilesDir(null)}").canonicalFile
            val target = File(base, name.orEmpty()).canonicalFile
            target.path.startsWith(base.path + File.separator)
        }.getOrDefault(false)
    }

    fun setImageSize(file: File, item: ChatMessageImageItem) {
        // Width and height must describe the image as displayed. For 90 or 270 degree EXIF
        // rotation, the bitmap is fully decoded and rotated, so a 4000×3000 photo tagged ROTATE_90
        // records 3000×4000.
        try {
            var width = 0
            var height = 0

            val exifInterface = ExifInterface(file.absolutePath)
            val exifOrientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
            var exifDegree = 0
            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> exifDegree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> exifDegree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> exifDegree = 270
            }

            if (exifDegree != 0) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                val matrix = Matrix()
                matrix.postRotate(exifDegree.toFloat())
                val adjustedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                width = adjustedBitmap.width
                height = adjustedBitmap.height
            } else {
                // Without rotation, only the bounds are decoded, which reads the size without
                // allocating pixels.
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.absolutePath, options)
                width = options.outWidth
                height = options.outHeight
                options.inJustDecodeBounds = false
            }

            item.imgWidth = width.toString()
            item.imgHeight = height.toString()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 기능 키 유무에 따라 보이스 녹음 버튼 표시 제어
     */
    private fun updateVoiceRecordButton(isFunctionKeyExist: Boolean) {
        // When the feature is off the button is hidden, and the media controls are never wired.
        if (!isFunctionKeyExist) {
            binding.ivVoiceRecord.hide()
        } else {
            bindMediaLayoutClicks()
        }
    }

    // ===== 헬퍼 메서드 =====
    /**
     * 선택한 파일 URI에서 실제 파일 경로 추출
     */
    private fun getFilePathFromUri(fileUriList: Uri): String? {
        // Resolves one Uri through FilePathUtil and takes the first path it returns.
        return FilePathUtil.handleReceiveFileList(requireContext(), arrayOf(fileUriList))?.first()
    }

    /**
     * 재생 중이면 일시정지, 아니면 해당 칩 기준으로 재생 시작
     */
    private fun toggleVoiceRecordPlayback() {
        // Pausing saves the player's position into the record item. Starting first stops any
        // chat-row voice message and saves its position, releases the player, then prepares this
        // recording from its saved position at speed 1.0.
        val item = recordViewModel.recordingData
        val isCurrentPlaying = item.isPlaying

        if (isCurrentPlaying) {
            // [Case 1] 현재 재생 중인 플레이어 일시 정지
            item.isPlaying = false
            item.currentSeek = binding.chlMediaLayout.playerView.currentPlayTime
            binding.chlMediaLayout.playerView.onPause()
            flowMediaPlayer.pauseExoPlayer()
            binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
            return
        }


        // [Case 2] 재생 중이 아님 → 기존 재생 중지하고 이 아이템 재생 시작
        chatAdapter.stopForChange()?.let { (messageId, progress) ->
            chattingViewModel.syncData(
                RenewalChattingViewModel.SyncDataType.StopVoiceRecord(
                    messageId,
                    progress
                )
            )
        }
        // Only one ExoPlayer plays at a time, so the chat-row player is released before the
        // preview is prepared.
        flowMediaPlayer.releaseExoPlayer()
        item.isPlaying = true

        flowMediaPlayer.prepareExoMedia(
            requireContext(),
            true,
            item.path,
            1.0f,
            item.currentSeek.toLong(),
            item.duration,
            binding.chlMediaLayout.playerView,
            { progress ->
                startRecordPlayback(item, progress)
            },
            {
                onRecordPlaybackComplete(item)
            },
            { path: String -> resetMediaControlLayout(item, path)
            }
        )
    }

    private fun startRecordPlayback(item: RecordItem, progress: Int) {
        // Starts the waveform animation and playback from the saved seek position, and switches
        // the icon to stop.
        flowMediaPlayer.loopPlayingEffect(lifecycleScope, binding.chlMediaLayout.playerView, progress)
        binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_stop)
        flowMediaPlayer.playExoPlayer(lifecycleScope, item.currentSeek, 1.0f)
    }

    private fun onRecordPlaybackComplete(item: RecordItem) {
        // At the end of playback the seek returns to 0, so the next play starts from the
        // beginning.
        item.currentSeek = 0
        binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
        binding.chlMediaLayout.playerView.onComplete()
        item.isPlaying = false
    }

    private fun updateInputListeners(isAdd: Boolean) {
        // Added in onResume and removed in onPause, so the listeners never run while paused and
        // are not added twice after repeated resumes.
        if (isAdd) {
            binding.etChattingSendEditor.addOnLayoutChangeListener(inputLayoutChangeListener)
            binding.llChattingMessage.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
            binding.llChattingMessage.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        } else {
            binding.etChattingSendEditor.removeOnLayoutChangeListener(inputLayoutChangeListener)
            binding.llChattingMessage.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
            binding.llChattingMessage.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    fun isLastMessageGeneric(): Boolean {
        // Returns true only when the last message's content parses as JSON with a "generic" array.
        // Null or non-JSON content throws inside, which is logged, and false is returned.
        var isGeneric = false
        try {
            if (chatAdapter.itemCount > 0) {
                val lastMsg = chattingViewModel.viewState.chatList.lastOrNull()
                val jsonObject = JSONObject(lastMsg?.cntn)

                isGeneric = jsonObject.has("generic") && jsonObject.getJSONArray("generic") != null
                PrintLog.printSingleLog("sds", "hasLastMessageInGenericMenuData // isLastMessageInGenericData >> $isGeneric")
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return isGeneric
    }

    private fun applyRoomKind(roomKind: String) {
        // 입력 비활성 조건: 'A'이거나 특정 챗봇일 경우
        val shouldDisableInput =
            roomKind == "A" || chattingViewModel.chatBotInfo.value?.chatbotId == "calendar_alam_bot"

        if (shouldDisableInput) {
            // 공통 UI 비활성 로직
            binding.flInputBar.visibility = View.GONE
            binding.llInputBarBody.visibility = View.GONE
            binding.simpleToolbar.ivMenu.visibility = View.GONE
            binding.incChattingBottomView.root.visibility = View.GONE
            binding.incRightMenu.ivChattingRoomExit.visibility = View.INVISIBLE
            chatParticipantAdapter.deleteInviteParticipant(chattingViewModel.responseSendienceRec.value ?: arrayListOf())
        } else {
            // 활성 상태 처리
            when (roomKind) {
                "T" -> {
                    // OpenGate 엔진 챗봇 예외 처리
                    val isOpenGate = chattingViewModel.chatBotInfo.value?.engineUrl?.contains("/OpenGate") == true
                    if (isOpenGate) {
                        disableSendInput()
                    } else {
                        binding.flInputBar.visibility = View.VISIBLE
                        binding.llInputBarBody.visibility = View.VISIBLE
                    }
                }

                else -> {
                    binding.flInputBar.visibility = View.VISIBLE
                    binding.llInputBarBody.visibility = View.VISIBLE
                }
            }
        }

        // 공통 속성 업데이트 (UI 전환 여부와 관계없이 실행)
        chattingViewModel.roomKind = roomKind
        // The kind is always stored in the view model and the adapter, even when the input views
        // did not change.
        chatAdapter.setRoomKind(roomKind)
    }

    private fun hideGenericMenu() {
        // Does nothing if the menu is already hidden. Otherwise both list margins go back to 0
        // because the menu no longer covers the bottom.
        if (binding.llGenericMenu.visibility == View.VISIBLE) {
            binding.llGenericMenu.visibility = View.GONE

            // 채팅 리스트 하단 Margin 초기화
            (binding.rvChattingList.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.bottomMargin = 0
                binding.rvChattingList.layoutParams = it
            }

            // 멘션 리스트 하단 Margin 초기화
            (binding.rvChattingMentions.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.bottomMargin = 0
                binding.rvChattingMentions.layoutParams = it
            }
        }
    }

    private fun registerActivityResultLaunchers() {
        // The string keys match the ActivityResultKey constants ("ActivityResultKey." plus the
        // name), which getActivityResultLauncher looks up later.
        putActivityResultLauncher("ActivityResultKey.INVITE_USER") {
            if (it.resultCode != Activity.RESULT_OK) return@putActivityResultLauncher

            val data = it.data ?: return@putActivityResultLauncher
            val selectedList = IntentCompat.getParcelableArrayListExtra(
                data,
                "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_INVITED_USERS",
                Participant::class.java
            ) ?: arrayListOf()
            val dvsnCd = data.getStringExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_DVSN_CD")
            // A division code creates a division room. Otherwise selected entries are split by
            // non-blank USER_ID, DVSN_CD and GRP_CD into a new room. An empty selection does
            // nothing.
            if (dvsnCd.isNotNullOrBlank()) {
                chattingViewModel.createDvsnChattingRoom(dvsnCd ?: "")
            } else if (selectedList.size > 0) {
                chattingViewModel.createChatRoom(extraChat.Param.roomSrno,
                    selectedList.filter { s -> s.USER_ID.isNotNullOrBlank() }
                        .map { m -> m.USER_ID },
                    selectedList.filter { s -> s.DVSN_CD.isNotNullOrBlank() }
                        .map { m -> m.DVSN_CD },
                    selectedList.filter { s -> s.GRP_CD.isNotNullOrBlank() }
                        .map { m -> m.GRP_CD })
            }
        }

        putActivityResultLauncher("ActivityResultKey.CAMERA") {
            onCameraResultReceived(this@DevChattingFragment, it)
        }
        putActivityResultLauncher("ActivityResultKey.MAKE_VIDEO") {
            onLinkResultReceived(this@DevChattingFragment, it)
        }

    }

    private fun checkImageListAndSend(allPath: Array<String>, isSendMultiImage: Boolean) {
        // The keyboard is hidden first. If any image fails validation, the whole batch is dropped.
        lifecycleScope.launch {
            requireActivity().hideKeyboard()
            if (!checkUploadImageList(allPath)) { return@launch }

            // Grouped sending needs both the CHAT_IMAGE_GROUP flag and a caller asking for it.
            // Otherwise images go one by one with delays.
            if (chattingViewModel.funcDeployList.CHAT_IMAGE_GROUP.isNullOrEmpty() ||
                isSendMultiImage.not()) {
                sendImagePathsWithDelay(allPath)
            } else {
                sendSelectedMultiImages(allPath)
            }

            scrollToBottom()
        }
    }

    //결재 상세(ApprovalReminderDetailActivity) 띄움
    private fun openApprovalDetail()
    {
        // Each approval field arrives as a string and is parsed. A null parse result is stored as
        // an empty list, so the detail screen always gets all four keys.
        val json = JSONObject()
        var item = chattingViewModel.approvalInfo.value as ChatApprovalInfo?
        var itemBtn = ApprovalButton.fromString(item?.approvalButton)
        json.put("APPROVAL_BUTTON", itemBtn ?: arrayListOf<ApprovalButton>())

        var itemArr: ArrayList<ApprovalList>? = ApprovalList.fromString(item?.approvalList)
        json.put("APPROVAL_LIST", itemArr ?: arrayListOf<ApprovalList>())

        var itemStatus = ApprovalStatus.fromString(item?.approvalStatus)
        json.put("APPROVAL_STATUS", itemStatus ?: arrayListOf<ApprovalStatus>())

        var itemFileArr: ArrayList<ApprovalFile>? = ApprovalFile.fromString(item?.approvalFile)
        json.put("APPROVAL_FILE", itemFileArr ?: arrayListOf<ApprovalFile>())

        var intent = Intent(requireContext(), ApprovalReminderDetailActivity::class.java)
        intent.putExtra("TITLE", extraChat.Param.roomNm)
        intent.putExtra("PARAM", json.toString())
        startActivity(intent)
    }

    private fun dismissDialog(dialog: MaterialDialog, dialogAction: DialogAction)
    {
        // Dialog callback that only dismisses.
        dialog.dismiss()
    }

    private fun showFailedDialog(bShowFlag: Boolean?)
    {
        // The Boolean argument is not read. The toast always shows and the progress dialog hides.
        UIUtils.CollaboToast.makeText(
            hostActivity,
            getString(R.string.TOAST_A_007),Toast.LENGTH_SHORT
        ).show()

        hideProgress()
    }

    private fun showToastAndHideProgress(message: String?)
    {
        // message!! throws on null, so callers must pass a value.
        showToast(message!!, Toast.LENGTH_SHORT)
        hideProgress()
    }

    //reset 관련
    private fun resetMediaControlLayout(recordItem: RecordItem, it: String)
    {
        // Playback-failure callback from prepareExoMedia. It resets the preview the same way as a
        // finished playback; the path argument is not used.
        recordItem.currentSeek = 0
        binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
        binding.chlMediaLayout.playerView.onComplete()
        recordItem.isPlaying = false
    }

    //녹음 관련
    private fun sendVoiceFile(uri: Uri?, mimeType: String, waveForm: MutableList<Int>, playTime: Int) {
        // Both a Uri and a non-blank MIME type are required. A size of 0 or less from
        // getFileNameAndSize means the file could not be read.
        if (uri != null && !mimeType.isBlank()) {

            val (originalFileName, fileSize) = getFileNameAndSize(uri)
            if (fileSize <= 0) {
                showToast(getString(R.string.WPOST_A_014))

                return
            }

            val attachFiles = arrayListOf<ChatMessageFileItem>()
            val attachFile = ChatMessageFileItem()
            attachFile.fileName = originalFileName
            attachFile.fileSize = fileSize.toString()
            attachFile.fileUri = uri.toString()
            // The file url points into the external cache directory under the original name. This
            // is where the upload side looks for the local copy.
            attachFile.fileUrl = "${hostActivity.externalCacheDir?.absolutePath}/$originalFileName"
            attachFile.fileType = mimeType
            attachFile.cloudYn = "Y"
            attachFile.expryYn = "N"
            // The waveform is stored as the list's toString form, for example "[1, 5, 3]", and the
            // play time as a decimal string.
            attachFile.voiceWaveForm = waveForm.toString()
            attachFile.playTime = playTime.toString()
            attachFiles.add(attachFile)

            PrintLog.printSingleLog("LMH","reply "+highlightMessageItem)

            // 일반 채팅은 sendChat 호출
            // 답장이고 답장 대상이 삭제가 된 경우, 알림창 보여주고 sendChat 호출
            if (highlightMessageItem == null || showDeletedMessageIfNeeded()) {
                sendMessage(msgDelimiter = "S", fileItems = attachFiles)
            } else {
                // In reply mode the reply target's kind and number go with the voice file.
                // Afterwards the reply UI is cleared and the secret icon comes back unless secret
                // sending is turned off.
                val replyMsgGb = highlightMessageItem?.msgGb ?: ""
                val replyRoomChatSrno = highlightMessageItem?.roomChatSrno ?: ""
                binding.chattingReply.hide()
                binding.ivChatReply.hide()
                binding.ivAttachFile.show()
                if (chattingViewModel.isChatDeploy && chattingViewModel.isChatSecretEnable){
                    binding.ivSecretMessage.hide()
                }else {
                    binding.ivSecretMessage.show()
                }
                sendMessage(msgDelimiter = "S", replyMsgGb = replyMsgGb, replyChatSrno = replyRoomChatSrno, fileItems = attachFiles, replyItem = highlightMessageItem)

                binding.clControlGroup.setPadding(UIUtils.dpToPx(requireContext(), 10f), 0 , UIUtils.dpToPx(requireContext(), 10f), 0)

                highlightMessageItem = null
            }

        } else {
            showToast(getString(R.string.WPOST_A_014))
        }
    }

    //--------------------------------------------------------
    // 하단 GENERIC MENU OPEN
    // -------------------------------------------------------
    private fun showGenericMenu() {
        // The list's bottom margin is raised so its last rows are not hidden behind the generic
        // menu.
        binding.llGenericMenu.visibility = View.VISIBLE

        val llGenericMenuLayoutParams = binding.rvChattingList.layoutParams as ViewGroup.MarginLayoutParams
        llGenericMenuLayoutParams.bottomMargin = resources.getDimension(R.dimen.chatting_generic_menu_margin).toInt()
        binding.rvChattingList.layoutParams = llGenericMenuLayoutParams
    }

    private fun updateChatListSafely() {
        try {
            // Name aside, this launches the camera; failures are logged.
            launchCamera()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun createHandlerAndSyncData(data: JSONObject) {
        PrintLog.printSingleLog("sds","sendChat0002 // readMessage // data >> " + data)
        // Read-count sync from a CHAT0002 packet goes to the view model, which updates the unread
        // numbers on rows.
        chattingViewModel.syncData(
            RenewalChattingViewModel.SyncDataType.ReadCount(
                data
            )
        )
    }

    private fun showProgressDialog()
    {
        // Thin wrapper over the base class's showProgress.
        showProgress()
    }

    // 입력바/입력바 본문 높이가 바뀌면 하단 여백을 post로 다시 맞춤
    private fun reflectInputBarHeight() {
        // A hidden bar counts as 0 height. The margin is posted so it applies after the current
        // layout pass, and only when the value changed.
        val rawHeight = if (binding.flInputBar.isVisible) {
            binding.flInputBar.measuredHeight   // 측정값 사용
        } else 0

        if (inputBarHeight != rawHeight) {
            inputBarHeight = rawHeight

            binding.slidingUpPanelLayout.post {
                applySlidingPanelBottomMargin(this@DevChattingFragment)
            }
        }

        // The mentions list sits on top of the input body, so its bottom margin follows the body
        // height. For example, a 120 px body gives a 120 px margin.
        val bodyHeight = if (binding.llInputBarBody.isVisible) {
            binding.llInputBarBody.measuredHeight
        } else 0

        // Only a changed body height re-posts the mentions margin, as for the bar height above.
        if (inputBarBodyHeight == bodyHeight) return
        inputBarBodyHeight = bodyHeight

        binding.rvChattingMentions.post {
            applyMentionListBottomMargin(this@DevChattingFragment, bodyHeight)
        }
    }

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    // The earliest date allowed is now. A time in the past or equal to now shows a toast, and only
    // a later time reaches onDateSelected.
    private fun showReminderDatePicker(onDateSelected: (String) -> Unit) {
        val timeInMillis = Calendar.getInstance().timeInMillis
        val listener = object : CustomDatePicker.OnDatePickListener {
            override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
                val dttm = ReminderUtil.getDttmFromCalendar(calendar)
                PrintLog.printSingleLog("sjh", "showRemindManualDatePicker // dttm >> $dttm")
                when {
                    ReminderUtil.hasPassedTime(dttm) -> {  // 일정 시간 과거를 선택한 경우
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            R.string.REMINDER_A_019,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    ReminderUtil.hasSameTime(dttm) -> { // 동일한 시간 선택한 경우
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            R.string.REMINDER_A_020,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> onDateSelected(dttm)
                }
            }
        }
        val builder = CustomDatePicker.Builder(
            minDate = timeInMillis,
            hasTime = true,
            datePickListener = listener
        )
        val picker = builder.setDate(FormatUtil.getNowTime_yyyyMMddHHmmss()).create()

        picker.show(requireActivity().supportFragmentManager)
    }

    // 채팅 콜라보 채널 구매 정보 초기화,  채팅 화면으로 진입 시
    // 공유 데이터에 상태값을 이용하여 채팅 배포여부 및 채팅 화면 데이터 갱신을 위해 사용된다.
    private fun initData(){
        // Without buy info, account data is requested, and the deploy flags are set later by
        // onBuyInfoReceived. With buy info, the flags are set here from chatDeployYn and
        // chatScrRevYn.
        if (mainViewModel.responseBuyR001.value == null){
            PrintLog.printSingleLog("SG2","GC \uc774\ud6c4 \ucc44\ud305 \ud478\uc2dc\ub85c \uc9c4\uc785 \uc2dc responseBuyR001 \uac12\uc5c6\uc5b4\uc11c \ud638\ucd9c")
            mainViewModel.initAccountData("")
        }else{
            PrintLog.printSingleLog("SG2","GC \uc774\ud6c4 \ucc44\ud305 \ud478\uc2dc\ub85c \uc9c4\uc785 \uc2dc responseBuyR001 \uac12 \uc788\uc74c")
            chattingViewModel.isChatDeploy = (mainViewModel.responseBuyR001.value)?.chatDeployYn == "Y"
            chattingViewModel.chatSecretEnable = mainViewModel.responseBuyR001.value?.chatScrRevYn?.equals("Y")?:false
        }


        // 채팅방 입장 시 스키마 메시지가 있는 경우 schemeMessage를 입력창에 출력
        if (extraChat.Param.schemeMessage.isNotNullOrEmpty()) {
            // A message passed by a deep link is placed in the editor. loadWritingMessage then
            // skips the saved draft so this text is not overwritten.
            binding.etChattingSendEditor.setText(extraChat.Param.schemeMessage)
        }

        // Content insertion from the keyboard (API 25 and up) sends inserted images straight to
        // onClipImageUri.
        if(OsVersions.isGreaterThanOrEqualsN_MR1()){

            binding.etChattingSendEditor.editText.setContentInsertListener {
                onClipImageUri(it)
            }
        }

        // setupChatBotMode must run before updateInputMenuVisibility, which reads isChatBotMode.
        setupChatBotMode()

        updateInputMenuVisibility()
        // DGB 빌드는 PDF 파일만 업로드 가능
        if (Conf.IS_DGBCAP) { chattingViewModel.filePolicy.fileUploadExist = ServiceConst.FileUploadExist.ONLY_PDF }
        // Saved so the settings screen gets the current deploy state.
        extraChat.Param.deployYn = if(chattingViewModel.isChatDeploy) "Y" else "N"
        // Chatbot rooms ("T") have no search or menu. Other rooms show search only if either
        // search flag is set.
        if ("T" == extraChat.Param.roomKind) {
            binding.simpleToolbar.ivTopSearch.hide()
            binding.simpleToolbar.ivMenu.hide()
        } else {
            binding.simpleToolbar.ivTopSearch.setVisibility(if (chattingViewModel.funcDeployList.CHAT_SRCH_DTTM.isNotNullOrEmpty() || chattingViewModel.funcDeployList.CHAT_SRCH.isNotNullOrEmpty())View.VISIBLE else View.GONE);
            binding.simpleToolbar.ivMenu.show()
        }


        //채팅화면 우측슬라이드 메뉴 ( 문지 내역( 모아보기 ) 버튼 )
        if (chattingViewModel.funcDeployList.CHAT_MOA_VIEW.isNotNullOrEmpty()) {
            // The collect menu is only ever shown here, never hidden.
            binding.incRightMenu.clCollectMenu.show()
        }

        //채팅화면 우측슬라이드 메뉴 ( 채팅 인증사진 설정 버튼 )
        if (chattingViewModel.funcDeployList.HIDE_CHAT_COLLECT_IMAGE.isNotNullOrEmpty()) {
            binding.incRightMenu.llChatImage.hide()
        }
    }

    // Registers every observer and collector. The repeatOnStarted blocks collect only while the
    // view is at least STARTED, and LiveData observers are bound to viewLifecycleOwner, so all of
    // them stop with the view.
    private fun initLiveData() = with(binding){

        repeatOnStarted {
            mainViewModel.topFragmentId.collect {
                // Each top-fragment change goes to RoomSocketStateCollector, which receives this
                // fragment to act on.
                RoomSocketStateCollector(this@DevChattingFragment).emit(it)
            }
        }

        //소켓 데이터
        repeatOnStarted{
            chattingViewModel.socketReceiveData.collect {
                // Raw socket packets from the view model go through SocketMessageCollector.
                SocketMessageCollector(this@DevChattingFragment).emit(it)
            }
        }

        // The socket log panels and their long-press delete dialog exist only when
        // CHAT_SOCKET_STATE_AOS is set.
        if(chattingViewModel.funcDeployList.CHAT_SOCKET_STATE_AOS.isNotNullOrBlank()){

            tvSocketLog.show()
            tvSocketLog.movementMethod = ScrollingMovementMethod.getInstance()

            tvAllSocketLog.show()
            tvAllSocketLog.movementMethod = ScrollingMovementMethod.getInstance()

            tvSocketLog.setOnLongClickListener {

                MaterialAlertDialogBuilder(requireContext())
                    .setMessage("방번호 : ${chattingViewModel.chatRoomId}\n소켓 로그를 삭제하시겠습니까? (개발자전용 기능)")
                    .setNeutralButton("취소") { _, _ ->}
                    .setPositiveButton("삭제") { _, _ ->
                        chattingViewModel.deleteSocketLog()
                    }.show()

                true
            }

            repeatOnStarted {
                chattingViewModel.socketLogState.collect {
                    SocketLogCollector(this@DevChattingFragment).emit(it)
                }
            }
        }

        //파일 업로드
        repeatOnStarted{
            // Upload progress comes from the activity-scoped uploadViewModel, so uploads started
            // before a recreation still report here.
            uploadViewModel.getChatUploadState().collect {

                ChatUploadStateCollector(this@DevChattingFragment).emit(it)
            }
        }

        //파일 업로드 업로드 공유
        repeatOnStarted{
            uploadViewModel.getChatSendingState().collect {
                ChatSendingStateCollector(this@DevChattingFragment).emit(it)
            }
        }

        // Side effects are handled by a new ChatSideEffectHandler for each item.
        collectSideEffect(chattingViewModel.sideEffect) {
            ChatSideEffectHandler()(it)
        }

        //화상회의
        repeatOnStarted{
            videoViewModel.responseZoomTokenR001.collect {
                ZoomVideoCollector(this@DevChattingFragment).emit(it)
            }
        }

        // A chosen meeting goes to onVideoMeetSelected, which hides progress and asks for that
        // provider's token.
        videoViewModel.requestZoomTokenR001Event.observe(viewLifecycleOwner) {
            onVideoMeetSelected(it)
        }

        videoViewModel.responseMsTeamsR001.observe(viewLifecycleOwner
        ) {
            onMsTeamsTokenResult(it)
        }

        videoViewModel.responseWebexR001.observe(viewLifecycleOwner
        ) {
            onWebexJoinTokenReceived(it)
        }

        videoViewModel.responseWebexR001.observe(viewLifecycleOwner
        ) {
            onWebexTokenConfirm(it)
        }

        videoViewModel.showToastEvent.observe(viewLifecycleOwner) {
            showToast(it)
        }

        videoViewModel.needVideoMeetEvent.observe(viewLifecycleOwner) {
            if (it) showErrorToast()
        }

        videoViewModel.progressDialogEvent.observe(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }

        // 선택된 화상회의 객체 가져오기
        videoViewModel.selectedVideoMeet.observe(viewLifecycleOwner
        ) {
            // The selected meeting drives the confirmation dialog in the companion overload.
            // ZOOM_WEB shows the sign-in dialog instead.
            showVideoMeetDialog(this@DevChattingFragment, it)
        }

        videoViewModel.showSelectVideoMeet.observe(viewLifecycleOwner
        ) {
            showVideoMeetDialog(it)
        }

        videoViewModel.responseGoogleMeetC001.observe(
            viewLifecycleOwner) {

            onGoogleMeetResponse(it)
        }

        //GlobalErrorMessage
        fileViewerViewModel.observingGlobalErrorMessage()

        // File check results drive onFileCheckResult, which opens, downloads or rejects the file.
        fileViewerViewModel.responseActFileCheck.observe(viewLifecycleOwner) {
            onFileCheckResult(it)
        }

        chattingViewModel.emoticonList.observe(viewLifecycleOwner) {
            onEmoticonPackagesLoaded(it)
        }

        chattingViewModel.chatBotInfo.observe(viewLifecycleOwner) {
            // Null chatbot info is ignored. Otherwise the OpenGate and chatgpt rules in
            // handleChatBotInfo apply.
            it?.let { info -> handleChatBotInfo(info) }
        }

        chattingViewModel.emoticonIcons.observe(viewLifecycleOwner) {
            updateEmoticonAdapter(it)
        }

        // The public key url result opens in the web browser through onFileInfoReady.
        configViewModel.publicKeyUrl.observe(viewLifecycleOwner) {
            onFileInfoReady(it)
        }

        // KT 화상회의코드 객체 받아오기
        chattingViewModel.ktBizMeet.observe(viewLifecycleOwner
        ) {
            showKtMeetDialog(it)
        }

        repeatOnStarted {
            chattingViewModel.databaseThemeItem.collect{
                LocalThemeCollector(this@DevChattingFragment).emit(it)
            }
        }

        repeatOnStarted {
            chattingViewModel.updateNoticeStatus.collect{
                ChatSocketEventCollector(this@DevChattingFragment).emit(it)
            }
        }

        repeatOnStarted {
            chattingViewModel.viewState.pin.collect {
                FixIconCollector(this@DevChattingFragment).emit(it)
            }
        }

        repeatOnStarted {
            chattingViewModel.viewState.attach.collect{
                EmoticonVisibilityCollector(this@DevChattingFragment).emit(it)
            }
        }

        repeatOnStarted {
            chattingViewModel.viewState.secret.collect{
                SecretStateCollector(this@DevChattingFragment).emit(it)
            }
        }

        repeatOnStarted {
            chattingViewModel.viewState.alarm.collect{
                PushAlarmCollector(this@DevChattingFragment).emit(it)
            }
        }

        // 번역기
        if( chattingViewModel.funcDeployList.MOBILE_TRANSLATOR.isNotNullOrEmpty()) {
            repeatOnStarted {
                chattingViewModel.googleTranslateUiState.collect{
                    TranslateStateCollector(this@DevChattingFragment).emit(it)
                }
            }
        }

        chattingViewModel.databaseMessageItems.observe(viewLifecycleOwner) {
            // The cached messages and their companion value are merged by LocalMessageSync inside
            // a coroutine.
            lifecycleScope.launch {
                LocalMessageSync(this@DevChattingFragment, it.first, it.second).run()
            }
        }

        videoViewModel.observingGlobalErrorMessage()

        chattingViewModel.observingGlobalErrorMessage()

        chattingViewModel.responseMentionList.observe(viewLifecycleOwner) {
            // Mention search results go to the editor under the "chatting" bucket.
            binding.etChattingSendEditor.onReceiveSuggestionsResult(it.first, "chatting")
        }

        chattingViewModel.responseSendienceRec.observe(viewLifecycleOwner) {
            // The participant list is replaced each time, using the current room kind.
            chatParticipantAdapter.setItemList(it, extraChat.Param.roomGb)
        }

        chattingViewModel.approvalInfo.observe(viewLifecycleOwner) {
            // Every approval info value opens the detail screen, including the one that
            // onApprovalDetailClick just set.
            openApprovalDetail()
        }

        chattingViewModel.productInfoCheck.observe(viewLifecycleOwner) {
            handleProductInfoResult(it)
        }

        repeatOnStarted {
            chattingViewModel.eventChatMessage.collect {
                ChatMessageCollector(this@DevChattingFragment).emit(it)
            }
        }

        chattingViewModel.responseColabo2ChatNoticeR001.observe(viewLifecycleOwner) {
            handleNoticeResult(it)
        }

        chattingViewModel.responseColabo2ChatNoticeU001.observe(viewLifecycleOwner) {
            handleNoticeSeenResult(it)
        }

        chattingViewModel.event.observe(viewLifecycleOwner) {
            // Every view-model event goes through handleViewEvent.
            handleViewEvent(it)
        }

        chatSettingViewModel.resultEvent.observe(viewLifecycleOwner) {
            onChatSettingEvent(this@DevChattingFragment, it)
        }

        /**
         * comm buy response event
         */
        mainViewModel.responseBuyR001.observe(viewLifecycleOwner) {
            // Buy info results update the deploy and secret flags and the menu icons.
            onBuyInfoReceived(this@DevChattingFragment, it)
        }
    }

    private fun onLinkResultReceived(fragment: DevChattingFragment, result: ActivityResult) {
        // Only RESULT_OK with a LINK extra puts business domain plus link into the editor; the
        // text is not sent.
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.getStringExtra("LINK")?.let { link ->
            fragment.binding.etChattingSendEditor.setText(BizPref.Config.getBizDomainUrl(fragment.hostActivity) + link)
        }
    }

    private fun onCameraResultReceived(fragment: DevChattingFragment, result: ActivityResult) {
        // The photo path was saved by getCameraCaptureUri before the camera started, so it is read
        // back from resultData instead of the result intent.
        if (result.resultCode != Activity.RESULT_OK) return

        val photoPath = fragment.chattingViewModel.resultData.cameraImageUrl
        fragment.lifecycleScope.launch {
            cameraImageUploadCoroutine(photoPath, fragment)
        }
    }

    /**
     * Runs on the main dispatcher and awaits the result, so the caller's coroutine suspends until
     * the captured photo has been checked and sent by handleCameraImageResult.
     */
    private suspend fun cameraImageUploadCoroutine(photoPath: String, fragment: DevChattingFragment) = CoroutineScope(Dispatchers.Main).async {
        fragment.handleCameraImageResult(photoPath)
    }.await()

    // Shows or hides the base class progress dialog to match the flag.
    private fun onLoadingStateChanged(fragment: DevChattingFragment, isLoading: Boolean) {
        if (isLoading) {
            fragment.showProgress()
        } else {
            fragment.hideProgress()
        }
    }

    /** 녹음 재생/녹음기와 녹음 파일을 해제하고 미디어 영역을 초기화 */
    private fun releaseRecording() {
        // The player is released only when it holds this recording's path, so a chat-row voice
        // message that is playing is left alone. The recorder, the file and the layout are reset
        // every time.
        if (flowMediaPlayer.isAlreadySetting(recordViewModel.recordingData.path)) {
            flowMediaPlayer.releaseExoPlayer()
        }
        flowMediaRecorder.releaseRecorder()
        recordViewModel.releaseRecordedFile()
        resetMediaLayout()
    }

    private fun onForwardResultReceived(fragment: DevChattingFragment, result: ActivityResult) {
        // Each ROOM_SRNO entry is paired with the ROOM_CHAT_SRNO at the same index, and each pair
        // requests that message for socket broadcast.
        val data = result.data ?: return
        val isDelivery = data.getBooleanExtra("IS_DELIVERY", false)
        val roomSrnos: List<String> =
            data.getStringArrayListExtra("ROOM_SRNO") ?: listOf()
        val roomChatSrnos =
            data.getStringArrayListExtra("ROOM_CHAT_SRNO") ?: arrayListOf()

        // 다중공유 리스트로 돌리면서 담은대로 넘겨줌
        roomSrnos.forEachIndexed { index, roomSrno ->
            val roomChatSrno = roomChatSrnos[index]
            fragment.requestSocketMessage(roomChatSrno, roomSrno)
        }
    }

    private fun showVideoMeetDialog(fragment: DevChattingFragment, videoMeet: VideoMeet?) {
        // ZOOM_WEB shows only the sign-in dialog. Values with no product name, including null,
        // return without any dialog.
        if(videoMeet == VideoMeet.ZOOM_WEB) {
            fragment.showZoomLoginDialog()
            return
        }
        val productName = when (videoMeet) {
            VideoMeet.ZOOM, VideoMeet.ZOOM_APP -> fragment.getString(R.string.VIDEO_MEET_A_001)
            VideoMeet.TEAMS, VideoMeet.TEAMS_APP -> fragment.getString(R.string.VIDEO_MEET_A_002)
            VideoMeet.WEBEX, VideoMeet.WEBEX_APP -> fragment.getString(R.string.VIDEO_MEET_A_003)
            VideoMeet.GOOGLE -> fragment.getString(R.string.VIDEO_MEET_A_004)
            else -> return
        }

        MaterialDialog.Builder(fragment.requireContext())
            .content(String.format(fragment.getString(R.string.CHAT_A_149), productName))
            .positiveText(R.string.ANOT_A_001)
            .negativeText(R.string.ANOT_A_002)
            .onPositive { dialog, which ->
                fragment.showProgress()

                // Web variants (ZOOM, TEAMS, WEBEX) first request authorisation. App variants go
                // straight to token requests, and GOOGLE creates a meeting. The progress dialog is
                // shown before any of them.
                when (videoMeet) {
                    VideoMeet.ZOOM, VideoMeet.TEAMS, VideoMeet.WEBEX -> {
                        with(fragment.videoViewModel) {
                            requestZoomAuthR001(videoMeet!!)
                        }
                    }
                    VideoMeet.ZOOM_APP -> fragment.startVideoCall()
                    VideoMeet.TEAMS_APP -> fragment.requestTeamsToken(videoMeet!!)
                    VideoMeet.WEBEX_APP -> fragment.requestWebExToken(videoMeet!!)
                    VideoMeet.GOOGLE -> fragment.videoViewModel.requestGoogleMeetC001()
                    else -> return@onPositive
                }
            }
            .onNegative { dialog, which -> dialog.dismiss() }
            .show()
    }

    /** 채팅방초대완료 */
    private fun onChattingInviteResult(fragment: DevChattingFragment, requestKey: String, result: Bundle) {
        // Users already connected to this room are filtered out. If nobody is left, TOAST_A_006 is
        // shown. Otherwise the remaining ids go to createChatRoom with this room's number.
        try {
            val parcelableArrayList = BundleCompat.getParcelableArrayList(result, "ChattingInviteActivity", CnplListItem::class.java) ?: return
            if (parcelableArrayList.size > 0) {
                // 초대하려는 사용자가 socket UserId List 에 있을경우 제외처리
                val filtered = parcelableArrayList.filter {
                    !fragment.chattingViewModel.socketUserIdList.contains(it.USER_ID)
                }
                val userIdMap = filtered.map { it.USER_ID } as ArrayList<String?>

                if (userIdMap.isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.TOAST_A_006))
                    return
                }
                fragment.chattingViewModel.createChatRoom(
                    fragment.extraChat.Param.roomSrno,
                    userIdMap.filterNotNull(),
                    null,
                    null
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun applySlidingPanelBottomMargin(fragment: DevChattingFragment) {
        // Applied only while added, because this runs from a posted Runnable that may execute
        // after removal. The panel's bottom margin becomes the input bar height.
        if (fragment.isAdded) {
            val slidingUpPanelParams =
                fragment.binding.slidingUpPanelLayout.layoutParams as ViewGroup.MarginLayoutParams
            slidingUpPanelParams.bottomMargin = fragment.inputBarHeight
            fragment.binding.slidingUpPanelLayout.layoutParams = slidingUpPanelParams
        }
    }

    private fun applyMentionListBottomMargin(fragment: DevChattingFragment, bottomMargin: Int) {
        // Same isAdded guard. The margin lifts the mentions list above the input body.
        if (fragment.isAdded) {
            val mentionListParams =
                fragment.binding.rvChattingMentions.layoutParams as ViewGroup.MarginLayoutParams
            mentionListParams.bottomMargin = bottomMargin
            fragment.binding.rvChattingMentions.layoutParams = mentionListParams
        }
    }

    private fun createParticipantAdapter(fragment: DevChattingFragment): ChatParticipantAdapter =
        ChatParticipantAdapter(BizPref.Config.getUserId(fragment.requireContext()), fragment)

    private fun onSendEditorKey(fragment: DevChattingFragment, view: View, keyCode: Int, event: KeyEvent?): Boolean {
        // Any key event with KEYCODE_ENTER presses send. Returning false lets the editor still
        // handle the key.
        if (keyCode == android.view.KeyEvent.KEYCODE_ENTER) {
            fragment.binding.ivSend.performClick()
        }
        return false
    }

    private fun setupSendEditorListeners() {
        val fragment = this
        // The key listener and the IME send action both route to the send button, so the send
        // checks in onViewClick apply to them as well.
        binding.etChattingSendEditor.setOnKeyListener { view, keyCode, event ->
            onSendEditorKey(fragment, view, keyCode, event)
        }
        binding.etChattingSendEditor.editText.setConsumeOnEditorActionListener(
            EditorInfo.IME_ACTION_SEND
        ) { fragment.clickSendButton() }
    }

    private fun initChatRoomData() {
        // Progress is shown first. The cached theme (when STORE_CHAT_DATA is set) and cached
        // messages load before the Init room-info request, so stored content can appear while the
        // network responds.
        showProgress()
        if (chattingViewModel.funcDeployList.STORE_CHAT_DATA.isNotNullOrBlank()) {
            chattingViewModel.loadDatabaseTheme(extraChat.Param.roomSrno)
        }
        chattingViewModel.loadDatabaseMessage(extraChat.Param.roomSrno)
        chattingViewModel.getChatRoomInfo(
            roomSrno = extraChat.Param.roomSrno,
            roomKind = extraChat.Param.roomKind,
            requestType = RoomInfoRequestType.Init
        )
        // 공지메시지 유무 확인
        if (chattingViewModel.funcDeployList.CHAT_NOTICE.isNotNullOrEmpty()) {
            chattingViewModel.requestCOLABO2_CHAT_NOTICE_R001(extraChat.Param.roomSrno)
        }
        if (chattingViewModel.funcDeployList.FILE_EXTENSION_BLOCK.isNotNullOrEmpty()) {
            chattingViewModel.getFileExtensionBlockList()
        }
        if (chattingViewModel.funcDeployList.AD_FILE_UPLOAD.isNotNullOrEmpty()) {
            // 설정된 파일 용량
            chattingViewModel.getFileUploadLimit()
        }
        if (chattingViewModel.funcDeployList.CHAT_JBCL_VIEW.isNotNullOrEmpty()) {
            chattingViewModel.getUserProfile_2()
        }
        if (chattingViewModel.funcDeployList.KT_UPLOAD_LIMIT.isNotNullOrEmpty() && Conf.IS_KTWORKS_INHOUSE) {
            // KT_UPLOAD_LIMIT 사용 시 현재 조직 참여 상태 조회
            chattingViewModel.getDvsnJoinState(extraChat.Param.roomSrno)
        }
        val fragment = this
        // These four listeners are on the parent manager, bound to this fragment's lifecycle. The
        // three below are on the child manager, bound to the view lifecycle, because their dialogs
        // are child fragments.
        setFragmentResultListener("KEY_CHATTING_INVITE") { s, bundle -> onChattingInviteResult(fragment, s, bundle) }
        setFragmentResultListener("KEY_PROJECT_FILE") { s, bundle -> fragment.onProjectFilesSelected(s, bundle) }
        setFragmentResultListener("KEY_REMOVE_CHATTING_FRAGMENT") { s, bundle -> fragment.onCloseRequested(s, bundle) }
        setFragmentResultListener("KEY_CHAT_SEARCH_MESSAGE") { s, bundle -> fragment.onChatSearchResult(s, bundle) }
        childFragmentManager.setFragmentResultListener("KEY_SEARCH_PRODUCT_RESULT", viewLifecycleOwner) { s, bundle -> fragment.onProductSelected(s, bundle) }
        childFragmentManager.setFragmentResultListener("KEY_SECRET_CHATTING_SECONDS_SELECT", viewLifecycleOwner) { s, bundle -> fragment.onSecretTimeChanged(s, bundle) }
        childFragmentManager.setFragmentResultListener("KEY_RESULT", viewLifecycleOwner) { s, bundle -> fragment.onMenuItemClicked(s, bundle) }
        // Socket user ids feed unread counts and invite filtering, so they are requested on every
        // entry.
        chattingViewModel.getChatSocketIdList(extraChat.Param.roomSrno)
        chattingViewModel.getChatEmoticonCategoryList()
        chattingViewModel.checkFileSave()
    }

    private fun launchTransKeypad() {
        // Launches the secure keypad with the first configured keypad type and a label and hint
        // from resources. onApprovalButtonClick saved the action before this runs.
        val intent =
            Intent(requireContext().applicationContext, TransKeyActivity::class.java).apply {
                // Only the first configured keypad type is used.
                putExtra("mTK_keypadType", keypadTypes[0])
                putExtra("mTK_inputType", 2)
                putExtra("mTK_label", this@DevChattingFragment.getString(R.string.LOGIN_A_021))
                putExtra("mTK_setHint", this@DevChattingFragment.getString(R.string.LOGIN_A_073))
                putExtra("mTK_license_file_name", "license_mtranskey")
            }
        seventhActivityLauncher.launch(intent)
    }

    private fun launchTransKeypadAlt() {
        // Same intent as launchTransKeypad, sent through a different launcher.
        val intent =
            Intent(requireContext().applicationContext, TransKeyActivity::class.java).apply {
                putExtra("mTK_keypadType", keypadTypes[0])
                putExtra("mTK_inputType", 2)
                putExtra("mTK_label", this@DevChattingFragment.getString(R.string.LOGIN_A_021))
                putExtra("mTK_setHint", this@DevChattingFragment.getString(R.string.LOGIN_A_073))
                putExtra("mTK_license_file_name", "license_mtranskey")
            }
        eighthActivityLauncher.launch(intent)
    }

    private fun refreshChatRoomInfo() {
        // Refresh-type room info request, used after membership changes and full read-count syncs.
        chattingViewModel.getChatRoomInfo(
            roomSrno = extraChat.Param.roomSrno,
            roomKind = extraChat.Param.roomKind,
            requestType = RoomInfoRequestType.Refresh
        )
    }

    /**
     * 업로드/전송 중인 파일이 있으면 소켓 연결을 유지하고, 없으면 끊는다
     **/
    internal fun disconnectChatSocket() {
        // Marks the socket as closing first. Without CHAT_S2S, the socket is kept while this room
        // still has an upload or send running; with CHAT_S2S it is always closed.
        chattingViewModel.setSocketWillShutdown(true)
        var keepSocket = false
        if (chattingViewModel.funcDeployList.CHAT_S2S.isNullOrEmpty()) {
            when {
                uploadViewModel.isUploadingOrSending(extraChat.Param.roomSrno) -> keepSocket = true
            }
            if (!keepSocket) {
                chattingViewModel.socketDisconnect()
            } else PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER disconnect 하지않고 업로드/전송 중이라 소켓 유지")
        } else chattingViewModel.socketDisconnect()
    }

    fun onChatSettingResult(result: ActivityResult) {
        val data = result.data
        // Clears the launched flag first, whatever the result.
        chattingViewModel.flagState.isSettingLauncherStarted = false

        // Leaving the room in settings exits at once, and nothing else is refreshed.
        if (data != null && data.getBooleanExtra("LEAVE_CHAT_ROOM", false)) {
            chattingViewModel.exitChattingRoom(extraChat.Param.getRoomSrno())
            return
        }

        // A changed previous-chat setting resets paging, rebuilds the list views and reloads the
        // first page. Otherwise translation is stopped or exited to match its state, and room info
        // is refreshed.
        if (data != null && data.getBooleanExtra("PREVCHAT_CHANGED", false)) {
            chattingViewModel.viewState.chatPagination.initialize()
            initChattingViews()
            chattingViewModel.requestREAD_C002(extraChat.Param.getRoomSrno(), "", false, null, null)
        } else {
            when (chattingViewModel.googleTranslateUiState.value) {
                GoogleTranslateChatState.Translating, GoogleTranslateChatState.Stop ->
                    chattingViewModel.stopChatTranslation()
                GoogleTranslateChatState.NotUse ->
                    chattingViewModel.exitChatTranslation()
                else -> {}
            }
            chattingViewModel.getChatRoomInfo(
                extraChat.Param.getRoomSrno(),
                extraChat.Param.getRoomKind(),
                RoomInfoRequestType.Info
            )
        }

        // A new name from settings updates the title in both cases.
        data?.getStringExtra("ROOM_NM")?.let { setRoomTitle(it) }
    }

    fun onProjectFilesSelected(requestKey: String, bundle: Bundle) {
        // Each picked project file becomes its own cloud file message, then the list scrolls down.
        val fileList = BundleCompat.getParcelableArrayList(bundle, "FILE_LIST", ProjectFileData::class.java)
            ?: return

        for (fileData in fileList) {
            sendCloudFileMessage(
                fileData.toFlowFileCloudRec(),
                arrayListOf(fileData.toFlowChatMessageFileItem(requireContext()))
            )
        }
        scrollToBottom()
    }

    private fun setupToolbar() {
        // The back button shows only when newInstance was called with showBackKey true.
        val display_back_key = arguments?.getBoolean(
            "KEY_SHOW_BACK_KEY"
        ) ?: false

        val toolbarBinding = simpleToolbar

        toolbarBinding.rlNormal.show()
        toolbarBinding.tvCount.show()

        toolbarBinding.rlBack.visibility =
            if (display_back_key) View.VISIBLE else View.GONE
        toolbarBinding.rlBack.setOnClickListener { onBackClick(it) }

        // Chatbot rooms keep search and menu hidden and unwired.
        if ("T" != extraChat.Param.getRoomKind()) {
            toolbarBinding.ivTopSearch.show()
            toolbarBinding.ivMenu.show()
            toolbarBinding.ivTopSearch.setOnClickListener { openChatSearch(it) }
            toolbarBinding.ivMenu.setOnClickListener { openDrawerView(it) }
        }
    }

    fun clickSendButton() {
        // Lets other entry points, such as the IME send action, go through the same checks as a
        // tap.
        binding.ivSend.performClick()
    }

    fun updateChatBotGeneric(item: ChatMessageItem) {
        // If the menu is empty, it is filled when the item has generic entries and hidden when it
        // does not. Otherwise it is replaced only by a newer message: if it holds 120, an item
        // "125" replaces it and "118" is ignored.
        if (chatBotGenericAdapter.getItemCount() == 0) {
            if (item.chatBotMessageItem?.generic?.isNotEmpty() == true) {
                setChatBotGenericItems(item)
                showGenericMenu()
            } else {
                hideGenericMenu()
            }
        } else if (item.chatBotMessageItem?.generic?.isNotEmpty() == true &&
            item.roomChatSrno!!.toInt() > chatBotGenericAdapter.getRoomChatSrno()
        ) {
            setChatBotGenericItems(item)
        }
    }

    fun startVideoConference(isProjectVideoChat: Boolean) {
        // Meeting sources are tried in this order: the SECO web flag, SAEHA, KT meet, then the
        // default meeting flow.
        try {
            val gooroomee = chattingViewModel.funcDeployList.SECO_VIDEO_CONFERENCE
            val saeha = chattingViewModel.funcDeployList.SAEHA_VIDEO_CONFERENCE

            if (!gooroomee.isNullOrEmpty()) {
                val intent = Intent(hostActivity, WebBrowser::class.java)

                val key: String
                val value: String
                val roomNm = extraChat.Param.getRoomNm()
                val chatStr = getString(R.string.CHAT_A_000)
                val peopleNumberStr = getString(R.string.PRJINFO_A_018)
                val countStr =
                    String.format(peopleNumberStr, extraChat.Param.getParticipantCnt())
                // The topic is roomNm, " - ", CHAT_A_000, then the count formatted by
                // PRJINFO_A_018 in parentheses. It is used for both title and memo.
                val topic = "$roomNm - $chatStr($countStr)"

                key = "KEY_URL"
                // The query string is user id, registration time, M_VER=131, title and memo. It is
                // encrypted with userIdKey and appended to the create page url.
                var param = "USER_ID=" + BizPref.Config.getUserId(hostActivity)
                param += "&RGSN_DTTM=" + BizPref.Config.getRGSN_DTTM(hostActivity)
                param += "&M_VER=131"
                param += "&VC_TTL=" + topic
                param += "&VC_MEMO=" + topic

                val encryptParam = AES256Util.aesEncode(
                    param,
                    BizPref.Config.userIdKey
                )
                value =
                    BizPref.Config.getBizDomainUrl(hostActivity) + "/flow_create_video_conference.act" + "?" + encryptParam
                intent.putExtra(key, value)

                // Opened through the MAKE_VIDEO launcher, whose result puts the returned link into
                // the editor.
                getActivityResultLauncher("ActivityResultKey.MAKE_VIDEO")?.launch(intent)
            } else if (!saeha.isNullOrEmpty()) {
                videoViewModel.requestSaehaVcSrno(extraChat.Param.getRoomSrno())
            } else if (Conf.isEnableKTBizMeet()) {
                val secretState = chattingViewModel.viewState.secret.value

                // Secret rooms cannot start a KT meeting; a toast explains instead.
                if (secretState.isSecret) {
                    val noticeMessage = getString(R.string.CHAT_A_150)
                    showToast(noticeMessage)
                } else {
                    chattingViewModel.getKtBizMeetInfo()
                }
            } else {
                // Guests with GUEST_LIMIT see the restriction screen instead of a meeting.
                if (
                    ServiceUtil.isUserGuest(hostActivity)
                    && !(chattingViewModel.funcDeployList.GUEST_LIMIT.isNullOrEmpty())
                ) {
                    val intent = Intent(hostActivity, RestrictionActivity::class.java)
                    intent.putExtra("IS_VIDEO_MEET", true)

                    startActivity(intent)
                } else {
                    val secretState = chattingViewModel.viewState.secret.value
                    if (secretState.isSecret) {
                        showToast(
                            StringUtil.getTextZoomConferenceCannotCaseOfSecretMessage()
                        )
                    } else {
                        // A project video chat that arrived with MAKE_VIDEO_MEET and a meeting
                        // number just posts the existing join url. Otherwise a new meeting is
                        // created.
                        if (
                            chattingIntent != null
                            && chattingIntent?.getBooleanExtra("MAKE_VIDEO_MEET", false)!!
                            && !chattingIntent?.getStringExtra("VC_SRNO").isNullOrEmpty()
                            && isProjectVideoChat
                        ) {
                            sendMessage(
                                message = chattingIntent?.getStringExtra("VC_JOIN_URL") ?: "",
                                vcSrno = chattingIntent?.getStringExtra("VC_SRNO") ?: ""
                            )
                        } else {
                            videoViewModel.onCreateVideoMeet()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun onCloseRequested(requestKey: String, bundle: Bundle) {
        // Triggered by the KEY_REMOVE_CHATTING_FRAGMENT result; removes this fragment.
        removeFragment()
    }

    fun onBackClick(view: View) {
        // Toolbar back button delegates to onBackPressed, so drawer and panel handling apply.
        onBackPressed()
    }

    fun onChatBotButtonClick(button: ChatBotButton, onDisableButton: () -> Unit) {
        // "reminderMoveUrl" publishes a link key, "remindManual" asks for a date first, and any
        // other code sends the button's text.
        when (button.messageCode) {
            "reminderMoveUrl" -> {
                // 마지막 '/' 뒤의 값만 전달
                val linkKey = button.urlMobile.substring(button.urlMobile.lastIndexOf('/') + 1)
                PostUrlLinkClickEventBus.getInstance().sendData(linkKey)
            }
            "remindManual" -> {
                showReminderDatePicker { dttm -> onReminderTimeSelected(button, onDisableButton, dttm) }
            }
            else -> {
                sendMessageAfterCheck(button.message, onDisableButton)
            }
        }
    }

    private fun setChatBotGenericItems(pChatMessageItem: ChatMessageItem) {
        // Replaces the generic menu with the item's generic entries and remembers the item for
        // srno comparison.
        chatBotGenericAdapter.setChatBotGenericsList(
            pChatMessageItem.chatBotMessageItem?.generic,
            pChatMessageItem
        )
    }

    private fun onClickReadList(item: ChatMessageItem) {
        // The read list screen is keyed by the message's room and message numbers, with the
        // CHATTING data type.
        val extra = Extra_ContentRead()
        extra.Param.setUserId(BizPref.Config.getUserId(hostActivity))
        extra.Param.setColaboSrno(item.roomSrno)
        extra.Param.setColaboCommtSrno(item.roomChatSrno)

        val intent = Intent()
        intent.putExtra("DATA_TYPE", ContentReadType.CHATTING.value)
        intent.putExtras(extra.getBundle())

        ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.getEditText())
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "ContentReadListMainFragment",
                intent,
                true
            )
        )
    }

    private fun onClickSetNotice(item: ChatMessageItem) {
        // The banner's number is set right away, so the CHAT0007 and CHAT0008 handlers can match
        // it before the server answers.
        chattingViewModel.updateChatNoticeMessage(item.roomSrno ?: "", item.roomChatSrno ?: "")
        binding.chattingNotice.noticeSrno = item.roomChatSrno ?: ""
    }

    private fun onDeleteMessage(item: ChatMessageItem, isAll: Boolean) {
        // If the deleted message is the current notice, the notice is removed for everyone or for
        // this user to match, and the banner is cleared.
        chattingViewModel.deleteChatMessage(item.roomSrno ?: "", item.roomChatSrno ?: "", isAll)

        if (binding.chattingNotice.noticeSrno == item.roomChatSrno) {
            if (isAll)
                chattingViewModel.deleteChatNoticeAll(extraChat.Param.getRoomSrno())
            else
                chattingViewModel.deleteChatNoticeMe(extraChat.Param.getRoomSrno())

            binding.chattingNotice.hide()
            binding.chattingNotice.noticeSrno = ""
        }
    }

    fun onGalleryActivityResult(result: ActivityResult) {
        // A gallery result with data opens ProjectGalleryFragment with that intent; no data does
        // nothing.
        val data = result.data ?: return
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "ProjectGalleryFragment",
                data,
                true
            )
        )
    }

    private fun disableSendInput() {
        // The editor is disabled and shows CHAT_A_152. The send icon becomes invisible with a 10
        // dp width, while the bar stays visible so the text can be read.
        binding.etChattingSendEditor.editText.isEnabled = false
        binding.etChattingSendEditor.editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.chat_send_text_default))
        binding.etChattingSendEditor.editText.setText(R.string.CHAT_A_152)
        binding.ivSend.visibility = View.INVISIBLE
        val layoutParams = binding.ivSend.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = CommonUtil.getDp(10f)
        binding.ivSend.layoutParams = layoutParams
        binding.flInputBar.visibility = View.VISIBLE
        binding.llInputBarBody.visibility = View.VISIBLE
    }

    private fun addSocketUsers(data: JSONObject) {
        // Room info is refreshed, every added id joins the socket user list, and the whole list is
        // rebound so unread counts use the new member total.
        refreshChatRoomInfo()

        val userRecArray = JSONArray(data.getString("ADD_USER_REC"))
        var i = 0
        val userCount = userRecArray.length()
        while (i < userCount) {
            val userRec = userRecArray.getJSONObject(i)
            val userId = userRec.getString("IN_RCVR_USER_ID")
            chattingViewModel.addSocketUserId(userId)
            i++
        }
        chatAdapter.notifyDataSetChanged()
    }

    // Alias for hideProgress.
    private fun dismissProgress() { hideProgress() }

    private fun showDeletedMessageIfNeeded(): Boolean {
        // Finds the reply target in the loaded list. Only msgGb "X" shows the dialog and returns
        // true; a target not found returns false.
        val messageItem = chattingViewModel.viewState.chatCompleteList.find { 
            it.roomChatSrno == highlightMessageItem?.roomChatSrno
        }

        // msgGb 가 X 인 경우 안내 다이얼로그 표시
        if ("X" == messageItem?.msgGb) {
            DialogHelper.applyTexts(
                MaterialDialog.Builder(hostActivity),
                R.string.ANOT_A_000,
                R.string.CHAT_A_165,
                R.string.ANOT_A_001
            )
                .onPositive{dialog, which ->
                    dialog.dismiss()
                }
                .show()
            return true
        }
        return false
    }

    private fun stopMediaPlayback(isRecorderStop: Boolean, isPlayerStop: Boolean) {
        // The recorder path releases the recording preview. The player path stops any chat-row
        // voice message, saves its position in the view model, and releases the player.
        if (isRecorderStop) {
            releaseRecording()
            flowMediaRecorder.releaseRecorder()
            recordViewModel.releaseRecordedFile()
        }
        if (isPlayerStop) {
            chatAdapter.stopForChange()?.let { playerState ->
                chattingViewModel.syncData(
                    RenewalChattingViewModel.SyncDataType.StopVoiceRecord(
                        playerState.first,
                        playerState.second
                    )
                )

            }
            flowMediaPlayer.releaseExoPlayer()
        }
    }

    // Project file picks from this launcher go through handleFileSelectResult as document cloud
    // messages.
    val fileSelectLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFileSelectResult(this, result)
        }

    /**
     * 참여자 메뉴 너비 설정
     */
    private fun adjustParticipantMenuWidth() {
        // Installs the drawer listener. When the physical display is wider than tall, the
        // participant menu takes a third of the width, for example 800 px of 2400.
        setupDrawerListener()
        val isTabletMode = Resources.getSystem().displayMetrics.widthPixels > Resources.getSystem().displayMetrics.heightPixels
        if (isTabletMode) {
            val participantMenuWidth = Resources.getSystem().displayMetrics.widthPixels / 3
            binding.incRightMenu.llChattingParticipantMenu.layoutParams.width = participantMenuWidth
            binding.incRightMenu.llChattingParticipantMenu.requestLayout()
        }
    }

    /**
     * RecyclerView 초기화
     */
    private fun initChattingViews() {
        // Can run again, from onChatSettingResult, so every adapter is rebuilt. Listeners and
        // decorations are removed before they are added back.
        chatAdapter = RenewalChatAdapter(this,chattingViewModel.funcDeployList, this@DevChattingFragment)
        chattingViewModel.roomKind = extraChat.Param.roomKind
        chatAdapter.setRoomKind(extraChat.Param.roomKind)
        chatAdapter.updateFontSize(requireContext(),getChatMessageTextSizeIndex())
        chatAdapter.setFuncDeployList(chattingViewModel.funcDeployList)
        chatParticipantAdapter.setFuncDeployList(chattingViewModel.funcDeployList)
        // stackFromEnd keeps a short conversation at the bottom, next to the input bar.
        binding.rvChattingList.layoutManager = LinearLayoutManager(hostActivity).apply {
            stackFromEnd = true
        }
        binding.rvChattingList.itemAnimator = itemAnimator
        binding.rvChattingList.overScrollMode = View.OVER_SCROLL_NEVER
        binding.rvChattingList.adapter = chatAdapter
        // Old scroll listeners are cleared so a rebuild does not leave two active.
        binding.rvChattingList.clearOnScrollListeners()
        binding.rvChattingList.addOnScrollListener(onChatViewScrollListener)

        // The pinch listener is created once. Its font level runs from 0 to the font array size
        // minus 1, and on later calls it is removed before being added again.
        if (pinchToZoomListener == null){
            pinchToZoomListener = PinchToZoomTouchListener(
                object : PinchToZoomTouchListener.PinchToZoomCallback {
                    override fun onUpdatePinchToZoomNowSizeLevel(nowSizeLevel: Int) {
                        // Font zoom applies only in deployed chat, but the gesture is tracked
                        // either way.
                        if (chattingViewModel.isChatDeploy){
                            chatAdapter.updateFontSize(requireContext(),nowSizeLevel)
                        }
                    }

                    // A tap on the list clears the keyboard flag, closes the panel, hides the
                    // keyboard and closes the attach view.
                    override fun onItemTouchClear() {
                        chattingViewModel.flagState.isKeyboard = false
                        onKeyboardVisibilityChanged(false)
                        ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)
                        checkOpenLayout()
                    }
                },
                getChatMessageTextSizeIndex(),
                0,
                resources.getIntArray(R.array.font_size_array).size -1
            )
        } else {
            binding.rvChattingList.removeOnItemTouchListener(pinchToZoomListener!!)
        }
        binding.rvChattingList.addOnItemTouchListener(pinchToZoomListener!!)

        chatEmoticonAdapter = ChatEmoticonAdapter(this)
        chatEmoticonPackageAdapter = ChatEmoticonPackageAdapter(this)
        binding.incChattingBottomView.rvEmoticonList.apply {
            if (emoticonItemDecoration == null)
                // Decoration with 10 dp and 74 dp spacing values and 4 columns, reused across
                // rebuilds.
                emoticonItemDecoration = ChatEmoticonItemDecoration(
                    this@DevChattingFragment.resources.getDimensionPixelSize(R.dimen.dp_10),
                    this@DevChattingFragment.resources.getDimensionPixelSize(R.dimen.dp_74),
                    4
                )
            else
                removeItemDecoration(emoticonItemDecoration!!)
            addItemDecoration(emoticonItemDecoration!!)

            itemAnimator = null
            adapter = chatEmoticonAdapter
        }
        binding.incChattingBottomView.rvEmoticonPackageList.apply {
            itemAnimator = null
            adapter = chatEmoticonPackageAdapter
        }

        // ChatBot Generic
        chatBotGenericAdapter = ChatBotGenericAdapter(this)
        binding.rvGenericList.layoutManager = LinearLayoutManager(hostActivity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvGenericList.adapter = chatBotGenericAdapter

        if (chattingViewModel.funcDeployList.CHAT_MENTION.isNotNullOrBlank()) {

            var suggestViewCallback = object : BaseEditorView.SuggestViewCallback {
                override fun isRecyclerViewVisible(): Boolean = binding.rvChattingMentions.isVisible
                override fun showRecyclerView(isShow: Boolean) {
                    // 멘션을 사용할 수 있는 참여자 조건일 때 멘션 검색창
                    val participantCount = chatParticipantAdapter.getParticipantCount()
                    // The mention list is shown only when the room has at least the minimum number
                    // of participants that allows mentions.
                    if (participantCount >= ServiceUtil.getAvailableMentionCount()) {
                        binding.rvChattingMentions.isVisible = isShow
                        PrintLog.printSingleLog("SG2", "MMM showRecyclerView : $isShow")
                    }
                }
                override fun scrollToPosition(position: Int) {
                    IntLogPrinter.printLog("MMM scrollToPosition : ", position, "SG2")
                    binding.rvChattingMentions.layoutManager?.scrollToPosition(position)
                }
                override fun notifyQueryTokenReceived(
                    queryToken: QueryToken,
                    buckets: List<MentionDataModel>?
                ) {
                    mentionAdapter.notifyQueryTokenReceived(queryToken, buckets ?: listOf())
                    buckets?.forEach {
                        LogPrinter.printLog("MMM notifyQueryTokenReceived queryToken : ", queryToken.tokenString, ", buckets : ", it.suggestiblePrimaryText, "SG2")
                    }
                }
                override fun suggestionsResult(result: SuggestionsResult, bucket: String) {
                    mentionAdapter.addSuggestions(result, bucket, binding.etChattingSendEditor.editText)
                    PrintLog.printSingleLog("SG2", "MMM suggestionsResult : $result, bucket : $bucket")
                }
                override fun displayMentionList(display: Boolean) {
                    binding.etChattingSendEditor.displaySuggestions(display)
                    PrintLog.printSingleLog("SG2", "MMM displayMentionList display : $display")
                }
            }
            binding.rvChattingMentions.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val itemCount =
                        recyclerView.layoutManager?.itemCount ?: 0

                    // Paging 처리(사용자맨션리스트)
                    if (itemCount >= 20
                        && lastVisibleItemPosition > itemCount - 5) {
                        chattingViewModel.searchedToken?.let {
                            chattingViewModel.searchParticipantList(
                                it,
                                extraChat.Param.roomSrno, true
                            )
                        }
                    }
                }
            })
            binding.rvChattingMentions.layoutManager = LinearLayoutManager(requireContext())
            mentionAdapter =
                SuggestionsRecyclerAdapter(suggestViewCallback) { onMentionSelected(this@DevChattingFragment, it)}
            binding.rvChattingMentions.adapter = mentionAdapter
            // Limits the editor to 5 lines when mentions are enabled.
            binding.etChattingSendEditor.setEditTextMaxLine(5)
            binding.etChattingSendEditor.setSuggestViewCallback(suggestViewCallback)
            // Every query token goes to onMentionQuery, which starts the search; results come back
            // through responseMentionList.
            binding.etChattingSendEditor.setQueryTokenReceiver { queryToken: QueryToken -> onMentionQuery(this@DevChattingFragment, queryToken) }
        }
    }

    /**
     * 모드에 따른 입력 메뉴 아이콘 표시 설정
     */
    private fun updateInputMenuVisibility() {
        // Chatbot mode comes first and hides every extra input icon. Deployed chat shows emoticons
        // and pinning, with the secret icon hidden when isChatSecretEnable is true. Otherwise
        // those icons are hidden.
        when {
            chattingViewModel.isChatBotMode -> binding.apply {
                ivEmoticon.hide()
                ivAttachFile.hide()
                ivVoiceRecord.hide()
                ivSecretMessage.hide()
            }
            chattingViewModel.isChatDeploy -> binding.apply {
                ivEmoticon.show()
                incRightMenu.ivChattingFix.show()
                if (chattingViewModel.isChatSecretEnable) ivSecretMessage.hide() else ivSecretMessage.show()
            }
            else -> binding.apply {
                ivEmoticon.hide()
                ivSecretMessage.hide()
                incRightMenu.ivChattingFix.hide()
            }
        }
    }

    /**
     * 메세지 전송 가능 여부 확인
     *
     * Google docs 링크 생성중인 경우 보내기 버튼 비활성화
     * @return [Boolean] 메세지 전송 가능 여부
     */
    private fun canSendMessage(): Boolean {
        // In chatbot mode only the send-enabled flag counts, and a toast explains when it is off.
        // In normal mode non-blank text or a selected emoticon is needed. Both modes also need the
        // flag on and no drive link being created.
        val check = when {
            // 챗봇 모드인 경우
            viewModel.isChatBotMode -> {
                if (viewModel.flagState.isEnableSendButton) {
                    viewModel.flagState.isEnableSendButton
                } else {
                    UIUtils.CollaboToast.makeText(
                        requireContext(),
                        msgId = R.string.CHAT_A_140,
                        duration = Toast.LENGTH_SHORT
                    ).show()
                    false
                }
            }
            else -> {
                // 일반 모드인 경우
                // 텍스트가 있거나 이모지가 있으면 enable, 비어있는 경우 disable
                !TextUtils.isEmpty(binding.etChattingSendEditor.text
                    .toString().trim()) ||
                        viewModel.selectedEmoticonItem != null
            }
        }

        return check && // 메시지에 값이 있거나 보내기 enable 상태 이면서
                (viewModel.flagState.isEnableSendButton) &&
                (viewModel.viewState.googleDocsLinkResult.value != GoogleDocsLinkResult.Sending) // Google docs 링크 생성 중일 경우
    }

    /**
     * 채팅방 이름 변경
     * @param[data] JSONObject
     */
    private fun updateRoomName(data: JSONObject) {
        // The full name is saved, and the toolbar gets a version shortened by word to fit
        // chat_room_name_max_width.
        val roomName = data.getString("ROOM_NM")
        extraChat.Param.setRoomNm(roomName)

        binding.simpleToolbar.tvToolbarTitle.text = CharacterWrapUtils.shrinkWithWordUnit(
            binding.simpleToolbar.tvToolbarTitle, roomName,
            resources.getDimension(R.dimen.chat_room_name_max_width)
        )
    }

    /**
     * 파일 업로드 용량 확인
     *
     * @return [Boolean] true 면 업로드 가능한 파일, false 면 업로드 불가능한 파일
     */
    private suspend fun checkFileUploadAllowed(fileName: String, fileSize: Long) : Boolean {
        // 업로드 가능한 파일 사이즈 확인하기
        if (!UIUtils.isCheckUploadFileSize(hostActivity, ServiceUtil.isUserGuest(requireContext()),
                fileSize, viewModel.filePolicy.fileUploadLimit.mbChatSize, viewModel.funcDeployList)) {
            // The size check comes first. It handles its own feedback before false is returned.
            return false
        }
        // 저장 용량 제한 확인
        if (!viewModel.checkFileStorageLimit(fileSize)) {
            // Storage is checked for this file's size. If over, the storage restriction screen is
            // shown.
            UIUtils.showRestrictionView(
                requireContext(),
                getString(R.string.UPGRADE_A_101),
                getString(R.string.UPGRADE_A_102),
                R.drawable.ic_basic_storage_limit
            )
            return false
        }
        // 차단 확장자 확인
        val strAttachExtensionName = FilenameUtils.getExtension(fileName)
        // The extension is compared with the block list, for example "exe" when it is listed.
        if (UIUtils.checkFileExtention(strAttachExtensionName, viewModel.filePolicy.fileExtension.fileBlockExtension)) {
            showToast(getString(R.string.DBFI_A_001))
            return false
        }
        /** 파일명 통제 */
        if (Conf.IS_DBFINANCE) {
            // The name check runs only in the IS_DBFINANCE build, after every other check has
            // passed.
            if (UIUtils.checkFileName(fileName)) {
                showToast(getString(R.string.DBFI_A_002))
                return false
            }
        }
        return true
    }

    private fun vibrateOnce() {
        // 100 ms single vibration used for direct reply.
        vibrator.vibrateOneShot(100L)
    }

    private fun requestTeamsToken(videoMeet: VideoMeet) {
        val timezone = TimeZone.getDefault().id
        // TEAMS_JWT asks for "JWT" and others for "", using the device's time zone id, an empty
        // ttl and the CHAT type.
        val token = if (videoMeet == VideoMeet.TEAMS_JWT) "JWT" else ""

        videoViewModel.requestMsTeamsTokenR001(
            timezoneID = timezone,
            ttl = "",
            type = token,
            confType = "CHAT"
        )
    }

    private fun isCurrentUserManager(): Boolean {
        // Looks up this user in the participant list and compares the status with MANAGER. A
        // missing list or user gives false.
        val currentUserId = BizPref.Config.getUserId(hostActivity)
        val participantList =
            viewModel.responseSendienceRec.value as ArrayList<*>?
        val currentUserStatus =
            participantList?.let { responseSendienceRec ->
                responseSendienceRec.firstOrNull {
                    (it as ChatParticipantItem).IN_RCVR_USER_ID == currentUserId
                }?.let {
                    (it as ChatParticipantItem).STATUS
                }
            }

        return currentUserStatus == ChatParticipantStatus.MANAGER.status
    }

    /** 권한 요청 */
    private fun requestPermission() {
        // Voice recording starts behind the audio permission request.
        permissionLauncher.requestPermissionLauncher()
    }

    /**
     * 챗봇 모드 설정
     */
    private fun setupChatBotMode() {
        // Only kind "T" enters chatbot mode. The emoticon and attach icons are hidden, left
        // padding set, and bot info and user profile requested.
        if ("T" == extraChat.Param.getRoomKind()) {
            viewModel.chatBotMode = true

            binding.ivEmoticon.visibility = View.GONE
            binding.ivAttachFile.visibility = View.GONE
            binding.clControlGroup.setPadding(
                UIUtils.dpToPx(context = requireContext(), dp = 10f),
                0,
                0,
                0,
            )

            /**
             * 선택한 챗봇의 정보를 가져온다.
             */
            viewModel.getChatBotInfo(
                chatbotId = extraChat.Param.getChatBotId(),
                roomSrno = extraChat.Param.getRoomSrno()
            )

            // 사용자 프로필 호출
            viewModel.getUserProfile_2()
        }

    }

    private fun handleTransKeyResult(resultCode: Int, data: Intent, approvalAction: () -> Unit) {
        // A cancel only reads the error message. Otherwise a data length of 0 ends processing, and
        // the secure data is decrypted and sent for authorisation.
        if (resultCode == Activity.RESULT_CANCELED) {
            data.getStringExtra("mTK_errorMessage")
        } else {
            val nLength: Int = data.getIntExtra("mTK_dataLength", 0)
            if (nLength == 0) return
            var nLen: Int = nLength
            var szTemp = ""
            // Builds a mask string of '*' with one character per input character, for example 4
            // characters give "****".
            while (nLen-- > 0) {
                szTemp += "*"
            }
            val cipherData = data.getStringExtra("mTK_cipherData") //암호화된 데이터 : AIC 포맷 사용할때는 사용 불가능함
            val cipherDataEx =
                data.getStringExtra("mTK_cipherDataEx") // 암호화된 데이터 : AIC 포맷 사용할때만 사용 가능
            val cipherDataExPadding = data.getStringExtra("mTK_cipherDataExPadding") // 암호화된 데이터 : AIC 포맷 사용할때만 Padding 값
            val dummyData = data.getStringExtra("mTK_dummyData") // 더미 데이터 : 잘못된 암복호화 방어용
            val secureKey = data.getByteArrayExtra("mTK_secureKey") //암호화한 가상키패드의 키를 외부 RSA 모듈을 사용하여 암호화 한 값임. (무결성확인 참고)
            val secureData = data.getStringExtra("mTK_secureData") ?: return // 암호화한 가상키패드의 키를 외부 RSA 모듈을 사용하여 암호화 한 값임.
            val secureDataWithTimestamp = data.getStringExtra("mTK_secureDataWithTimestamp") // secureData + 생성 시간
            val decryptedString: String = da.decryptSecureData(secureData)
            // On success the approval action runs (opening the detail screen or posting the
            // approval). On failure a "message:code" toast is shown.
            viewModel.authorizeAd(decryptedString,
                onSuccess = { resultCd, resultMsg ->
                    invokeApprovalAction(approvalAction, resultCd, resultMsg)
                },
                onFailure = { resultCd, resultMsg ->
                    showResultToast(resultCd.orEmpty(), resultMsg.orEmpty())
                })
            val ivParams = data.getStringExtra("mTK_rsa_data_format")
            try {
                // The SEED result, when it succeeds, is copied into a StringBuffer. The byte array
                // is then filled with 1s and the buffer emptied, so the plain value is not kept.
                val seedEnc: da = TransKeyCipher("SEED")
                seedEnc.setSecureKey(secureKey)
                val decoded = ByteArray(nLength)
                val result =
                    seedEnc.getDecryptCipherDataExWithPadding(cipherDataExPadding, decoded)
                val plainData: StringBuffer
                if (result) {
                    plainData = StringBuffer(String(decoded))
                    decoded.fill(1)
                } else {
                    plainData = StringBuffer("plainData decode fail...")
                }
                // 복호화된 평문 제거
                plainData.delete(0, plainData.length)
            } catch (e: Exception) {
            }
        }
    }

    internal fun sendChatMessage(item: ChatMessageItem) {
        try {
            // If newer pages are not loaded, the list jumps to the bottom instead, reloading so
            // the sending row is visible.
            if (viewModel.viewState.chatPagination.getNextMorePage()) {
                goToBottom(item.roomChatSrno ?: "")
            } else {
                // "-1" clears any highlight target, so scrollToTargetPosition does not move the
                // list back up.
                viewModel.flagState.highlightRoomChatSrno = "-1"
                if (item.isImageFileVoice()) { // 파일 업로드
                    // Attachments go one at a time. While isFileMessageSending is set, a new one
                    // is left queued.
                    if (viewModel.flagState.isFileMessageSending) {
                        // 파일 전송 중인 상황
                    } else { //파일 전송이 중이 아닐때
                        viewModel.flagState.isFileMessageSending = true
                        // 클라우드 파일인 경우
                        if (item.fileColudRec != null) {
                                uploadViewModel.createChatMessage(
                                        item = item,
                                        bombYn = if (viewModel.viewState.secret.value.isSecret) "Y" else "N",
                                        bombTimer = viewModel.viewState.secret.value.time.toString(),
                                        // 챗봇 모드인 경우에만 "T"
                                        roomKind = if (viewModel.isChatBotMode) "T" else "",
                                        userIds = viewModel.socketUserIdList
                                )
                        } else {
                                uploadViewModel.uploadFile(
                                        item = item,
                                        bombYn = if (viewModel.viewState.secret.value.isSecret) "Y" else "N",
                                        bombTimer = viewModel.viewState.secret.value.time.toString(),
                                        roomKind = if (viewModel.isChatBotMode) "T" else "",
                                        userIds = viewModel.socketUserIdList
                                )
                        }
                    }
                } else { // 일반 메세지 발송일때
                    // Text messages set the sending flag and, outside chatbot mode, ask for a
                    // socket connection so the message can be broadcast.
                    viewModel.flagState.isTextMessageSending = true
                    // 챗봇 모드가 아닌 경우에만 소켓 연결
                    if (!viewModel.isChatBotMode) {
                        // 소켓 연결 필요한 상황
                        viewModel.flagState.isNeedSocketConnectingForSendMessage = true
                    }
                    uploadViewModel.createChatMessage(
                        item = item,
                        bombYn = if (viewModel.viewState.secret.value.isSecret) "Y" else "N",
                        bombTimer = viewModel.viewState.secret.value.time.toString(),
                        // 챗봇 모드인 경우에만 "T"
                        roomKind = if (viewModel.isChatBotMode) "T" else "",
                        userIds = viewModel.socketUserIdList
                    )
                }
            }
        }catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    private suspend fun checkUploadImageList(pathList: Array<String>): Boolean {
        // Every path must exist, must not have a blocked extension, and must pass the image size
        // check (which returns true to reject). The sum of all sizes is then checked against
        // storage.
        var allFileSize = 0L
        for (path in pathList) {
            PrintLog.printSingleLog("sds", "camera // gallery path >> $path")
            // 파일 업로드 가능 여부 처리
            val file = File(path)
            if (!file.exists()) {
                showToast(getString(R.string.CHAT_A_026))
                return false
            }

            val strAttachExtensionName = FilenameUtils.getExtension(file.name)
            if (UIUtils.checkFileExtention(strAttachExtensionName, viewModel.filePolicy.fileExtension.fileBlockExtension)) {
                showToast(getString(R.string.DBFI_A_001))
                return false
            }
            // 업로드 가능한 파일사이즈 확인하기
            if (UIUtils.isCheckImageUploadFileSize(
                    requireContext(),
                    fileSize = file.length(),
                    chatSize = viewModel.filePolicy.fileUploadLimit.mbChatSize,
                    funcDeployList = viewModel.funcDeployList)) {
                return false
            } else {
                allFileSize += file.length()
            }
        }
        if (!viewModel.checkFileStorageLimit(allFileSize)) {
            UIUtils.showRestrictionView(
                requireContext(),
                getString(R.string.UPGRADE_A_101),
                getString(R.string.UPGRADE_A_102),
                R.drawable.ic_basic_storage_limit
            )
            return false
        }
        return true
    }

    /**
     * 작성중 메세지 불러오기
     *
     */
    private fun loadWritingMessage() {
        // 딥링크를 통해 받은 메세지가 있으면 작성중 메세지 불러오지 않음.
        if (extraChat.Param.getSchemeMessage().isNullOrEmpty()) {
            // 작성중 메세지 불러오기
            viewModel.getWritingMessage(extraChat.Param.getRoomSrno())
        }
    }

    private fun showConfirmDialog() {
        if (materialDialog?.isShowing == true) return
        // Only one reload dialog at a time, and it cannot be cancelled; its only button reloads
        // the whole list.
        materialDialog = MaterialDialog.Builder(hostActivity)
            .title(R.string.ANOT_A_000)
            .content(R.string.CHAT_A_KRX_036)
            .cancelable(false)
            .positiveText(R.string.ANOT_A_001)
            .onPositive { dialog, which ->
                reloadChatMessages(dialog, which)
            }
            .build()
        materialDialog?.show()
    }

    private fun setupParticipantList() {
        // Loads the next page once at least 20 participants exist and scrolling nears the end. For
        // example, with 40 rows, last fully visible position 16 or later triggers.
        binding.incRightMenu.rvParticipant.apply {
            adapter = chatParticipantAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastCompletelyVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val itemCount = (recyclerView.layoutManager?.itemCount ?: 0)
                    if (itemCount >= 20 && lastCompletelyVisibleItemPosition > itemCount - 25) {
                        loadParticipants(true)
                    }
                }
            })
        }
    }

    private fun requestWebExToken(videoMeet: VideoMeet) {
        val timezone = TimeZone.getDefault().id
        // WEBEX_JWT asks for "JWT" and others for "", with the device time zone and the CHAT type.
        val type = when (videoMeet) {
            VideoMeet.WEBEX_JWT -> "JWT"
            else -> ""
        }
        videoViewModel.requestWebExTokenR001(timezoneID = timezone, ttl = "", type = type, confType = "CHAT")
    }

    fun sendCloudFileMessage(fileData: ChatMessageItem.FileCloudRec, fileItems: ArrayList<ChatMessageFileItem>) {
        // Builds a finished-looking file row of view type "10", with progress visible and the
        // cloud record attached. sendChatMessage later sees fileColudRec and creates the message
        // without uploading.
        val chatMessageItem = ChatMessageItem().apply {
            roomSrno = extraChat.Param.roomSrno
            roomChatSrno = UUID.randomUUID()
                .toString()
            rgsrId = BizPref.Config.getUserId(hostActivity)
            msgGb = "F"
            viewType = "10"
            // Example: 5 socket users give an unread count of "4".
            notReadCnt =
                (chattingViewModel.socketUserIdList.size - 1).toString() // 자기자신을 제외한 나머지 참여자 수
            rgsnDttm = chattingViewModel.getCurrentTime()
            timeVisibility = false
            prflVisibility = false
            failVisibility = false
            allVisibility = false
            linkVisibility = false
            moreVisibility = "INIT"
            bombYn =
                if (chattingViewModel.viewState.secret.value.isSecret) "Y" else "N"
            bombTimer = chattingViewModel.viewState.secret.value.time.toString()
            selfReadYn = "Y"// 최초 생성시 자신은 Y로
            rgsrNm = BizPref.Config.getUserNm(hostActivity)
            prflPhtg = BizPref.Config.getPRFL_PHTG(hostActivity)
            fileColudRec = arrayListOf(fileData)
            fileRec = fileItems

            progressVisibility = true
            if (!TextUtils.isEmpty(chattingViewModel.funcDeployList.CHAT_JBCL_VIEW)) {
                chattingViewModel.userProfile?.apply {
                    rgsrDvsnNm = department ?: ""
                    jbclNm = position ?: ""
                }
            }
        }
        chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.SyncChatCloudMessage(
            chatMessageItem
        ))
    }

    fun requestImageMessage(item: ChatMessageItem, chatImageItem: ChatMessageImageItem?) {
        // Asks for the image message details. CHAT_MOA_VIEW decides whether the viewer opens with
        // the collect menu.
        chattingViewModel.getImageMsgR001(
            extraChat.Param.roomSrno,
            item,
            chattingViewModel.chattingRenewalYn,
            !chattingViewModel.funcDeployList.CHAT_MOA_VIEW.isNullOrEmpty(),
            chatImageItem
        )
    }

    fun OnAttachFile() {
        // Kind "A" rooms cannot attach. With the file save limit on, a restriction screen opens
        // instead of the menu.
        if (!TextUtils.isEmpty(extraChat.Param.roomKind)
            && "A" == extraChat.Param.roomKind
        ) {
            return
        }
        if ("Y" == chattingViewModel.filePolicy.fileSave.fileSaveLmtYn) {
            val intent = Intent(hostActivity, RestrictionActivity::class.java)
                .apply {
                    putExtra(
                        "RESTRICTION_IMAGE", R.drawable.img_floky_05
                    ).putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_009))
                        .putExtra(
                            "RESTRICTION_DESCRIPTION",
                            UIUtils.setTextColorPartial(
                                getString(R.string.UPGRADE_A_010),
                                getString(R.string.UPGRADE_A_011),
                                "#216DD9"
                            )
                        )
                }
            startActivity(intent)
            return
        }

        chattingViewModel.setViewStateAttach(false)
        // Only the values of the view state's menu map are passed to the bottom sheet.
        val attachMenuList =
            chattingViewModel.viewState.attachMenuList.map { (_, value) -> value }

        ChattingMultiAttachBottomSheetDialogFragment
            .newInstance(ArrayList(attachMenuList))
            .show(childFragmentManager, "")
    }

    fun setChatItems(items: List<ChatMessageItem>, callingIndex: Int, callback: () -> Unit) {
        // The list is copied into a new mutable list so ListAdapter's diff sees a different
        // instance. callback runs after the diff is committed.
        val size = items.size
        val scrollBottom = chattingViewModel.flagState.isScrollBottom
        PrintLog.printSingleLog(
            "SG2",
            "TTTRRR setChatItems items : $size, callingIndex : $callingIndex, scrollToBottom : $scrollBottom "
        )
        chatAdapter.submitList(items.toMutableList()) {
            invokeIfNotNull(callback)
        }
    }

    fun OnChatEditor() {
        // Tapping the editor sets the keyboard flag unless a hardware keyboard is attached, and
        // folds the left options.
        if (!requireContext().isConnectedKeyboard()) {
            chattingViewModel.flagState.isKeyboard = true
        }
        foldLeftOptions(true)
    }

    @SuppressLint("StringFormatInvalid")
    fun OnSecretMessage() {
        // Guests with GUEST_LIMIT cannot use secret messages. Otherwise the toggle flips while the
        // timer is kept, and the choice is saved.
        if (ServiceUtil.isUserGuest(hostActivity)
            && !TextUtils.isEmpty(chattingViewModel.funcDeployList.GUEST_LIMIT)
        ) {
            UIUtils.showRestrictionView(
                hostActivity,
                getString(R.string.UPGRADE_A_078),
                getString(R.string.UPGRADE_A_079)
            )
            return
        }
        val (isSecret, time) = chattingViewModel.viewState.secret.value
        chattingViewModel.setViewStateSecret(SecretState(!isSecret, time))
        updateSecretOption()
    }

    fun OnSecretMessageOption() {
        // The keyboard hides so the timer bottom sheet is not covered; the current time is
        // preselected.
        ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)
        ChattingSecretMessageSelectBottomSheetDialogFragment
            .newInstance(chattingViewModel.viewState.secret.value.time)
            .show(childFragmentManager, "")
    }

    fun refreshSecretMessageTime() {
        // The label shows the new seconds through CHAT_A_065, and the option is saved.
        chattingViewModel.flagState.isKeyboard = false
        ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)

        binding.tvSecretMessageOption.text = getString(
            R.string.CHAT_A_065,
            chattingViewModel.viewState.secret.value.time.toString()
        )
        updateSecretOption()
    }

    fun requestSocketMessage(roomChatSrno: String, roomSrno: String) {
        // Fetches one message so it can be broadcast to the given room.
        chattingViewModel.getSocketMessage(
            roomSrno,
            roomChatSrno,
            chattingViewModel.chattingRenewalYn
        )
    }

    override fun alertFailMessageDialog(type: Int, position: Int, item: ChatMessageItem) {
        // Type 1 shows CHAT_A_028 and others CHAT_A_029. Confirming passes the same type on, so 1
        // retries, 2 deletes, and other values do nothing.
        val message = when (type) {
            1 -> getString(R.string.CHAT_A_028)
            else -> getString(R.string.CHAT_A_029)
        }

        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(message)
            .positiveText(R.string.ANOT_A_001)
            .onPositive { dialog, which ->
                handleFailMessageAction(type, item, this, dialog, which)
            }
            .negativeText(R.string.ANOT_A_002)
            .show()
    }

    fun goToBottom(uuid: String) {
        // Clears highlight and preview. If newer pages exist, the list reloads from the end using
        // the uuid; otherwise scrolling to the bottom is turned on and done.
        chattingViewModel.flagState.highlightRoomChatSrno = "-1"
        binding.cvScrollToBottom.hide()
        binding.chattingPreview.hide()

        if (chattingViewModel.viewState.chatPagination.nextMorePage) {
            chattingViewModel.setViewStateRoomChatSrno(chattingViewModel.viewState.endRoomChatSrno)
            showProgress()
            PrintLog.printSingleLog("sds", "GET_MSG // getMsgR001 >> goToBottom")
            chattingViewModel.getMsgR001(
                extraChat.Param.roomSrno,
                chattingViewModel.viewState.endRoomChatSrno,
                chattingViewModel.chattingRenewalYn,
                MsgR001RequestType.Init().gb,
                MsgR001RequestType.Init(uuid = uuid)
            )
        } else {
            chattingViewModel.flagState.isScrollBottom = true
            scrollToBottom()
        }
    }

    fun showChattingPreview(item: ChatMessageItem) {
        // Messages sent by this user never show the preview; the scroll button gives way to it.
        if (item.rgsrId != BizPref.Config.getUserId(hostActivity)) {
            binding.chattingPreview.show()
            binding.cvScrollToBottom.hide()
            binding.chattingPreview.setLastChattingItem(item)
        }
    }

    override fun chatBotCarouselButtonBlowUpImage(imageUrl: String?) {
        // Opens a single chatbot image full-screen with download disabled (1 of 1).
        startActivity(Intent(
            hostActivity,
            if (chattingViewModel.funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank())
                PictureView::class.java
            else
                ProjectPictureView::class.java
        ).apply {
            putExtra("CHAT_BOT_IMAGE_URL", imageUrl)
            putExtras(Extra_ProjectPicture().apply {
                Param.setPHOTO_CURRENT_NUM(1)
                Param.setPHOTO_TOTAL_NUM(1)
                Param.setIS_DOWNLOAD(false)
            }.bundle)
        })
    }

    override fun chatBotCarouselButtonSendMessage(message: String?, jsonMessageCode: String?) {
        // Each chatbot send checks canSendMessage, disables the send button, sends, then scrolls
        // to the last item.
        if (!canSendMessage()) {
            return
        }
        chattingViewModel.flagState.isEnableSendButton = false
        sendMessage(message, jsonMessageCode = jsonMessageCode)
        scrollToLastItem()
    }

    override fun chatBotCarouselFileClick(chatBotContent: ChatBotContent) {
        // Converts the carousel content to an attachment and opens it like a file.
        val chatItem =
            ChatConvertUtil.chatBotItemConvertToAttachFileItem(chatBotContent)
        openAttachment(chatItem)
    }

    override fun chatBotCarouselImageOpenUrlWebBrowser(
        imageUrl: String?,
        openUrl: String?,
        isBlowUp: Boolean?
    ) {
        // Only isBlowUp true opens the image viewer; false or null opens openUrl in the browser.
        if (isBlowUp == true) {
            startActivity(Intent(
                hostActivity,
                if (chattingViewModel.funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank())
                    PictureView::class.java
                else
                    ProjectPictureView::class.java
            ).apply {
                putExtra("CHAT_BOT_IMAGE_URL", imageUrl)
                putExtras(Extra_ProjectPicture().apply {
                    Param.setPHOTO_CURRENT_NUM(1)
                    Param.setPHOTO_TOTAL_NUM(1)
                    Param.setIS_DOWNLOAD(false)
                }.bundle)
            })
        } else {
            CommonUtil.openBrowser(hostActivity, openUrl)
        }
    }

    override fun chatBotCarouselParkingFormSend(sendMessage: String?, jsonMessageCode: String?) {
        if (!canSendMessage()) {
            return
        }
        chattingViewModel.flagState.isEnableSendButton = false
        this@DevChattingFragment.sendMessage(sendMessage, jsonMessageCode = jsonMessageCode)
        scrollToLastItem()
    }

    override fun chatBotCarouselTextClickViewAll(text: String?) {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ChatAllViewFragment", Intent().apply {
            putExtra("CNTN", text)
        }, true))
    }

    // Tag name reported to the base content fragment.
    override val fragmentTagName: String = "DevChattingFragment"

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo {
        // Toolbar type and empty title the base class uses for its first setup.
        return BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.SearchMenuButton, "")
    }

    override fun chatBotCarouselVoucherFormSend(
        sendMessage: String?,
        jsonMessageCode: JSONObject?,
        apiKey: String?,
        yesMessageCode: String?,
        noMessageCode: String?
    ) {
        try {
            if (!canSendMessage()) {
                return
            }
            chattingViewModel.flagState.isEnableSendButton = false
            // A non-empty apiKey picks the "yes" branch and sends the JSON code and the key. A
            // null or empty key sends the "no" code instead. A null message or a null code for the
            // chosen branch throws, the exception is logged, and scrollToLastItem is skipped.
            if (!TextUtils.isEmpty(apiKey)) {
                this@DevChattingFragment.sendMessage(
                    message         = sendMessage!!,
                    jsonMessageCode     = yesMessageCode!!,
                    requestJsonMessage = jsonMessageCode,
                    requestJsonMessageApiKey          = apiKey!!
                )
            } else {
                this@DevChattingFragment.sendMessage(
                    message     = sendMessage!!,
                    jsonMessageCode = noMessageCode!!
                )
            }
            scrollToLastItem()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun chatBotGenericOpenUrlWebBrowser(url: String?) {
        // Generic menu links open in the browser directly.
        CommonUtil.openBrowser(hostActivity, url)
    }

    override fun chatBotQuickReplyItemClick(message: String?, jsonMessageCode: String?) {
        if (!canSendMessage()) {
            return
        }
        chattingViewModel.flagState.isEnableSendButton = false
        sendMessage(
            message     = message,
            jsonMessageCode = jsonMessageCode
        )
        scrollToLastItem()
    }

    fun clipImageSend(uri: Uri) {
        // Uri.EMPTY is ignored, and a Uri with no resolvable path is dropped silently.
        if (Uri.EMPTY == uri) {
            return
        }

        val filePath: String = getFilePathFromUri(fileUriList = uri) ?: return
        checkImageListAndSend(allPath = arrayOf(filePath), isSendMultiImage = false)
    }

    fun checkOpenLayout() {
        // Closes the attach panel only if it is open.
        if (chattingViewModel.viewState.attach.value == true) {
            chattingViewModel.setViewStateAttach(attach = false)
        }
    }

    override fun getScreenSize(): Int {
        // Phones report the display width. Others report the container width of the host, which
        // must be a MaterialSlideMenuActivity.
        return if (Collabo.isPhone()) {
            resources.displayMetrics.widthPixels
        } else {
            (requireActivity() as MaterialSlideMenuActivity).getContainerSize()
        }
    }

    fun foldLeftOptions(isFold: Boolean) {
        // Works only with voice messages on and outside chatbot mode. The slide runs when
        // unfolding, or when folding while the fold button is still hidden.
        if (chattingViewModel.funcDeployList.VOICE_MESSAGE.isNotBlank() && !chattingViewModel.isChatBotMode) {
            // Slide only when unfolding, or when folding while the fold button is not shown yet
            if (!isFold || binding.ivLeftOptionFold.visibility != View.VISIBLE) {
                // With n visible icons the open width is (n-1)×10 + n×22 dp. For example, 3 icons
                // give 86 dp, and no icons count as 1, giving 22 dp.
                val count = listOf(binding.ivAttachFile.visibility == View.VISIBLE, binding.ivSecretMessage.visibility == View.VISIBLE, binding.ivVoiceRecord.visibility == View.VISIBLE).count { it }
                val iconCount = (if (count > 0) count else 1)
                slideHide(
                    targetView    = binding.layoutLeftOptions,
                    width         = UIUtils.dpToPx(requireContext(), 22f),
                    finalWidth    = UIUtils.dpToPx(requireContext(), ((iconCount - 1) * 10f) + (iconCount * 22f)),
                    duration      = 200L,
                    oriention     = isFold
                )
            }

            binding.ivLeftOptionFold.visibility = if (isFold) View.VISIBLE else View.GONE
        }
    }

    fun hideAttachView() {
        // Closes the attach or emoticon panel through the view state.
        chattingViewModel.setViewStateAttach(attach = false)
    }

    fun getCameraCaptureUri(): Uri {
        // Creates a new temp file url and stores it before building the Uri. The camera result
        // handler depends on that stored path.
        chattingViewModel.resultData.cameraImageUrl = CommonUtil.getTempImageFileUrl(hostActivity)

        return CommonUtil.getCameraCaptureUri(
            hostActivity,
            chattingViewModel.resultData.cameraImageUrl
        )
    }

    fun getChatMessageTextSizeIndex(): Int {
        // The stored text size in pixels is matched against the large and very large dimensions,
        // giving index 9 or 17. Anything else gives 0.
        return when (BizPref.Config.getTextSize(context = requireContext()).toInt()) {
            requireContext().resources.getDimensionPixelSize(R.dimen.default_text_size_large) -> 9
            requireContext().resources.getDimensionPixelSize(R.dimen.default_text_size_very_large) -> 17
            else -> {
                0
            }
        }
    }

    override fun getCurrentPlayTimeFlow(): Pair<Flow<Int>, CoroutineScope> {
        // The adapter's voice rows draw progress from this flow using this fragment's lifecycle
        // scope.
        return flowMediaPlayer.getPlayerAmplitudePositionFlow() to lifecycleScope
    }

    override fun deleteFailMessage(item: ChatMessageItem) {
        // Removes a failed local row by its temporary number.
        chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.DeleteFailMessage(roomChatSrno = item.roomChatSrno ?: ""))
    }

    override fun getLinkPreview(roomChatSrno: String, cntn: String) {
        // Link preview is requested for one message using the current room number.
        val model = chattingViewModel
        val roomSrno: String = extraChat.Param.roomSrno
        model.getLinkPreview(roomSrno, roomChatSrno, cntn)
    }

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    // Asks for meeting details for one message from its number and meeting number.
    override fun getVideoConferenceInfo(item: ChatMessageItem) {
        val model = chattingViewModel
        model.getVideoConferenceInfo(item.roomChatSrno ?: "", item.vcSrno ?: "")
    }

    override fun getVideoConferenceToken(type: VideoMeet, reservationID: String) {
        // Only ZOOM_JWT joins through a token request; other types are ignored here.
        when (type) {
            VideoMeet.ZOOM_JWT -> videoViewModel.requestZoomTokenR001(VideoCallType.CHAT_JOIN, reservationID)
            else -> {}
        }
    }

    fun receiveSocket(data: JSONObject) {
        // Handles every socket packet on the main thread. myMessage is true when the packet came
        // from this device (S2S device id) or this app's FCM token, and is not a delivery copy.
        // Any error is logged and progress hidden.
        lifecycleScope.launch {
            try {
                val chatS2S = chattingViewModel.funcDeployList.CHAT_S2S
                // 내 메시지: 같은 기기(S2S) 또는 같은 FCM 토큰에서 보낸 것이며 배달 알림이 아닌 경우
                val myMessage = ((!chatS2S.isNullOrEmpty() && chattingViewModel.deviceId.isNotNullOrEmpty() &&
                        data.getStringOrDefault("FLOW_DUID") == chattingViewModel.deviceId) ||
                        (data.has("ANDROID_ID") && !TextUtils.isEmpty(data.getString("ANDROID_ID")) &&
                                !TextUtils.isEmpty(BizPref.Config.getFcmToken(hostActivity)) &&
                                data.getString("ANDROID_ID") == BizPref.Config.getFcmToken(hostActivity))) &&
                        !data.has("IS_DELIVERY")
                // 소켓에서 수신받은 JSON과 MSG_REC 테스트
                val socketChatCode = data.getString("CHAT_CODE")
                PrintLog.printSingleLog("rtv", "onReceiveMessage before get CNTN CHAT_CODE :$socketChatCode")
                try {
                    // The first MSG_REC entry is logged only for diagnosis; a missing record falls
                    // into the catch and processing continues.
                    PrintLog.printSingleLog("rtv", "data message (CNTN) >> " + (data.getJSONArray("MSG_REC").get(0) as JSONObject).getString("CNTN"))
                    PrintLog.printSingleLog("rtv", "sender (RGSR_NM) >> " + (data.getJSONArray("MSG_REC").get(0) as JSONObject).getString("RGSR_NM"))
                } catch (e: Exception) {
                    PrintLog.printSingleLog("rtv", "ChattingFragment error : $e raw value :$data")
                }

                PrintLog.printSingleLog("pqn wmx", "data >> $data")
                PrintLog.printSingleLog("pqn wmx", "isMyMessage >> $myMessage")

                socketChatCode?.run {
                    when(this) {
                        "CHAT0001" -> {
                            //채팅입력
                            if(isAdded && data.getString("ROOM_SRNO") == extraChat.Param.roomSrno) {
                                // New message: only while attached and for this room; only the
                                // first record is passed on, with myMessage.
                                val msgArray = data.getJSONArray("MSG_REC")
                                if (msgArray.length() > 0) {
                                    chattingViewModel.receiveMessage(msgArray[0] as JSONObject, myMessage)
                                }
                            }else return@launch
                        }
                        "CHAT0002" -> {
                            //채팅 읽음 갯수 동기화
                            PrintLog.printSingleLog("pqn", "sendSocketTest // chat0002")
                            // Read counts sync for any room; the view model decides what changes.
                            createHandlerAndSyncData(data)
                        }
                        "CHAT0003" -> {
                            //멤버초대
                            if(data.has("ADD_USER_REC") && !myMessage)
                                // Member changes from this user's own actions are skipped, since
                                // the local state already shows them.
                                addSocketUsers(data)
                            else if(data.has("DEL_USER_REC") && !myMessage)
                                handleDeletedUsers(data)
                        }
                        "CHAT0004" -> updateRoomName(data)//채팅방 이름 초대
                        "CHAT0013" -> {
                            if(myMessage) return@launch
                            // CHAT0013 renames only for the named receiving user and never for
                            // this user's own packet.
                            if(data.getString("IN_RCVR_USER_ID") == BizPref.Config.getUserId(hostActivity))
                                updateRoomName(data)
                        }
                        "CHAT0005" -> {            //즐겨찾기(푸시설정)
                            // Push setting changes apply only when the packet names this user.
                            if(data.getString("IN_RCVR_USER_ID") == BizPref.Config.getUserId(requireContext())) {
                                val alamYn = data.getString("PUSH_ALAM_YN")
                                updatePushAlarmIcon(alamYn)
                            }
                        }
                        "CHAT0007" -> {             //채팅삭제
                            val roomSrno = data.getString("ROOM_SRNO")
                            val roomChatSrno = data.getString("ROOM_CHAT_SRNO")
                            // The notice banner is hidden before the room check, so deleting a
                            // notice message hides it on any room screen. The last matching row is
                            // deleted for everyone.
                            if(roomChatSrno == binding.chattingNotice.noticeSrno)
                                binding.chattingNotice.hide()
                            if(extraChat.Param.roomSrno != roomSrno) return@launch
                            val index = chattingViewModel.viewState.chatCompleteList.indexOfLast { roomChatSrno == it.roomChatSrno}
                            if(index > -1)
                                deleteChat(chattingViewModel.viewState.chatCompleteList[index].roomChatSrno?:"", true)
                        }
                        "CHAT0008" -> {
                            //FoldUp_prefs
                            val roomSrno = data.getString("ROOM_SRNO")                      //현재 수신받은 방번호
                            val foldupUserId = data.getString("IN_RCVR_USER_ID")     //접었다(숨기기) 펼친 유저아이디
                            val roomChatSrno = data.getString("ROOM_CHAT_SRNO")
                            if(extraChat.Param.roomSrno != roomSrno) return@launch
                            // Fold events hide the banner if it matches, and remove the message
                            // only for the user who hid it.
                            if(binding.chattingNotice.noticeSrno == roomChatSrno)
                                binding.chattingNotice.hide()
                            if(BizPref.Config.getUserId(hostActivity) == foldupUserId) {
                                deleteChat(roomChatSrno, false)
                            }
                        }
                        "CHAT0009" -> {
                            //링크프리뷰
                            if(myMessage) return@launch
                            val roomSrno = data.getString("ROOM_SRNO")
                            val roomChatSrno = data.getString("ROOM_CHAT_SRNO")

                            // Preview fields default to "" when missing, and the result is merged
                            // into the row by message number.
                            if(data.has("CHAT_PREVIEW_REC")) {
                                val linkObj = data.getJSONObject("CHAT_PREVIEW_REC")

                                if(extraChat.Param.roomSrno != roomSrno) return@launch
                                PrintLog.printSingleLog("pqn", "CHAT0009")

                                val linkPreviewData = LinkPreviewData()
                                linkPreviewData.previewCntn = linkObj.getStringOrDefault("CHAT_PREVIEW_CNTN", "")
                                linkPreviewData.previewGubun = linkObj.getStringOrDefault("CHAT_PREVIEW_GB", "")
                                linkPreviewData.previewImage = linkObj.getStringOrDefault("CHAT_PREVIEW_IMG", "")
                                linkPreviewData.previewLink = linkObj.getStringOrDefault("CHAT_PREVIEW_LINK", "")
                                linkPreviewData.previewTitle = linkObj.getStringOrDefault("CHAT_PREVIEW_TTL", "")
                                linkPreviewData.previewVideo = linkObj.getStringOrDefault("CHAT_PREVIEW_VIDEO", "")
                                linkPreviewData.previewType = linkObj.getStringOrDefault("CHAT_PREVIEW_TYPE", "")

                                chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.LinkPreview(roomChatSrno, linkPreviewData))
                            }
                        }
                        "CHAT0010" -> {
                            //공지사항
                            if(myMessage) return@launch
                            // Another user's notice replaces the banner in default, seen mode
                            // ("D", "Y").
                            binding.chattingNotice.noticeSrno = data.getString("ROOM_CHAT_SRNO")
                            binding.chattingNotice.setChatNotice("D", "Y", data.getString("CNTN"), data.getString("RGSR_NM"), data.getString("RGSN_DTTM"),  false)
                        }
                        "CHAT0011" -> {
                            //공지사항닫기
                            if(myMessage) return@launch
                            // Notice closing applies only to the named user's other sessions,
                            // using the sent status.
                            if(data.getString("USER_ID") != BizPref.Config.getUserId(hostActivity)) return@launch
                            binding.chattingNotice.setChatNotice(data.getString("NOTICE_STTS"), "", "", "", "", true)
                        }
                        "CHAT0015" -> {
                            //이전대화 열람 - 열람하기 / 열람하지않기
                            extraChat.Param.setPREVCHAT_YN(data.getString("PREVCHAT_YN"))
                            chatParticipantAdapter.setPrevchatYn(data.getString("PREVCHAT_YN"))
                            if(!myMessage)
                                showConfirmDialog()
                        }
                        "CHAT0021" -> {             //채팅 읽음 갯수 모두 동기화
                            // A full read-count sync reloads room info and every loaded message.
                            refreshChatRoomInfo()
                            reloadChatList()
                        }
                        "CHAT0022" -> {//리액션
                            if(data.getString("ROOM_SRNO") != extraChat.Param.roomSrno) return@launch
                            // Reactions are merged for this room only.
                            chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.Reaction(data))
                        }
                    }
                }
            }catch (e: Exception) {
                PrintLog.printException(e)
                hideProgress()
            }
        }
    }

    fun loadEmoticonList(emotiPackSrno: String) {
        // Loads the icons for one emoticon pack.
        chattingViewModel.getChatEmoticonList(emotiPackSrno)
    }

    fun deleteChat(roomChatSrno: String, isAll: Boolean) {
        // Removes one row through the view model; isAll decides whether it disappears for everyone
        // or only for this user.
        chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.Delete(roomChatSrno, isAll))
    }

    override fun onApprovalButtonClick(apiName: String, roomChatSrno: String) {      //결재버튼 클릭

        // Both values are saved before the keypad opens, because requestPostApproval reads them
        // after the keypad result.
        approvalApiName = apiName
        approvalRoomChatSrno = roomChatSrno
        launchTransKeypad()
    }

    override fun onApprovalDetailClick(info: ChatApprovalInfo?) {
        // Storing the info triggers the approvalInfo observer, which opens the detail screen.
        chattingViewModel.setApprovalInfo(info)
    }

    override fun onBackPressed() {
        // Back closes the drawer first, then an open attach panel, and otherwise goes to the main
        // view model.
        when {
            binding.dlRootView.isDrawerOpen(Gravity.END) -> {
                binding.dlRootView.closeDrawer(Gravity.END)
                return
            }
            // The double negation is true when attach is true, meaning the panel is open.
            !chattingViewModel.viewState.attach.value.not() -> {
                chattingViewModel.flagState.isKeyboard = false
                onKeyboardVisibilityChanged(false)
                checkOpenLayout()
            }
            else -> {
                removeBackPressListener()
                mainViewModel.callOnBackPressedEvent()
            }
        }
    }

    // Speed changes for chat-row voice messages go straight to the shared player.
    override fun onChangeSpeed(speed: ChatMessageItem) = flowMediaPlayer.changeExoSpeed(speed)

    fun onClickCancelChattingReply() {
        // Leaves reply mode: the reply views are hidden, attach comes back, the secret icon
        // follows the deploy rule, padding is restored and the options fold.
        highlightMessageItem = null
        binding.chattingReply.hide()
        binding.ivChatReply.hide()
        binding.ivAttachFile.show()

        if(chattingViewModel.isChatDeploy && chattingViewModel.isChatSecretEnable) {
            binding.ivSecretMessage.hide()
        }else {
            binding.ivSecretMessage.show()
        }
        binding.clControlGroup.setPadding(UIUtils.dpToPx(requireContext(), 10f), 0, UIUtils.dpToPx(requireContext(), 10f), 0)
        foldLeftOptions(true)
    }

    override fun onClickEmoticon(item: ChatEmoticon.ChatEmoticonIcon) {
        // The emoticon shows in a preview and the send icon turns on; sending reads
        // selectedEmoticonItem.
        binding.flSelectEmoticon.visibility = View.VISIBLE
        Glide.with(this).load(item.emoticonPath).apply(glideOptions).into(binding.ivSelectEmoticon)
        updateSendButtonIcon(true)
        chattingViewModel.selectedEmoticonItem = item
    }

    fun onClickEmoticonButton() {
        // Toggles the emoticon panel; keyboard handling follows from the view state.
        chattingViewModel.setViewStateAttach(!chattingViewModel.viewState.attach.value)
    }

    override fun onClickEmoticonPackage(emotiPackSrno: String) {
        // The icon grid scrolls to the top before the new pack loads.
        binding.incChattingBottomView.rvEmoticonList.scrollToPosition(0)
        chattingViewModel.clickEmoticonPackage(emotiPackSrno)
    }

    override fun onClickEnterChattingRoom(targetUserId: String?) {
        // An empty room number with one user asks the view model for a direct room with that user.
        chattingViewModel.createChatRoom("", listOf(targetUserId.orEmpty()), null, null)
    }

    override fun onClickFile(item: ChatMessageItem) {
        // Files still uploading are ignored, and only the first file of a message opens.
        if (item.progressVisibility.orFalse()){
            return
        }
        val chatFileItem = item.fileRec?.firstOrNull()
        chatFileItem?.let {
            val attachFile = ChatConvertUtil.convertToAttachFileItem(it)
            attachFile ?: return@let

            attachFile.USE_INTT_ID = item.rgsrUseInttId
            val context = requireContext()

            val deployList = chattingViewModel.funcDeployList
            // In the IS_BGF or IS_PSNM builds, status "D" or "Y" blocks opening.
            if (Conf.IS_BGF || (Conf.IS_PSNM)) {
                val status = attachFile.stts
                when (status) {
                    "D", "Y" -> {
                        ToastUtil.showToast(context, R.string.POSTDETAIL_A_BGF_001, context, 0)
                        return
                    }
                }
            }

            // Check file viewer or external app
            if (deployList?.NEW_FILE_VIEWER.isNotNullOrBlank() ||
                CommonUtil.isFileViewerType(attachFile.FILE_NAME, attachFile.ATCH_SRNO, context) || EnterConfig.Krx.isEnabledPolaris()) {
                // A DRM message blocks opening, and so does a name that FileExtensionFilter does
                // not allow.
                if (attachFile.DRM_MSG.isNotNullOrEmpty()) {
                    UIUtils.CollaboToast.makeText(context, attachFile.DRM_MSG, Toast.LENGTH_SHORT).show()
                    return
                }
                val canOpen = FileExtensionFilter.isOpenableFile(attachFile.FILE_NAME, deployList)
                if (!canOpen) {
                    ToastUtil.showToast(context, R.string.FILES_A_013, context, 0)
                    return
                }
            } else if (("Y" == null) && ("N" == null) && ("N" == null)) {
                ToastUtil.showToast(context, R.string.POSTDETAIL_A_036, context, 0)
                return
            }

            val intent = Intent(hostActivity, BizBrowser::class.java).apply {
                putExtra("URL", attachFile.ATCH_URL)
                putExtra("FID", attachFile.ATCH_SRNO)
                putExtra("FILE_ITEM", attachFile as Parcelable)
                putExtra("TITLE", attachFile.FILE_NAME)
                putExtra("ROOM_SRNO", item.roomSrno)
                putExtra("ROOM_CHAT_SRNO", item.roomChatSrno)
            }
            val isNewFileViewer = !chattingViewModel.funcDeployList.NEW_FILE_VIEWER.isNullOrEmpty()
            val fileSecurityUtil = FileSecurityUtil

            // The new viewer path goes through fileViewerViewModel. Its check result reaches
            // onFileCheckResult with the prepared intent.
            if (isNewFileViewer) {
                val fileViewModel = fileViewerViewModel
                val actFileCheckMode = fileSecurityUtil.getActFileCheckMode(
                    requireContext(),
                    attachFile.FILE_NAME,
                    attachFile.ATCH_SRNO,
                    chattingViewModel.funcDeployList.USE_STREAMING_MODE.isNotNullOrBlank()
                )
                val fileId = attachFile.ATCH_SRNO
                // The owner is RAND_KEY when non-blank, else FILE_IDNT_ID, else "".
                val fileOwnerId = attachFile.RAND_KEY?.takeIf { it.isNotBlank() } ?: attachFile.FILE_IDNT_ID.orEmpty()
                val groupId = item.roomSrno
                val contentsKey = item.roomChatSrno
                val fileOrigin = attachFile.USE_INTT_ID.orEmpty()
                val fileDate = item.rgsnDttm
                val fileName = attachFile.FILE_NAME
                val isFileViewerType = CommonUtil.isFileTypeFromFileViewer(attachFile.FILE_NAME)

                fileViewModel.loadFileViewer(
                    actFileCheckMode,
                    fileId,
                    fileOwnerId,
                    null,
                    routinePostSrno = null,
                    roomSrno = groupId,
                    roomChatSrno = contentsKey,
                    useInttId = fileOrigin,
                    rgsnDttm = fileDate,
                    orcpFileNm = fileName,
                    dataCode = isFileViewerType,
                    messageSrno = null,
                    intent = intent
                )
            } else if (CommonUtil.isFileViewerType(attachFile.FILE_NAME, attachFile.ATCH_SRNO, requireContext())) {
                startActivity(intent)
            } else {
                openAttachment(attachFile)
            }
        }
    }

    override fun onClickGoogleTranslation(item: ChatMessageItem) {
        // Changes translation display only when the message has a status.
        val translationStatus = item.translationStatus
        translationStatus?.let {
            chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.ChangeTranslationStatus(item.roomChatSrno ?: "", it))
        }
    }

    override fun onClickImage(item: ChatMessageItem) {
        // Only the first image is checked. Expired images open the upgrade restriction, secret
        // images open a timed viewer, and others open the browser in DB or KB builds or the image
        // request.
        if (!item.imgRec.isNullOrEmpty()) {
            // In the IS_BGF build, status "D" or "Y" blocks opening.
            if (Conf.IS_BGF) {
                if (item.imgRec!![0].stts == "D") {
                    val strMsg = getString(R.string.POSTDETAIL_A_BGF_001)
                    showToast(strMsg)
                    return
                } else if (item.imgRec!![0].stts == "Y") {
                    val strMsg = getString(R.string.POSTDETAIL_A_BGF_001)
                    showToast(strMsg)
                    return
                }
            }
            if (item.imgRec!![0].expryYn == "Y") {
                val intent = Intent(hostActivity, RestrictionActivity::class.java)
                intent.putExtra("RESTRICTION_IMAGE", com.brilalin.bizplay.collabo.R.drawable.img_floky_05)
                intent.putExtra("RESTRICTION_NAME", getString(com.brilalin.bizplay.collabo.R.string.UPGRADE_A_006))

                intent.putExtra("RESTRICTION_DESCRIPTION",
                    UIUtils.setTextColorPartial(getString(com.brilalin.bizplay.collabo.R.string.UPGRADE_A_007),
                        getString(com.brilalin.bizplay.collabo.R.string.UPGRADE_A_008), "#216DD9"))
                startActivity(intent)
            } else {
                if ("Y" == item.bombYn) {
                    if (Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL) {
                        val intent = Intent(hostActivity, BizBrowser::class.java)
                        intent.putExtra("URL", item.imgRec!![0].atchUrl)
                        intent.putExtra("FID", item.imgRec!![0].atchSrno)
                        intent.putExtra("FILE_ITEM", ChatConvertUtil.convertToAttachImageItem(item.imgRec!![0]) as Parcelable)
                        intent.putExtra("TITLE", item.imgRec!![0].orcpFileName)
                        intent.putExtra("IS_BOMB", true)
                        intent.putExtra("BOMB_TIMER", item.bombTimer)
                        startActivity(intent)
                    } else {
                        val pictureList = ChatConvertUtil.getProjectImageList(item.imgRec, item)
                        pictureList.let { ImageHolder.putPictureList(it) }
                        val pagingVersion = chattingViewModel.funcDeployList.PICTURE_PAGING_AOS
                        val intent = pagingVersion.isNotNullOrBlank().let {
                            if (it) Intent(hostActivity, PictureView::class.java)
                            else Intent(hostActivity, ProjectPictureView::class.java)
                        }
                        val extraProjectPicture = Extra_ProjectPicture().apply {
                            Param.setPHOTO_CURRENT_NUM(1)
                            Param.setPHOTO_TOTAL_NUM(1)
                            Param.setIS_DOWNLOAD(false)
                        }
                        intent.putExtra("ROOM_SRNO", item.roomSrno)
                        intent.putExtra("ROOM_CHAT_SRNO", item.roomChatSrno)
                        intent.putExtra("IS_BOMB", true)
                        intent.putExtra("IS_FROM_CHATTING", pagingVersion.isNullOrBlank())
                        intent.putExtra("BOMB_TIMER", item.bombTimer)
                        intent.putExtras(extraProjectPicture.bundle)
                        startActivity(intent)
                    }
                } else {
                    if (Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL) {
                        val intent = Intent(hostActivity, BizBrowser::class.java)
                        intent.putExtra("URL", item.imgRec!![0].atchUrl)
                        intent.putExtra("FID", item.imgRec!![0].atchSrno)
                        intent.putExtra("FILE_ITEM",
                            ChatConvertUtil.convertToAttachImageItem(item.imgRec!![0]) as Parcelable)
                        intent.putExtra("TITLE", item.imgRec!![0].orcpFileName)
                        startActivity(intent)
                    } else {
                        requestImageMessage(item, null)
                    }
                }
            }
        } else {
            val strMsg = getString(R.string.CHAT_A_141)
            showToast(strMsg)
        }
    }

    fun onClickFileCollect() {
        // Guests with GUEST_LIMIT see the restriction. Others open the new or old file list
        // depending on NEW_FILE_COLLECTION.
        if (ServiceUtil.isUserGuest(hostActivity) && !TextUtils.isEmpty(chattingViewModel.funcDeployList.GUEST_LIMIT)) {
            UIUtils.showRestrictionView(hostActivity, getString(R.string.UPGRADE_A_080),
                getString(R.string.UPGRADE_A_081))
            return
        }
        binding.dlRootView.closeDrawer(GravityCompat.END)
        val intent = Intent().apply {
            putExtras(extraChat.bundle)
            putExtra("ISSHOW", "N")
            putExtra("IS_CHATTING", true)
        }

        val fileCollectionPage = chattingViewModel.funcDeployList.NEW_FILE_COLLECTION
        val isUseNewFile = fileCollectionPage.isNotNullOrBlank()
        startFragment(if (isUseNewFile) "RenewalProjectFileListFragment" 
        else "ProjectFileListFragment", intent, true)
    }

    fun onClickImageCollect() {
        // Same guest rule, then the room gallery opens; the collect menu appears when
        // CHAT_MOA_VIEW is set.
        if (ServiceUtil.isUserGuest(hostActivity) && !TextUtils.isEmpty(chattingViewModel.funcDeployList.GUEST_LIMIT)) {
            UIUtils.showRestrictionView(hostActivity, getString(R.string.UPGRADE_A_080),
                getString(R.string.UPGRADE_A_081))
            return
        }
        binding.dlRootView.closeDrawer(GravityCompat.END)
        val intent = Intent()
        intent.putExtras(extraChat.bundle)
        intent.putExtra("IS_CHATTING", true)

        intent.putExtra("ROOM_SRNO", extraChat.Param.roomSrno)
        intent.putExtra("ROOM_CHAT_SRNO", extraChat.Param.roomChatSrno)
        if (!TextUtils.isEmpty(chattingViewModel.funcDeployList.CHAT_MOA_VIEW)) {
            intent.putExtra("IS_COLLECT_MENU", true)
        }

        val displayFragmentInfo = DisplayFragmentInfo("ProjectGalleryFragment", intent, true)
        mainViewModel.setDisplayFragmentInfo(displayFragmentInfo)
    }

    fun onClickInviteParticipant() {
        binding.dlRootView.closeDrawer(GravityCompat.END)
        // Without buy info nothing opens after the drawer closes. The result of every route comes
        // back through INVITE_USER or KEY_CHATTING_INVITE.
        if (mainViewModel.responseBuyR001.value == null) return

        val inviteDvsnTree = chattingViewModel.funcDeployList.INTIVE_DVSN_TREE
        if (!inviteDvsnTree.isNullOrBlank()) {
            // A blank INVITE_PRJ_CHAT uses UserInvitationActivity, otherwise
            // UserInvitationActivity2. The current socket user ids are passed in.
            val activityClass = if (chattingViewModel.funcDeployList.INVITE_PRJ_CHAT.isBlank()) UserInvitationActivity::class.java
            else UserInvitationActivity2::class.java

            val intent = Intent(hostActivity, activityClass).apply {
                putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM", 1)
                putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY", 0)
                putStringArrayListExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PARTICIPANTS",
                    chattingViewModel.socketUserIdList)
            }
            val activityResultLauncher: ActivityResultLauncher<Intent>? =
                getActivityResultLauncher("ActivityResultKey.INVITE_USER")
            activityResultLauncher?.launch(intent)
        } else {
            val responseBuyR001 = mainViewModel.responseBuyR001.value
            if (CommonUtil.isOrganizationType(hostActivity, responseBuyR001?.dvsnTreeYn)) {
                val intent = Intent().apply {
                    putExtra("IS_INVITE_CHATTING_DVSN", true)
                    putExtra("RESULT_KEY", "KEY_CHATTING_INVITE")
                }
                val displayFragmentInfo = DisplayFragmentInfo("OrganizationChartFragment", intent, true)
                mainViewModel.setDisplayFragmentInfo(displayFragmentInfo)
            } else {
                val inviteChat = Extra_Chat()
                inviteChat.Param.roomSrno = extraChat.Param.roomSrno
                val intent = Intent().apply {
                    putExtras(inviteChat.bundle)
                    putExtra("RESULT_KEY", "KEY_CHATTING_INVITE")
                }
                val displayFragmentInfo = DisplayFragmentInfo("ChattingInviteFragment", intent, true)
                mainViewModel.setDisplayFragmentInfo(displayFragmentInfo)
            }
        }
    }

    fun onClickLinkCollect() {
        // Same guest rule, then the link list opens for this room.
        if (ServiceUtil.isUserGuest(hostActivity) && !TextUtils.isEmpty(chattingViewModel.funcDeployList.GUEST_LIMIT)) {
            UIUtils.showRestrictionView(hostActivity, getString(R.string.UPGRADE_A_080),
                getString(R.string.UPGRADE_A_081))
            return
        }
        binding.dlRootView.closeDrawer(GravityCompat.END)
        val intent = Intent()
        intent.putExtras(extraChat.bundle)
        intent.putExtra("IS_CHATTING", true)
        startFragment("LinkListFragment", intent, true)
    }

    fun onClickMoveProject(){
        // Opens the project detail only when a network is available; offline taps do nothing.
        if (NetworkUtils.isNetworkAvailable(hostActivity)) {
            if (binding.dlRootView.isDrawerOpen(Gravity.END)) binding.dlRootView.closeDrawer(
                Gravity.END
            )
            val extras = Extra_DetailView()
            extras.Param.collaboSrNo = extraChat.Param.colaboSrno
            val intent = Intent()
            intent.putExtras(extras.getBundle())
            mainViewModel.setDisplayFragmentInfo(
                DisplayFragmentInfo(
                    "DetailViewFragment",
                    intent,
                    true
                )
            )
        }
    }

    override fun onClickMoveReplyMessage(replyChatMessageItem: ChatMessageReplyItem) {
        PrintLog.printSingleLog("sds", "onClickMoveReplyMessage // requestPreviousChatList // replyChatMessageItem >> $replyChatMessageItem")

        // 삭제된 메시지인지 여부 체크
        if (replyChatMessageItem.msgGb == "X") {
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_079), Toast.LENGTH_SHORT).show()
        } else {
            chattingViewModel.setHighlightMessage(
                extraChat.Param.roomSrno ?: "",
                replyChatMessageItem.roomChatSrno ?: "",
                true
            )
        }
    }

    override fun onClickMultiImage(
        chatMessageItem: ChatMessageItem,
        chatMessageImageItem: ChatMessageImageItem
    ) {
        // Works only when CHAT_IMAGE_GROUP is set. An expired first image opens the restriction,
        // secret groups open a local viewer at the tapped image, and others ask for details.
        if (chatMessageItem.imgRec.isNullOrEmpty()) {
            showToast(getString(R.string.CHAT_A_141))
            return
        }

        // 만료된 이미지
        if (chatMessageItem.imgRec?.get(0)?.expryYn == "Y") {
            val intent = Intent(hostActivity, RestrictionActivity::class.java)
            intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            intent.putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_006))
            intent.putExtra("RESTRICTION_DESCRIPTION", UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_007), getString(R.string.UPGRADE_A_008), "#216DD9"))
            startActivity(intent)
        } else {
            if (!chattingViewModel.funcDeployList.CHAT_IMAGE_GROUP.isNullOrEmpty()) {
                if (chatMessageItem.bombYn == "Y") {
                    // 펑 채팅방의 경우에는 해당 영역 클릭 시 이미지 보기
                    // 이미지 보기에 전달할 데이터 설정

                    val projectImageList = ChatConvertUtil.getProjectImageList(chatMessageItem.imgRec, chatMessageItem)
                    ImageHolder.putPictureList(projectImageList)

                    val intent = Intent(hostActivity, if (chattingViewModel.funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank()) {
                        PictureView::class.java
                    } else {
                        ProjectPictureView::class.java
                    })
                    val extra = Extra_ProjectPicture()
                    extra.Param.setPHOTO_CURRENT_NUM(1)
                    extra.Param.setPHOTO_TOTAL_NUM(1)
                    extra.Param.setIS_DOWNLOAD(false)
                    intent.putExtra("ROOM_SRNO", chatMessageItem.roomSrno)
                    intent.putExtra("ROOM_CHAT_SRNO", chatMessageItem.roomChatSrno)
                    intent.putExtra("IS_BOMB", true)
                    intent.putExtra("BOMB_TIMER", chatMessageItem.bombTimer)
                    intent.putExtra("CURRENT_IMAGE_URL", chatMessageImageItem.atchUrl ?: (chatMessageItem.imgRec?.get(0)?.atchUrl).orEmpty())
                    intent.putExtras(extra.getBundle())
                    startActivity(intent)
                } else {
                    requestImageMessage(chatMessageItem, chatMessageImageItem)
                }
            }
        }
    }

    override fun onClickMultiImageUploadStatus(clickItem: ChatMessageItem, isStop: Boolean) {
        // The row's state is updated first. Stopping clears the sending flag, stops the upload and
        // moves to the next queued item; restarting sends only if no other upload is running.
        chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.UploadStatus(clickItem.roomChatSrno.orEmpty(), isStop))

        if (isStop) {
            // 업로드 중단 설정
            chattingViewModel.flagState.isFileMessageSending = false

            // 업로드 중단
            uploadViewModel.uploadStop()
            // 다음 메시지 전송
            chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.NextUploadItem(clickItem.roomChatSrno.orEmpty()))
        } else {
            // 중단 버튼 클릭 후 다시 전송 클릭 시 다른 전송이 없을때만 전송 가능하도록
            if (!chattingViewModel.flagState.isFileMessageSending) {
                sendChatMessage(clickItem)
            }
        }
    }

    /** 공지 클릭 시 이벤트 */
    fun onClickNoticeCollect() {
        // Same guest rule, then the notice list opens with room number and name.
        if (ServiceUtil.isUserGuest(hostActivity) && !TextUtils.isEmpty(chattingViewModel.funcDeployList.GUEST_LIMIT)) {
            UIUtils.showRestrictionView(hostActivity, getString(R.string.UPGRADE_A_080),getString(R.string.UPGRADE_A_081))
            return
        }
        binding.dlRootView.closeDrawer(Gravity.END)
        val intent = Intent()
        intent.putExtra("ROOM_SRNO", extraChat.Param.roomSrno)
        intent.putExtra("ROOM_NAME", extraChat.Param.roomNm)
        startFragment("NoticeListFragment", intent, true)
    }

    override fun onClickOption(isSend: Boolean, item: ChatMessageItem) {
        // Failed rows have their own resend flow. Chatbot rooms have no options, and kind "A"
        // rooms need deployed chat.
        if (!item.failVisibility.orFalse()) {
            when (chattingViewModel.roomKind) {
                "T" -> return
                "A" -> {
                    if (!chattingViewModel.isChatDeploy) {
                        return
                    }
                }

                else -> {
                    // do nothing
                }
            }
            requireActivity().hideKeyboard()
            ChattingOptionDialog.Builder(
                item.msgGb.orEmpty(),
                item.bombYn.orEmpty(),
                item.roomSrno.orEmpty(),
                item.roomChatSrno.orEmpty(),
                item.reactionRec.orEmpty().toMutableList(),
                item.rgsnDttm.orEmpty(),
                item.vcSrno.orEmpty(),
                chattingViewModel.roomKind,
                isSend,
                chattingViewModel.viewState.secret.value.isSecret,
                !chattingViewModel.isChatSecretEnable,
                item.cntn.isNotNullOrBlank(),
                chattingViewModel.chatReactionEmojis.value.toMutableList()
            ).create().show(parentFragmentManager, tag)
            // A new listener is registered with this item every time. onChatOptionResult clears it
            // after use.
            setFragmentResultListener("CHAT_OPTION_DIALOG_RESULT") { requestKey, bundle ->
                onChatOptionResult(item, requestKey, bundle)
            }
        }
    }

    override fun onClickProductMention(item: ProductInfoItem) {
        // The product check result is handled by handleProductInfoResult.
        chattingViewModel.checkProductInfo(item)
    }

    override fun onClickProfilePopup(targetUserId: String?, view: View?) {
        // The drawer closes before the name card shows.
        binding.dlRootView.closeDrawer(Gravity.END)
        ParticipantsNameCardPopup.showNameCardPopup(hostActivity, targetUserId)
    }

    override fun onClickReaction(roomSrno: String, roomChatSrno: String, emojiCode: String, select: Boolean) {
        // Adds or removes one emoji reaction, depending on select.
        chattingViewModel.updateChatMsgEmoji(roomSrno, roomChatSrno, emojiCode, select)
    }

    override fun onClickReactionCheck(roomSrno: String, roomChatSrno: String, reactionRec: List<ReactionDisplay>) {
        // 이미 열려있는 반응 다이얼로그가 있으면 닫는다.
        chattingReactionDialog?.dismiss()

        val emojis = chattingViewModel.chatReactionEmojis.value
        // Only emojis present in the message's reactions are listed. For example, reactions on
        // "like" and "ok" leave those two.
        val emojiList = emojis.filter { emoji -> reactionRec.map { it.emojiCode }.contains(emoji.code) }

        chattingReactionDialog = ChattingReactionDialog.Builder(roomSrno, roomChatSrno, emojiList).create()
        // Profile taps inside the dialog come back here and open the name card.
        childFragmentManager.setFragmentResultListener("FRAGMENT_RESULT_CLICK_PROFILE", viewLifecycleOwner) { requestKey, bundle ->
            onParticipantProfileClicked(requestKey, bundle)
        }
        chattingReactionDialog?.show(childFragmentManager, tag)
    }

    override fun onClickReadMoreNoticeMessage(url: String) {
        // The public key url result opens in the browser through onFileInfoReady.
        configViewModel.getPublicKeyInfo(url)
    }

    override fun onClickSeeMorePopup(item: ChatParticipantItem) {
        val dropListItems = java.util.ArrayList<String>()

        // This user gets leave and CHAT_A_172. Managers get CHAT_A_174 and CHAT_A_172, and others
        // get CHAT_A_174 and CHAT_A_173. The chosen text is matched in onParticipantMenuSelected.
        if (item.IN_RCVR_USER_ID == BizPref.Config.getUserId(hostActivity)) {
            // 본인인 경우
            dropListItems.add(getString(R.string.CHAT_A_171))
            dropListItems.add(getString(R.string.CHAT_A_172))
        } else if (item.STATUS == ChatParticipantStatus.MANAGER.status) {
            // 관리자
            dropListItems.add(getString(R.string.CHAT_A_174))
            dropListItems.add(getString(R.string.CHAT_A_172))
        } else {
            // 일반사용자
            dropListItems.add(getString(R.string.CHAT_A_174))
            dropListItems.add(getString(R.string.CHAT_A_173))
        }

        // 선택 다이얼로그
        MaterialDialog.Builder(hostActivity)
            .items(dropListItems)
            .itemsCallback { dialog, itemView, position, text ->
                onParticipantMenuSelected(item, dialog, itemView, position, text)
            }
            .show()
    }

    override fun onClickViewAll(item: ChatMessageItem) {
        Intent().apply {
            // Translated messages show the translation when present, falling back to the original.
            if (item.translationStatus == GoogleTranslateChatMessageState.TRANSLATED) {
                putExtra("CNTN", item.translationData?.cntn ?: item.cntn)
            } else {
                putExtra("CNTN", item.cntn)
            }
        }.let { intent ->
            mainViewModel.setDisplayFragmentInfo(
                DisplayFragmentInfo(
                    "ChatAllViewFragment",
                    intent,
                    true
                )
            )
        }
    }

    fun itemVoiceOnlyPlayCallback(value: String) {
        // Tells the view model a voice row started playing.
        chattingViewModel.itemVoiceOnlyPlayCallback(value)
    }

    fun itemVoiceOnlyPauseCallback(value: String) {
        // Tells the view model a voice row paused.
        chattingViewModel.itemVoiceOnlyPauseCallback(value)
    }

    override fun onClickWriteReplyMessage(replyItem: ChatMessageItem, isVibrate: Boolean) {
        // Secret mode blocks replies. The reply target is stored and the reply UI shown, with
        // translated text while translating.
        if (chattingViewModel.viewState.secret.value.isSecret) {
            showToast(getString(R.string.CHAT_A_211), 0)
            return
        }

        if (isVibrate && chattingViewModel.funcDeployList.CHAT_DIRECT_REPLY.isNotEmpty()) vibrateOnce()

        highlightMessageItem = replyItem
        binding.ivChatReply.show()
        binding.ivAttachFile.hide()
        binding.ivSecretMessage.hide()
        binding.ivEmoticon.show()

        // 답장 모드 진입 시, 버튼들이 하나도 안보이면 clControlGroup padding-left 를 10dp 로 적용
        listOf(binding.ivAttachFile, binding.ivSecretMessage, binding.ivLeftOptionFold, binding.ivVoiceRecord).let { unit_list ->
            if (unit_list.all { it.isNotVisible() }) {
                // If no left-side control is visible, padding is set on the left only.
                binding.clControlGroup.setPadding(UIUtils.dpToPx(requireContext(), 10f), 0, 0, 0)
            }
        }

        foldLeftOptions(false)
        binding.chattingReply.setReplyContent(replyItem,
            if (chattingViewModel.googleTranslateUiState.value == GoogleTranslateChatState.Translating) replyItem.translationData?.cntn.takeIf { it.isNotNullOrEmpty() } ?: replyItem.cntn.orEmpty() else replyItem.cntn.orEmpty()
        )
        binding.chattingReply.setOnCancelListener {
            onClickCancelChattingReply()
        }
        binding.chattingReply.show()

        binding.etChattingSendEditor.editText.requestFocus()

        // The keyboard is opened after 100 ms so the focused editor is ready to receive it.
        lifecycleScope.launch {
            delay(100)
            ComUtil.softkeyboardShow(requireActivity(), binding.etChattingSendEditor.editText)
        }
    }

    private var isVisibleSpeedWindowAsFrameLayout: Boolean = false

    override fun onControlEvent(status: PlayerStatus) {
        // ClearAndStart pauses any recording preview and prepares the row's first file at its
        // speed and position. A failure ends the row like a finished playback.
        when (status) {
            is PlayerStatus.ClearAndStart -> {
                if (recordViewModel.recordingData.isPlaying) {
                    recordViewModel.recordingData.isPlaying = false
                    recordViewModel.recordingData.currentSeek = binding.chlMediaLayout.playerView.onPause()
                }

                flowMediaPlayer.pauseExoPlayer()

                flowMediaPlayer.prepareExoMedia(
                    requireContext(), false,
                    status.recordItem.fileRec?.firstOrNull()?.atchUrl.orEmpty(),
                    status.recordItem.speed ?: 1F,
                    status.recordItem.currentSeek.orZero(),
                    status.recordItem.fileRec?.firstOrNull()?.playTime?.toIntOrNull() ?: 0,
                    status.playerHorizontalView,
                    preparedCallback = status.prepareCallback,
                    completeCallback = status.completeCallback,
                    failCallback = { error ->
                        // A failed play ends like a finished one, so the row leaves its playing state.
                        PrintLog.printSingleLog("LMH", "voice play failed : $error")
                        status.completeCallback()
                    }
                )
            }
            is PlayerStatus.Start -> {
                if (recordViewModel.recordingData.isPlaying) {
                    recordViewModel.recordingData.isPlaying = false
                    recordViewModel.recordingData.currentSeek = flowMediaPlayer.pauseExoPlayer()
                }
                // Start pauses the preview, saving its position, and plays from the row's position
                // and speed.
                flowMediaPlayer.playExoPlayer(lifecycleScope, status.currentSeek.toInt(), status.currentSpeed)
            }
            is PlayerStatus.Stop -> {
                flowMediaPlayer.pauseExoPlayer()
            }
            is PlayerStatus.Release -> {
                flowMediaPlayer.pauseExoPlayer()
                flowMediaPlayer.releaseExoPlayer()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        try {
            // Attaching or removing a hardware keyboard clears both saved heights, so
            // attachViewHeight uses its fallback sizes until new ones are measured.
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

            // The current height moves to orientationPreviousHeight and previousHeight becomes 0,
            // so the listener treats the next pass as new.
            keyboardLayoutListener.orientationPreviousHeight = keyboardLayoutListener.previousHeight
            keyboardLayoutListener.previousHeight = 0

            hideAttachView()

            applyChattingTheme(extraChat.Param.getTHEME_CODE(), extraChat.Param.getTHEME_LINK(), extraChat.Param.getTEXT_COLOR_GB(), newConfig)

            ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)

            // 가로 화면이면 참여자 메뉴 너비를 화면의 1/3, 아니면 MATCH_PARENT 로 지정
            if (newConfig.screenWidthDp > newConfig.screenHeightDp) {
                binding.incRightMenu.llChattingParticipantMenu.layoutParams.width = Resources.getSystem().displayMetrics.widthPixels / 3
            } else {
                binding.incRightMenu.llChattingParticipantMenu.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.incRightMenu.llChattingParticipantMenu.requestLayout()

            // Setting the same adapter again rebinds every row for the new configuration.
            binding.rvChattingList.adapter = chatAdapter
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onDestroyView() {
        // The draft is saved or deleted before super runs, while the binding is still valid.
        hideProgress()
        if (materialDialog?.isShowing == true) {
            materialDialog?.dismiss()
        }
        chattingViewModel.clearSocketCallback()

        if (binding.etChattingSendEditor.text.isNullOrEmpty()) {
            chattingViewModel.deleteWritingMessage(
                extraChat.Param.roomSrno
            )
        } else {
            chattingViewModel.saveWritingMessage(extraChat.Param.roomSrno, binding.etChattingSendEditor.randomMentionList)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        // Cancels chatJob before detaching.
        chatJob?.cancel()
        super.onDetach()
    }

    override fun onDoubleClickEmoticon() {
        // Double tap on an emoticon sends it when sending is allowed.
        if (chattingViewModel.flagState.isEnableSendButton) binding.ivSend.performClick()
    }

    override fun onPause() {
        PrintLog.printSingleLog("SG2", "PPP ChattingFragment onPause()")
        // Removes the resize helper and input listeners while paused. The edge-to-edge mode must
        // match the one used in onResume.
        AdjustResizeHelper.removeResizeHelper(requireActivity(), isOnEdgeToEdge = chattingViewModel.funcDeployList.EDGE_TO_EDGE_AOS.isNotNullOrBlank() || (Conf.IS_KRX && Collabo.isTablet()))

        ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)
        updateInputListeners(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        PrintLog.printSingleLog("SG2", "PPP ChattingFragment onResume()")
        // Attaches the resize helper and input listeners again and hides the keyboard.
        AdjustResizeHelper.assistActivity(requireActivity(), isOnEdgeToEdge = chattingViewModel.funcDeployList.EDGE_TO_EDGE_AOS.isNotNullOrBlank() || (Conf.IS_KRX && Collabo.isTablet()))
        updateInputListeners(true)
        ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)
    }

    override fun onStart() {
        super.onStart()

        // When entered from a push, onStart skips its work; onViewCreated clears that marker
        // afterwards.
        if (mainViewModel.latestPushEvent != MainRxEventBus.MethodName.MoveChatRoom) {
            PrintLog.printSingleLog("SG2", "PPP ChattingFragment onStart()")
            chattingViewModel.flagState.isActive = true

            if (!TextUtils.isEmpty(extraChat.Param.roomSrno)) {
                collaboApp.clearPushNotificationChattingRoom(extraChat.Param.roomSrno)
            }
        }
    }

    override fun onStop() {
        // Marks inactive, clears the selected room, closes the socket unless uploads need it,
        // saves messages, stops media and stops active translation.
        chattingViewModel.flagState.isActive = false

        TemporaryDataHolder.enteredChattingRoomSrno = ""
        mainViewModel.setSelectedChatRoom("")

        disconnectChatSocket()
        chattingViewModel.apply {
            saveDatabaseMessage(extraChat.Param.roomSrno)
        }

        stopMediaPlayback(isRecorderStop = true, isPlayerStop = true)

        PrintLog.printSingleLog("SG2", "PPP ChattingFragment onStop()")

        if (chattingViewModel.googleTranslateUiState.value == GoogleTranslateChatState.Translating) {
            chattingViewModel.stopChatTranslation()
        }

        super.onStop()
    }


    override fun onStopOtherVoice(roomChatSrno: String, currentSeek: Long) {
        // Saves the stopped voice row's position by message number.
        chattingViewModel.apply {
            syncData(RenewalChattingViewModel.SyncDataType.StopVoiceRecord(roomChatSrno, currentSeek))
        }
    }

    fun onViewClick(view: View){
        when(view.id){
            R.id.iv_chatting_room_exit -> {
                // Rooms of kind "3" cannot be left, and a dialog explains; the wording differs for
                // one build and language. In other rooms, a sole manager with other participants
                // gets CHAT_A_175.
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
                    if (chatParticipantAdapter.managerCount == 1
                        && chatParticipantAdapter.participantCount > 1
                        && isCurrentUserManager()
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
                            leaveRoom(dialog, which)
                        }
                        .negativeText(R.string.ANOT_A_002)
                        .show()
                }
            }
            R.id.iv_chatting_setting -> {
                binding.dlRootView.closeDrawer(GravityCompat.END)

                // The settings screen gets the room's current state, including the title text,
                // socket users and manager count.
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
                    Param.setMANAGER_YN(extraChat.Param.getMANAGER_YN())
                    Param.setMANAGER_COUNT(chatParticipantAdapter.managerCount)
                    Param.setPREV_MANAGER_YN(extraChat.Param.getPREV_MANAGER_YN())
                    Param.setPREVCHAT_YN(extraChat.Param.getPREVCHAT_YN())
                    Param.setTHEME_CODE(extraChat.Param.getTHEME_CODE())
                }

                val intent = Intent(hostActivity, ChatSettingActivity::class.java).apply {
                    putExtras(chatting.bundle)
                }
                secondActivityLauncher.launch(intent)
                chattingViewModel.flagState.isSettingLauncherStarted = true

            }
            R.id.iv_chatting_alarm -> {
                // Flips the push setting locally before saving it.
                extraChat.Param.roomPushYn = if ("Y" == extraChat.Param.roomPushYn) {
                    "N"
                } else {
                    "Y"
                }
                chattingViewModel.updateAlarm(extraChat.Param.roomSrno, extraChat.Param.roomPushYn)
            }

            R.id.iv_chatting_fix-> {
                // Pins or unpins this room.
                chattingViewModel.updateChattingRoomFix(extraChat.Param.roomSrno)
            }
            R.id.iv_send -> {
                // Send flow: regex filter, chatbot keyboard guard, canSendMessage, content check,
                // deleted reply check, disable button, clear editor, pick type, leave reply mode,
                // send, reset emoticon, re-enable.
                val message = binding.etChattingSendEditor.onlyMentionFormatMessage
                val refAsyncList = binding.etChattingSendEditor.randomMentionList

                // 메시지 정책 변경 적용
                mainViewModel.responseBuyR001.value?.let {
                    // A match with chatRegexFilter blocks the send and shows the reason.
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

                if (chattingViewModel.isChatBotMode && chattingViewModel.flagState.isKeyboard && message.isEmpty()) {
                    // 버튼이 없는 챗봇 인 경우 OS 키패드가 펼쳐져 있을때 보내기 동작을 막음
                    ComUtil.softkeyboardHide(hostActivity, binding.etChattingSendEditor.editText)
                    return
                }

                if (!canSendMessage()) {
                    return
                }

                if ((null == chattingViewModel.selectedEmoticonItem) && (message.isEmpty())) {
                    return
                }

                // 삭제된 회신 메시지 체크
                if (null != highlightMessageItem) {
                    val isDeleted = showDeletedMessageIfNeeded()
                    if (isDeleted) return
                }

                // 비활성화 처리
                chattingViewModel.flagState.isEnableSendButton = false

                // textEditor 초기화
                binding.etChattingSendEditor.setText("")

                // Reply wins over emoticon: R when replying, E with an emoticon, and "" for plain
                // text.
                var inputMessageType = ""
                if (null != highlightMessageItem) {
                    inputMessageType = "R"
                } else if (null != chattingViewModel.selectedEmoticonItem) {
                    inputMessageType = "E"
                }

                val msgGb = highlightMessageItem?.msgGb ?: ""
                val roomChatSrno = highlightMessageItem?.roomChatSrno ?: ""

                // 회신 모드 해제
                if (null != highlightMessageItem) {
                    binding.chattingReply.hide()
                    binding.ivChatReply.hide()
                    binding.ivAttachFile.show()
                    if (chattingViewModel.isChatDeploy
                        && chattingViewModel.isChatSecretEnable
                    ) binding.ivSecretMessage.hide()
                    else binding.ivSecretMessage.show()
                    binding.clControlGroup.setPadding(
                        UIUtils.dpToPx(requireContext(), 10f), 0,
                        UIUtils.dpToPx(requireContext(), 10f), 0
                    )
                    foldLeftOptions(false)
                }

                // The mention list is sent only when it holds at least one element that is not
                // plain text.
                val tmpList = ArrayList<MentionDisplay>()
                refAsyncList.forEach {
                    if (it.elementType != MentionType.TEXT) tmpList.add(it)
                }
                val realRefAsyncList = if (tmpList.isNotNullOrEmpty()) refAsyncList else null

                sendMessage(
                    message, realRefAsyncList?.let { ArrayList(it) }, inputMessageType, msgGb, roomChatSrno,
                    emotiPath = chattingViewModel.selectedEmoticonItem?.emoticonOriginPath ?: "",
                    replyItem = highlightMessageItem
                )

                highlightMessageItem = null

                // 이모티콘 초기화
                if (null != chattingViewModel.selectedEmoticonItem) {
                    chattingViewModel.selectedEmoticonItem = null
                    binding.flSelectEmoticon.visibility = View.GONE
                }

                // Normal mode enables sending again after 200 ms. Chatbot mode keeps it disabled
                // and only changes the icon.
                if (!chattingViewModel.isChatBotMode) {
                    delayOnLifecycle(200L) {
                        enableSendButton()
                    }
                } else {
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
                // Both the preview bar and the scroll button scroll down, if isScrollBottom
                // allows.
                scrollToBottom()
            }
            //이모티콘 초기화
            R.id.fl_select_emoticon->{
                // Clears the selected emoticon and turns the send icon off.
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
        // Order matters: toolbar, data, room, drawer width, views (chatAdapter exists from here),
        // observers, launchers, flags, participants, draft, room data, keyboard option.
        binding.chattingFragment = this
        requireActivity().hideKeyboard()
        PrintLog.printSingleLog("sjk", "whattheact:$hostActivity")

        chattingIntent = arguments?.let {
            BundleCompat.getParcelable(
                it,
                "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT",
                Intent::class.java
            )
        }

        setupToolbar()

        initData()

        // 리사이클러뷰 등 뷰 설정
        initChattingRoom()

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

        // The push marker is cleared here so later onStart calls run normally.
        if (mainViewModel.latestPushEvent == MainRxEventBus.MethodName.MoveChatRoom) {
            PrintLog.printSingleLog("SG2", "PPP ChattingFragment 푸시 동작 이후 onViewCreate()")
            mainViewModel.latestPushEvent = null
        }

        // A SAEHA create request from the intent asks for a meeting number right away.
        if ("SAEHA" == extraChat.Param.getCREATE_VIDEO()) {
            videoViewModel.requestSaehaVcSrno(extraChat.Param.roomSrno)
        }
    }

    fun openVoiceRecord() {
        // Voice recording opens only through the permission request.
        requestPermission()
    }

    fun updateSecretOption() {
        // Saves the secret setting for this room.
        chattingViewModel.updateSecretMessageOption(extraChat.Param.roomSrno)
    }

    override fun reminderChatBotCarouselButton(
        chatBotButton: ChatBotButton?,
        onDisableButton: () -> Unit
    ) {
        // Stores the reminder response, then checks the reminder. If it is valid the button runs,
        // otherwise a reminder or error toast shows.
        chatBotButton?.let { data ->
            chattingViewModel.setReminderChatBotResponse(ReminderChatBotResponseModel(
                msgJson = data.messageCode ?: "",
                reminderSrno = data.reminderSrno ?: "",
                reminderDttm = data.reminderDttm ?: ""
            ))

            chattingViewModel.checkReminder(
                data.reminderSrno ?: "",
                onSuccess = {
                    onChatBotButtonClick(data, onDisableButton)
                },
                onFailure = {
                    showReminderToast()
                },
                onError = {
                    showErrorToast()
                }
            )

        }
    }

    override fun resendFailMessage(item: ChatMessageItem) {
        // The row is marked for retry before it is sent again.
        chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.ResendFailMessage(item.roomChatSrno ?: ""))
        sendChatMessage(item)
    }

    override fun showNameCardPopup(view: View, targetUserId: String) {
        // 이름카드 팝업
        val intent = Intent(requireActivity(), ParticipantsNameCardPopup::class.java)
        // Opens the name card for the given user.
        intent.putExtra("TARGET_USER_ID", targetUserId)
        startActivity(intent)
    }

    // 폭탄 메시지의 남은 시간을 뷰모델과 동기화
    override fun syncBombTimer(roomChatSrno: String, tickTime: Long) {
        // The remaining seconds go to the view model as a string.
        chattingViewModel.syncData(RenewalChattingViewModel.SyncDataType.BombTimer(roomChatSrno, tickTime.toString()))
    }

    fun openAttachment(attachFileItem: AttachFileItem) {
        // Opens only when an attachment url exists. Dropbox, Google Drive and OneDrive markers in
        // ATCH_SRNO open externally; otherwise the file downloads after permission.
        if (!TextUtils.isEmpty(UIUtils.getAtchURL(hostActivity,attachFileItem.ATCH_URL))){

            if(attachFileItem.ATCH_SRNO.contains("DROPBOX")){
                DeepLinkUtils.getDropboxLinkOpen(hostActivity, UIUtils.getAtchURL(hostActivity,attachFileItem.ATCH_URL))
            } else if(attachFileItem.ATCH_SRNO.contains("GOOGLEDRIVE")){
                CommonUtil.openCloudStorageFile(hostActivity,UIUtils.getAtchURL(hostActivity,attachFileItem.ATCH_URL))
            } else if(attachFileItem.ATCH_SRNO.contains("ONEDRIVE")){
                CommonUtil.openCloudStorageFile(hostActivity, UIUtils.getAtchURL(hostActivity,attachFileItem.ATCH_URL))
            } else {
                chattingViewModel.resultData.attachFileItem = attachFileItem
                fileDownloadLauncher.requestPermissionLauncher()
            }
        }
    }

    override fun chatBotGenericSendMessage(
        message: String?,
        jsonMessageCode: String?,
        isChatGpt: Boolean
    ) {
        // STOP is sent only while a chatbot reply is in progress (send disabled); other codes use
        // canSendMessage.
        if (jsonMessageCode == "STOP") {
            if (chattingViewModel.isChatBotMode && !chattingViewModel.flagState.isEnableSendButton) {
                chattingViewModel.flagState.isEnableSendButton = false
                sendMessage(message, isChatGpt = isChatGpt, jsonMessageCode = jsonMessageCode)
                scrollToLastItem()
            }
        }
        else {
            if (canSendMessage()) {
                chattingViewModel.flagState.isEnableSendButton = false
                sendMessage(message, isChatGpt = isChatGpt, jsonMessageCode = jsonMessageCode)
                scrollToLastItem()
            }
        }
        return
    }

    override fun chatBotCarouselButtonFileViewer(fileUrl: String?) {

    }

    // Values are "ActivityResultKey.CAMERA" and so on, matching the literal keys used with
    // putActivityResultLauncher.
    object ActivityResultKey {
        private const val TAG = "ActivityResultKey"
        const val CAMERA: String = "${TAG}.CAMERA"
        const val GALLERY: String = "${TAG}.GALLERY"
        const val MAKE_VIDEO: String = "${TAG}.MAKE_VIDEO"
        const val INVITE_USER: String = "${TAG}.INVITE_USER"
    }

    // Static helpers, keys, and extension functions on DevChattingFragment used by the callbacks
    // above.
    companion object {
        /** List callback whose result is not used. */
        @JvmStatic
        fun onChatListChanged(list: List<*>?): Any = Unit
        /** List callback whose result is not used. */
        @JvmStatic
        fun processList(list: List<*>?): Any = Unit
        /** Button callback with nothing left to do; MaterialDialog closes itself. */
        @JvmStatic
        fun onChatOptionConfirmed(dialog: com.afollestad.materialdialogs.MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) = Unit
        /** Button callback with nothing left to do; MaterialDialog closes itself. */
        @JvmStatic
        fun onDialogAction2(dialog: com.afollestad.materialdialogs.MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) = Unit
        /**
         * Dialog callback that dismisses.
         */
        @JvmStatic
        fun onDialogCancel(dialog: com.afollestad.materialdialogs.MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) = dialog.dismiss()


        /**
         * Argument key under which newInstance stores the room Intent; extraChat reads it.
         */
        const val KEY_CHATTING_FRAGMENT = "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT"

        /**
         * Page size constant for large lists.
         */
        const val PAGE_SIZE_LARGE = 20

        const val PAGE_SIZE_MEDIUM = 25

        const val PAGE_SIZE_SMALL = 20

        // 이모티콘
        const val NO_SELECTION_INDEX = 0

        /**
         * Column count constant for the emoticon grid.
         */
        const val EMOTICON_SPAN_COUNT = 9

        // Activity Result 요청 코드
        const val ACTIVITY_REQUEST_CODE : Int = 17

        /**
         * Load-more threshold constant.
         */
        const val LOAD_MORE_THRESHOLD = 5

        /**
         * Stores the room intent and the back-key flag in the arguments; extraChat and
         * setupToolbar read them.
         */
        @JvmStatic fun newInstance(intent : Intent?, showBackKey:Boolean = false) =
            DevChattingFragment().apply {
                arguments = bundleOf(
                    KEY_CHATTING_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }

        const val FRAGMENT_TAG = "DevChattingFragment"

        /**
         * The calendar alarm bot is left to applyRoomKind. OpenGate engines disable input, and
         * "chatgpt" sets the editor hint.
         */
        internal fun DevChattingFragment.handleChatBotInfo(response: ChatBotInfo) {
            when (response.chatbotId) {
                "calendar_alam_bot" -> null
                else -> {
                    if (response.engineUrl.isNotNullOrEmpty() && response.engineUrl.contains("/OpenGate")) {
                        disableSendInput() // Open Gate의 경우는 발송 버튼을 disable한다.
                    }

                    if (response.chatbotId == "chatgpt") {
                        binding.etChattingSendEditor.editText.hint =
                            getString(R.string.CHAT_A_BGF_100)
                    }
                }
            }
        }

        fun DevChattingFragment.onFileInfoReady(info: Pair<String, Long>) {
            // Opens the first value of the pair as a url; the Long is not used.
            openWebBrowser(info.first)
        }

        fun DevChattingFragment.onParticipantMenuSelected(
            participant: ChatParticipantItem,
            dialog: MaterialDialog,
            itemView: View,
            position: Int,
            text: CharSequence
        ) {
            // Menu texts are compared with localized strings, so this must match
            // onClickSeeMorePopup's strings. A sole manager cannot leave or use CHAT_A_172.
            when (text) {
                getString(R.string.CHAT_A_171) -> {
                    // 유일한 매니저가 현재 사용자인 경우
                    if (chatParticipantAdapter.getManagerCount() == 1 && isCurrentUserManager()) {
                        UIUtils.CollaboToast.makeText(
                            hostActivity, getString(R.string.CHAT_A_175), Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        MaterialDialog.Builder(hostActivity)
                            .run {
                                DialogHelper.createConfirmBuilder(this, R.string.ANOT_A_000, R.string.CHAT_A_025, R.string.PRJATTENDEE_A_012)
                            }
                            .onPositive { dialog, action ->
                                leaveRoom(dialog, action)
                            }
                            .negativeText(R.string.ANOT_A_002)
                            .show()
                    }
                }
                getString(R.string.CHAT_A_172) -> {
                    if (chatParticipantAdapter.getManagerCount() == 1) {
                        UIUtils.CollaboToast.makeText(
                            hostActivity, getString(R.string.CHAT_A_175), Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        MaterialDialog.Builder(hostActivity)
                            .title(R.string.ANOT_A_000)
                            .content(getString(R.string.CHAT_A_176, participant.RCVR_USER_NM))
                            .positiveText(
                                R.string.ANOT_A_001
                            )
                            .onPositive { dialog, _ ->
                                onParticipantStatusOne(
                                    participant,
                                    dialog
                                )
                            }
                            .negativeText(R.string.ANOT_A_002)
                            .show()
                    }

                }
                getString(R.string.CHAT_A_173) -> {
                    MaterialDialog.Builder(hostActivity)
                        .title(R.string.ANOT_A_000)
                        .content(getString(R.string.CHAT_A_177, participant.RCVR_USER_NM))
                        .positiveText(
                            R.string.ANOT_A_001
                        )
                        .onPositive { dialog, _ ->
                            onParticipantStatusThree(
                                participant,
                                dialog
                            )
                        }
                        .negativeText(R.string.ANOT_A_002)
                        .show()
                }
                getString(R.string.CHAT_A_174) -> {
                    MaterialDialog.Builder(hostActivity)
                        .title(R.string.ANOT_A_000)
                        .content(getString(R.string.CHAT_A_178))
                        .positiveText(
                            R.string.ANOT_A_001
                        )
                        .onPositive { dialog, action ->
                            chattingViewModel.sendOutParticipant(
                                extraChat.Param.roomSrno,
                                participant.IN_RCVR_USER_ID,
                                chattingViewModel.chattingRenewalYn
                            )
                        }
                        .negativeText(R.string.ANOT_A_002)
                        .show()
                }
            }
        }

        fun DevChattingFragment.updateEmoticonAdapter(
            list:List<ChatEmoticon.ChatEmoticonIcon>
        ) {
            // Copies the icon list so the adapter diff sees a new instance.
            chatEmoticonAdapter.submitList(list.toMutableList())
        }

        private fun DevChattingFragment.onParticipantStatusOne(
            participant: ChatParticipantItem,
            dialog: MaterialDialog
        ) {
            // Sends the status change with sendienceGb "1" for the chosen participant.
            chattingViewModel.changeUserStatus(
                renewalYn = chattingViewModel.chattingRenewalYn,
                sendienceGb = "1",
                roomSrno = extraChat.Param.roomSrno,
                item = participant
            )
        }

        private fun DevChattingFragment.onParticipantStatusThree(
            participant: ChatParticipantItem,
            dialog: MaterialDialog
        ) {
            // Sends the status change with sendienceGb "3" for the chosen participant.
            chattingViewModel.changeUserStatus(
                renewalYn = chattingViewModel.chattingRenewalYn,
                sendienceGb = "3",
                roomSrno = extraChat.Param.roomSrno,
                item = participant
            )
        }

        fun DevChattingFragment.leaveRoom(dialog: MaterialDialog, action: DialogAction) {
            // Leaves this room through the view model.
            chattingViewModel.leaveChatRoom(extraChat.Param.roomSrno)
        }

        fun DevChattingFragment.startVideoMeet(meet: KtBizMeet, dialog: MaterialDialog, action: DialogAction) {
            // Posts the meeting message, then opens the meeting link only in the IS_GKT_BIZ_WORKS
            // build. Errors are logged.
            try {
                sendMessage(meet.message, vcSrno = meet.vcSrno, reservationId = meet.reservationId)
                if (Conf.IS_GKT_BIZ_WORKS) {
                    startActivity(
                        Intent.parseUri(
                            VideoMeetUtil.getCreateVideoMeetLink(
                                reservationId = meet.reservationId,
                                userId = BizPref.Config.getUserId(requireContext()),
                                userNm = BizPref.Config.getUserNm(requireContext()),
                            ),
                            Intent.URI_INTENT_SCHEME,
                        )
                    )
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        fun DevChattingFragment.showKtMeetDialog(meet: KtBizMeet) {
            // Confirmation before starting a KT meet.
            MaterialDialog.Builder(hostActivity)
                .content(String.format(getString(R.string.CHAT_A_149), "KT Meet"))
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { dialog, action -> startVideoMeet(meet, dialog, action) }
                .show()
        }

        private const val KEY_SHOW_BACK_KEY                     = "KEY_SHOW_BACK_KEY"

        private fun onPreviousChatConfirmed(
            fragment: DevChattingFragment,
            event: RenewalChattingViewModel.ViewEvent,
            dialog: MaterialDialog,
            action: DialogAction
        ) {
            fragment.chatSettingViewModel.updateChatPrevMessage(
                (event as RenewalChattingViewModel.ViewEvent.ShowPreviousChatDialog).roomSrno,
                "Y"
            )
        }

        private fun onChatSettingEvent(fragment: DevChattingFragment, it: ChatSettingViewModel.Event): Unit {
            // Success sends the setting's socket packet, failure shows its message, and
            // PrevMessage shows a toast and closes the pending dialog.
            when(it) {
                is ChatSettingViewModel.Event.Success -> {
                    fragment.chattingViewModel.sendSocket(it.requestSocket)
                }
                is ChatSettingViewModel.Event.Fail -> {
                    UIUtils.CollaboToast.makeText(fragment.requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
                is ChatSettingViewModel.Event.ShowToast -> {
                    when(it.toast) {
                        ChatSettingViewModel.Toast.PrevMessage -> {
                            UIUtils.CollaboToast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.CHAT_A_KRX_032),
                                Toast.LENGTH_SHORT
                            ).show()
                            fragment.chatDialog?.dismiss()
                        }
                    }
                }
                else -> Unit
            }

            return
        }

        private fun onBuyInfoReceived(fragment: DevChattingFragment, r: ResponseColabo2BuyR001?): Unit {
            // Null buy info is ignored. Otherwise the deploy and secret flags update, the menu
            // icons refresh, and deployYn is saved.
            if(r == null) return
            PrintLog.printSingleLog(
                "SG2", r.let {
                    "GC 이후 responseBuyR001 호출 후 세팅"
                }
            )
            fragment.run {
                chattingViewModel.isChatDeploy = r.chatDeployYn == "Y"
                chattingViewModel.isChatSecretEnable =
                    r.chatScrRevYn == "Y"
                updateInputMenuVisibility()
                extraChat.Param.deployYn = if (chattingViewModel.isChatDeploy) "Y" else "N"
            }

            return
        }

        private fun onFilePicked(fragment: DevChattingFragment, it: ActivityResult) {
            // No data does nothing. An unknown type shows CHAT_A_026, and the upload policy
            // filters types before attachFile.
            val intent = it.data ?: return

            try {
                val uri = intent.data
                val fileType = fragment.resolveMimeType(uri)

                if (fileType.isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.CHAT_A_026))
                    return
                }

                // 파일 업로드 정책에 맞지 않는 형식은 거부
                if (fragment.chattingViewModel.filePolicy.fileUploadExist == ServiceConst.FileUploadExist.ONLY_PDF &&
                    !fileType.contains("pdf") &&
                    !fileType.contains("image")
                ) {
                    fragment.showToast(fragment.getString(R.string.PRJDETAIL_A_127))
                    return
                } else if (fragment.chattingViewModel.filePolicy.fileUploadExist == ServiceConst.FileUploadExist.ONLY_IMAGE &&
                    !fileType.contains("image")
                ) {
                    fragment.showToast(fragment.getString(R.string.PRJDETAIL_A_128))
                    return
                }

                fragment.attachFile(uri, fileType)
                fragment.scrollToBottom()
            } catch (e: Exception) {
                fragment.showToast(fragment.getString(R.string.CHAT_A_026))
            }

            return
        }

        private fun scrollToTargetPosition(fragment: DevChattingFragment): Unit {
            // Unread position comes first and is used once (set back to -1), then the highlight,
            // then the bottom.
            when {
                fragment.chattingViewModel.flagState.unReadMessagePosition > -1 -> {
                    (fragment.binding.rvChattingList.layoutManager as? LinearLayoutManager)?.run {
                        scrollToPositionWithOffset(
                            fragment.chattingViewModel.flagState.unReadMessagePosition, 0
                        )
                    }
                    fragment.chattingViewModel.flagState.unReadMessagePosition = -1
                }
                fragment.chattingViewModel.flagState.highlightRoomChatSrno != "-1" -> {
                    fragment.scrollToRoomChatSrno(fragment.chattingViewModel.flagState.highlightRoomChatSrno)
                }
                fragment.chattingViewModel.flagState.isScrollBottom -> {
                    fragment.scrollToBottom()
                }
            }

            return
        }

        private fun createCacheRequestOptions(): RequestOptions {
            // Cache options for theme images.
            return RequestOptions().diskCacheStrategy(
                ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.ALL))
        }

        // ──────────────────────────────────────────────────────────────────
        // 한국어: MS Teams 화상회의 Join 토큰 응답 처리
        // English: Process MS Teams video meeting join token response
        // ──────────────────────────────────────────────────────────────────

        /**
         * 한국어: MS Teams 토큰 응답 처리 (입장 + 로딩 종료)
         * English: MS Teams token response handling (join + progress hide)
         */
        fun DevChattingFragment.onMsTeamsTokenResult(
            res: ResponseColaboMsteamsTokenR001.ResponseColaboMteamsTokenR001Data
        ) {
            // An error message shows as a toast and nothing is sent; otherwise the join url is
            // posted and progress hidden.
            val errMsg = res.errMsg
            if (!errMsg.isNullOrEmpty()) {
                UIUtils.CollaboToast.makeText(hostActivity, res.errMsg, Toast.LENGTH_SHORT).show()
                return
            }
            try {
                sendMessage(
                    message = res.vcJoinUrl,
                    vcSrno = res.vcSrno,
                    reservationId = res.reservationId,
                    videoOrg = res.videoOrg,
                )
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
            hideProgress()
        }

        // ──────────────────────────────────────────────────────────────────
        // 한국어: Webex 화상회의 Join 토큰 응답 처리
        // English: Process Webex video meeting join token response
        // ──────────────────────────────────────────────────────────────────

        /**
         * 한국어: Webex 토큰 응답 처리 (로딩 종료 + 다이얼로그 + 입장)
         * English: Webex token response handling (progress hide + dialog + join)
         */
        fun DevChattingFragment.onWebexTokenConfirm(
            res: ResponseColaboWebexTokenR001.ResponseColaboWebexTokenR001Data
        ) {
            // An error shows as a toast. Otherwise a confirm dialog posts the join url, and
            // progress hides right away.
            val errMsg = res.errMsg
            if (!errMsg.isNullOrEmpty()) {
                UIUtils.CollaboToast.makeText(hostActivity, res.errMsg, Toast.LENGTH_SHORT).show()
                return
            }
            MaterialDialog.Builder(hostActivity).apply {
                content(String.format(getString(R.string.CHAT_A_149), getString(R.string.VIDEO_MEET_A_003)))
                positiveText(R.string.ANOT_A_001)
                negativeText(R.string.ANOT_A_002)
                onPositive { dialog: MaterialDialog?, which: DialogAction? ->
                    try {
                        this@onWebexTokenConfirm.sendMessage(
                            message = res.vcJoinUrl,
                            vcSrno = res.vcSrno,
                            reservationId = res.reservationId,
                            videoOrg = res.videoOrg,
                        )
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
                onNegative { dialog, _ -> dialog.dismiss() }
            }.show()
            hideProgress()
        }

        /**
         * 한국어: Webex 토큰 응답 처리 (로딩 종료 + 바로 입장)
         * English: Webex token response handling (progress hide + direct join)
         */
        fun DevChattingFragment.onWebexJoinTokenReceived(
            res: ResponseColaboWebexTokenR001.ResponseColaboWebexTokenR001Data
        ) {
            // Posts the join url with the host key and hides progress.
            try {
                sendMessage(
                    message = res.vcJoinUrl,
                    vcSrno = res.vcSrno,
                    reservationId = res.reservationId,
                    videoOrg = res.videoOrg,
                    hostKey = res.hostKey,
                )
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
            hideProgress()
        }

        // ──────────────────────────────────────────────────────────────────
        // 한국어: 전자결재 결과 처리
        // English: Process post approval results
        // ──────────────────────────────────────────────────────────────────

        /**
         * 한국어: 결제[상세] 처리 (TransKey 결과)
         * English: Post approval details processing (TransKey result)
         */
        fun DevChattingFragment.onPostApprovalResultAction(result: ActivityResult) {
            // No data does nothing; the keypad result opens the detail screen after authorisation.
            val resultCode = result.resultCode
            val data = result.data ?: return
            handleTransKeyResult(resultCode, data) { openApprovalDetail() }
        }

        /**
         * 한국어: 결제[승인] 처리 (TransKey 결과)
         * English: Post approval action processing (TransKey result)
         */
        fun DevChattingFragment.onPostApprovalResult(result: ActivityResult) {
            // No data does nothing; the keypad result posts the approval after authorisation.
            val resultCode = result.resultCode
            val data = result.data ?: return
            handleTransKeyResult(resultCode, data) { requestPostApproval() }
        }

        /**
         * 한국어: 전자결재 적용 API 호출
         * English: Request post approval change API call
         */
        private fun DevChattingFragment.requestPostApproval() {
            val roomSrno = extraChat.Param.roomSrno
            // Uses the values saved by onApprovalButtonClick.
            chattingViewModel.requestActPostApprovalButton(roomSrno, approvalRoomChatSrno, approvalApiName)
        }

        // ──────────────────────────────────────────────────────────────────
        // 한국어: 권한 처리 콜백
        // English: Permission handling callbacks
        // ──────────────────────────────────────────────────────────────────

        /**
         * 한국어: 권한 거부(Rationale) 처리
         * English: Permission rationale (denial) handling
         */
        private fun doOnShouldShowRequestPermissionRationale(
            requestPermissionList: List<String?>
        ) {
            // Logs the permission list with the rationale label.
            NoteLogger.printPrefixedLog(
                requestPermissionList,
                "it",
                "doOnShouldShowRequestPermissionRationale ",
                requestPermissionList,
                "LMH"
            )
        }

        fun DevChattingFragment.onChatSearchResult(
            requestKey: String,
            bundle: Bundle
        ) {
            try {
                // No DATA does nothing. The search state is saved, a found message is highlighted,
                // and the search room is cleared.
                val result = BundleCompat.getParcelable(bundle,"DATA",ChatSearchState::class.java) ?: return
                PrintLog.printSingleLog("SG2","KEY_CHAT_SEARCH_MESSAGE callback : ${result.roomChatSrno}")
                chattingViewModel.saveChatSearchState(result)
                val roomChatSrno = result.roomChatSrno
                if (roomChatSrno.isNotNullOrEmpty()) {
                    val roomSrno = extraChat.Param.roomSrno ?: ""
                    chattingViewModel.setHighlightMessage(roomSrno, roomChatSrno, true)
                }
                chattingViewModel.clearSearchChatRoomSrno()
            } catch (e: Exception) {
                PrintLog.printSingleLog("SG2","KEY_CHAT_SEARCH_MESSAGE callback Error : ${e.message}")
            }
        }

        fun DevChattingFragment.openChatSearch(view: View) {
            // Media stops before the search screen opens with the saved search state.
            stopMediaPlayback(isRecorderStop = true, isPlayerStop = true)
            val intent = Intent()
            intent.putExtras(extraChat.bundle)
            intent.putExtra("DATA",chattingViewModel.getChatSearchState())
            startFragment("RenewalChattingSearchFragment",intent,true)
        }

        fun DevChattingFragment.showReminderToast() {
            // Shown when the reminder check fails.
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.REMINDER_A_023,
                Toast.LENGTH_SHORT
            ).show()
        }

        fun DevChattingFragment.playerAmplitudeFlow():SharedFlow<*> {
           // Same amplitude flow used by getCurrentPlayTimeFlow.
           return flowMediaPlayer.getPlayerAmplitudePositionFlow()
        }

        fun DevChattingFragment.onReminderTimeSelected(
            item: ChatBotButton,
            disableButton: () -> Unit,
            time:String
        ) {
            // Saves the picked time, then sends the button text.
            chattingViewModel.setReminderChatBotResponseDttm(time)
            sendMessageAfterCheck(item.message, disableButton)
        }

        fun DevChattingFragment.openDrawerView(view: View) {
            // Opens the drawer only if it is closed, hiding the keyboard first.
            if (!binding.dlRootView.isDrawerOpen(Gravity.END)) {
                ComUtil.softkeyboardHide(requireContext(), binding.etChattingSendEditor.editText)
                binding.dlRootView.openDrawer(Gravity.END)
                binding.dlRootView.alpha = 0.99f
            }



        }

        fun DevChattingFragment.showErrorToast() {
            // Generic error toast.
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.TOAST_A_018,
                Toast.LENGTH_SHORT
            ).show()
        }

        fun DevChattingFragment.onProductSelected(
            requestKey: String,
            bundle: Bundle
        ) {
            try {
                // No product does nothing. The product becomes a type-4 mention inserted into the
                // editor with a trailing space.
                val selectedProduct = BundleCompat.getParcelable(bundle,"KEY_SELECT_PRODUCT", ProductItem::class.java)
                    ?: return
                val mentionDataModel = MentionDataModel().apply {
                    suggestibleId = BizPref.Config.getUserId(requireContext())
                    suggestiblePrimaryText = selectedProduct.name
                    userProfileUrl = selectedProduct.image
                    type = 4
                    productName = selectedProduct.name
                    linkedProductCode = selectedProduct.linkedProductCode
                    linkedProductType = selectedProduct.linkedType
                    linkedProductDomain = selectedProduct.linkedDomain
                    productImageUrl = selectedProduct.image
                    productSearchType = selectedProduct.itemSearchType.value
                }
                binding.etChattingSendEditor.apply {
                    if(this.editText != null) {
                        this.editText.requestFocus()
                        this.editText.insertProductMention(mentionDataModel)
                        this.editText.append(" ")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun DevChattingFragment.onSecretTimeChanged(
            requestKey: String,
            bundle: Bundle
        ) {
            try {
                // Keeps secret on or off, stores the new seconds, and refreshes the label.
                val secretTimer = bundle.getInt("SECRET_TIME")
                chattingViewModel.setViewStateSecret(secret = SecretState(isSecret = chattingViewModel.viewState.secret.value.isSecret, time = secretTimer))
                refreshSecretMessageTime()
            } catch (e: Exception) {
              e.printStackTrace()
            }
        }

        fun DevChattingFragment.onRetryRequested() {
            // Opens the document picker again.
            openDocumentPicker()
        }

        fun DevChattingFragment.onMenuItemClicked(
            requestKey: String,
            bundle: Bundle
        ) {
            try {
                val selectedMenu = BundleCompat.getParcelable(bundle,"KEY_CLICK_MENU_ITEM", MenuItem::class.java)
                    ?: return
                // Menus are matched by title. Camera, gallery and file respect both upload-prevent
                // flags; files from the project need a non-guest; others start meetings, document
                // centralization or product search.
                when (selectedMenu.title) {
                    getString(R.string.CHAT_A_021) ->{
                        if (chattingViewModel.funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()) {
                            val message = getString(R.string.POSTDETAIL_A_125)
                            showToast(message); return
                        }
                        if (chattingViewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
                            val message = getString(R.string.TOAST_A_KRX_001)
                            showToast(message, Toast.LENGTH_SHORT); return
                        }
                        cameraPermissionLauncher.requestPermissionLauncher()
                    }
                    getString(R.string.CHAT_A_022) -> {
                        if (chattingViewModel.funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()) {
                            val message = getString(R.string.POSTDETAIL_A_125)
                            showToast(message); return
                        }
                        if (chattingViewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
                            val message = getString(R.string.TOAST_A_KRX_001)
                            showToast(message, Toast.LENGTH_SHORT); return
                        }
                        galleryPermissionRequestDelegator.requestPermissionLauncher()
                    }
                    getString(R.string.CHAT_A_023) -> {
                        if (chattingViewModel.funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()) {
                            val message = getString(R.string.POSTDETAIL_A_125)
                            showToast(message); return
                        }
                        if (chattingViewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
                            val message = getString(R.string.TOAST_A_KRX_001)
                            showToast(message, Toast.LENGTH_SHORT); return
                        }
                        writeStoragePermissionRequestDelegator.requestPermissionLauncher()
                    }
                    getString(R.string.CHAT_A_153) -> {
                        if (ServiceUtil.isUserGuest(hostActivity) && chattingViewModel.funcDeployList.GUEST_LIMIT.isNotNullOrEmpty()){
                            UIUtils.showRestrictionView(hostActivity, getString(R.string.UPGRADE_A_087), getString(R.string.UPGRADE_A_088))
                            return
                        }
                        chattingViewModel.flagState.isKeyboard = false
                        onKeyboardVisibilityChanged(isVisible = false)

                        val intent = Intent()
                        intent.putExtra("ISSHOW", "N")
                        intent.putExtra("IS_UPLOAD", true)
                        intent.putExtra("ROOM_SRNO", extraChat.Param.roomSrno)
                        startFragment(if (chattingViewModel.funcDeployList.NEW_FILE_COLLECTION.isNotNullOrBlank()) "RenewalProjectFileListFragment" else "ProjectFileListFragment", intent, true)
                    }
                    StringUtil.textZoomConference -> startVideoConference(isProjectVideoChat = false)
                    getString(R.string.MORE_A_KSFC_003) -> {
                        chattingViewModel.flagState.isKeyboard = false
                        val intent = Intent(requireContext(), DocumentCentralizationActivity::class.java)
                        documentCentralizationLauncher.launch(intent)
                    }
                    getString(R.string.ECOMMERCE_PRODUCT_A_001) -> {
                        EcommerceProductSearchBottomSheetDialogFragment
                            .newInstance()
                            .show(childFragmentManager, tag)
                    }
                }
            } catch (e: Exception) {
               e.printStackTrace()
            }
        }

        private fun dismissDialog3(dialog: MaterialDialog, action: DialogAction) {
            // 다이얼로그 취소
            dialog.cancel()
        }

        private fun handleFileSelectResult(fragment: DevChattingFragment, result: ActivityResult) {
            // Only RESULT_OK with FILE_LIST sends cloud messages. The return inside the let leaves
            // the whole function. Errors show WPOST_A_014.
            try {
                result.data?.let { data ->
                    if (result.resultCode != Activity.RESULT_OK) return

                    val selectedFiles = IntentCompat.getParcelableArrayListExtra(
                        data, "FILE_LIST", ProjectFileData::class.java
                    ) ?: return

                    selectedFiles.forEach { projectFileData ->
                        val fileCloudData = projectFileData.toDocumentFileCloudRec()
                        val chatFileItem = projectFileData.toDocumentChatMessageFileItem()
                        fragment.sendCloudFileMessage(fileCloudData, arrayListOf(chatFileItem))
                    }
                    fragment.scrollToBottom()
                }
            } catch (e: Exception) {
                UIUtils.CollaboToast.makeText(fragment.requireContext(), fragment.getString(R.string.WPOST_A_014), Toast.LENGTH_LONG).show()
            }
        }

        /**
         * 프래그먼트 인자의 인텐트로 생성한 객체
         *
         * savedInstanceState 값을 사용하지 않음
         */
        fun createExtraChat(fragment: DevChattingFragment) = Extra_Chat(
            BundleCompat.getParcelable(
                fragment.requireArguments(),
                "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT",
                Intent::class.java
            )
        )

        fun onMentionQuery(
            fragment: DevChattingFragment,
            queryToken: QueryToken
        ): List<MentionDataModel> {
            // Searches only when the room has enough participants. The empty list returned does
            // not matter, because results arrive through responseMentionList.
            ErrorLogger.log("MMM queryTokenReceiver queryToken : ", queryToken.tokenString, "SG2")

            when {
                fragment.chatParticipantAdapter.getParticipantCount() >= ServiceUtil.getAvailableMentionCount() -> {
                    fragment.viewModel.searchParticipantList(
                        queryToken = queryToken,
                        roomSrno = fragment.extraChat.Param.getRoomSrno(),
                        isLoadMore = false
                        ) // 현재까지 받아온 대화상대 목록에서 filter 해서 갱신
                }
            }
            return ArrayList()
        }

        fun downloadAttachment(fragment: DevChattingFragment) {
            // Downloads the file stored in resultData.attachFileItem.
            FileDownloadManager().downloadStart(
                fragment.requireActivity(),
                fragment.viewModel.resultData.attachFileItem,
                fragment.viewModel.funcDeployList
            )
        }

        fun onMentionSelected(
            fragment: DevChattingFragment,
            mention: Mentionable
        ) {
            // The "MORE" entry is not inserted. Others insert the mention plus a space and clear
            // the candidates.
            if (fragment.binding.etChattingSendEditor.editText != null) {
                // EditText 에 선택한 유저 맨션 처리
                if (mention.suggestibleId != "MORE") {
                    fragment.binding.etChattingSendEditor.editText!!.insertMention(mention)
                    fragment.binding.etChattingSendEditor.editText!!.append(" ")

                    // 맨션 후보 목록 비우기
                    fragment.mentionAdapter.clear()
                }
            }
        }

        private fun logPermissionRationale(it: List<String>) {
            // Logs the permission list with the rationale label.
            NoteLogger.logList(
                it,
                "it",
                "doOnShouldShowRequestPermissionRationale ",
                it,
                "sjh"
            )
        }

        // Runs the approval action; both callback arguments are ignored.
        inline fun invokeApprovalAction(approvalAction: () -> Unit, state: String, errorMessage: String) {
            // Runs the action; state and errorMessage are not used.
            approvalAction.invoke()
        }
    }
}
