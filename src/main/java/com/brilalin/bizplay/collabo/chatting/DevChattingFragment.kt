package com.brilalin.bizplay.collabo.chatting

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

/**
 * Chat room screen. It is also the callback target for the chat, emoticon, participant and chatbot
 * adapters, so it has to outlive every adapter it registers with.
 */
@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    private var chattingIntent: Intent? = null // 채팅방 Intent

    private lateinit var chatAdapter: RenewalChatAdapter
    private lateinit var mentionAdapter: SuggestionsRecyclerAdapter
    private var chatJob: Job? = null // 채팅 Job

    // 이모티콘
    private lateinit var chatEmoticonAdapter: ChatEmoticonAdapter
    private lateinit var chatEmoticonPackageAdapter: ChatEmoticonPackageAdapter

    private lateinit var approvalApiName: String
    private lateinit var approvalRoomChatSrno: String

    // 챗봇
    lateinit var chatBotGenericAdapter: ChatBotGenericAdapter

    private var materialDialog: MaterialDialog? = null
    private var chatDialog : Dialog? = null

    private var chattingReactionDialog : ChattingReactionDialog? = null

    @Inject
    lateinit var flowMediaPlayer: FlowMediaPlayer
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

    private var emoticonItemDecoration : ChatEmoticonItemDecoration? = null

    @Inject // 전역 진동 변수
    lateinit var vibrator : Vibrator

    /**
     * Heavy collaborators are held behind Lazy, so each one is only created the first time it is
     * used.
     */
    private lateinit var chatParticipantAdapterLazy: Lazy<ChatParticipantAdapter>

    lateinit var itemAnimator: DefaultItemAnimator

    // 미디어(이미지, 동영상, 파일 )업로드/다운로드
    private lateinit var galleryPermissionRequestDelegator: GalleryPermissionRequestDelegator
    private lateinit var chatMediaPopupLazy: Lazy<ChatMediaPopup>
    private lateinit var recordViewModelLazy: Lazy<RecordViewModel>
    private lateinit var permissionLauncher: PermissionLauncher
    private lateinit var glideOptions: Lazy<RequestOptions>
    private lateinit var fileDownloadLauncher: FileDownloadLauncher
    private lateinit var cameraPermissionLauncher: CameraPermissionLauncher
    private lateinit var chattingEditorTextWatcher: ChattingEditorTextWatcher


    private lateinit var actFileCheckLauncher: ActFileCheckLauncher
    /**
     * These result launchers are lateinit and are expected to be registered before the fragment is
     * started, as the activity result API requires. Registering one later throws.
     */
    private lateinit var secondActivityLauncher: ActivityResultLauncher<Intent>
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    private lateinit var thirdActivityLauncher: ActivityResultLauncher<Intent>
    private lateinit var fourthActivityLauncher: ActivityResultLauncher<Intent>
    private lateinit var documentLauncher: ActivityResultLauncher<Intent>
    private lateinit var eighthActivityLauncher: ActivityResultLauncher<Intent>
    private lateinit var ninthActivityLauncher : ActivityResultLauncher<Intent>

    private lateinit var writeStoragePermissionRequestDelegator: WriteStoragePermissionRequestDelegator

    private lateinit var extraChat: Lazy<ExtraChatViewModel>

    private lateinit var chattingViewModel: Lazy<ChattingViewModel>

    private lateinit var chatParticipantViewModelLazy: Lazy<ChatParticipantViewModel>
    private lateinit var seventhActivityLauncher: ActivityResultLauncher<Intent>

    // 채팅방 설정 ViewModel
    private lateinit var chatSettingViewModelLazy: Lazy<ChatSettingViewModel>

    private lateinit var configViewModelLazy: Lazy<ChatConfigViewModel>

    // file Viewer 연동
    private lateinit var fileViewerViewModel: Lazy<FileViewerViewModel>

    /**
     * Star-projected Lazy. The type it yields is not fixed here, so a caller must cast it before
     * use.
     */
    private lateinit var lazyInstance: Lazy<*>

    // 문서중앙화 실행 시 launcher
    private lateinit var documentCentralizationLauncher: ActivityResultLauncher<Intent>

    private lateinit var onChatViewScrollListener: OnChatViewScrollListener
    private lateinit var keyboardLayoutListener: OnChattingKeyboardGlobalLayoutListener
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    private lateinit var inputLayoutChangeListener: View.OnLayoutChangeListener


    /**
     * Keypad type values. Reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var keypadTypes : IntArray


    companion object {
        /**
         * Argument key for the chat room Intent. It is prefixed with the package name so it cannot
         * clash with other extras in the same Bundle.
         */
        const val KEY_CHATTING_FRAGMENT = "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT"
        /**
         * PAGE_SIZE_LARGE and PAGE_SIZE_SMALL are both 20 while PAGE_SIZE_MEDIUM is 25, so the
         * names do not follow the numeric order. Check the value, not the name, before choosing
         * one.
         */
        const val PAGE_SIZE_LARGE = 20
        const val PAGE_SIZE_MEDIUM = 25
        const val PAGE_SIZE_SMALL = 20

        // 이모티콘
        const val NO_SELECTION_INDEX = 0
        /**
         * Column count for the emoticon grid. It is also the span count the grid item decoration
         * has to match.
         */
        const val EMOTICON_SPAN_COUNT = 9


        // Activity Result 요청 코드
        const val ACTIVITY_REQUEST_CODE : Int = 17

        /**
         * Distance from the end of the loaded list at which the next page is requested. With
         * 20-item pages and a threshold of 5, loading starts once the 15th item comes into view.
         */
        const val LOAD_MORE_THRESHOLD = 5


        /**
         * Builds the fragment with the chat room Intent and the back-key flag in its arguments.
         * The Intent may be null; a caller that omits showBackKey gets false. The keys are what
         * reads the arguments back, so renaming either one breaks that lookup.
         */
        @JvmStatic fun newInstance(intent : Intent?, showBackKey:Boolean = false) =
            DevChattingFragment().apply {
                arguments = bundleOf(
                    KEY_CHATTING_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }

        const val FRAGMENT_TAG = "DevChattingFragment"
    }
}
