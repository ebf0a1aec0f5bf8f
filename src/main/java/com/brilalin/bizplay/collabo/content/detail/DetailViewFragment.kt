package com.brilalin.bizplay.collabo.content.detail

import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.DetailViewSelectionItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chart
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_LinkInfo
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectProjectColorDialog
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.ui.viewmodel.PostViewLayoutViewModel
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewFooterAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewPostAdapterRenewal
import com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import com.brilalin.bizplay.collabo.notification.viewmodel.RenewalNotificationViewModel
import com.brilalin.bizplay.collabo.project.ProjectListViewModel
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 게시물 상세보기
 *
 * VIEW 타입에 따라서 상세보기 타입이 달라짐
 *
 * FEED: 메인 게시판
 * LIST: 게시물 리스트
 */
@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>()
    ,BizInterface
    , BaseFragment.PostDataChangedListener
    , View.OnClickListener
    , DetailBottomMenuBar.OnDetailBottomMenuItemClickListener
    , ReportContentListener
{

    companion object {
        const val FRAGMENT_TAG = "DetailViewFragment"
        const val DETAIL_VIEW_INTENT_KEY = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"
        /**
         * View type codes: "F" is the feed view and "L" is the list view.
         */
        const val VIEW_TYPE_FEED = "F"
        const val VIEW_TYPE_LIST = "L"
        /**
         * Page sizes are kept as strings, 20 rows per page for the list view and 7 for the feed
         * view.
         */
        const val PAGE_PER_COUNT_LIST = "20"
        const val PAGE_PER_COUNT_FEED = "7"

        /**
         * The caller's intent is stored whole in the arguments under DETAIL_VIEW_INTENT_KEY, so it
         * is restored along with the fragment.
         */
        fun newInstance(
            intent: Intent,
            showBackKey: Boolean = false
        ): DetailViewFragment {
            val fragment = DetailViewFragment()
            fragment.arguments = bundleOf(
                DETAIL_VIEW_INTENT_KEY to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
            return fragment
        }
    }

    /** 상세보기 글쓰기 빈화면 */
    private val EMPTY_VIEW_TYPE_WRITE = 1

    /** 상세보기 기본 빈화면 */
    private val EMPTY_VIEW_TYPE_DEFAULT = 2

    /** 상세보기 로딩중 */
    private val EMPTY_VIEW_TYPE_LOADING = 3

    /** 상세보기 추가중 */
    private val EMPTY_VIEW_TYPE_ADD = 4

    // Completion state, the last in the series 1 to 5 of empty view types; baseEmptyViewType
    // starts at 0, which matches none of them.
    private val EMPTY_VIEW_TYPE_COMPLETE = 5

    /** 프래그먼트 초기화 */
    private var isInitializing: Boolean = true

    /** 상세정보 초기화 여부(상세정보 통신을 한 번만 하기 위함) */
    private var isDetailLoading: Boolean = true

    /** 리스트 아이템 로딩중 */
    private var isLoading: Boolean = false

    /** 상세보기 빈화면 타입 */
    private var baseEmptyViewType: Int = 0

    private val viewModel by viewModels<DetailViewModel>()
    private val notificationViewModel by viewModels<NotificationViewModel>()
    private val renewalNotificationViewModel by viewModels<RenewalNotificationViewModel>()
    private val postViewLayoutViewModel by viewModels<PostViewLayoutViewModel>()
    private val videoViewModel by viewModels<VideoViewModel>()
    // Shared with the host activity, so the project list and this screen see the same instance.
    private val projectListViewModel by activityViewModels<ProjectListViewModel>()

    private val fileViewerViewModel by viewModels<FileViewerViewModel>()

    private val pagination = Pagination()
    // getActivity() runs while the fragment is being constructed, before it is attached, so the
    // activity it returns at this point is null.
    private val buyingInfo = Extra_BuyingInformation(getActivity())

    private lateinit var listType: String
    private var collaboSrno: String = ""

    /** 상세보기 헤더 & 본문 */
    private val postViewItems = arrayListOf<PostViewItem>()

    private lateinit var extrasDetailView: Extra_DetailView
    private lateinit var detailViewItem: CollaboDetailViewItem

    private var comTran: ComTran? = null

    @Inject
    lateinit var clipboardManager: ClipboardManager

    // Header, content and footer adapters are chained into this one adapter, so their order
    // decides the order of rows on screen.
    private var concatAdapter = ConcatAdapter()
    private lateinit var headerAdapter: DetailViewHeaderAdapter
    private lateinit var contentAdapter: DetailViewPostAdapterRenewal
    private lateinit var footerAdapter: DetailViewFooterAdapter

    /** UI액션용 데이터(리스트 중복방지용) */
    private val selectionItem = DetailViewSelectionItem()

    /** 참가자 리스트 화면 전환 */
    private val partcptsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onParticipantsSelected(it)
    }

    /** 참가자 변경시 호출 */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onParticipantSelected(it)
    }

    /** 체크리스트 통계 */
    private var extraChart: Extra_Chart? = null

    /** 수정하기 화면 전환 */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onProjectEditResult(it)
    }

    /** 프로젝트 색상 바꾸기 다이얼로그 */
    private var projectColorDialog: SelectProjectColorDialog? = null

    /** 공지사항 핀 펼침 여부 */
    private var pinExpanded = true

    /** 알림 리스트 펼침 여부 */
    private var alarmListExpanded = true

    /** 프로젝트 알람 */
    private var alarmCount = 0
    private var alarmSrno = ""

    private var attachFileItem: AttachFileItem? = null

    /** 멤버 수 */
    private var managerCount: Int = 0

    /** 플로우 선택(요청코드) */
    private val requestCodeFlowSelect = 5000

    /** 참석자(요청코드) */
    private val requestCodeEmplSelect = 5002

    /** 업무공유 답글(요청코드) */
    private val requestCodeReply = 1000

    /** 프로젝트 정보 수정하기 */
    private val requestCodeProjectEdit = 5004

    /** 멤버 초대하기 */
    private val requestCodeInvite = 5005

    // Invite type codes used to tell the invite channels apart.
    private val inviteTypeUrl = "KI"
    private val inviteTypeLi = "LI"
    private val inviteTypeBi = "BI"
    private val inviteTypeEmail = "EI"
    private val inviteTypeLink = "CI"
    private val inviteCode = "SI"

    /** 핀 처리중 여부 */
    private var isPinProcessing = false

    private var isDataChanged = false

    // Forwards every write menu action from the adapter to the fragment's own handlers, so the
    // adapter holds no direct reference to the fragment.
    private val writePostListener = object : WritePostListener {
        override fun onClickEditor() {
            this@DetailViewFragment.onClickEditor()
        }

        override fun onClickTask() {
            this@DetailViewFragment.onClickTask()
        }

        override fun onClickVote() {
            this@DetailViewFragment.onClickVote()
        }

        override fun onClickCalendar() {
            this@DetailViewFragment.onClickCalendar()
        }

        override fun onClickTodo() {
            this@DetailViewFragment.onClickTodo()
        }

        override fun onClickEditor3() {
            this@DetailViewFragment.onClickEditor3()
        }

        override fun onClickTask3() {
            this@DetailViewFragment.onClickTask3()
        }

        override fun onClickCalendar3() {
            this@DetailViewFragment.onClickCalendar3()
        }

        override fun onClickWrite() {
            this@DetailViewFragment.onClickWrite()
        }
    }

    /** 프로젝트 초대하기 레이아웃 */
    private val inviteBottomSheetBinding by lazy {
        getInviteBottomSheetView()
    }

    /** 링크초대 초대 */
    private val inviteLinkBottomSheetBinding by lazy {
        getInviteLinkBottomSheetView()
    }

    // Created lazily and then reused for every later close confirmation.
    private val projectCloseBindingLazy by lazy {
        getDialogProjectCloseBinding()
    }

    /** 접속 사용자 초대시 결과 */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onInvitedUsersResult(it)
    }

    /** 캘린더 선택 화면 전환 */
    private val calendarEventLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCalendarWriteResult(it)
    }

    // Created once on first use and reused for every later reply.
    private val replyDialogLazy by lazy {
        createReplyDialog()
    }

    // Holds the fragment through a WeakReference so that a pending download does not keep a
    // destroyed fragment alive; on success it starts downloadAttachment, and the second callback
    // does nothing.
    private val fileDownloadLauncher = object : FileDownloadLauncher(WeakReference(this), { downloadAttachment() }, {}) {}
    
    override fun onPostDataChanged(
        tranCd: String?,
        recvItem: PostViewItem?,
        collaboSrno: String?,
        postSrno: String?,
        isReload:Boolean
    ) {
        PrintLog.printSingleLog("dev","tranCd = $tranCd")
        PrintLog.printSingleLog("dev","recvItem = $recvItem")

        PrintLog.printSingleLog("dev","collaboSrno = $collaboSrno")
        PrintLog.printSingleLog("dev","this.collaboSrno = ${this.collaboSrno}")

        PrintLog.printSingleLog("dev","postSrno = $postSrno")

        // Transaction codes: SCBD044 reloads everything, SCBD069 updates a post and SCBD081 adds
        // one.
        val tran_update_collabo_post_item = "SCBD069"
        val tran_get_collabo_post_item = "SCBD081"
        val tran_feed = "SCBD044"
        // A null collaboSrno drops the event even for a full feed reload, so every broadcast
        // handled here must carry a project serial number.
        if(collaboSrno == null)
            return

        if(tranCd == tran_feed) {
            // 전체 자료 reload
            loadReload()
        } else {
            // An update only reaches the view model when recvUpdatePostViewItem already holds a
            // value; before the first detail load the update is silently ignored.
            if(tranCd == tran_update_collabo_post_item) {
                // recvItem 자료를 사용한다(get 필요함)
                if(recvItem == null)
                    return
                PrintLog.printSingleLog("dev","collaboSrno = $collaboSrno")
                viewModel.recvUpdatePostViewItem.value?.let {
                    viewModel.setRecvUpdatePostViewItem(it, recvItem, tranCd)
                }
            } else if(tranCd == tran_get_collabo_post_item) {
                // 자료 추가
                if(recvItem == null)
                    return
                PrintLog.printSingleLog("dev","collaboSrno = $collaboSrno")
                // The new post is handed to the view model first, so a reload requested by
                // isReload runs after the item is already recorded.
                viewModel.setRecvAddPost(recvItem)
                // 자료 리로드
                if(isReload) {
                    loadReload()
                }
            }
        }
    }

    fun onPostReplyDataChanged(
        tranCd: String,
        recvItem: PostViewReplyItem?,
        collaboSrno: String,
        postSrno: String,
        replySrno: String
    ) {
        PrintLog.printSingleLog("dev","tranCd = $tranCd")
        PrintLog.printSingleLog("dev","recvItem = $recvItem")

        PrintLog.printSingleLog("dev","collaboSrno = $collaboSrno")
        PrintLog.printSingleLog("dev","this.collaboSrno = ${this.collaboSrno}")

        PrintLog.printSingleLog("dev","postSrno = $postSrno")

        // Reply transaction codes: SCBD070 adds, SCBD071 updates and SCBD085 delivers one reply
        // item.
        val tran_add = "SCBD070"
        val tran_update = "SCBD071"
        val tran_reply_item = "SCBD085"

        if(tranCd == tran_add) {
            // 댓글 리로드
            loadReload()

            viewModel.recvUpdatePostViewItem.value?.let {
                viewModel.setRecvUpdatePostViewItem(it, null, tran_add, extrasDetailView)
            }
        } else if (tranCd == tran_update) {
            // recvItem 자료를 사용한다(get 필요함)
            if (recvItem == null)
                return
            viewModel.recvUpdatePostViewItem.value?.let {
                viewModel.setRecvUpdatePostViewItem(it, null, tran_update, extrasDetailView)
            }
        } else if (tranCd == tran_reply_item) {
            // 자료 추가
            if (recvItem == null) {
                PrintLog.printSingleLog("dev","전달 데이터 없음")
                return
            }

            viewModel.recvUpdatePostViewItem.value?.let {
                viewModel.setRecvUpdatePostViewItem(it, recvItem, tran_reply_item, extrasDetailView)
            }
        }
    }

    /** 업무공유, 일반게시물 등 게시물 추가, 수정, 삭제시 callback */
    private val postRedrawReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                PrintLog.printSingleLog("dev","postDataChangedReceiver")
                if (intent.extras == null) return
                // Extras are checked before the action, so a matching broadcast with no extras
                // does nothing.
                if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                    // The tran code, post item, project serial number, post serial number and
                    // reload flag are all read from the intent through Extra_DataChangedReceiver
                    // and passed on unchanged.
                    val extrasData = Extra_DataChangedReceiver(context, intent)
                    onPostDataChanged(
                        tranCd = extrasData.Param.tranCd,
                        recvItem = extrasData.Param.postViewItem,
                        collaboSrno = extrasData.Param.collaboSrNo,
                        postSrno = extrasData.Param.postSrno,
                        isReload = extrasData.Param.reloadList
                    )
                }
            }
        }

    /** 업무공유, 일반게시물 등 게시물에 추가되는 댓글의 경우 게시물 리로드 */
    private val postReplyRedrawReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PrintLog.printSingleLog("dev","postReplyDataChangedReceiver")
            if (intent.extras == null) return
            // Reply broadcasts reuse the same extras wrapper; commitSrno is passed through as the
            // reply serial number.
            if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" == intent.action) {
                val extrasData = Extra_DataChangedReceiver(context, intent)
                onPostReplyDataChanged(
                    tranCd = extrasData.Param.tranCd,
                    recvItem = extrasData.Param.postViewReplyItem,
                    collaboSrno = extrasData.Param.collaboSrNo,
                    postSrno = extrasData.Param.postSrno,
                    replySrno = extrasData.Param.commitSrno
                )
            }
        }
    }


    private val collaboRedrawReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PrintLog.printSingleLog("dev","collaboDataChangedReceiver")
            if (intent.extras == null) return
            // Only this exact action string reaches onCollaboDataChanged, so a sender that spells
            // the action differently is ignored.
            if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" == intent.action) {
                val extrasData = Extra_DataChangedReceiver(context, intent)
                onCollaboDataChanged(
                    tranCd = extrasData.Param.tranCd,
                    recvItem = extrasData.Param.collaboDetailViewItem,
                    collaboSrno = extrasData.Param.collaboSrNo
                )
            }

        }
    }

    /** 첨부 파일 다운로드 */
    private fun downloadAttachment() {

        PrintLog.printSingleLog("dev","downloadAttachment()")
        // When attachFileItem is null, the whole download step is skipped without any message.
        attachFileItem?.let { info ->
            PrintLog.printSingleLog("dev","info = $info")

            // Bookmarked files stop here before the expiry lookup, so a bookmark never costs a
            // network call and never shows the expired toast.
            if(info.bookmark_yn == "Y") {
                // 북마크 파일
                UIUtils.showToastWarning(requireContext(), getString(R.string.content_file_download_link_file_error))
                return
            }

            lifecycleScope.launch {
                // The expiry check suspends inside lifecycleScope, so the branches below run only
                // after it returns; if the fragment's lifecycle is destroyed first, the coroutine
                // is cancelled and nothing is shown.
                if (fileViewerViewModel.isExpired(
                        requireContext(),
                        fileSrNo = info.rfl_file_srno
                    )
                ) {
                    UIUtils.showExpiredErrorToast(requireContext())
                    return@launch
                }

                if(info.file_gb == "W3") {
                    // W3 files only get a warning toast and are never opened as a link or
                    // downloaded, even when isLink is also true, because this check runs first.
                    UIUtils.showToastWarning(requireContext(), getString(R.string.word_excel_link_file_error))
                } else if (info.isLink) {
                    UIUtils.executeExternalApp(
                        requireActivity(), Extra_LinkInfo(
                            Link = info.url,
                            LinkName = info.viewFileName, ContentSrno = info.rfl_file_srno
                        )
                    )
                } else {
                    UIUtils.getInstance().downloadBy(
                        fragment = this@DetailViewFragment,
                        collaboSrNo = info.collabo_srno,
                        fileSrNo = info.rfl_file_srno,
                        fileName = info.viewFileName,
                        encryptionFlag = info.encr_file_yn
                    )
                }
            }
        }
    }

}
