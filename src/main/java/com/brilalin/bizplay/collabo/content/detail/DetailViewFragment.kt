/*
 * Shows one project's detail screen: a header card (title, color, alarms, pins, tags, members,
 * task report), the post list, and a footer for empty, loading and end-of-list states, all stacked
 * through a ConcatAdapter. Data arrive either from DetailViewModel observers set up in
 * initLiveData or, when funcDeployList.isOnNewProjectDetailApi is off, from requests built in
 * msgTrSend and parsed by transaction code in msgTrRecv. Most updates change the object returned
 * by headerAdapter.copy() or the shared postViewItems list, then notify the adapter with a
 * payload. onViewCreated runs initData, initView and initLiveData in that order, because each
 * later step uses what the earlier ones create.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.comm.ui.FileDownloadLauncher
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
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R2ZK_REQ
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.extension.sendSmsMessage
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.create.data.ParticipantParam
import com.brilalin.bizplay.collabo.eventbus.AlarmCountEventBus
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.ProjectCount
import com.brilalin.bizplay.collabo.project.CollaboListEventBus
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_C001_REQ
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import org.json.JSONArray
import org.json.JSONObject
import android.app.Activity.RESULT_OK
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.content.IntentCompat
import com.talrero.conf.EnterConfig
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.comm.util.AnimationUtil
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ContactUtils
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.participant.Participant
import core.data.model.FlowResponseError
import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.ui.screen.note.NoteLogger
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.databinding.InviteBottomSheetBinding
import com.brilalin.bizplay.collabo.databinding.InviteLinkBottomSheetBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.sws.comm.util.toIntOrZero
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.entity.modifyhistory.PostModifyStatusItem
import com.domain.entity.post.PostData
import com.domain.entity.video.VideoCallType
import com.ui.screen.reminder.PostReminderListener
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.fcm.PushUtils
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutCallback
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderListener
import com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.content.join.JoinListActivity
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyStatusListener
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import com.brilalin.bizplay.collabo.video.VideoMeet
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.brilalin.bizplay.collabo.ShareChooser
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.bizplay.collabo.databinding.DialogProjectCloseBinding
import com.brilalin.bizplay.collabo.eventbus.PostReadEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_RES
import com.brilalin.bizplay.collabo.Collabo
import android.os.Parcelable
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.task.chart.PieSlice
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PIN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import android.content.ComponentName
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalin.bizplay.collabo.content.detail.data.DetailViewHeaderItem
import android.content.ClipData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity2
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModelEvent
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import java.util.ArrayList
import android.content.pm.PackageManager
import com.brilalin.bizplay.collabo.adapter.item.PostOpenType
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.comm.util.installedApplications
import com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity
import javax.crypto.SecretKey
import android.annotation.SuppressLint
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_REPORT_R001_RES
import android.app.Activity
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.content.detail.data.DetailViewSideEffect
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PIN_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_REPORT_R001_REQ
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity
import com.brilalin.bizplay.collabo.otto.event.DetailViewEvent
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_VIEW_TYPE_U001
import com.brilalin.bizplay.collabo.content.ReportContentBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo.PIN
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo.TAG
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo.TASK_REPORT
import kotlin.math.min
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity
import com.brilalin.bizplay.collabo.content.post.EditPost3Activity
import com.brilalin.bizplay.collabo.content.post.EditPostActivity
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.notification.NotificationEventBus
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.content.post.ModifyPost
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import core.data.pref.BizPref.Config

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>()
    ,BizInterface
    , BaseFragment.PostDataChangedListener
    , View.OnClickListener
    , DetailBottomMenuBar.OnDetailBottomMenuItemClickListener
    , ReportContentListener
{
    // The private extension functions in this companion take DetailViewFragment as receiver.
    // Because they are declared inside the class body, they can read its private members such as
    // detailViewModel, collaboSrno and contentAdapter. The fragment calls them like ordinary
    // members, for example onEventPacket from subscribeEventBuses and onPublicLinkResult from
    // registerResultListener.
    companion object {
        /** Result of a list step whose value is not used. */
        @JvmStatic
        fun handleList(list: List<*>) = Unit

        /** A failed dialog step is dropped. */
        @JvmStatic
        fun ignoreDialogError(error: Throwable) = Unit

        /** A failed step is dropped. */
        @JvmStatic
        fun ignoreError(error: Throwable) = Unit

        /** A dialog button that only closes the dialog. */
        @JvmStatic
        fun onMaterialDialogAction(dialog: com.afollestad.materialdialogs.MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) = Unit

        const val FRAGMENT_TAG = "DetailViewFragment"

        /**
         * Argument key under which newInstance stores the launching Intent. initData reads it back
         * with the same literal string, and KEY_DETAIL_VIEW_INTENT below holds the identical
         * value.
         */
        const val DETAIL_VIEW_INTENT_KEY = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"

        const val VIEW_TYPE_FEED = "F"

        const val VIEW_TYPE_LIST = "L"

        /**
         * Page sizes are kept as text because the request setters take strings. requestReplyList
         * sends the same counts as literals: 7 when listType is "F" and 20 otherwise.
         * requestPostChange asks for 7 when it fetches the first page of new posts.
         */
        const val PAGE_PER_COUNT_LIST = "20"

        const val PAGE_PER_COUNT_FEED = "7"

        /**
         * The fragment must be created this way. initData looks the Intent up by key, and
         * applyProjectColor dereferences arguments with !!, so a fragment created without
         * arguments fails as soon as a color is applied. showBackKey only decides whether the
         * toolbar back container rlBack is shown.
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
    

        const val KEY_DETAIL_VIEW_INTENT = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"

        const val KEY_SHOW_BACK_KEY = "KEY_SHOW_BACK_KEY"

        // ReplyDialog 생성
        private fun DetailViewFragment.createReplyDialog(): UIUtils.ReplyDialog {
            return UIUtils.ReplyDialog.makeBuilder(
                requireActivity(),
                getString(R.string.NOTI_A_010), R.style.ReplyDialogWithDim
            ).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }

        // 채팅방 선택 처리
        private fun DetailViewFragment.onChatRoomChoice(isProjectChatRoom: Boolean) {
            // Project chat with the cmnm flag on is refused for non-managers with a toast; for
            // managers, and with the flag off, existence is checked first.
            if (isProjectChatRoom) {
                if (isCmnmEnabled()) {
                    if (!(isManager())) {
                        showToast(getString(R.string.CHAT_A_167))
                    } else {
                        checkChatRoomThenConfirm()
                    }
                } else {
                    checkChatRoomThenConfirm()
                }
            } else {
                msgTrSend("COLABO2_CHAT_C001")
            }
        }

        // 프로젝트 채팅방 존재 여부 확인
        private fun DetailViewFragment.checkChatRoomThenConfirm() {
            // The view model answers through the callback. showProjectChatDialog acts only on
            // true, so if the room is reported missing by then, nothing is shown and nothing is
            // sent.
            detailViewModel.checkProjectChatRoomExist(collaboSrno) { isExist ->
                showProjectChatDialog(isExist)
            }
        }

        // EventBus 이벤트 처리
        private fun DetailViewFragment.onEventPacket(eventPacket: PostViewLayoutRxEventBus.EventPacket) {
            val param = eventPacket.param
            when(eventPacket.methodName) {
                PostViewLayoutRxEventBus.MethodName.DisplayMentioned -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        displayMentionedEvent(param)
                    }
                }
                else -> { }
            }
        }

        // 프로젝트 채팅방 확인 다이얼로그 표시
        private fun DetailViewFragment.showProjectChatDialog(isExist: Boolean) {
            // On confirmation, the same COLABO2_CHAT_C001 request as the non-project choice goes
            // out through the shared comTran. The negative button only dismisses.
            if (isExist) {
                MaterialDialog.Builder(requireContext())
                    .content(R.string.CHAT_A_166)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { dialog, _ ->
                        msgTrSend("COLABO2_CHAT_C001")
                        dialog.dismiss()
                    }
                    .negativeText(R.string.ANOT_A_002)
                    .onNegative { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }

        /**
         * Marks one loaded post as read when a read event arrives for it. The post is matched by
         * both project serial and post serial. The adapter is rebound only when READ_YN was not
         * already "Y", so repeated events for the same post cause no redraw. A post not in
         * postViewItems, for example one on a page not yet loaded, is ignored.
         */
        private fun DetailViewFragment.onPostReadEvent(packet: PostReadEventBus.EventPacket) {
            val list = postViewItems.filter {
                it.COLABO_SRNO == packet.colaboSrno
            }
            val postViewItem = list.firstOrNull {
                it.COLABO_COMMT_SRNO == packet.colaboPostSrno
            }

            postViewItem?.let { item ->
                val readYn = item.READ_YN
                if (readYn != "Y") {
                    PrintLog.printSingleLog("SG2", "PostReadEventBus >> 읽음 처리 갱신")
                    item.READ_YN = "Y"
                    contentAdapter.setListItems(postViewItems)
                }
            }
        }
        

        /**
         * binding.dialogProjectClose is nullable in the generated binding, so this accessor needs
         * a layout that includes the project-close dialog; it throws otherwise.
         */
        private fun DetailViewFragment.getDialogProjectCloseBinding(): DialogProjectCloseBinding {
            return binding.dialogProjectClose!!
        }

        /**
         * PublicLinkBottomSheetDialogFragment sends two kinds of results under the "RESULT" key. A
         * bundle with RESULT_BANNER only updates the project's public link banner, skipped when it
         * came from the SharePost view type, and stops there. Otherwise RESULT_TYPE decides.
         * ShareLink opens a share chooser with DATA followed directly by URL, with no separator.
         * Employee starts the employee invite flow. Any other type is ignored.
         */
        private fun DetailViewFragment.onPublicLinkResult(requestKey: String, result: Bundle) {
            if (result.containsKey("RESULT_BANNER")) {
                val viewType = BundleCompat.getSerializable(result, "VIEW_TYPE", PublicLinkBottomSheetDialogFragment.ViewType::class.java)
                if (viewType != PublicLinkBottomSheetDialogFragment.ViewType.SharePost) {
                    val banner = result.getString("RESULT_BANNER", "")
                    projectListViewModel.setPublicLinkBanner(detailViewItem.COLABO_SRNO, banner)
                }
                return
            }

            val resultType = BundleCompat.getSerializable(
                result,
                "RESULT_TYPE",
                PublicLinkBottomSheetDialogFragment.ResultType::class.java
            )

            when(resultType) {
                PublicLinkBottomSheetDialogFragment.ResultType.ShareLink -> {
                    val message = result.getString("DATA", "")
                    val url = result.getString("URL", "")

                    ShareChooser(requireContext(), getString(R.string.POSTDETAIL_A_031), message + url).run()
                }
                PublicLinkBottomSheetDialogFragment.ResultType.Employee -> {
                    onClickInviteEmpl()
                }
                else -> { }
            }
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

    private val EMPTY_VIEW_TYPE_COMPLETE = 5

    /** 프래그먼트 초기화 */
    private var isInitializing: Boolean = true

    /** 상세정보 초기화 여부(상세정보 통신을 한 번만 하기 위함) */
    private var isDetailLoading: Boolean = true

    /** 리스트 아이템 로딩중 */
    private var isLoading: Boolean = false

    /** 상세보기 빈화면 타입 */
    private var baseEmptyViewType: Int = 0

    // viewModel, detailViewModel and vm all resolve to one DetailViewModel. viewModels() with the
    // same owner and class returns the single stored instance, so state set through one name is
    // seen through the others.
    private val viewModel by viewModels<DetailViewModel>()

    private val notificationViewModel by viewModels<NotificationViewModel>()

    // Shares its store key with renewalNotificationViewModelLazy, which asks for the same class
    // from the same owner but with a factory. Whichever of the two is accessed first creates the
    // instance that both return.
    private val renewalNotificationViewModel by viewModels<RenewalNotificationViewModel>()

    private val postViewLayoutViewModel by viewModels<PostViewLayoutViewModel>()

    internal val videoViewModel by viewModels<VideoViewModel>()
    

    // Activity-scoped, so it is shared with other screens of the same activity. initData stores
    // the "ME" team filter for this project in it, and onDestroyView removes it. Favorite changes,
    // color changes, the public link banner and the team-filter-changed flag all come back through
    // its LiveData.
    private val projectListViewModel: ProjectListViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    // Fragment-scoped. onFileCheckResult observes its responseActFileCheck, downloadAttachment
    // reuses the last value, and openPictureViewer calls its loadFileViewer. It is a different
    // instance from the activity-scoped viewerViewModel used by openAttachedFile.
    private val fileViewerViewModel by viewModels<FileViewerViewModel>()

    // Holds the page number, morePageYN and trSending. loadPosts(true) and reloadFirstPage reset
    // it, and handleNextPage advances it after each COLABO2_R104 reply. The footer shows its
    // progress row while morePageYN is true.
    private val pagination = Pagination()

    val buyingInfo: Extra_BuyingInformation by lazy { Extra_BuyingInformation(requireContext()) }

    // Holds "L" or the project's view type from the server. requestReplyList uses it only to pick
    // the page size, 7 for "F" and 20 for anything else. applyProjectDetail and the COLABO2_R103
    // reply overwrite it.
    private var listType: String = "L"

    // Read from the launching extras in initData, or "" when the Param is missing. It is the key
    // for team filters, badge counts, nickname checks and alarm filtering. Alarm updates and
    // bookmark changes for any other project are dropped by comparing against it.
    private var collaboSrno: String = ""

    // The single list handed to the content adapter. Every path mutates it in place, then calls
    // setListItems or a notify method on the adapter. Lookups such as
    // indexOf(PostViewItem(collaboSrno, postSrno)) build a probe item from the two serials and
    // rely on PostViewItem equality to find the loaded post.
    val postViewItems: ArrayList<PostViewItem> = ArrayList()

    // Created from the fragment argument in initData. Its Param is overwritten from server data by
    // applyProjectDetail and the COLABO2_R103 reply, and also by the write* methods. Its bundle is
    // forwarded to many screens opened from here, so those screens see the values last set on it.
    lateinit var extrasDetailView: Extra_DetailView //Bundle intent extra data

    // Starts in initData as an empty item holding only the project serial. applyProjectDetail, the
    // COLABO2_R103 reply, onCollaboDataChanged and the project edit result each replace it as a
    // whole. Permission checks such as isManager read whichever version was set last.
    private lateinit var detailViewItem : CollaboDetailViewItem

    // Created in initData with this fragment as the callback. Every msgTrSend branch uses it with
    // !!, so no transaction may be sent before initData runs.
    var comTran: ComTran?= null                   // View 거래 TR

    @Inject
    lateinit var clipboardManager: ClipboardManager

    // initView fixes the order as header, content, footer. The header adapter's own position 0 is
    // the single header card that every notifyItemChanged(0, payload) call in this class targets.
    private var concatAdapter = ConcatAdapter()

    /** 상세 화면 헤더(핀/태그/멤버 등) 렌더링 어댑터 */
    private lateinit var headerAdapter : DetailViewHeaderAdapter

    lateinit var contentAdapter: DetailViewPostAdapterRenewal       // 공지, post list adapter

    private lateinit var footerAdapter: DetailViewFooterAdapter

    /** UI액션용 데이터(리스트 중복방지용) */
    private val selectionItem = DetailViewSelectionItem()

    /** 참가자 리스트 화면 전환 */
    private val partcptsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onParticipantsSelected(it)
    }

    // Launched by checkBussinessVersion for the employee picker. A successful result with data
    // reloads the whole screen and flags the team filter as changed in the shared
    // ProjectListViewModel. A cancelled result, or one without data, does nothing.
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let {
                refreshDetailData()
                projectListViewModel.setTeamFilterChanged(true)
            }
        }
    }

    // Created in initView. The FLOW_TASK_REPORT_R001 reply fills its Param, and refreshTaskReport
    // reads it with !!, so both work only after initView has run.
    private var extraChart : Extra_Chart? = null

    /** 수정하기 화면 전환 */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onProjectEditResult(it)
    }

    /** 프로젝트 색상 바꾸기 다이얼로그 */
    private var projectColorDialog: SelectProjectColorDialog? = null

    // Set to true when the header asks for the hidden pins. updatePinList passes it to the header,
    // so a later pin reload keeps the list expanded.
    private var pinExpanded: Boolean = false

    // While false, the header shows at most three alarms with a "more" flag. showMoreAlarmList
    // sets it to true, and it is sent as MORE_YN in the COLABO2_ALAM_L104 request. reloadFirstPage
    // and markAllAsRead set it back to false.
    private var alarmListExpanded: Boolean = false

    /** 프로젝트 알람 */
    private var alarmCount = 0

    private var alarmSrno = ""

    /** 현재 열람 중인 첨부파일 정보 (뷰어 호출 시 전달) */
    protected var attachFileItem : AttachFileItem? = null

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

    // Invite type codes. An onClickInvite* method stores one in inviteType, msgTrSend sends it as
    // GB through mGb, and the COLABO2_INVT_C001 reply matches the same value to pick the channel.
    // KI shares through shareInviteViaKakao, EI mails, CI copies and shares the link, and SI
    // (inviteCode) sends an SMS.
    private val inviteTypeUrl = "KI"

    private val inviteTypeLi = "LI"

    private val inviteTypeBi = "BI"

    private val inviteTypeEmail = "EI"

    private val inviteTypeLink = "CI"

    private val inviteCode: String = "SI"

    // Cleared when a pin is added to or removed from a post, and set again once the
    // COLABO2_PIN_R001 reply has been applied.
    var isPinProcessing : Boolean = false

    private var isDataChanged = false

    // Forwards the write buttons of the header card and of the tablet create-post bar to this
    // fragment's onClick* methods. Most of those reject ended projects with a toast before closing
    // the floating menu and opening a writer.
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

    // Resolved on first access and then kept for the fragment's lifetime. The layout must contain
    // the invite bottom sheet include, because the nullable binding is dereferenced with !!.
    private val inviteBottomSheetBinding: InviteBottomSheetBinding by lazy {
        binding.inviteBottomSheet!!
    }

    private val inviteLinkBottomSheetBinding: InviteLinkBottomSheetBinding by lazy {
        binding.inviteLinkBottomSheet!!
    }

    // Inflated with the fragment's layoutInflater the first time getProjectCloseBinding is called,
    // separately from binding.dialogProjectClose. setProjectCloseListeners attaches the close
    // buttons' listeners to it.
    private val projectCloseBindingLazy = lazy {
        DialogProjectCloseBinding.inflate(layoutInflater)
    }

    // Starts the user invitation screens; the result is not read.
    val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
        }

    // Used for the calendar event writer that Conf.IS_KRX and Conf.IS_KSFC builds open from
    // writeSchedule. An OK result asks the view model to reload schedules.
    private val calendarEventLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                detailViewModel.setReloadSchedule(true)
            }
        }

    // Created on the first use of replyDialog, which happens when getLoadingDialogVisible first
    // delivers a value.
    private val replyDialogLazy by lazy {
        createReplyDialog()
    }

    // onFileCheckResult and openAttachedFile call requestPermissionLauncher on it. The first
    // lambda handed to FileDownloadLauncher is downloadAttachment, which downloads the file kept
    // in attachFileItem; the second does nothing.
    private val fileDownloadLauncher = object : FileDownloadLauncher(WeakReference(this), { downloadAttachment() }, {}) {}
    

    // Entry point for DATA_CHANGED_POST broadcasts. Changes for other projects are dropped, and
    // every remaining change first reloads the task report. The first when handles codes that need
    // their own refresh and returns, except COLABO2_TODO_U101, which continues. The second when
    // reloads pins for codes that can change them. The tail updates one loaded post by index, or
    // removes it for COLABO2_COMMT_D101.
    override fun onPostDataChanged(
        tranCd: String?,
        recvItem: PostViewItem?,
        collaboSrno: String?,
        postSrno: String?,
        isReload: Boolean
    ) {
        try {
            if(collaboSrno != extrasDetailView.Param.collaboSrNo) return

            // Cleared here; the member-leave request is sent with this flag false until a pin
            // reply sets it again.
            isDetailLoaded = false
            if(detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TASK_REPORT)
            else msgTrSend("FLOW_TASK_REPORT_R001")

            when (tranCd) {

                "COLABO2_COMMT_C101" -> {
                    // A new post: the first page is reloaded, the header's ended badge follows the
                    // status carried by the new post, and tags are reloaded because the post may
                    // add some.
                    loadPosts(true)
                    headerAdapter.copy().isBadgeShutdown = ProjectConst.isProjectEnd(recvItem?.STATUS)
                    headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Badge)
                    // Writes into the current project object in place. Observers of
                    // getProjectSetting are not notified by this, but later reads, such as the
                    // ProjectConst.isProjectEnd checks, see the new status.
                    detailViewModel.getProjectSetting().value?.status = recvItem?.STATUS
                    if(detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TAG)
                    else msgTrSend("FLOW_TAG_R001")
                    return
                }

                "COLABO2_TODO_U101" -> {
                    try {
                        //선택된 핀
                        val pin = headerAdapter.copy().pinList.firstOrNull{
                            it.colaboSrno == recvItem?.COLABO_SRNO && it.colaboCommtSrno == recvItem?.COLABO_COMMT_SRNO
                        }
                        val todoRec = recvItem?.TODO_REC
                        if(pin != null && todoRec != null) {
                            // Rows with viewType 2 are left out of the count, and the rest give
                            // the percentage. For example, 5 counted items with 2 in STTS "Y" give
                            // 2 / 5 * 100 = 40, stored as "40". min caps the value at 100. With no
                            // counted items, 0 / 0f is NaN, which toInt turns into 0.
                            val todoList = todoRec.filter { it.viewType != 2 }
                            val todoCount = todoList.size
                            val doneList = todoList.filter { it.STTS == "Y" }
                            //To do 수행률 계산
                            val rate = min(doneList.size / todoCount.toFloat() * 100, 100f).toInt()
                            pin.todoDonePercent = rate.toString()

                            //adapter 반영
                            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Pin)
                        }
                    } catch (e:Exception) {
                        PrintLog.printSingleLog("SG2","TX_COLABO2_TODO_U101_REQ rate error : ${e.message}")
                    }

                }

                "COLABO2_POST_EMT_U001"-> {
                    // Emotion change: only the three emotion fields of the loaded post are copied
                    // from the broadcast item, and that one row is redrawn without asking the
                    // server. If the post is not loaded, nothing changes.
                    selectionItem.IS_DATA_LOAD = true
                    selectionItem.IS_POST_LIST = false
                    selectionItem.COLABO_SRNO = collaboSrno
                    selectionItem.POST_SRNO = postSrno ?: ""

                    val collaboIndex = postViewItems.indexOfFirst {
                        it.COLABO_SRNO == collaboSrno && it.COLABO_COMMT_SRNO == postSrno
                    }

                    if (collaboIndex < 0) return

                    postViewItems[collaboIndex].apply {
                        EMT_VIEW1 = recvItem?.EMT_VIEW1
                        EMT_VIEW2 = recvItem?.EMT_VIEW2
                        EMT_CDS = recvItem?.EMT_CDS
                    }

                    PrintLog.printSingleLog("SG2", "DetailViewFragment Broadcast Update Emotion : $collaboIndex")

                    contentAdapter.notifyItemChanged(collaboIndex)
                    return
                }

                "COLABO2_SENDIENCE_D001"-> {
                    // A member left, so the whole first page is reloaded.
                    loadPosts(true)
                    return
                }
                "FLOW_SCHD_ATD_U001", "FLOW_SCHD_ATD_U002", "COLABO2_PB_SALES_U001", "COLABO2_COMMT_U101"-> {
                    // Attendance, sales and comment edits: only the changed post is fetched again
                    // through requestPostChange in single-post mode, then tags are reloaded.
                    selectionItem.IS_DATA_LOAD = true
                    selectionItem.IS_POST_LIST = false
                    selectionItem.COLABO_SRNO = collaboSrno
                    selectionItem.POST_SRNO = postSrno ?: ""
                    requestPostChange()
                    if(detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TAG)
                    else msgTrSend("FLOW_TAG_R001")
                    return
                }
            }

            when (tranCd) {
                "COLABO2_U101", "COLABO2_PIN_C001", "COLABO2_PIN_D001", "COLABO2_COMMT_D101", "COLABO2_COMMT_U101"-> {
                    // Codes that can add or remove pins reload the pin list through whichever data
                    // path is active.
                    if(detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, PIN)
                    else msgTrSend("COLABO2_PIN_R001")
                }
            }

            // Posts that are not loaded stop here, and nothing more is updated for them.
            val index = postViewItems.indexOf(PostViewItem(collaboSrno,postSrno))
            if (index < 0) return
            // A deleted post. With isReload, the first page is fetched again. Otherwise the post
            // is removed locally and the footer is re-evaluated, since the list may now be empty.
            // Tags are reloaded in both cases.
            if(tranCd == "COLABO2_COMMT_D101"){
                if(isReload){
                    loadPosts(true)
                    if (detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TAG)
                    else msgTrSend("FLOW_TAG_R001")
                }else{
                    postViewItems.removeAt(index)
                    contentAdapter.setListItems(postViewItems)

                    displayFooterEmptyView()
                    if (detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TAG)
                    else msgTrSend("FLOW_TAG_R001")
                }
            } else if(recvItem != null){
                // The broadcast item replaces the loaded one and carries the member count from the
                // extras; a non-numeric SENDIENCE_CNT becomes 0.
                val participantCount = extrasDetailView.Param.getSENDIENCE_CNT().toIntOrNull() ?: 0
                recvItem.participantCount = participantCount
                postViewItems[index] = recvItem
                contentAdapter.setItem(index, recvItem)
                PrintLog.printSingleLog("SG2","onPostDataChanged 단건갱신")
            }else{
                // No item came with the broadcast, so the list is rebound as it is.
                contentAdapter.setListItems(postViewItems)
            }


        } catch (e:Exception){
            ErrorUtils.SendException(e)
        }
    }

    // Entry point for DATA_CHANGED_REPLY broadcasts. Only posts already loaded are considered. The
    // task report is reloaded, and for remark create, delete, update and remark emotion codes the
    // parent post alone is fetched again with requestPostChange. Other codes change nothing beyond
    // the task report.
    fun onPostReplyDataChanged(tranCd:String,recvItem: PostViewReplyItem?,collaboSrno:String,postSrno:String,replySrno:String){
        try {
            PrintLog.printSingleLog("jsh", "replyChange")
            if(collaboSrno != extrasDetailView.Param.collaboSrNo) return

            if(!postViewItems.contains(PostViewItem(collaboSrno, postSrno))){
                return
            }

            isDetailLoaded = false
            if(detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TASK_REPORT)
            else msgTrSend("FLOW_TASK_REPORT_R001")

            if (tranCd == "COLABO2_REMARK_C101") {
                selectionItem.IS_DATA_LOAD = true
                selectionItem.IS_POST_LIST = false
                selectionItem.COLABO_SRNO = collaboSrno
                selectionItem.POST_SRNO = postSrno ?: ""
                requestPostChange()  // 리마크 등록

            } else if(tranCd == "COLABO2_REMARK_D101"){
                selectionItem.IS_DATA_LOAD = true
                selectionItem.IS_POST_LIST = false
                selectionItem.COLABO_SRNO = collaboSrno
                selectionItem.POST_SRNO = postSrno ?: ""
                requestPostChange() // 리마크 삭제
            } else if(tranCd == "COLABO2_REMARK_U101" || tranCd == "COLABO2_REMARK_EMT_U001"){
                selectionItem.IS_DATA_LOAD = true
                selectionItem.IS_POST_LIST = false
                selectionItem.COLABO_SRNO = collaboSrno
                selectionItem.POST_SRNO = postSrno ?: ""
                requestPostChange()
            }
        } catch (e:Exception){
            ErrorUtils.SendException(e)
        }
    }

    /** 업무공유, 일반게시물 등 게시물 추가, 수정, 삭제시 callback */
    private val postRedrawReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                PrintLog.printSingleLog("dev","postDataChangedReceiver")
                // Broadcasts without extras are ignored. The action is checked once more here, in
                // addition to the filter that registerDataChangedReceivers uses for this receiver.
                if (intent.extras == null) return
                if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                    // Extra_DataChangedReceiver parses the broadcast into its Param, whose fields
                    // are passed by name to onPostDataChanged.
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
            if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" == intent.action) {
                // Same parsing as for posts; the parent post serial and the reply serial go to
                // onPostReplyDataChanged.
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

    // Registered for the DATA_CHANGED_COLOABO action, spelled the same way in
    // registerDataChangedReceivers. It hands project-level changes to onCollaboDataChanged.
    private val collaboRedrawReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PrintLog.printSingleLog("dev","collaboDataChangedReceiver")
            if (intent.extras == null) return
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
        // Does nothing when no attachment has been selected through onClick. With NEW_FILE_VIEWER
        // deployed, the download needs the last file check result. Otherwise FileDownloadManager
        // downloads directly using the deploy flags.
        attachFileItem?.let { info ->
            PrintLog.printSingleLog("dev","info = $info")
            if (detailViewModel.funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()) {
                // The download reuses the last file check result; without one nothing is downloaded.
                fileViewerViewModel.responseActFileCheck.value?.let { actFileCheckData ->
                    FileSecurityUtil.downloadFileAfterActFileCheck(requireActivity(), info, actFileCheckData, detailViewModel.funcDeployList)
                }
            } else {
                FileDownloadManager().downloadStart(requireActivity(), info, detailViewModel.funcDeployList)
            }
        }
    }

    val BGDW = 2

    // Set to false for COLABO_GB "1" and "2" projects, and passed to the member list screen as
    // ADD_PARTICIPANT_YN.
    private var addParticipantAllowed: Boolean = true

    // Starts ParticipantFlowSelectActivity from onClickInviteFlow; the chosen people come back to
    // onParticipantSelected.
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onParticipantSelected(it)
    }

    lateinit var activityResultLauncher:ActivityResultLauncher<Intent>

    // Sends the same text as the mail invite body: PRJDETAIL_A_027 filled with user name, app
    // name, project name and the invite URL. A failure shows an error dialog.
    private fun sendInviteSms(inviteUrl: String){
        try {
            requireContext().sendSmsMessage(
                String.format(
                    getString(R.string.PRJDETAIL_A_027),
                    BizPref.Config.getUserNm(activity),
                    getString(Conf.getAppName()),
                    extrasDetailView.Param.projectName,
                    inviteUrl)
            )

        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    // 이메일 초대 실패 시 한 번 더 시도할지 여부
    private var initialized: Boolean = false

    val broadcastReceiver2 : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    // Observer of getProjectSetting on the view-model path. A project that cannot be opened
    // refreshes the project list and shows a non-cancellable dialog, with deleted or closed text,
    // whose button leaves the screen; nothing else runs. Otherwise it rebuilds detailViewItem from
    // the project, copies its values into the extras Param, and sets view type and invite rights.
    // It then refreshes header, color, posts and members, plus the public link banner when that
    // feature is on.
    fun applyProjectDetail(project: Project) {
        if (!ProjectConst.isProjectOpenable(project.status)) {
            CollaboListEventBus.sendRefreshEvent()
            MaterialDialog.Builder(requireActivity())
                .content(
                    if (ProjectConst.isProjectDelete(project.status)) {
                        R.string.PRJINFO_A_061
                    } else {
                        R.string.PRJINFO_A_062
                    }
                )
                .positiveText(R.string.ANOT_A_001)
                .onPositive(::onClosedDialogPositive)
                .cancelable(false)
                .show()
            return
        }

        // The preference is written only when the value changed.
        if (project.cmnmYn != BizPref.Config.getCmnmYn 	(activity)) {
            BizPref.Config.putCmnmYn 		(activity, project.cmnmYn)
        }

        this.detailViewItem = CollaboDetailViewItem.getCollaboDetailViewItem(project)

        // The extras Param is kept in step with server data because later screens are opened with
        // extrasDetailView's bundle.
        this.extrasDetailView.Param?.apply {
            setANONYMOUS_YN(this@DetailViewFragment.detailViewItem.ANONYMOUS_YN)
            projectName = this@DetailViewFragment.detailViewItem.TTL
            setMNGR_DSNC(detailViewItem.MNGR_DSNC)
            setMNGR_WR_YN(detailViewItem.MNGR_WR_YN)
            setMNGR_WR_CM_YN(detailViewItem.MNGR_WR_CM_YN)
            setPRJ_AUTH(detailViewItem.PRJ_AUTH)
            setFILE_VIEW_ABLE_YN(detailViewItem.FILE_VIEW_ABLE_YN)
            setFILE_DOWN_ABLE_YN(detailViewItem.FILE_DOWN_ABLE_YN)
            setCNTN(detailViewItem.CNTN)
            setCOVER_IMG_URL(detailViewItem.COVER_IMG_URL)
            setJNNG_ATHZ_YN(detailViewItem.JNNG_ATHZ_YN)
            setCMNM_YN(detailViewItem.CMNM_YN)
            setOPEN_YN(detailViewItem.OPEN_YN)
            setCNTS_CATG_SRNO(detailViewItem.CNTS_CATG_SRNO)
            setCNTS_CATG_NAME(detailViewItem.CNTS_CATG_NM)
            setNOTICE_TYPE(detailViewItem.NOTICE_TYPE)
            setALAM_GB(detailViewItem.ALAM_GB)
            collaboSrNo = detailViewItem.COLABO_SRNO
            setREAD_AUTH_YN(detailViewItem.SRCH_AUTH_YN)
            setSRCH_AUTH_YN(detailViewItem.SRCH_AUTH_YN)
            setPUSH_ALARM_YN(detailViewItem.PUSH_ALAM_YN)
            setALARM_LIST(detailViewItem.ALAM_LIST)
            setPUSH_COMMT_ALAM_YN(detailViewItem.PUSH_COMMT_ALAM_YN)
            setPUSH_REMARK_ALAM_YN(detailViewItem.PUSH_REMARK_ALAM_YN)
            setOFFICIAL_YN(project.officialYn)
            setVIEW_TYPE(project.viewType)
            setPOST_MOD_DEL_AUTH_YN(project.postModDelAuthYn)
            setREPLY_MOD_DEL_AUTH_YN(project.replyModDelAuthYn)

            // The nickname check runs only when COLABO_GB was still blank before this update,
            // which is checked before setCOLABO_GB below. When the launching extras already
            // carried the anonymous type, initView ran the check instead.
            if (getCOLABO_GB().isNullOrBlank() && ProjectConst.isAnonymousPosco(project.colaboGb)) {
                detailViewModel.checkNickName(collaboSrno)
            }
            setCOLABO_GB(project.colaboGb)
            setEDIT_AUTH_TYPE(project.editAuthType)
            setVIEW_LIST_ONLY_YN(project.viewListOnlyYn)

            setSURVEY_YN(project.surveyYn)
            setSURVEY_EDIT_YN(project.surveyEditYn)
            setSURVEY_EXIST_YN(project.surveyExistYn)
            // Survey links are taken from the first link record only. Without a record, the
            // previously stored links stay.
            if (getSURVEY_EXIST_YN() == "Y") {
                val link = project.surveyLinkRecord?.firstOrNull()
                if (link != null) {
                    setSURVEY_TABLE_LINK(link.surveyTableLink)
                    setSURVEY_ANSWER_LINK(link.surveyAnswerLink)
                }
            }

            // With the end-date feature on, a project without disableDttm gets the fixed far-off
            // value shown here. With remark pin authority on, a missing setting defaults to "ALL".
            if (!detailViewModel.funcDeployList.ADD_PROJECT_END_DATE.isNullOrEmpty()) {
                setDISABLE_DTTM(detailViewModel.getProjectSetting().value
                    ?.disableDttm ?: ("209901010101"))
            }

            if (detailViewModel.funcDeployList.REMARK_PIN_AUTH.isNotNullOrBlank()) {
                setREMARK_PIN_AUTH(detailViewModel.getProjectSetting().value
                    ?.remarkPinAuthType ?: ("ALL"))
            }
        }

        // With post edit history deployed, the adapter gets a ModifyStatusFetcher for this
        // fragment.
        if (this.detailViewModel.funcDeployList.POST_EDIT_HISTORY.length > 0) {
            contentAdapter.setModifyTryListenerIfAlreadyExistUser(ModifyStatusFetcher(this))
        }

        // List-only projects are forced to "L". Otherwise the project's own type is used only when
        // the view-select feature is deployed; without it, listType keeps its previous value.
        if ("Y" == project.viewListOnlyYn) {
            contentAdapter.setViewType("L")
            listType = "L"
        } else if (!TextUtils.isEmpty(this.detailViewModel.funcDeployList.POST_VIEW_SELECT)){
            contentAdapter.setViewType(project.viewType)
            listType = project.viewType
        }

        // 초대 기능 제거
        if (("1"   == project.colaboGb)	or
            ("2"  == project.colaboGb)
        ) {
            // Projects of type "1" or "2" get no participant adding: the flag reaches the member
            // list, and detailViewItem says "N".
            this.addParticipantAllowed = false
            this.detailViewItem.ADD_PARTICIPANT_YN = "N"
        }
        this.headerAdapter.copy().isBadgeShutdown = ProjectConst.isProjectEnd (project.status)
        this.headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Badge)
        this.refreshDetailContent()
        this.applyProjectColor(this.detailViewItem.BG_COLOR_CD)

        // Posts load from the first page, and members are requested through msgTrSend on this path
        // as well.
        this.loadPosts(true)
        this.msgTrSend("COLABO2_SENDIENCE_R101")

        if(detailViewModel.funcDeployList.PUBLIC_LINK_MOBILE.isNotNullOrEmpty()) {
            projectListViewModel.getPublicLinkInfo(project.colaboSrno)
        }
    }

    fun onClosedDialogPositive(dialog: MaterialDialog, action: DialogAction) {
        this.mainViewModel.callOnBackPressedEvent()
    }

    // Adds members in one request. An empty list sends nothing. Otherwise each ParticipantParam
    // becomes one object with RCVR_ID, RCVR_NM and RCVR_GB, so two picked people give a
    // two-element array. msgTrRecv handles the reply by reloading members and showing a toast.
    // Errors are only logged.
    private fun sendAddParticipantRequest(addInfo : ArrayList<ParticipantParam>){
        try {
            val size = addInfo.size
            if (size == 0)
                return

            val transaction = TX_COLABO2_SENDIENCE_C001_REQ(activity, "COLABO2_SENDIENCE_C001").apply {

                setUSERID(BizPref.Config.getUserId(activity))
                setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(activity))
                setCOLABOSRNO(extrasDetailView.Param.collaboSrNo)
            }


            val jsonArray = JSONArray()
            for(item in addInfo) {
                val jsonObj = JSONObject()
                jsonObj.put("RCVR_ID",item.RCVR_ID)
                jsonObj.put("RCVR_NM",item.RCVR_NM)
                jsonObj.put("RCVR_GB",item.RCVR_GB)
                jsonArray.put(jsonObj)
            }
            transaction.setSENDIENCEREC(jsonArray)

            comTran!!.msgTrSend("COLABO2_SENDIENCE_C001", transaction.getSendMessage())

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // The header alarms are updated, then the count is announced on AlarmCountEventBus and on the
    // Otto bus, so other screens showing this project's count update too.
    fun onAlarmInfoChanged(info: AlarmInfo) {
        this.updateAlarmInfo(info)

        AlarmCountEventBus.sendAlarmCountChangeEvent(detailViewItem.COLABO_SRNO,info.alarmCount)
        EventProvider.getInstance().post(ProjectCount(detailViewItem.COLABO_SRNO,info.alarmCount))
    }

    // Observer of getPinList. In survey projects (SURVEY_YN "Y") pins are not shown. The list must
    // be non-null.
    fun onSurveyListChanged(list: List<Pin>?) {
        if (extrasDetailView.Param.getSURVEY_YN() != "Y") {
            this.updatePinList(list!!)
        }
    }



    // 데이터 로딩을 위한 락
    var isDataLoading: Boolean = false

    // The task report is not shown in survey projects either.
    private fun onTaskReportChanged(report: TaskReport) {
        val tmplFlag = extrasDetailView.Param.getSURVEY_YN() != "Y"
        if (tmplFlag) bindTaskReport(report)
    }

    private fun onTagListChanged(tagList: List<Tag>) {
        if (extrasDetailView.Param.getSURVEY_YN() != "Y") {
            updateTagList(tagList)
        }
    }

    // Converts the latest buy response held by mainViewModel into buyingInfo, then runs
    // checkBussinessVersion, which opens the invite or the restriction screen.
    private fun applyBuyingInformation() {
        buyingInfo.setConvertDataToCOLABO2_BUY_R001(mainViewModel.responseBuyR001.value)
        checkBussinessVersion()
    }

    private fun hideFloatingMenu() {
        binding.ivCreateIcon.startAnimation(AnimationUtil.rotate0(requireContext()))
        binding.llFloatingItem.startAnimation(AnimationUtil.fabClose(requireContext()))
        binding.llFloatingItem.visibility = View.GONE
    }

    private fun onBadgeChanged(data: Pair<String, String>) {
        binding.DetailBottomMenuBar.apply {
            setBottomBadge(data.first, data.second)
        }
    }

    private fun onBookmarkChanged(data: Pair<String, String>) {
        //북마크 상태 업데이트
        //현재 프로젝트가 아니라면 업데이트 하지 않음
        if (data.first != collaboSrno) {
            return
        }

        //북마크 on/off 여부에 따라서 drawable 변경
        val icon: Int
        val iconFlag = data.second == "Y"
        if (iconFlag) {
            detailViewItem.IMPT_YN = "Y"
            icon = R.drawable.star_on
        } else {
            detailViewItem.IMPT_YN = "N"
            // Light background code "0" takes the dark outline star, matching applyProjectColor,
            // where code 0 picks the dark icon set.
            icon = if (detailViewItem.BG_COLOR_CD == "0") {
                R.drawable.star_off_light_background
            } else {
                R.drawable.star_off
            }
        }

        // Only the Bookmark payload of the header is redrawn.
        headerAdapter.copy().bookMarkIcon = icon
        headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Bookmark)
    }

    // The server value is shown with a "D-" prefix, so "5" is shown as "D-5".
    private fun onEndProjectDateChanged(data: String) {
        headerAdapter.copy().endProjectDate = "D-$data"
        headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.EndProject)
    }

    private fun onColorCodeChanged(data: Pair<String, String>) {
        applyProjectColor(data.second)
    }

    // Reacts to a file check result. An error message is shown as a toast, which ends the
    // handling. When Conf.IS_KSFC is off and EnterConfig.Krx.isEnabledPolaris() is false, the
    // three cloud-storage keys open a URL. Any other file then opens the intent built by the
    // check, unless the mode is "SAVE" or the viewer URL is a media file, which both ask for
    // download permission. Otherwise every successful check goes to the download permission.
    private fun onFileCheckResult(data: ActFileCheckData) {
        with(FileSecurityUtil) {
            val activity = requireActivity()
            val fileDownloadUrl = attachFileItem?.FILE_DOWNLOAD_URL
            val atchUrl = attachFileItem?.ATCH_URL
            if (data.errMsg.isNotEmpty()) {
                UIUtils.CollaboToast.makeText(requireActivity(), data.errMsg, Toast.LENGTH_SHORT).show()
            } else if (!Conf.IS_KSFC && !EnterConfig.Krx.isEnabledPolaris()) {
                when (data.randKey) {
                    // cloud storage files are opened by URL, falling back to the attachment URLs
                    "DROPBOX", "ONEDRIVE", "GOOGLEDRIVE" -> {
                        // The check's external URL wins. When it is empty, FILE_DOWNLOAD_URL is
                        // used if set, then ATCH_URL, then "".
                        var externalFileUrl = data.externalFileUrl ?: ""
                        if (externalFileUrl.isEmpty()) {
                            externalFileUrl = if (!fileDownloadUrl.isNullOrEmpty()) fileDownloadUrl else atchUrl ?: ""
                        }
                        CommonUtil.openCloudStorageFile(activity, externalFileUrl)
                    }
                    else -> if (data.mode != "SAVE" && !FileExtension.isMediaFile(data.viewerUrl)) {
                        data.intentData?.let { activity.startActivity(it) }
                    } else {
                        fileDownloadLauncher.requestPermissionLauncher()
                    }
                }
            } else {
                fileDownloadLauncher.requestPermissionLauncher()
            }
        }
    }

    // Observer of isFloatingMenuOpened; closing hides the items and removes the back-press
    // listener.
    private fun onFloatingMenuToggled(isOpen: Boolean) {
        when (isOpen) {
            true -> with(detailViewItem.TMPL_TYPE) {
                // A one-character TMPL_TYPE means a single template, such as "2", so the menu is
                // closed again at once and that writer opens directly. A longer or null value,
                // such as "1,2,3", animates the menu open and registers a back-press listener so
                // back closes it.
                if (this?.length == 1) {
                    viewModel.closeFloatingMenu()
                    when (this) {
                        "1" -> writeText()
                        "2" -> onClickTodo()
                        "3" -> onClickCalendar()
                        "4" -> onClickTask()
                        "5" -> onClickEditor()
                        "6" -> onClickVote()
                        "91" -> onClickEditor3()
                        "92" -> onClickTask3()
                        "93" -> onClickCalendar3()
                    }
                } else {
                    startFloatingMenuAnimation()
                    addBackPressListener()
                }
            }
            else -> {
                hideFloatingMenu()
                removeBackPressListener()
            }
        }
    }

    // Shows or hides the blocking reply dialog. readAllNotifications turns it on. markAllAsRead,
    // the vote launcher and transaction errors or cancels turn it off.
    private fun onReplyDialogToggled(isOpen: Boolean) {
        when (isOpen) {
            true -> replyDialog.show()
            false -> replyDialog.dismiss()
        }
    }

    // Reload requested from outside through mainViewModel.refreshDetailView.
    private fun onReloadRequested(it: Unit) {
        refreshDetailData()
    }

    // Observed only when ALARM_TAB_MOBILE is off. The all-read reply then clears alarms and read
    // flags locally.
    private fun onTaskRefreshRequested(it: Unit) {
        markAllAsRead()
    }

    // Result of disabling the project: "Y" leaves the screen, "T" shows a toast and reloads
    // everything, and any other value just reloads everything.
    private fun onProjectStateResult(result: String) {
        when (result) {
            "Y" -> {
                mainViewModel.callOnBackPressedEvent()
            }
            "T" -> {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.PRJDETAIL_A_BGF_006), Toast.LENGTH_SHORT).show()
                viewModel.initDetailViewData(collaboSrno, ProjectInfo.ALL)
            }
            else -> viewModel.initDetailViewData(collaboSrno, ProjectInfo.ALL)
        }
    }

    // These wrappers adapt the click-listener signature to the invite actions;
    // setupInviteListeners wires them to the bottom sheet rows.
    private fun onInviteEmplButtonClick(view: View?) {
        onClickInviteEmpl()
    }

    private fun onInviteFlowButtonClick(view: View?) {
        onClickInviteFlow()
    }

    private fun onInviteKakaoButtonClick(view: View?) {
        onClickInviteKakao()
    }

    private fun onInviteSmsButtonClick(view: View?) {
        onClickInviteSms()
    }

    private fun onInviteMailButtonClick(view: View?) {
        onClickInviteMail()
    }

    private fun onInviteLinkButtonClick(view: View?) {
        onClickInviteLink()
    }

    // Closes the invite link overlay and drops the back-press listener registered when it opened.
    private fun onInviteLinkCloseClick(view: View?) {
        binding.flInviteLink.visibility = View.GONE
        removeBackPressListener()
    }

    // The flag is set back to false before the reload, so one change is handled once; the false
    // value this emits is ignored by the check above.
    private fun onTeamFilterChanged(changed: Boolean) {
        if (changed) {
            projectListViewModel.setTeamFilterChanged(false)
            refreshDetailData()
        }
    }

    // Started by startVoteActivity. Whatever the result, the loading dialog is hidden on return.
    private val fileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            detailViewModel.setLoadingDialogVisible(false)
        }


    private fun onProgressVisibilityChanged(visible: Boolean) {
        if (visible) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    // Result of the flow picker. The result code is not checked. A result without data, or without
    // the "ParticipantFlowSelectActivity" list, is ignored. Otherwise each Participant becomes a
    // ParticipantParam, and all are added in one request.
    private fun onParticipantSelected(result: ActivityResult) {
        val results: ArrayList<ParticipantParam> = ArrayList<ParticipantParam>()

        val participant: ArrayList<Participant> = IntentCompat.getParcelableArrayListExtra(
            result.data ?: return,
            "ParticipantFlowSelectActivity",
            Participant::class.java
        ) ?: return

        for (p in participant) results.add(ContactUtils.getParticipantParamByParticipant(p))

        sendAddParticipantRequest(results)
    }

    // Error reported through postViewLayoutViewModel: the pull-to-refresh spinner stops and the
    // localized message is shown in an alert.
    private fun onLoadError(error: FlowResponseError) {
        binding.swipeRefreshLayout.isRefreshing = false
        val errorMessage = LanguageUtil.getStringFromCode(requireContext(), error)
        MaterialDialog.Builder(requireActivity())
            .title(R.string.ANOT_A_000)
            .content(errorMessage)
            .positiveText(R.string.ANOT_A_001)
            .show()
    }

    // Asks for confirmation; the positive button disables the project.
    private fun onDisableProjectClick(v: View?) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(R.string.PRJDETAIL_A_BGF_005)
            .positiveText(R.string.ANOT_A_001).onPositive(::onDisableProjectConfirmed)
            .negativeText(R.string.ANOT_A_002)
            .show()
        mainViewModel.callOnBackPressedEvent()
    }

    // Disables the project with an empty date and the flag "Y"; onDisableDateSet instead sends a
    // chosen date with the flag "T".
    private fun onDisableProjectConfirmed(dialog: MaterialDialog, action: DialogAction) {
        viewModel.setDisableProject(collaboSrno, "", "Y")
    }

    // Opens the project end-date picker.
    private fun onFinishClick(v: View?) {
        showDisableDatePicker()
        mainViewModel.callOnBackPressedEvent()
    }

    private fun onProjectCloseDismissClick(v: View?) {
        binding.flProjectClose?.visibility = View.GONE
        removeBackPressListener()
    }

    private fun onPrefixVisibilityChanged(visible: Boolean) {
        setShimmerPrefixVisible(visible)
    }

    val detailViewModel: DetailViewModel by viewModels()

    // The LiveData value must be non-null, because it is dereferenced with !!.
    private fun handleShimmerState(isLoading: Boolean?) {
        setShimmerVisible(isLoading!!)
    }

    // Only the banner for the project shown here is applied; others are ignored.
    fun updatePublicLink(pairData: Pair<String, String>) {
        val (projectSrno, shareMen) = pairData

        if (detailViewItem.getCOLABO_SRNO() != projectSrno) return

        headerAdapter.copy().run {
            bannerPublicLink = shareMen
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.PublicLink)
        }
    }

    fun logPermissionRationale(perms: List<String?>) {
        NoteLogger.logList(perms, "it", "doOnShouldShowRequestPermissionRationale ", perms, "dev")
    }

    // Acts only while the shimmer background is visible: the list placeholder is hidden and the
    // feed placeholder shown.
    private fun switchShimmerToFeed() {
        val binding = binding.layoutShimmer
        if (binding.shimmerBackground.isNotVisible()) {
            return
        }
        binding.shimmerLayoutList.hide()
        binding.shimmerLayoutFeed.show()
    }

    /**
     * 화상회의 사용 가능 여부 (게스트 제외)
     */
    fun isVideoConferenceEnabled(): Boolean {
        // All three conditions must hold: the build allows the video meeting, the user is not a
        // guest, and the VIDEO_CONFERENCE flag is deployed.
        return Conf.isEnableKTBizMeet()
                && !ServiceUtil.isUserGuest(requireContext())
                && !TextUtils.isEmpty(detailViewModel.funcDeployList.VIDEO_CONFERENCE)
    }

    /**
     * 프로젝트 비활성화 날짜 선택 (기본값: 오늘부터 28일 후)
     */
    private fun showDisableDatePicker() {
        // A stored disableDttm in yyyyMMddHHmmss form replaces the start date. A value that does
        // not parse, an empty one included, keeps the 28-day default after logging.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, 28)
        var dateText = SimpleDateFormat("yyyyMMdd").format(calendar.time)
        val disableDttm = detailViewModel.getProjectSetting().value?.disableDttm ?: ""
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        try {
            val disableDate = format.parse(disableDttm)
            format.applyPattern("yyyyMMdd")
            dateText = format.format(disableDate)
        } catch (e: ParseException) {
            PrintLog.printException(e)
        }
        // Year, month and day are cut from the yyyyMMdd text at 0-4, 4-6 and 6-8. The month is
        // lowered by one because DatePickerDialog counts months from 0.
        val startYear = dateText.substring(0, 4).toIntOrZero()
        val startMonth = dateText.substring(4, 6).toIntOrZero()
        val startDay = dateText.substring(6, 8).toIntOrZero()
        val dialog = DatePickerDialog(
            requireContext(),
            { picker, year, month, day -> onDisableDateSet(picker, year, month, day) },
            startYear,
            startMonth - 1,
            startDay
        )
        // The lower bound comes from calendar, which still holds the date 28 days ahead, so
        // earlier days cannot be picked.
        dialog.datePicker.minDate = calendar.timeInMillis
        dialog.show()
    }

    // Turns the picker's zero-based month back into a yyyyMMdd000000 value, so month index 0
    // becomes "01", and sends it with the flag "T".
    fun onDisableDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        detailViewModel.setDisableProject(
            collaboSrno,
            String.format("%04d%02d%02d000000", year, month + 1, day),
            "T"
        )
    }

    fun requestReloadProject() {
        refreshDetailData()
    }

    // A mentioned post (from the editor bridge) opens like a tapped post.
    private fun displayMentionedEvent(param: PostViewLayoutRxEventBus.PostViewLayoutParam) {
        param.intent?.let { openPostDetail(it) }
    }

    // The project edit screen changed the project: load it again.
    private fun onProjectEditResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) refreshDetailData()
    }

    // Opens a post. In survey projects the post goes to SurveyFragment with the answer-result link
    // of its first survey page, the title and its serials. Otherwise it goes to
    // PostDetailFragment. The passed intent itself is changed in both cases.
    fun openPostDetail(intent: Intent) {
        if (extrasDetailView.Param?.getSURVEY_YN() == "Y") {
            val postViewItem = IntentCompat.getParcelableExtra(
                intent,
                PostViewItem::class.java.simpleName,
                PostViewItem::class.java
            )
            intent.putExtra("KEY_URL", postViewItem?.getSURVEY_PAGE_REC()?.firstOrNull()?.surveyAnswerResultLink)
            intent.putExtra("KEY_TITLE", getString(R.string.PRJINFO_A_KRX_003))
            intent.putExtra("KEY_COLABO_SRNO", postViewItem?.getCOLABO_SRNO())
            intent.putExtra("KEY_COLABO_COMMT_SRNO", postViewItem?.getCOLABO_COMMT_SRNO())
            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("SurveyFragment", intent, true))
        } else {
            // The "PostViewItem" extra is removed only when the project uses list view, the
            // renewal post list is deployed and the extra is present. In every other case the
            // intent goes on unchanged.
            val project = detailViewModel.getProjectSetting().value
            // 리스트형 보기일 때는 게시물 아이템을 넘기지 않는다
            val detailIntent = (if (project?.viewType == "L"
                && detailViewModel.funcDeployList.RENEWAL_POST_LIST_MOBILE.isNotNullOrEmpty()
                && intent.hasExtra("PostViewItem")) intent else null)
                ?.apply { removeExtra("PostViewItem") } ?: intent
            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", detailIntent, true))
        }
    }

    // Both the shimmer background and the shimmer layout follow isShow. When shown, the feed
    // placeholder is chosen and the animation starts; when hidden, the animation stops.
    private fun setShimmerVisible(isShow: Boolean) {
        val layoutShimmer = binding.layoutShimmer
        layoutShimmer.shimmerBackground.isVisible = isShow
        layoutShimmer.shimmerLayout.isVisible = isShow
        if (isShow) {
            switchShimmerToFeed()
            layoutShimmer.shimmerLayout.startShimmer()
        } else {
            layoutShimmer.shimmerLayout.stopShimmer()
        }
    }

    /**
     * 사이드 메뉴 접기/펼치기
     */
    fun onFoldButtonClick(view: View) {
        mainViewModel.toggleLeftMenuFold()
    }

    private fun showPostErrorToast() {
        UIUtils.CollaboToast.makeText(
            requireActivity(),
            getString(R.string.POSTDETAIL_A_146),
            Toast.LENGTH_SHORT,
        ).show()
    }

    // Manual folding uses the reduce and collapse icons, the other state the expand icons.
    // foldState 0 picks the first icon of each pair, and any other value the second.
    fun updateFoldIcon(foldState: Int, isManual: Boolean) {
        if(isManual) {
            val resId = when(foldState) {
                0 -> {
                    R.drawable.btn_reduce_screen_b
                }
                else -> {
                    R.drawable.ic_collapse_24
                }
            }
            binding.ivFoldFragment.setImageResource(resId)
        } else {
            val resId = when(foldState) {
                0 -> {
                    R.drawable.btn_expand_screen_b
                }
                else -> {
                    R.drawable.ic_expand_24
                }
            }
            binding.ivFoldFragment.setImageResource(resId)
        }
    }

    // Same handling as onParticipantSelected, for partcptsLauncher results: no data or no list
    // means nothing is added.
    fun onParticipantsSelected(result: ActivityResult) {
        val participantParams = arrayListOf<ParticipantParam>()

        val data = result.data ?: return
        val participants = IntentCompat.getParcelableArrayListExtra(
            data,
            "ParticipantFlowSelectActivity",
            Participant::class.java
        ) ?: return

        for(participant in  participants) {
            participantParams.add(ContactUtils.getParticipantParamByParticipant(participant))
        }
        sendAddParticipantRequest(participantParams)
    }

    fun onCalendarWriteResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK. Only a result whose data carries
        // "Extra.Complete.Write.Calendar" set to true reloads the screen.
        if (result.resultCode != -1) return
        val data = result.data ?: return
        if (data.hasExtra("Extra.Complete.Write.Calendar")
            && data.getBooleanExtra("Extra.Complete.Write.Calendar", false)) {
            refreshDetailData()
        }
    }

    // Invited users come back under the invitation screen's KEY_INVITED_USERS key and are added in
    // one request; a result without that list is ignored.
    fun onUsersInvited(result: ActivityResult) {
        val participantParams = arrayListOf<ParticipantParam>()

        val data = result.data ?: return
        val participants = IntentCompat.getParcelableArrayListExtra(
            data,
            "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_INVITED_USERS",
            Participant::class.java
        ) ?: return

        for(participant in  participants) {
            participantParams.add(ContactUtils.getParticipantParamByParticipant(participant))
        }
        sendAddParticipantRequest(participantParams)
    }

    // After an OK result the screen reloads, and tags are requested once more through whichever
    // path is active.
    fun onProjectUpdatedResult(result: ActivityResult) {
        if (result.resultCode != -1) return
        refreshDetailData()
        if (detailViewModel.funcDeployList.isOnNewProjectDetailApi()) {
            detailViewModel.initDetailViewData(extrasDetailView.Param.getCollaboSrNo(), ProjectInfo.TAG)
        } else {
            msgTrSend("FLOW_TAG_R001")
        }
    }

    // Reads the Intent stored by newInstance. The transaction object is created here, before
    // anything can send. detailViewItem starts with only the project serial. The team filter "ME"
    // is stored for this project until onDestroyView removes it.
    private fun initData() {
        val intent = arguments?.let {
            BundleCompat.getParcelable(it,"com.brilalin.bizplay.collabo.content.post.key_detail_view_intent", Intent::class.java)
        }

        comTran = ComTran(activity, this)
        extrasDetailView = Extra_DetailView(intent)

        collaboSrno = extrasDetailView.Param?.getCollaboSrNo() ?: ""

        detailViewItem = CollaboDetailViewItem()
        detailViewItem.setCOLABO_SRNO(extrasDetailView.Param.getCollaboSrNo())

        binding.DetailBottomMenuBar.setOnDetailBottomMenuItemClickListener(this)

        projectListViewModel.putTeamFilter(collaboSrno, "ME")
    }

    // Observers use viewLifecycleOwner, so they stop with the view, and flows are collected
    // through repeatOnStarted. Deploy flags read once here decide which observers exist.
    // ADD_PROJECT_END_DATE adds the end-date and close-result observers. ALARM_TAB_MOBILE picks
    // the renewal notification flow instead of the all-read LiveData.
    private fun initLiveData() {
        detailViewModel.getProjectSetting().observe(viewLifecycleOwner) { project -> applyProjectDetail(project) }
        detailViewModel.getAlarmInfo().observe(viewLifecycleOwner) { info -> onAlarmInfoChanged(info) }
        detailViewModel.getPinList().observe(viewLifecycleOwner) { list -> onSurveyListChanged(list) }
        detailViewModel.getTagList().observe(viewLifecycleOwner) { list -> onTagListChanged(list) }
        detailViewModel.getTaskReport().observe(viewLifecycleOwner) { report -> onTaskReportChanged(report) }
        detailViewModel.getBottomBadgePair().observe(viewLifecycleOwner) { pair -> onBadgeChanged(pair) }
        projectListViewModel.isFavoritesChanged.observe(viewLifecycleOwner) { pair -> onBookmarkChanged(pair) }
        projectListViewModel.updateProjectColorPair.observe(viewLifecycleOwner) { pair -> onColorCodeChanged(pair) }
        observingGlobalErrorMessage(fileViewerViewModel)
        fileViewerViewModel.responseActFileCheck.observe(viewLifecycleOwner) { data -> onFileCheckResult(data) }
        detailViewModel.isFloatingMenuOpened.observe(viewLifecycleOwner) { open -> onFloatingMenuToggled(open) }
        detailViewModel.getLoadingDialogVisible().observe(viewLifecycleOwner) { visible -> onReplyDialogToggled(visible) }
        projectListViewModel.isFilterChanged.observe(viewLifecycleOwner) { changed -> onTeamFilterChanged(changed) }
        mainViewModel.refreshDetailView.observe(viewLifecycleOwner) { unit -> onReloadRequested(unit) }
        if (detailViewModel.funcDeployList.ADD_PROJECT_END_DATE.isNullOrEmpty()
                .not()
        ) {
            detailViewModel.getDisableDttm().observe(viewLifecycleOwner) { date -> onEndProjectDateChanged(date) }
            detailViewModel.getCloseProject().observe(viewLifecycleOwner) { state -> onProjectStateResult(state) }
        }
        if (detailViewModel.funcDeployList.ALARM_TAB_MOBILE.isNotNullOrBlank()) {
            repeatOnStarted {
                renewalNotificationViewModel.eventState.collectLatest { event ->

                }
            }
        } else {
            notificationViewModel.responseAllReadNotificationList.observe(viewLifecycleOwner) { unit -> onTaskRefreshRequested(unit) }
        }
        observingGlobalErrorMessage(postViewLayoutViewModel) { error -> onLoadError(error) }
        postViewLayoutViewModel.isVisibleProgressBar.observe(viewLifecycleOwner) { visible -> onProgressVisibilityChanged(visible) }
        repeatOnStarted {
            detailViewModel.getNickNameState().collectLatest { state ->

            }
        }
        repeatOnStarted {
            postViewLayoutViewModel.updatePostOpenType.collect { seq ->

            }
        }
        repeatOnStarted {
            // Each response flow is filtered for null, so only real responses reach the collector
            // object, which is handed this fragment.
            postViewLayoutViewModel.state.responseEmotion.filterNotNull().collect(EmotionResponseCollector(this@DetailViewFragment))
        }
        repeatOnStarted {
            postViewLayoutViewModel.postViewLayoutEvent.collect(LayoutEventCollector(this@DetailViewFragment))
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseAddBookmark.filterNotNull().collect(AddBookmarkCollector(this@DetailViewFragment))
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseRemoveBookmark.filterNotNull().collect(RemoveBookmarkCollector(this@DetailViewFragment))
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseAddPin.filterNotNull().collect(AddPinCollector(this@DetailViewFragment))
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseRemovePin.filterNotNull().collect(RemovePinCollector(this@DetailViewFragment))
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseExportEmail.filterNotNull().collect(ExportEmailCollector(this@DetailViewFragment))
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseDeleteRepeatCalendar.filterNotNull().collect(PostDataChangedCollector(this@DetailViewFragment))
        }
        repeatOnStarted {
            videoViewModel.responseRegisteredVideoMeet.collect(VideoMeetCollector(this@DetailViewFragment))
        }
        repeatOnStarted {
            videoViewModel.responseZoomTokenR001.collect(ZoomTokenCollector(this@DetailViewFragment))
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseDeletePost.filterNotNull().collect(DeletePostCollector(this@DetailViewFragment))
        }
        repeatOnStarted {
            collectDetailViewSideEffects()
        }
        // The prefix shimmer shows the colored placeholders, and showShimmer switches the whole
        // placeholder layer.
        detailViewModel.getDetailViewState().showPrefixShimmer.observe(viewLifecycleOwner) { visible -> onPrefixVisibilityChanged(visible) }
        detailViewModel.getDetailViewState().showShimmer.observe(viewLifecycleOwner) { visible -> handleShimmerState(visible) }
        projectListViewModel.publicLinkBanner.observe(viewLifecycleOwner) { pair -> updatePublicLink(pair) }
    }

    private val reservedValue = 0

    // Builds the screen once per view. It sets the invite sheet labels and rows by build and guest
    // status, the toolbar buttons, pull-to-refresh, and the three adapters with their listeners.
    // It applies the initial color and header from the launching extras, the shimmer state and the
    // scroll listener, then calls refreshDetailData. Invite, survey and write-button adjustments
    // follow the load request.
    private fun initView() {
        if (CommonUtil.isEnterpriseGuest(ServiceUtil.isUserGuest(requireContext()))) {
            inviteBottomSheetBinding.apply {
                llInviteEmpl.visibility = View.GONE
            }
        }
        // Guests lose the employee invite row. With Conf.IS_MORNING_MATE the guest check is
        // skipped here, though the enterprise-guest check above still applies.
        val isGuest = if (Conf.IS_MORNING_MATE) false else ServiceUtil.isUserGuest(requireContext())
        if (isGuest) {
            inviteBottomSheetBinding.apply {
                llInviteEmpl.visibility = View.GONE
            }
        }

        // Outside Conf.IS_BGF, the invite labels depend on INTIVE_DVSN_TREE. Without it the sheet
        // offers contacts. With it the sheet offers a partner-style invite, whose text differs for
        // guests and for Conf.IS_TRUEFRIEND. Conf.IS_BGF builds change one label and wire the
        // project-close buttons.
        if (!Conf.IS_BGF) {
            if (detailViewModel.funcDeployList.INTIVE_DVSN_TREE.isBlank()) {
                inviteBottomSheetBinding.apply {
                    tvInviteApp.text = String.format(getString(R.string.USER_INVITATION_005),
                        getString(Conf.getAppName()))
                    tvInviteEmployee.text = getString(R.string.USER_INVITATION_004)
                    ivInviteFlow.setImageResource(R.drawable.ic_invite_contact_58)
                }
            } else {
                inviteBottomSheetBinding.apply {
                    tvInviteApp.text = when {
                        isGuest -> {
                            ivInviteFlow.setImageResource(R.drawable.ic_invite_contact_58)
                            getString(R.string.USER_INVITATION_006)
                        }
                        Conf.IS_TRUEFRIEND -> {
                            ivInviteFlow.setImageResource(R.drawable.ic_invite_partner_58)
                            getString(R.string.PRJDETAIL_A_TRUEFRIEND_001)
                        }
                        else -> {
                            ivInviteFlow.setImageResource(R.drawable.ic_invite_partner_58)
                            getString(R.string.PRJDETAIL_A_015)
                        }
                    }
                    tvInviteEmployee.text = getString(R.string.PRJDETAIL_A_014)
                }
            }
        } else {
            //IS_BGF
            inviteBottomSheetBinding.apply {
                tvInviteApp.text = getString(R.string.PRJDETAIL_A_124)
            }
            setProjectCloseListeners()
        }

        if (Conf.IS_FLOW || Conf.IS_MORNING_MATE || Conf.IS_MIRAE_ASSET) {
            binding.btnProjectChat.visibility = View.VISIBLE
        }

        // Without FLOW_NEW_MOBILE_API the color button is shown and the "see more" button hidden;
        // with it, the reverse.
        binding.btnProjectColor.isVisible = detailViewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNullOrEmpty()
        binding.btnProjectSeemore.isGone = detailViewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNullOrEmpty()

        binding.btnProjectVideo.isVisible = isVideoConferenceEnabled()

        binding.swipeRefreshLayout.setEnabled(true)
        binding.swipeRefreshLayout.setColorSchemeResources(com.brilalin.bizplay.collabo.R.color.colorPrimary)
        // Pull-to-refresh reloads everything from the first page.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshDetailData() }

        headerAdapter = DetailViewHeaderAdapter(object: DetailViewHeaderListener {
                override fun showAlarm(alarm: AlarmInfo.Alarm) {
                    // Join-request alarms open the join list activity for the alarm's project. Any
                    // other alarm opens its post stacked from the bottom. Remark and reply serials
                    // that are not positive numbers are sent as "", so "0" becomes "" while "12"
                    // is kept.
                    if (alarm.pushControlCd == PushUtils().JOIN_DTL) {
                        val extrasParticipantList =
                            Extra_ParticipantList(binding.root.context).apply {
                                Param.setCollaboSrNo(alarm.colaboSrno)
                            }

                        startActivity(Intent(binding.root.context, JoinListActivity::class.java)
                            .putExtras(extrasParticipantList.bundle))
                        return
                    }

                    val extras =  Extra_PostDetailView().apply {
                        Param.setCollaboSrNo( alarm.colaboSrno )
                        Param.setCollaboPostSrno( alarm.colaboCommtSrno )
                        Param.setCollaboRemarkSrno( if( alarm.colaboRemarkSrno.toIntOrZero() <= 0) "" else alarm.colaboRemarkSrno )
                        Param.setREPLY_SRNO( if( alarm.replySrno.toIntOrZero() <= 0) "" else alarm.replySrno )
                        Param.showSoftkeyboardYN = "N"
                        Param.stackFromBottom = true
                        Param.setOFFICIAL_YN(extrasDetailView.Param.getOFFICIAL_YN())
                    }

                    mainViewModel.setDisplayFragmentInfo(
                        DisplayFragmentInfo("PostDetailFragment", Intent().putExtras(extras.bundle), addToBackStack = true))
                }

                // Tag taps open the hashtag post list, filtered to this project.
                override fun showTag(tag: Tag) {
                    mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("MentionedPostListViewAtMeFragment",
                        Intent().apply {
                            this.putExtra("IS_HASHTAG", true)
                            this.putExtra("TAG_NAME", tag.tagNm)
                            this.putExtra("COLABO_SRNO", extrasDetailView.Param.collaboSrNo)
                        }, addToBackStack = true))
                }

                override fun showSendienceList() {
                    // The member list does not open in anonymous projects.
                    if (detailViewItem.isAnonymous)  return

                    val extras = Extra_ParticipantList(requireActivity()).apply {
                        Param.collaboSrNo = extrasDetailView.Param.collaboSrNo
                        Param.writerID = detailViewItem.RGSR_ID
                        Param.setCOLABO_GB(detailViewItem.COLABO_GB)
                        Param.setPROJECT_NAME(detailViewItem.TTL)
                        Param.setCMNM_YN(detailViewItem.CMNM_YN)
                        Param.setADD_PARTICIPANT_YN(if (addParticipantAllowed) "Y" else "N")
                    }

                    mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ParticipantListFragment",
                        Intent().apply {
                            this.putExtras(extras.bundle)
                            this.putExtra("JNNG_ATHZ_YN", detailViewItem.JNNG_ATHZ_YN)
                        }, addToBackStack = true))
                }

                override fun showHidePinList() {
                    // The expanded flag is set first, so the reloaded pin list is shown expanded.
                    pinExpanded = true
                    if( detailViewModel.funcDeployList.isOnNewProjectDetailApi) {
                        detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo,ProjectInfo.PIN)
                    }else{
                        msgTrSend("COLABO2_PIN_R001")
                    }
                }

                override fun showPin(pin: Pin) {
                    try {
                        val extras = Extra_PostDetailView().apply {
                            Param.setCollaboSrNo(pin.colaboSrno)
                            Param.setCollaboPostSrno(pin.colaboCommtSrno)
                            Param.showSoftkeyboardYN = "N"
                            Param.stackFromBottom = false
                            Param.setOFFICIAL_YN(extrasDetailView.Param.getOFFICIAL_YN())
                        }

                        mainViewModel.setDisplayFragmentInfo(
                            DisplayFragmentInfo("PostDetailFragment", Intent().putExtras(extras.bundle), addToBackStack = true))
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }

                override fun showMoreAlarmList() {
                    // The expanded flag is set first, so the request asks for the full alarm list.
                    alarmListExpanded = true
                    if( detailViewModel.funcDeployList.isOnNewProjectDetailApi) {
                        detailViewModel.getMoreAlarmList(extrasDetailView.Param.collaboSrNo)
                    }else{
                        msgTrSend("COLABO2_ALAM_L104")
                    }
                }

                override fun showMoreProjectReport() {
                    addBackPressListener()
                    showTaskReportLayout()
                }

                override fun onClickProjectInvite() {
                    onClickEmptyViewAdd()
                }

                override fun onClickProjectCloseSetting() {
                    // Only a project manager can open the project-close settings; everyone else gets
                    // a toast.
                    if (isManager()) {
                        binding.flProjectClose?.visibility = View.VISIBLE
                        addBackPressListener()
                    } else {
                        UIUtils.CollaboToast.makeText(requireContext()
                            ,getString(R.string.PRJDETAIL_A_BGF_001)
                            ,Toast.LENGTH_LONG)
                            .show()
                    }
                }

                override fun onClickFavorites() {
                    // Sends the opposite of the current IMPT_YN. The icon changes only when
                    // isFavoritesChanged reports back through onBookmarkChanged.
                    val impt_yn = if (detailViewItem.IMPT_YN == "Y") "N" else "Y"
                    projectListViewModel.updateProjectFavorites(detailViewItem.COLABO_SRNO, impt_yn)
                }

                override fun updateAlarmAllCheck() {
                    // An alarmCount of 999 or more first asks the view model for the count and
                    // confirms before marking all read. The count is shown with grouping, so
                    // "1234" appears as "1,234". Smaller counts are marked read at once.
                    if (alarmCount >= 999) {
                        detailViewModel.notifyLongRunningAlarmRead(extrasDetailView.Param?.collaboSrNo ?: "") {
                            val message = String.format(getString(R.string.NOTI_A_009),
                                String.format("%,d", it.toIntOrNull() ?: 0))
                            HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
                            MaterialDialog.Builder(requireActivity())
                                .content(message)
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive { _, _ ->
                                    readAllNotifications()
                                }
                                .negativeText(R.string.ANOT_A_002)
                                .show()
                        }
                    } else readAllNotifications()
                }
            },
            writePostListener = writePostListener,
            friendlyModeApply = detailViewModel.funcDeployList.NOTIFICATION_FRIENDLY_MODE.isNotNullOrEmpty()
        )

        footerAdapter = DetailViewFooterAdapter(this)

        // Only deleteAllReminder reaches the view model; deleteReminder has an empty body here.
        val reminderListener = object: PostReminderListener {
            override fun deleteAllReminder(colaboSrno: String, colaboCommtSrno: String, onDeleted: () -> Unit) {
                PrintLog.printErrorLog("SJH", "deleteAllReminder :: DetailViewFragment")
                detailViewModel.deleteAllReminder(colaboSrno, colaboCommtSrno, onDeleted)
            }
            override fun deleteReminder(colaboSrno: String, colaboCommtSrno: String, endDttmYn: String, onDeleted: () -> Unit) {
            }
        }

        // A location listener exists only in Conf.IS_KSFC builds; elsewhere the adapter gets null.
        val locationListener = when (Conf.IS_KSFC) {
            true -> {
                object : PostLocationListener {
                    override fun deleteLocation(connKey: String, onDeleted: () -> Unit) {
                        PrintLog.printErrorLog("SJH", "deleteLocation($connKey) :: DetailViewFragment")
                        detailViewModel.deleteLocation(connKey, onDeleted)
                    }
                }
            }
            else -> null
        }

        // Post actions from the content adapter go to postViewLayoutViewModel, and their answers
        // come back through the state flows collected in initLiveData. The last seven callbacks do
        // nothing here.
        val helper = object : PostViewLayoutCallback {
            override fun applyGoogleCalendar(colaboSrno: String, colaboCommtSrno: String) {
                postViewLayoutViewModel.applyGoogleCalendar(colaboSrno, colaboCommtSrno)
            }
            override fun deletePost(postData: PostData) {
                postViewLayoutViewModel.deletePost(postData)
            }
            override fun deleteRepeatCalendar(colaboSrno: String, colaboCommtSrno: String, repeatId: String, repeatDttm: String) {
                postViewLayoutViewModel.deleteRepeatCalendar(colaboSrno, colaboCommtSrno, repeatId, repeatDttm)
            }
            // A blank current range opens as "A". The all-open choice is hidden when SRCH_AUTH_YN
            // is "Y" and MNGR_DSNC is "N".
            override fun updatePostOpenType(colaboSrno: String, colaboCommtSrno: String, rangeType: String) {
                // 게시물 공개범위 수정
                PostOpenSettingDialog().showDialog(
                    manager = parentFragmentManager,
                    rangeType = rangeType.ifBlank { "A" } ,
                    isAllOpenVisible = !(detailViewItem.SRCH_AUTH_YN == "Y" && detailViewItem.MNGR_DSNC == "N"),
                ) {
                    postViewLayoutViewModel.updatePostOpenType(colaboSrno, colaboCommtSrno, it)
                }
            }
            override fun updateEmotion(colaboSrno: String, colaboCommtSrno: String, emtCd: String) {
                postViewLayoutViewModel.updateEmotion(colaboSrno, colaboCommtSrno, emtCd)
            }
            override fun addPin(colaboSrno: String, colaboCommtSrno: String) {
                postViewLayoutViewModel.addPin(colaboSrno, colaboCommtSrno)
            }
            override fun removePin(colaboSrno: String, colaboCommtSrno: String) {
                postViewLayoutViewModel.removePin(colaboSrno, colaboCommtSrno)
            }
            override fun addBookmark(colaboSrno: String, colaboCommtSrno: String) {
                postViewLayoutViewModel.addBookmark(colaboSrno, colaboCommtSrno)
            }
            override fun removeBookmark(colaboSrno: String, colaboCommtSrno: String) {
                postViewLayoutViewModel.removeBookmark(colaboSrno, colaboCommtSrno)
            }
            // Opens the share-post link sheet. Its flags say whether the project is searchable
            // (SRCH_AUTH_YN not "N"), whether the post cannot be modified, and whether it uses the
            // old editor. Results come back through the "RESULT" listener to onPublicLinkResult.
            override fun publicLink(colaboSrno: String, colaboCommtSrno: String, message: String, isModifiable: Boolean, isLegacyEditor: Boolean) {
                PublicLinkBottomSheetDialogFragment.newInstance(
                    PublicLinkBottomSheetDialogFragment.ViewType.SharePost,
                    colaboSrno,
                    colaboCommtSrno,
                    "",
                    message,
                    false,
                    detailViewItem.SRCH_AUTH_YN != "N",
                    !isModifiable,
                    isLegacyEditor
                ).show(childFragmentManager, "")
            }
            override fun exportEmail(colaboSrno: String, colaboCommtSrno: String, gubun: String) {
                // 이메일 내보내기
                postViewLayoutViewModel.exportEmail(colaboSrno, colaboCommtSrno, gubun)
            }
            // Only ZOOM and ZOOM_JWT meetings request a token, collected back through
            // videoViewModel.responseZoomTokenR001; other kinds do nothing.
            override fun joinVideoMeet(videoType: VideoMeet, reservationId: String) {
                when(videoType) {
                    VideoMeet.ZOOM,
                    VideoMeet.ZOOM_JWT -> videoViewModel.requestZoomTokenR001(VideoCallType.SCHEDULE_JOIN, reservationId)
                    else -> {}
                }
            }
            override fun updateTask(colaboSrno: String, colaboCommtSrno: String, taskSrno: String, status: String, value: String) = Unit
            override fun updateTaskWorker(colaboSrno: String, colaboCommtSrno: String, taskSrno: String, managerId: List<String>) = Unit
            override fun updateSubTaskOrder(colaboSrno: String, colaboCommtSrno: String, taskSrnos: List<String>) = Unit
            override fun insertSubTask(colaboSrno: String, colaboCommtSrno: String, subTaskItem: SubTaskItem) = Unit
            override fun removeSubTask(colaboSrno: String, colaboCommtSrno: String, taskSrno: String) = Unit
            override fun translate(googleTranslatePostState: GoogleTranslatePostState) = Unit
            override fun checkProductInfo(item: ProductInfoItem) = Unit
        }

        // addPostDetail opens a tapped post the same way as a mentioned post, through
        // openPostDetail.
        contentAdapter = DetailViewPostAdapterRenewal(
            clickListener = this,
            reportContentListener = this,
            reminderListener = reminderListener,
            locationListener = locationListener,
            postViewLayoutCallback = helper,
            addPostDetail = {
                // 덧글게시물 클릭 이벤트
                openPostDetail(it)
            }
        )

        if (detailViewModel.funcDeployList.POST_EDIT_HISTORY.isNotEmpty()) {
            contentAdapter.setModifyTryListenerIfAlreadyExistUser(object : ModifyStatusListener{
                override fun fetchModifyStatus(
                    requestCommtR003: RequestCommtR003,
                    requestCallback: (PostModifyStatusItem) -> Unit
                ) {
                    detailViewModel.checkModifyHistoryStatus(requestCommtR003, requestCallback)
                }
            })
        }

        // The adapter receives the shared list, which is still empty at this point.
        contentAdapter.setListItems(postViewItems)

        concatAdapter.addAdapter(headerAdapter)
        concatAdapter.addAdapter(contentAdapter)
        concatAdapter.addAdapter(footerAdapter)

        // With no item animator, the many payload updates to the header card and the list redraw
        // without change animations.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = concatAdapter

        // Color and header come from the launching extras first, so the screen is colored before
        // server data arrive; a blank color code changes nothing.
        applyProjectColor(extrasDetailView.Param?.getBG_COLOR_CD().orEmpty())
        updateProjectHeader()

        // The colored prefix shimmer is used only when the extras carried a color.
        if (!extrasDetailView.Param?.getBG_COLOR_CD().isNullOrEmpty()) {
            detailViewModel.setEvent(DetailViewModelEvent.ShowPrefixShimmer)
        } else {
            detailViewModel.setEvent(DetailViewModelEvent.HidePrefixShimmer)
        }
        detailViewModel.setEvent(DetailViewModelEvent.ShowShimmer)

        extraChart = Extra_Chart(activity)
        binding.toolbarTitle.visibility = View.INVISIBLE

        binding.rvList.addOnScrollListener(ReplyListOnScrollListener())

        // Clears the stored push notifications of this project, then starts the first load.
        collaboApp.clearPushNotificationColabo(extrasDetailView.Param.collaboSrNo)
        refreshDetailData()

        // When the user preference hides the invite menu, the link row stays only if
        // ADD_INVITE_LINK is deployed, and then the sheet shows the link row alone. Conf.IS_KYOWON
        // shows the row in every case.
        if( BizPref.Config.getInvisibleInviteMenuYN(activity) == "Y" ){
            if( detailViewModel.funcDeployList.ADD_INVITE_LINK.isEmpty() ){
                inviteBottomSheetBinding.llSendInvitationLink?.visibility = View.GONE
            }else{
                inviteBottomSheetBinding.llSendInvitationLink?.visibility = View.VISIBLE
                showInviteLinkOnly()
            }
        }else{
            inviteBottomSheetBinding.llSendInvitationLink?.visibility = View.VISIBLE
        }

        if (Conf.IS_KYOWON) {
            inviteBottomSheetBinding.llSendInvitationLink?.visibility = View.VISIBLE
        }

        if( !detailViewModel.funcDeployList.PREVENT_INVITE_KAKAO.isNullOrEmpty() ){
            inviteBottomSheetBinding.llInviteKakao?.hide()
        }

        if (Conf.IS_KRX || Conf.IS_KSFC) {
            inviteBottomSheetBinding.llInviteFlow?.hide()
        }

        // Survey projects switch the bottom bar to its survey layout and hide the search button.
        if (extrasDetailView.Param.getSURVEY_YN() == "Y") {
            binding.DetailBottomMenuBar.setSurveyLayout()
            binding.btnProjectSearch.visibility = View.GONE
        }

        setupInviteListeners()

        // With FLOW_S_REMOVE_WRITE1 deployed, the old create-post bar and its counterpart in the
        // header are hidden.
        if (!detailViewModel.funcDeployList.FLOW_S_REMOVE_WRITE1.isBlank()) {
            binding.createPost.clPost.hide()

            headerAdapter.copy().isHideWritePost1_0 = true
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.CreatePost)
        }

        // The floating items are cleared here; refreshDetailContent fills them once project data
        // arrive.
        binding.llFloatingItem.removeAllViews()

        // When the anonymous project type is already known from the extras, the nickname is
        // checked now rather than in applyProjectDetail.
        if (ProjectConst.isAnonymousPosco(extrasDetailView.Param.getCOLABO_GB())) {
            detailViewModel.checkNickName(collaboSrno)
        }

        if (ProjectConst.isPoscoPortlet(extrasDetailView.Param.collaboSrNo)) contentAdapter.setIsPortlet(true)
    }

    // Scroll listener for the post list. DELTA is 30dp in pixels, for example 90 px at density 3.
    inner class ReplyListOnScrollListener : RecyclerView.OnScrollListener() {
        private val DELTA = 30 * resources.displayMetrics.density
        private var totalDy = 0
        var show = true

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Downward movement adds up in totalDy. After more than DELTA, and only while the view
            // model's jump order is a post detail or remark jump, a MoveToDetail("") event is
            // sent. totalDy restarts at 0 whenever scrolling settles.
            if (dy > 0) {
                totalDy += dy
                if (totalDy > DELTA) {
                    if (detailViewModel.detailJumpOrder == DetailJumpOrder.POST_DETAIL_VIEW
                        || detailViewModel.detailJumpOrder == DetailJumpOrder.POST_REMARK
                    ) {
                        detailViewModel.setEvent(DetailViewModelEvent.MoveToDetail(""))
                    }
                }
            }

            with(binding) {
                // The create-post root's tag is read as a Boolean. True, with the list at its
                // bottom, shows the bar; otherwise the bar hides once scrolling is idle. With no
                // tag the bar is left as it is.
                createPost.root.tag?.let {
                    if (it as Boolean && !recyclerView.canScrollVertically(1)) {
                        createPost.clPost.show()
                    } else if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        createPost.clPost.hide()
                    }
                }

                // While ivMoveTop's tag equals that content description, the button stays hidden.
                // Otherwise the build flags decide whether the up arrow or the move-to-top button
                // follows the list's ability to scroll up.
                if (ivMoveTop.tag as? String == getString(R.string.CONTENT_DESCRIPTION_001)) {
                    ivMoveTop.visibility = View.GONE
                } else {
                    if (Conf.FESIBLE_EXPERIENCE_RENEWAL || Conf.CELLTRION_HEALTHCARE_VERSION || Conf.IS_SAMYOUNG || Conf.IS_NEWGLOBAL || Conf.IS_MORNING_MATE) {
                        ivArrowUp.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                    } else if (Conf.IS_HDSHIPYARD || Conf.FESIBLE_EXPERIENCE_VERTICAL || Conf.IS_MIRAE_ASSET || Conf.IS_FLOW) {
                        ivMoveTop.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                    }
                }

                // 채팅 프로젝트는 위로 스크롤 했을때만 화살표 노출 및 동작
                if (Conf.IS_NEWGLOBAL || Conf.IS_MORNING_MATE) {
                    ivArrowUp.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) totalDy = 0; show = true
        }
    }


    val requestCode = 0

    private fun isManager(): Boolean {
        // Manager means MNGR_DSNC "Y" on the latest detailViewItem.
        return detailViewItem.MNGR_DSNC == "Y"
    }

    /**
     * 앞의 4글자에 BOLD를 걸어준다.
     * */
    fun makeBoldPrefixSpan(content: String): SpannableStringBuilder {
        val ssb: SpannableStringBuilder = SpannableStringBuilder()
        ssb.append(content)
        // content must have at least four characters, because setSpan rejects an end past the
        // text's length.
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * 초대 메시지 카카오톡으로 보냄
     */
    fun shareInviteViaKakao(inviteUrl: String) {
        try {
            val context = requireActivity()
            // Stops with a toast when isKakaoTalkInstalled finds no such package. Otherwise a
            // text/plain ACTION_SEND limited by setPackage to that one package is wrapped in a
            // chooser.
            if (!isKakaoTalkInstalled(context)) {
                showToastMessage("카카오톡이 설치되지 않았습니다.")
                return
            }

            var intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, inviteUrl)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage("com.kakao.talk")

            requireActivity().startActivity(Intent.createChooser(intent, getString(R.string.PRJDETAIL_A_017)))
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * HTML 스타일지원
     */
    fun toHtmlSpanned(text: String): Spanned {
        val pieces = text.split("님의")

        var htmlStr = text
        for (content in pieces) {
            htmlStr = htmlStr.replace(content, "<b'>${content}</b>")
        }

        return Html.fromHtml(htmlStr)
    }

    fun updateBookmarkIcon(colorCode: String) {
        // The filled star when the project is a favorite. Otherwise, the outline star for light
        // background code "0", and the other outline star for any other code. The shimmer
        // placeholder and the header card get the same icon.
        val icon = when {
            detailViewItem.IMPT_YN == "Y" -> R.drawable.star_on
            colorCode == "0"              -> R.drawable.star_off_light_background
            else                          -> R.drawable.star_off
        }
        binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.shimmerProjectBookmark
            .setBackgroundResource(icon)
        headerAdapter.copy().bookMarkIcon = icon
        headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Bookmark)
    }

    // Hides the messenger, SMS and mail rows and shows only the link row.
    private fun showInviteLinkOnly() {
        inviteBottomSheetBinding.llInviteKakao.visibility = View.GONE
        inviteBottomSheetBinding.llInviteSms.visibility = View.GONE
        inviteBottomSheetBinding.llInviteMail.visibility = View.GONE
        inviteBottomSheetBinding.llInviteLink.visibility = View.VISIBLE
    }

    private fun startFloatingMenuAnimation() {
        binding.ivCreateIcon.startAnimation(
            AnimationUtil.rotate90(requireContext())
        )
        binding.llFloatingItem.startAnimation(
            AnimationUtil.fabOpen(requireContext())
        )
        binding.llFloatingItem.visibility = View.VISIBLE
    }

    // Code 0, and any non-numeric code through toIntOrZero, means a light background with dark
    // icons and "#333333" text. Any other code uses the light icons and white text. The background
    // comes from UIUtils.projectCodeToColor. An empty code changes nothing. The header card, the
    // project icon, the fold button and the bookmark follow.
    fun applyProjectColor(colorCode: String) {
        if (colorCode.isEmpty())
            return

        // Needs the arguments set by newInstance.
        val showBackKey = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!
        val code = colorCode.toIntOrZero()
        val bgColor = ContextCompat.getColor(requireActivity(), UIUtils.projectCodeToColor(colorCode))
        binding.layoutShimmer.shimmerLayoutToolbarPrefix.root
            .setBackgroundColor(bgColor)
        binding.layoutShimmer.shimmerLayoutToolbarPrefix.shimmerToolbarBack
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.ic_arrow_left_24_bk else R.drawable.ic_arrow_left_24))
        binding.layoutShimmer.shimmerLayoutToolbarPrefix.shimmerToolbarSearch
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.icon_project_info_bk else R.drawable.icon_project_info_w))
        binding.layoutShimmer.shimmerLayoutToolbarPrefix.shimmerToolbarSeemore
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.icon_seemore_bk else R.drawable.icon_seemore_w))
        binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.root
            .setBackgroundColor(bgColor)
        binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.shimmerProjectTitle
            .setTextColor(if (code == 0) Color.parseColor("#333333") else Color.parseColor("#ffffff"))

        binding.toolbar.setBackgroundColor(bgColor)

        binding.rlBack.visibility = if (showBackKey) View.VISIBLE else View.GONE

        binding.ivBack
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.ic_arrow_left_24_bk else R.drawable.ic_arrow_left_24))
        binding.btnProjectVideo
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.menu_videochat_b else R.drawable.menu_videochat_w))
        binding.btnProjectChat
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.ic_project_chat_black_24 else R.drawable.ic_project_chat_white_24))
        binding.btnProjectSearch
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.icon_project_info_bk else R.drawable.icon_project_info_w))
        binding.btnProjectSeemore
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.icon_seemore_bk else R.drawable.icon_seemore_w))
        binding.btnProjectColor
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.menu_paint_b else R.drawable.menu_paint_w))
        binding.toolbarTitle
            .setTextColor(if (code == 0) Color.parseColor("#333333") else Color.parseColor("#ffffff"))

        // 카드 상단 색상
        val item = headerAdapter.copy()
        item.bgColorCode = colorCode


        // 프로젝트 아이콘
        val projectIcon = when {
            "Y" == detailViewItem.CMNM_YN -> {
                if (code == 0) R.drawable.ico_company_project_bk else R.drawable.ico_company_project
            }

            "Y" == detailViewItem.OPEN_YN -> {
                if (code == 0) R.drawable.ico_042_bk else R.drawable.ico_042_wh
            }

            else -> {
                if (code == 0) R.drawable.ico_043_bk else R.drawable.ico_043_wh
            }
        }

        item.projectIcon = projectIcon
        headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.ProjectColor)
        headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.ProjectIcon)

        setupLeftMenuFold(code)
        updateBookmarkIcon(colorCode)
    }

    // Tablet create-post bar: one button per comma-separated template code, in TMPL_TYPE order, so
    // "2,3,4" adds To-Do, schedule and task. Unknown codes add nothing. An ended project also
    // shows the warning text, joined onto one line.
    fun showCreatePostTypes(view: ContentDetailViewCreatePostBinding, tmplType: String) {
        if (ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status)) {
            view.tvEndProjectWarning.text = getString(R.string.PRJDETAIL_A_KRX_002).replace("\n", " ")
            view.tvEndProjectWarning.visibility = View.VISIBLE
        } else {
            view.tvEndProjectWarning.visibility = View.GONE
        }
        view.setWriteListener(writePostListener)
        view.llCreatePost.removeAllViews()
        tmplType.split(",").forEach {
            when (it) {
                "1" -> {    // 포스트
                    if (!Conf.IS_FLOW) {    // Flow 빌드에서는 포스트 미출력
                        view.llCreatePost.addView(view.clPost)
                    }
                }
                "2" -> {    // To-Do
                    view.llCreatePost.addView(view.clTodo)
                }
                "3" -> {    // 일정
                    view.llCreatePost.addView(view.clSchedule)
                }
                "4" -> {    // 업무
                    view.llCreatePost.addView(view.clTask)
                }
                "5" -> {    // 포스트
                    view.llCreatePost.addView(view.clPost2)
                }
                "6" -> {    // 투표
                    view.llCreatePost.addView(view.clVote)
                }
                "91" -> {
                    view.llCreatePost.addView(view.clPost3)
                }
                "92" -> {
                    view.llCreatePost.addView(view.clTask3)
                }
                "93" -> {
                    view.llCreatePost.addView(view.clSchedule3)
                }
            }
        }
    }

    fun setupInviteListeners() {
        inviteBottomSheetBinding.apply {
            llInviteEmpl.setOnClickListener { onInviteEmplButtonClick(it) }
            llInviteFlow.setOnClickListener { onInviteFlowButtonClick(it) }
            llInviteKakao.setOnClickListener { onInviteKakaoButtonClick(it) }
            llInviteSms.setOnClickListener { onInviteSmsButtonClick(it) }
            llInviteMail.setOnClickListener { onInviteMailButtonClick(it) }
            llInviteLink.setOnClickListener { onInviteLinkButtonClick(it) }
        }
        // A tap on the invite link overlay closes it.
        binding.flInviteLink.setOnClickListener { onInviteLinkCloseClick(it) }
    }

    // Creates a project chat room with one empty receiver entry and opens it. It uses its own
    // ComTran and callback, so the reply never reaches msgTrRecv. isVideoMeeting travels as
    // MAKE_VIDEO_MEET to ChattingRoomFragment. Failures are only logged.
    fun requestChatRoom(isVideoMeeting: Boolean) {
        try {
            val msgInfo = TX_COLABO2_CHAT_C001_REQ(activity, "COLABO2_CHAT_C001")
            msgInfo.setUSER_ID(BizPref.Config.getUserId(activity))
            msgInfo.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(activity))
            msgInfo.setCOLABO_SRNO(extrasDetailView.Param.collaboSrNo)
            msgInfo.setROOM_SRNO("")

            val ja = JSONArray()
            val jo = JSONObject()
            jo.put("IN_RCVR_USER_ID", "")
            ja.put(jo)

            msgInfo.setSENDIENCE_REC(ja)

            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(trcode: String, msgInfo: Any) {
                    try {
                        val res = TX_COLABO2_CHAT_C001_RES(activity, msgInfo, trcode)
                        val chat = Extra_Chat(activity)
                        chat.Param.roomSrno = res.getROOM_SRNO()
                        chat.Param.roomGb = res.getROOM_GB()
                        chat.Param.roomChatSrno = res.getROOM_CHAT_SRNO()
                        Intent().run {
                            putExtras(chat.bundle)
                            putExtra("MAKE_VIDEO_MEET", isVideoMeeting)
                            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ChattingRoomFragment", this, true))
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).msgTrSend("COLABO2_CHAT_C001", msgInfo.sendMessage, true)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Errors while updating the header are reported, not thrown.
    fun updateAlarmInfo(alarmInfo: AlarmInfo) {
        try {
            headerAdapter.copy().alarmInfo = alarmInfo
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Alarm)
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }

    // Otto path for alarm changes; it acts only while the fragment is attached and only for this
    // project. The incoming object is trimmed in place. With count "5" and the list not expanded,
    // alarmMoreYn becomes "Y" and three alarms are kept. When expanded, all are kept and the flag
    // is "N".
    fun updateAlarmInfoForCollabo(collaboSrno: String, alarmInfo: AlarmInfo) {
        try {
            if (!isAdded) return
            if (collaboSrno != this@DetailViewFragment.collaboSrno) return

            val alarmList = alarmInfo.alarmList
            alarmInfo.also {
                it.alarmMoreYn = if ((alarmInfo.alarmCount.toIntOrZero()) > 3 && !alarmListExpanded ) "Y" else "N"
                val showCount = if (alarmListExpanded) alarmList.size else 3
                it.alarmList = alarmList.take(showCount)
            }
            headerAdapter.copy().alarmInfo = alarmInfo
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Alarm)
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }

    val alarmReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    // Reply of COLABO2_ALAM_L104 on the transaction path. Alarms for another project are ignored.
    // Records are read through the cursor: CollaboNotificationItem reads the current row, and
    // moveNext advances to the next.
    fun showAlarmList(alarmCollaboSrno: String, resMsg: TX_COLABO2_ALAM_L104_RES) {
        try {
            if (!isAdded) return
            val COLABO_ALAM_REC = resMsg.getCOLABO_ALAM_REC()
            // Only the first 3 alarms are shown until the list is expanded
            val moreAlarm = if(resMsg.getTOT_CNT().toIntOrZero() > 3 && !alarmListExpanded) "Y" else "N"
            if(alarmCollaboSrno != collaboSrno) return
            var list : ArrayList<AlarmInfo.Alarm> = arrayListOf()
            for(i in 0 until COLABO_ALAM_REC.length){
                if(i == 3  && !alarmListExpanded) break
                val data = CollaboNotificationItem(COLABO_ALAM_REC)
                list.add(
                    AlarmInfo.Alarm(
                        alamCntn = data.getALAM_CNTN(),
                        alamMsg = data.getALAM_MSG(),
                        alarmAction = "",
                        alarmStatus = "",
                        atchYn = data.getATCH_YN(),
                        colaboCommtSrno = data.getCOLABO_COMMT_SRNO(),
                        colaboRemarkSrno = data.getCOLABO_REMARK_SRNO(),
                        colaboSrno = data.getCOLABO_SRNO(),
                        commtTtl = data.getCOMMT_TTL(),
                        confmYn = data.getCONFM_YN(),
                        convtDttm = data.getCONVT_DTTM(),
                        emtCd = data.getEMT_CD(),
                        imgAtchYn = data.getIMG_ATCH_YN(),
                        prflPhtg = data.getPRFL_PHTG(),
                        pushControlCd = data.getPUSH_CONTROL_CD(),
                        rgsnDttm = data.getRGSN_DTTM(),
                        rgsrId = data.getRGSR_ID(),
                        rgsrNm = data.getRGSR_NM(),
                        taskNm = data.getTASK_NM(),
                        ttl = data.getTTL(),
                        desc = "",
                        alarmType = data.getALARM_TYPE(),
                        replySrno = data.getREPLY_SRNO()
                    )
                )
                COLABO_ALAM_REC.moveNext()
            }
            headerAdapter.copy().alarmInfo = AlarmInfo(
                resMsg.getTOT_CNT(), moreAlarm, list
            )
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Alarm)
        } catch (e:Exception){
            ErrorUtils.SendException(e)
        }

    }

    // Refreshes the floating menu, the toolbar, the header item and the project chat button.
    fun refreshDetailContent() {
        try {
            displayFooterEmptyView()
            var bShowCreatePost = false
            // An empty TMPL_TYPE hides both the floating menu and the create-post bar; survey
            // projects hide them as well.
            if ( detailViewItem.TMPL_TYPE.isNotEmpty() ) {
                if (extrasDetailView.Param.getSURVEY_YN() == "Y") { // 설문에서는 게시물등록 버튼 안나오게 처리.
                    binding.clFloatingMenu.hide()
                    binding.createPost.root.hide()
                } else {
                    // Tablets use the inline create-post bar and mark isShowCreatePost for the
                    // header; phones rebuild the floating menu instead.
                    if (Collabo.isTablet()) {
                        showCreatePostTypes(binding.createPost, detailViewItem.TMPL_TYPE)
                        binding.clFloatingMenu.hide()
                        bShowCreatePost = true
                    } else {
                        binding.llFloatingItem.removeAllViews()
                        // In manager-only projects a non-manager gets a warning row instead of
                        // write buttons; an ended project also gets a warning row.
                        if ("Y" == detailViewItem.MNGR_WR_YN && detailViewItem.MNGR_DSNC != "Y") {
                            // 관리자 게시글쓰기 권한 && 관리자 아님.
                            binding.tvFloatingWarning1.text =
                                getString(R.string.PRJDETAIL_A_005)
                            binding.tvFloatingWarning2.text = getString(R.string.PRJDETAIL_A_006)
                            binding.tvFloatingWarning2.visibility = View.VISIBLE

                            binding.llFloatingItem.addView(binding.llFloatingWarning)
                        } else if (ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status)){
                            binding.tvFloatingWarning1.text =
                                getString(R.string.PRJDETAIL_A_KRX_002)
                            binding.tvFloatingWarning2.text = ""
                            binding.tvFloatingWarning2.visibility = View.GONE

                            binding.llFloatingItem.addView(binding.llFloatingWarning)
                        } else {
                            val arrayTempList: MutableList<String> =
                                detailViewItem.TMPL_TYPE.split(",").toMutableList()
                            // Buttons are added in reverse template order, so for "2,3" the
                            // schedule item is added before the To-Do item.
                            for (str in arrayTempList.reversed()) {
                                when (str) {
                                    "1" -> {
                                        // Template "1" adds nothing in cloud or enterprise builds.
                                        if(!Conf.isCloud() && !Conf.IS_ENTERPRISE) {
                                            binding.llFloatingItem.addView(binding.llCreatePost)
                                        }
                                    }
                                    "2" -> binding.llFloatingItem.addView(binding.llCreateTodo)
                                    "3" -> binding.llFloatingItem.addView(binding.llCreateSchedule)
                                    "4" -> binding.llFloatingItem.addView(binding.llCreateTask)
                                    "5" -> run {
                                        if (CommonUtil.isELand(activity)) {
                                            binding.tvEditText.text =
                                                getString(R.string.PRJDETAIL_A_003)
                                        }
                                        binding.llFloatingItem.addView(binding.llCreateEditPost)
                                    }
                                    "6" -> binding.llFloatingItem.addView(binding.llCreateVote)
                                    "91" -> binding.llFloatingItem.addView(binding.llCreateEdit3Post)
                                    "92" -> binding.llFloatingItem.addView(binding.llCreateEdit3Task)
                                    "93" -> binding.llFloatingItem.addView(binding.llCreateSchedule3)
                                }
                            }
                        }
                        binding.clFloatingMenu.show()
                    }
                }
            } else {
                binding.clFloatingMenu.hide()
                binding.createPost.root.hide()
            }

            // toolbar 그룹정보
            binding.toolbarTitle.text = detailViewItem.TTL
            updateBookmarkIcon(detailViewItem.BG_COLOR_CD)

            val iconResId: Int
            var projectInfo : String = ""
            // Icon and member-count text by project kind. The icon variant follows the extras'
            // BG_COLOR_CD.
            if ("Y" == detailViewItem.CMNM_YN) {
                iconResId = if (extrasDetailView.Param.getBG_COLOR_CD() == "0") {
                    R.drawable.ico_company_project_bk
                } else {
                    R.drawable.ico_company_project
                }
                projectInfo = String.format(
                    getString(R.string.PRJDETAIL_A_040), detailViewItem.SENDIENCE_CNT
                )
            } else if ("Y" == detailViewItem.OPEN_YN) { //오픈프로젝트
                iconResId = if (extrasDetailView.Param.getBG_COLOR_CD() == "0") {
                    R.drawable.ico_042_bk
                } else {
                    R.drawable.ico_042_wh
                }
                projectInfo = String.format(
                    getString(R.string.PRJDETAIL_A_032), detailViewItem.SENDIENCE_CNT
                )
            } else {
                iconResId = if (extrasDetailView.Param.getBG_COLOR_CD() == "0") {
                    R.drawable.ico_043_bk
                } else {
                    R.drawable.ico_043_wh
                }
                projectInfo = String.format(
                    getString(R.string.PRJDETAIL_A_033), detailViewItem.SENDIENCE_CNT
                )
            }

            // Keep only the part before "-"
            when (detailViewItem.COLABO_GB) {
                "4" -> projectInfo = projectInfo.split("-")[0]
                "5" -> projectInfo = projectInfo.split("-")[0]
                else -> {
                    // Types "4" and "5" and anonymous projects keep only the text before the first
                    // "-"; "12 - open" becomes "12 ".
                    if (detailViewItem.isAnonymous())
                        projectInfo = projectInfo.split("-")[0]
                }
            }

            // The invite button never appears for anonymous or company-wide projects. With the
            // admin-only flag deployed, it appears only for users whose buy response says manager.
            // Then an empty COLABO_GB shows it. Other values need "4,5".contains(...) and a
            // manager, so "4" or "5" qualify, and a null type, read as "", also passes the
            // contains check.
            var showProjectInviteButton = false
            if (!detailViewItem.isAnonymous() && extrasDetailView.Param?.getCMNM_YN() != "Y") {
                val adminOnly: Boolean = detailViewModel.funcDeployList.ENABLE_CHAT_INVITE_BTN_FOR_ADMIN_ONLY.isNotNullOrBlank()
                if (!adminOnly || mainViewModel.responseBuyR001.value?.mngrDsnc ?: "" == "Y") {
                    val colaboGb: String? = extrasDetailView.Param?.getCOLABO_GB()
                    if (extrasDetailView.Param != null && colaboGb != null && colaboGb.isEmpty()) {
                        showProjectInviteButton = true
                    } else {
                        val colaboGb: String = extrasDetailView.Param?.getCOLABO_GB() ?: ""
                        showProjectInviteButton = "4,5".contains(colaboGb) && isManager()
                    }
                }
            }

            val headerAdapterItem = headerAdapter.copy()
            headerAdapterItem.tmplType = detailViewItem.TMPL_TYPE
            headerAdapterItem.isShowCreatePost = bShowCreatePost
            headerAdapterItem.title = detailViewItem.TTL
            headerAdapterItem.content = detailViewItem.CNTN
            headerAdapterItem.projectIcon = iconResId
            headerAdapterItem.projectInfo = projectInfo
            headerAdapterItem.sendienceCount = detailViewItem.SENDIENCE_CNT ?: "0"
            headerAdapterItem.isShowProjectInviteButton = showProjectInviteButton
            headerAdapterItem.isBadgeSurvey = extrasDetailView.Param?.getSURVEY_YN() == "Y"
            // Writing is open to everyone unless MNGR_WR_YN is "Y"; then only managers may write.
            headerAdapterItem.isCanWrite = if (detailViewItem.MNGR_WR_YN == "Y") detailViewItem.MNGR_DSNC == "Y" else true
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.CreatePost)
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.ProjectInfo)
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.ProjectIcon)
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Sendience)
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.InviteButton)
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Badge)

            // 프로젝트 채팅 버튼 노출 여부
            if (extrasDetailView.Param?.getCOLABO_GB() == "10") {
                binding.btnProjectChat.hide()
            } else if (Conf.IS_KSFC && !detailViewItem.isAnonymous() && Collabo.isTablet()) {
                binding.btnProjectChat.show()
            } else if (Conf.IS_MIRAE_ASSET) {
                binding.btnProjectChat.show()
            } else if (!detailViewItem.isAnonymous() && detailViewModel.funcDeployList.SHOW_PRJCHAT_BTN.isNotBlank()) {
                binding.btnProjectChat.show()
            } else {
                binding.btnProjectChat.hide()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

    // Activity-scoped, so it is a different instance from the fragment-scoped fileViewerViewModel.
    private val viewerViewModel : FileViewerViewModel by activityViewModels()

    /**
     * 프로젝트 멤버 정보 서브뷰를 갱신한다.
     *
     * 멤버 리스트(`TX_COLABO2_SENDIENCE_R101_RES.SENDIENCE_REC`) 응답을 파싱하여
     * 프로필 사진 목록(최대 6명)과 매니저 수를 추출하고,
     * 외부 멤버 존재 여부 배지를 헤더 어댑터에 반영한다.
     *
     * @param resMsg 멤버 조회(`COLABO2_SENDIENCE_R101`) 응답
     */
    fun updateSendience(resMsg: TX_COLABO2_SENDIENCE_R101_RES) {
        try {
            if (!isAdded) return
            val sendienceRec = resMsg.getSENDIENCE_REC()

            // Profile photos are taken from at most the first six records. managerCount (status
            // "M") is counted over those same records only, so 10 members with 3 managers among
            // the first six give 3.
            sendienceRec.moveFirst()
            val sendienceList = ArrayList<String>()
            managerCount = 0
            var index = 0
            while (!sendienceRec.isEOR()) {
                if( sendienceRec.getSTATUS() == "M"){
                    managerCount++
                }
                sendienceList.add(sendienceRec.getPRFL_PHTG())
                sendienceRec.moveNext()

                index++
                if (index >= 6) break
            }

            //  멤버 정보 화면에 표시

            headerAdapter.copy().let {
                it.isAnonymous = detailViewItem.isAnonymous()
                it.sendienceList = sendienceList
            }

            val isGuest = ServiceUtil.isUserGuest(requireContext())

            // A second pass from the start looks through all records for an external member
            // (status "O"). Guests never get the external badge.
            sendienceRec.moveFirst()
            var hasExternal = false
            while (!sendienceRec.isEOR()) {
                if (sendienceRec.getSTATUS() == "O" && !isGuest) {
                    hasExternal = true
                }
                if( hasExternal ) break
                sendienceRec.moveNext()
            }

            headerAdapter.copy().let {
                it.isBadgeExternal = hasExternal
            }

            // Header.All redraws the whole card.
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.All)
        } catch (e: Exception) {
            PrintLog.printException(e)
            ErrorUtils.SendException(e)
        }
    }

    /**
     * 핀 목록을 갱신한다.
     *
     * 핀 리스트와 현재 펼침 상태를 동시에 전달하고
     * Header.Pin 섹션만 부분 갱신하여 UI를 반영한다.
     *
     * @param pinList 표시할 핀 아이템 목록 ([Pin] 리스트)
     */
    fun updatePinList(pinList: List<Pin>) {
        try {
            headerAdapter.copy().let {
                // pinList must be an ArrayList, because the header takes it by cast.
                it.pinList = pinList as ArrayList<Pin>
                it.isPinExpanded = pinExpanded
            }
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Pin)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun handleNextPage(resObj: COLABO2_R104_RES){
        var morePage: Boolean
        // NEXT_YN "Y" moves to the next page and keeps morePageYN true. trSending is cleared in
        // either case.
        if (resObj.getNEXT_YN() == "Y") {
            pagination.addPageNo()
            morePage = true
        } else {
            morePage = false
        }
        pagination.morePageYN = morePage
        pagination.trSending = false
    }

    /**
     * 핀 조회 응답을 [Pin] 목록으로 변환하여 헤더에 반영한다.
     */
    private fun handlePinResponse(resMsg: TX_COLABO2_PIN_R001_RES){
        try {
            val pinList: MutableList<Pin> = java.util.ArrayList()

            val pinRec = resMsg.getPIN_REC()

            // One Pin per record. Fields missing from the reply are "", and the name resource
            // follows the mapped type.
            pinRec.moveFirst()
            while (!pinRec.isEOR()) {
                // TEMP_GB "1" → "2", "2" → "3", 그 외는 그대로 사용
                val type =  when(pinRec.getTEMP_GB()){
                    "1" -> "2"
                    "2" -> "3"
                    else -> pinRec.getTEMP_GB()
                }

                pinList.add(
                    Pin(
                        "",
                        pinRec.getCOLABO_COMMT_SRNO(),
                        "",
                        pinRec.getCOLABO_SRNO(),
                        "",
                        pinRec.getALL_DAY_YN(),
                        pinRec.getTTL(),
                        "",
                        "",
                        "",
                        "",
                        pinRec.getSTTG_DTTM(),
                        pinRec.getSTTS(),
                        type,
                        pinRec.getPER_RT(),
                        "",
                        Pin.getTmplNameResId(type)
                    )
                )
                pinRec.moveNext()
            }

            updatePinList(pinList)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 프로젝트 마감 다이얼로그 버튼과 프로젝트 마감 칩 버튼의 클릭 리스너를 설정한다.
     */
    protected fun setProjectCloseListeners() {
        // The close and change buttons of the separately inflated binding get listeners; a tap on
        // the overlay closes it.
        getProjectCloseBinding()?.let {
            it.clClose?.setOnClickListener { v ->
                onDisableProjectClick(v)
            }
            it.clCloseChange?.setOnClickListener { v ->
                onFinishClick(v)
            }
        }
        binding.flProjectClose?.setOnClickListener { onProjectCloseDismissClick(it) }
    }

    /**
     * 콘텐츠 어댑터의 데이터 변경을 강제로 갱신한다.
     */
    protected fun refreshContent(){
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * 태그 목록을 헤더 어댑터에 반영한다.
     * Header.Tag 섹션만 부분 갱신한다.
     *
     * @param tagList 표시할 태그 아이템 목록 ([Tag] 리스트)
     */
    fun updateTagList(tagList: List<Tag>) {
        try {
            headerAdapter.copy().let {
                // tagList must be an ArrayList, because the header takes it by cast.
                it.tagList = tagList as ArrayList<Tag>
            }
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Tag)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 태그 응답(`TX_FLOW_TAG_R001`) 레코드 셋을 파싱하여 헤더 어댑터에 반영한다.
     *
     * @param resTagRec 게시글 태그 조회 응답 레코드 셋
     */
    private fun handleTagResponse(resTagRec: TX_FLOW_TAG_R001_RES_TAG_REC){
        try {
            val tagList = ArrayList<Tag>()

            // Each record gives a Tag that holds only its name.
            resTagRec.moveFirst()
            while (!resTagRec.isEOR()) {
                tagList.add(Tag(resTagRec.getTAG_NM(), ""))
                resTagRec.moveNext()
            }

            headerAdapter.copy().let {
                it.tagList = tagList
            }

            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Tag)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 첨부파일을 열람한다.
     *
     * 만료된 파일은 제한 화면(RestrictionActivity)으로 이동한다.
     * 신규 파일 뷰어가 배포된 경우 [FileViewerViewModel]을 통해 뷰어를 로드하고,
     * 그 외에는 공통 뷰어(BizBrowser)를 통해 표시하거나
     * 뷰어 미지원 형식일 경우 파일 다운로드 권한을 요청한다.
     *
     * @param fileItem 선택된 첨부파일 정보 ([AttachFileItem])
     * @param postViewItem 첨부파일이 속한 게시글 정보
     */
    fun openAttachedFile(fileItem: AttachFileItem , postViewItem: PostViewItem) {
        if (fileItem.getEXPRY_YN() == "Y") {
            val intent = Intent(requireContext(), RestrictionActivity::class.java)
            intent.putExtra(
                "RESTRICTION_IMAGE",
                R.drawable.img_floky_05
            )
            intent.putExtra(
                "RESTRICTION_NAME",
                getString(R.string.UPGRADE_A_006)
            )
            intent.putExtra(
                "RESTRICTION_DESCRIPTION",
                UIUtils.setTextColorPartial(
                    getString(R.string.UPGRADE_A_007),
                    getString(R.string.UPGRADE_A_008),
                    "#216DD9"
                )
            )
            startActivity(intent)
        }else {
            val intent = Intent(requireContext(), BizBrowser::class.java)
            intent.putExtra("URL", UIUtils.getAtchURL(requireContext(), fileItem.getATCH_URL()))
            intent.putExtra("FID", fileItem.getATCH_SRNO())
            // FILE_ITEM carries the field attachFileItem set by onClick, not the fileItem
            // parameter.
            intent.putExtra("FILE_ITEM", attachFileItem as Parcelable?)
            intent.putExtra("TITLE", fileItem.getFILE_NAME())
            intent.putExtra("PostViewItem", postViewItem)

            //  신규 파일 뷰어가 배포된 경우 뷰어 모델을 통해 파일 열람
            if(isNotNullOrBlank(detailViewModel.funcDeployList.getNEW_FILE_VIEWER())) {
                // randKey falls back from RAND_KEY to FILE_IDNT_ID, then to "".
                viewerViewModel.loadFileViewer(
                    mode = FileSecurityUtil.getActFileCheckMode(requireContext(), fileItem.getFILE_NAME(), fileItem.getATCH_SRNO(), isNotNullOrBlank(detailViewModel.funcDeployList.getUSE_STREAMING_MODE())),
                    atchSrno = fileItem.getATCH_SRNO(),
                    randKey = fileItem.getRAND_KEY() ?: (fileItem.getFILE_IDNT_ID() ?: ""),
                    colaboSrno = postViewItem.getCOLABO_SRNO(),
                    colaboCommtSrno = postViewItem.getCOLABO_COMMT_SRNO(),
                    useInttId = postViewItem.getUSE_INTT_ID() ?: "" ,
                    orcpFileNm = fileItem.getFILE_NAME(),
                    dataCode = CommonUtil.isFileTypeFromFileViewer(fileItem.getFILE_NAME()),
                    messageSrno = null,
                    intent = intent
                )
            } else {
                //  뷰어 지원 형식이면 파일 브라우저를 통하여 파일 표시
                if (CommonUtil.isFileViewerType(fileItem.getFILE_NAME(), fileItem.getATCH_SRNO(), requireContext())) {
                    startActivity(intent)
                } else {
                    // 그 외에는 다운로드 권한 요청
                    fileDownloadLauncher.requestPermissionLauncher()
                }
            }
        }
    }

    fun addTaskReportSlice( color : Int, value : Int) {
        val pieSlice = PieSlice()
        pieSlice.color = color
        pieSlice.value = value
        binding.pgTaskReport.addSlice(pieSlice)
    }

    private var isDetailLoaded: Boolean = false

    // Task report chart on the transaction path. Slices are rebuilt only for counts above 0, in
    // the order request, progress, feedback, complete, hold. For req "3", prog "0" and comp "2",
    // the pie gets two slices of 3 and 2. Counts are shown as text, and missing percentages show
    // "0".
    fun refreshTaskReport() {
        binding.pgTaskReport.removeSlices()
        val headerItem: DetailViewHeaderItem = headerAdapter.copy()
        headerItem.reportCount = extraChart!!.Param.totalCnt

        headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.TaskReport)

        if (!TextUtils.isEmpty(extraChart!!.Param.req)) {
            if (extraChart!!.Param.req.toIntOrZero() > 0) {
                addTaskReportSlice(
                    Color.parseColor("#00B2FF"),
                    extraChart!!.Param.req.toIntOrZero()
                )
            }
        }

        if (!TextUtils.isEmpty(extraChart!!.Param.prog)) {
            if (extraChart!!.Param.prog.toIntOrZero() > 0) {
                addTaskReportSlice(
                    Color.parseColor("#00B01C"),
                    extraChart!!.Param.prog.toIntOrZero()
                )
            }
        }

        if (!TextUtils.isEmpty(extraChart!!.Param.feedback)) {
            if (extraChart!!.Param.feedback.toIntOrZero() > 0) {
                addTaskReportSlice(
                    Color.parseColor("#FD7900"),
                    extraChart!!.Param.feedback.toIntOrZero()
                )
            }
        }

        if (!TextUtils.isEmpty(extraChart!!.Param.comp)) {
            if (extraChart!!.Param.comp.toIntOrZero() > 0) {
                addTaskReportSlice(
                    Color.parseColor("#402A9D"),
                    extraChart!!.Param.comp.toIntOrZero()
                )
            }
        }

        if (!TextUtils.isEmpty(extraChart!!.Param.hold)) {
            if (extraChart!!.Param.hold.toIntOrZero() > 0) {
                addTaskReportSlice(
                    Color.parseColor("#777777"),
                    extraChart!!.Param.hold.toIntOrZero()
                )
            }
        }

        binding.tvTaskCount.text = extraChart!!.Param.totalCnt
        val reportCountList =
            listOf(
                extraChart!!.Param.req,
                extraChart!!.Param.prog,
                extraChart!!.Param.feedback,
                extraChart!!.Param.comp,
                extraChart!!.Param.hold
            )

        binding.tvRequestPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), extraChart?.Param?.reqPer ?: "0")
        binding.tvRequestCount.text = extraChart!!.Param.req
        binding.tvProgressPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), extraChart?.Param?.progPer ?: "0")
        binding.tvProgressCount.text = extraChart!!.Param.prog
        binding.tvFeedbackPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), extraChart?.Param?.feedbackPer ?: "0")
        binding.tvFeedbackCount.text = extraChart!!.Param.feedback
        binding.tvCompletePercent.text = String.format(getString(R.string.POSTDETAIL_A_079), extraChart?.Param?.compPer ?: "0")
        binding.tvCompleteCount.text = extraChart!!.Param.comp
        binding.tvHoldPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), extraChart!!.Param.holdPer ?: "0")
        binding.tvHoldCount.text = extraChart!!.Param.hold
    }

    // Task report chart on the view-model path. The slices are cleared and the header count set
    // first. A total that is empty or "0" stops there, leaving the pie empty and the count labels
    // as they were.
    fun bindTaskReport(taskReport: TaskReport) {
        binding.pgTaskReport.removeSlices()
        headerAdapter.copy().reportCount = taskReport.totalCnt
        headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.TaskReport)

        if (taskReport.totalCnt.isEmpty() || taskReport.totalCnt == "0") return

        // request 처리
        if (
            !TextUtils.isEmpty(taskReport.req) &&
            taskReport.req.toIntOrZero() > 0
        ) {
            addTaskReportSlice(
                Color.parseColor("#00B2FF"),
                taskReport.req.toIntOrZero()
            )
        }

        // process 처리
        if (
            !TextUtils.isEmpty(taskReport.prog) &&
            taskReport.prog.toIntOrZero() > 0
        ) {
            addTaskReportSlice(
                Color.parseColor("#00B01C"),
                taskReport.prog.toIntOrZero()
            )
        }

        // feedback 처리
        if (
            !TextUtils.isEmpty(taskReport.fedbk) &&
            taskReport.fedbk.toIntOrZero() > 0
        ) {
            addTaskReportSlice(
                Color.parseColor("#FD7900"),
                taskReport.fedbk.toIntOrZero()
            )
        }

        // complete 처리
        if (
            !TextUtils.isEmpty(taskReport.comp) &&
            taskReport.comp.toIntOrZero() > 0
        ) {
            addTaskReportSlice(
                Color.parseColor("#402A9D"),
                taskReport.comp.toIntOrZero()
            )
        }

        // pending 처리
        if (
            !TextUtils.isEmpty(taskReport.hold) &&
            taskReport.hold.toIntOrZero() > 0
        ) {
            addTaskReportSlice(
                Color.parseColor("#777777"),
                taskReport.hold.toIntOrZero()
            )
        }

        binding.tvTaskCount.text = taskReport.totalCnt

        binding.tvRequestPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), taskReport.reqPer)
        binding.tvRequestCount.text = taskReport.req

        binding.tvProgressPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), taskReport.progPer)
        binding.tvProgressCount.text = taskReport.prog

        binding.tvFeedbackPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), taskReport.fedbkPer)
        binding.tvFeedbackCount.text = taskReport.fedbk
        binding.tvCompletePercent.text = String.format(getString(R.string.POSTDETAIL_A_079), taskReport.compPer)
        binding.tvCompleteCount.text = taskReport.comp
        binding.tvHoldPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), taskReport.holdPer)
        binding.tvHoldCount.text = taskReport.hold
    }

    // 공유하기 채널 사용자가 선택하여 공유하기
    fun startShareChooser(shareIntent: Intent, subject: String?, extraText: String?) {
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, extraText)
        val chooser = Intent.createChooser(shareIntent, getString(R.string.PRJDETAIL_A_028))
        startActivity(chooser)
    }

    // Resets everything a first-page load depends on. setIsDataLoading(true) makes the footer show
    // loading until a list reply clears it.
    fun reloadFirstPage() {
        alarmListExpanded = false
        isDetailLoaded = false

        pagination.initialize()
        detailViewModel.resetNoticePage()
        setIsDataLoading(true)
    }

    // 공유하기 채널 메일 공유하기
    fun shareViaMailApps(shareIntent: Intent, subject: String?, extraText: String?) {
        // Share chooser limited to mail apps. Among the activities that handle the intent, those
        // with one of two fixed package names, or with "mail" in the package name, are kept, one
        // intent per package. If nothing resolves or nothing matches, a normal chooser opens. The
        // first kept intent is the chooser's target and the rest go in EXTRA_INITIAL_INTENTS, so
        // three mail apps give one target plus two extra entries.
        val resInfoList = requireActivity().packageManager.queryIntentActivities(shareIntent, 0)
        if (resInfoList.isEmpty()) {
            startShareChooser(shareIntent, subject, extraText)
            return
        }

        val targetedShareIntents = mutableListOf<Intent>()

        for (resInfo in resInfoList) {
            val packageName = resInfo.activityInfo.packageName
            val className = resInfo.activityInfo.name
            var isDuplicate = false

            val targetShareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
            }

            if (packageName == "com.android.email"
                || packageName == "com.google.android.gm"
                || packageName.contains("mail")
            ) {
                for (sameTypeItme in targetedShareIntents) {
                    if (sameTypeItme.`package` == packageName) {
                        isDuplicate = true
                    }
                }

                if (!isDuplicate) {
                    val packageComponentName = ComponentName(packageName, className)
                    targetShareIntent.apply {
                        putExtra(Intent.EXTRA_SUBJECT, subject)
                        putExtra(Intent.EXTRA_TEXT, extraText)
                        component = packageComponentName
                        `package` = packageName
                    }
                    targetedShareIntents.add(targetShareIntent)
                }
            }
        }

        if (targetedShareIntents.isEmpty()) {
            startShareChooser(shareIntent, subject, extraText)
            return
        }

        var chooserIntent = Intent.createChooser(
            targetedShareIntents.removeAt(0),
            getString(R.string.PRJDETAIL_A_029)
        )

        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            targetedShareIntents.toTypedArray()
        )

        startActivity(chooserIntent)
    }

    // Acts only while the header card is the first visible row. The toolbar title appears once the
    // toolbar height plus the scroll offset reaches the header's height: with a 300 px header and
    // a 56 px toolbar, offset 244 shows it and offset 200 hides it. On tablets the create-post bar
    // appears after scrolling past the header, report and tags plus 8dp.
    fun updateScrollOverlays() {
        val firstChild = binding.rvList.getChildAt(0) ?: return
        val lm = binding.rvList.layoutManager as LinearLayoutManager
        val pos = lm.findFirstVisibleItemPosition()
        val offset = -firstChild.top // 스크롤 오프셋 계산

        // 1) 첫 번째 子뷰(position==0) 에서만 툴바, 고정 영역 처리
        if (pos == 0) {
            val headerContainerHeight = firstChild
                .findViewById<View>(R.id.cl_project_header)
                ?.height ?: 0


            // (1) 상단 툴바 타이틀 표시/숨김
            if (binding.toolbar.height + offset < headerContainerHeight) {
                binding.toolbarTitle.visibility = View.INVISIBLE
            } else {
                binding.toolbarTitle.visibility = View.VISIBLE
            }

            if (Collabo.isTablet()) {
                val reportH = firstChild
                    .findViewById<View>(R.id.cl_projectreport)?.height ?: 0
                val tagH = firstChild.findViewById<View>(R.id.ll_TagItem)?.height ?: 0
                val fixedH = headerContainerHeight + reportH + tagH
                if (offset < fixedH + CommonUtil.getDp(8f)) {
                    binding.createPost.root.hide()
                    binding.createPost.root.elevation = 0f
                } else {
                    binding.createPost.root.show()
                    binding.createPost.root.elevation = 16f
                }
            }
        }
    }

    // Fills the shimmer placeholder and the header title from the launching extras, before server
    // data arrive.
    fun updateProjectHeader() {
        try {
            binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.shimmerProjectTitle.text = extrasDetailView.Param.projectName

            if ("Y" == extrasDetailView.Param.getCMNM_YN()) {
                binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.run {
                    shimmerProjectInfoImage.setBackgroundResource(
                        if (extrasDetailView.Param.getBG_COLOR_CD() == "0") R.drawable.ico_company_project_bk else R.drawable.ico_company_project
                    )
                    shimmerProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_040), extrasDetailView.Param.getSENDIENCE_CNT() ?: "0")
                }
            } else {
                if ("Y" == extrasDetailView.Param.getOPEN_YN()) {
                    binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.run {
                        shimmerProjectInfoImage.setBackgroundResource(
                            if (extrasDetailView.Param.getBG_COLOR_CD() == "0") R.drawable.ico_042_bk else R.drawable.ico_042_wh
                        )
                        shimmerProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_032), extrasDetailView.Param.getSENDIENCE_CNT() ?: "0")
                    }
                } else {
                    binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.run {
                        shimmerProjectInfoImage.setBackgroundResource(
                            if (extrasDetailView.Param.getBG_COLOR_CD() == "0") R.drawable.ico_043_bk else R.drawable.ico_043_wh
                        )
                        shimmerProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_033), extrasDetailView.Param.getSENDIENCE_CNT() ?: "0")
                    }
                }
            }

            // colabo type
            binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.shimmerProjectInfo.run {
                when (detailViewItem.COLABO_GB) {
                    "4" -> {
                        text = text.toString().split("-")[0]
                    }
                    "5" -> {
                        text = text.toString().split("-")[0]
                    }
                }
                setTextColor(Color.parseColor(
                    if (extrasDetailView.Param.getBG_COLOR_CD() == "0") "#3b3b3d" else "#ffffff"
                ))
            }
            updateBookmarkIcon(detailViewItem.BG_COLOR_CD)

            headerAdapter.copy().let {
                it.title = extrasDetailView.Param.projectName
                headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.ProjectTitle)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun createDateSetListener(): DatePickerDialog.OnDateSetListener {
        return DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
            onDisableDateSet(picker, year, month, dayOfMonth)
        }
    }

    // Colored prefix placeholders and plain placeholders are shown one at a time, never together.
    fun setShimmerPrefixVisible(isShowPrefix: Boolean) {
        binding.layoutShimmer.run {
            shimmerLayoutToolbarPrefix.root.visibility = if (isShowPrefix) View.VISIBLE else View.GONE
            shimmerLayoutProjectHeaderPrefix.root.visibility = if (isShowPrefix) View.VISIBLE else View.GONE
            shimmerLayoutToolbar.root.visibility = if (isShowPrefix) View.GONE else View.VISIBLE
            shimmerLayoutProjectHeader.root.visibility = if (isShowPrefix) View.GONE else View.VISIBLE
        }
    }

    /**
     * PIN LAYOUT ADD (추가)
     */
    fun addHeaderPinListLayout(postViewItem: PostViewItem) {
        isPinProcessing = false
        if (detailViewModel.funcDeployList.isOnNewProjectDetailApi()) {
            detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, ProjectInfo.PIN)
        } else {
            msgTrSend("COLABO2_PIN_R001")
        }

        postViewItem.PIN_YN = "Y"
        displayPostReply(postViewItem)
    }

    /**
     * PIN LAYOUT DELETE (삭제)
     */
    fun deleteHeaderPinListLayout(postViewItem: PostViewItem?) {
        // Pins are reloaded and the post's flag cleared, without fetching the post again.
        isPinProcessing = false
        if (detailViewModel.funcDeployList.isOnNewProjectDetailApi()) {
            detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, ProjectInfo.PIN)
        } else {
            msgTrSend("COLABO2_PIN_R001")
        }

        postViewItem?.PIN_YN = "N"
    }

    /**
     * 접기 버튼 표시, usecase 상태변경 관찰
     */
    fun setupLeftMenuFold(backgroundColor: Int) {
        // Tablets only. The observer added here swaps the icon by fold state and by the background
        // code compared as text with the ColorType values. Codes matching neither value use the
        // same icons as BLACK.
        if (Collabo.isTablet()) {
            val foldIcon = if (backgroundColor == 0) R.drawable.btn_expand_screen_b else R.drawable.ic_expand_24

            binding.run {
                rlFold.visibility = View.VISIBLE
                ivFoldFragment.setImageResource(foldIcon)
                rlFold.setOnClickListener {
                    mainViewModel.toggleLeftMenuFold()
                }
            }

            // usecase 상태 변경 관찰 처리
            mainViewModel.leftMenuFold.observe(viewLifecycleOwner) {
                val icon = if (it) {
                    // 접기
                    when (backgroundColor.toString()) {
                        ColorType.BLACK.value -> R.drawable.ic_expand2_24
                        ColorType.WHITE.value -> R.drawable.btn_expand_screen_b2
                        else -> R.drawable.ic_expand2_24
                    }
                } else {
                    // 펴기
                    when (backgroundColor.toString()) {
                        ColorType.BLACK.value -> R.drawable.ic_expand_24
                        ColorType.WHITE.value -> R.drawable.btn_expand_screen_b
                        else -> R.drawable.ic_expand_24
                    }
                }
                binding.ivFoldFragment.setImageResource(icon)
            }
        }
    }

    fun showTaskReportLayout() {
        binding.flTaskReportLayout.visibility = View.VISIBLE
    }

    /**
     * 멤버초대
     */
    fun checkBussinessVersion() {
        // 버전 체크
        if (ServiceUtil.isUserGuest(requireContext(), true)) {
            // 비즈니스 제한 팝업
            startActivity(Intent(activity, RestrictionActivity::class.java).apply {
                putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_002))
                putExtra("RESTRICTION_DESCRIPTION", UIUtils.setTextColorPartial(getString(R.string.PRJDETAIL_A_022), getString(R.string.PRJDETAIL_A_023), "#216DD9"))
            })
            return
        }

        val isCLBManager = detailViewModel.funcDeployList.INTIVE_DVSN_TREE.isNotBlank()
        if (isCLBManager) {
            // 초대 화면
            val invitationActivity = if (detailViewModel.funcDeployList.INVITE_PRJ_CHAT.isBlank()) UserInvitationActivity::class.java else UserInvitationActivity2::class.java
            val intent = Intent(activity, invitationActivity)
            intent.putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PROJECT_NAME", detailViewItem.TTL ?: "")
            intent.putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM", 0)
            intent.putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY", 0)
            intentLauncher.launch(intent)
        } else {
            // 멤버 선택
            val intent = Intent(activity, ParticipantEmplSelectActivity::class.java)
            intent.putExtras(extrasDetailView.getBundle())
            resultLauncher.launch(intent)
        }
    }

    fun createClipData(msg: String?) {
        try {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("flow clip label", msg))
        } catch (e: Exception) {
            PrintLog.printException(e)
            ErrorUtils.DlgAlert(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    // Removes the three receivers added by registerDataChangedReceivers.
    fun unregisterBroadcastReceivers() {
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(postRedrawReceiver)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(postReplyRedrawReceiver)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(collaboRedrawReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
        }
    }

    override val fragmentTagName: String get() = "DetailViewFragment"

    private val vm: DetailViewModel get() = detailViewModel

    // Footer states: 0 means real posts exist, then 1 default, 2 add members, 3 write, 4 survey
    // and 5 loading. getEmptyViewType returns one of these, and displayFooterEmptyView maps it to
    // footer flags.
    private val defaultEmptyViewType: Int = 0

    private var emptyViewDefault = defaultEmptyViewType+1

    private val emptyViewAdd = defaultEmptyViewType+2

    private val emptyViewWrite = defaultEmptyViewType+3

    private val emptyViewSurvey = defaultEmptyViewType+4

    private val emptyViewLoading = defaultEmptyViewType + 5

    val replyDialog: UIUtils.ReplyDialog get() = replyDialogLazy

    // emptyView 타입에 맞게 footer 표시 상태 갱신
    fun displayFooterEmptyView()
    {
        val footerItem = footerAdapter.copy()

        when(getEmptyViewType())
        {
            emptyViewDefault -> {

                if(detailViewItem.CMNM_YN == "Y") {
                    footerItem.isEmptyViewAdd = false
                    footerItem.isEmptyViewWrite = true
                }
                else
                {
                    footerItem.isEmptyViewAdd = true
                    footerItem.isEmptyViewWrite = false
                }
                footerItem.isLoadingProgress = false
                footerItem.isProjectBottomMessage = false
                footerItem.isEmptySurveyForm = false
            }
            emptyViewWrite -> {
                footerItem.isEmptyViewAdd = false
                footerItem.isEmptyViewWrite = true
                footerItem.isLoadingProgress = false
                footerItem.isProjectBottomMessage = false
                footerItem.isEmptySurveyForm = false
            }
            defaultEmptyViewType -> {
                footerItem.isEmptyViewAdd = false
                footerItem.isEmptyViewWrite = false
                footerItem.isLoadingProgress = pagination.morePageYN
                footerItem.isProjectBottomMessage = if(pagination.morePageYN) false else hasMultipleComments()
                footerItem.isEmptySurveyForm = false
            }
            emptyViewLoading -> {
                footerItem.isEmptyViewAdd = false
                footerItem.isEmptyViewWrite = false
                footerItem.isLoadingProgress = true
                footerItem.isEmptySurveyForm = false

            }
            emptyViewAdd -> {
                footerItem.isEmptyViewAdd = true
                footerItem.isEmptyViewWrite = false
                footerItem.isLoadingProgress = false
                footerItem.isProjectBottomMessage = false
                footerItem.isEmptySurveyForm = false

            }
            emptyViewSurvey -> {
                if(detailViewItem.SENDIENCE_CNT == "1") {
                    footerItem.isEmptyViewAdd = true
                    footerItem.isEmptySurveyForm = false
                }
                else
                {
                    footerItem.isEmptyViewAdd = false
                    footerItem.isEmptySurveyForm = true
                }

                footerItem.isEmptyViewWrite = false
                footerItem.isLoadingProgress = false
                footerItem.isProjectBottomMessage = false
            }
        }

        footerAdapter.notifyDataSetChanged()
    }

    // Fetches posts again using selectionItem. In list mode the first 7 posts are fetched, and
    // those not already loaded are put at the top in reply order: for a reply A, B, C with C
    // already loaded, B is inserted first and then A, giving A, B, C. In single mode the post with
    // POST_SRNO replaces its loaded copy at the same index, and an unloaded post leaves the list
    // untouched.
    fun requestPostChange() {
        try {

            PrintLog.printSingleLog("dev", "postChange")

            // 게시글 정보 조회
            val tx_colabo2_r104_req = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")

            BizPref.Config.apply {
                tx_colabo2_r104_req.setUSERID(getUserId(activity))
                tx_colabo2_r104_req.setRGSN_DTTM(getRGSN_DTTM(activity))
            }
            tx_colabo2_r104_req.setPGNO("1")
            tx_colabo2_r104_req.setPAGING_COMMT_SRNO("")
            if (selectionItem.IS_POST_LIST) {
                tx_colabo2_r104_req.setCOLABOSRNO(selectionItem.COLABO_SRNO)
                tx_colabo2_r104_req.setPGPERCNT("7")
            } else {
                tx_colabo2_r104_req.setCOLABOSRNO(selectionItem.COLABO_SRNO)
                tx_colabo2_r104_req.setCOLABO_COMMT_SRNO(selectionItem.POST_SRNO)
                tx_colabo2_r104_req.setPGPERCNT("1")
            }

            if("Y" == extrasDetailView.Param.itsM_YN)
            {
                tx_colabo2_r104_req.setDVSN_FILTER(projectListViewModel.getTeamFilter(collaboSrno))
            }

            // Uses its own ComTran and callback, so this reply does not pass through msgTrRecv;
            // with e-commerce enabled, the reply's flags and linked domain are also stored in
            // preferences.
            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val res = COLABO2_R104_RES(obj as JSONArray, extrasDetailView.Param.officiaL_YN)
                        if (selectionItem.IS_POST_LIST) {
                            val addList = ArrayList<PostViewItem>()
                            addList.addAll(res.postViewItems)
                            for (i in addList.indices.reversed()) {
                                if (postViewItems.indexOf(addList[i]) == -1) {
                                    postViewItems.add(0, addList[i])
                                }
                            }
                        } else {
                            val item = res.postViewItems[0]
                            val index = postViewItems.indexOf(item)
                            if (index >= 0) {
                                postViewItems.removeAt(index)
                                postViewItems.add(index, item)
                            } else {
                                return
                            }
                        }
                        contentAdapter.setListItems(postViewItems)

                        if (vm.funcDeployList.isEnableEcommerce()) {
                            val ecommerceFunc = res.ecommerceFuncRec.firstOrNull()
                            if (ecommerceFunc != null) {
                                PrintLog.printErrorLog("DEV", "COLABO2_R104 :: Domain : ${res.ecommercE_LINKED_DOMAIN} // ProductMention : ${ecommerceFunc.productTagYn} // SalesReport : ${ecommerceFunc.salesReportYn}")
                                BizPref.Config.apply {
                                    putIsEcommerceProductTag(
                                        requireContext(),
                                        ecommerceFunc.productTagYn == "Y"
                                    )
                                    putIsEcommerceSalesReport(
                                        requireContext(),
                                        ecommerceFunc.salesReportYn == "Y"
                                    )
                                    putEcommerceLinkedDomain(
                                        requireContext(),
                                        res.ecommercE_LINKED_DOMAIN ?: ""
                                    )
                                }
                            }
                        }

                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).msgTrSend("COLABO2_R104", tx_colabo2_r104_req.sendMessage, false)

        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }

    // initPage empties the list and scrolls to the top before loading. List-view projects with the
    // renewal post list load through the view model, whose result returns as SetPostList.
    // Everything else sends COLABO2_R104 through requestReplyList.
    fun loadPosts(initPage: Boolean) {
        if (initPage) {
            pagination.initialize()
            postViewItems.clear()
            binding.rvList.scrollToPosition(0)
        }

        if (vm.funcDeployList.RENEWAL_POST_LIST_MOBILE.isNotNullOrBlank() && vm.projectSetting.value?.viewType ?: "" == "L") {

                vm.getPostList(pagination, "", initPage)

        } else {
            msgTrSend("COLABO2_R104")
        }
    }

    // Shows the blocking dialog and marks the project's notifications read through whichever
    // notification view model is active. It then updates the bottom badge and clears stored push
    // notifications for the project.
    fun readAllNotifications()
    {
        vm.setLoadingDialogVisible(true)


        if(vm.funcDeployList.ALARM_TAB_MOBILE.isNotNullOrBlank())
        {
            renewalNotificationViewModel.setEvent(NotificationViewModelEvent.ReadAllNotification(false, extrasDetailView.Param.collaboSrNo))
        }
        else
        {

            notificationViewModel.updateAllReadNotificationList(
                showLoadingDialog = false,
                colaboSrno = extrasDetailView.Param.collaboSrNo
            )

        }

        BottomBadgeCountEventBus.sendAlarmBadgeUpdateEvent()
        (requireActivity().application as? Collabo)?.run{
            // 푸시 알림 내부 저장소의 해당 전체 콜라보 하위 모든 안읽은 게시글이 있는지 확인 및 모든 알림글 읽음 처리
            this.clearPushNotificationPostAllRead(extrasDetailView.Param.collaboSrNo)
        }
    }

    /**
     * 댓글 데이터 서버 조회
     */
    fun displayPostReply(postViewItem: PostViewItem) {
        // Fetches one post (page 1, one item) and replaces the loaded post that has the same
        // COLABO_COMMT_SRNO; an empty reply changes nothing. The end-of-list message is then
        // turned on if the list now qualifies.
        try {
            val tx_colabo2_r104_req = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")
            BizPref.Config.apply {
                tx_colabo2_r104_req.setUSERID(getUserId(activity))
                tx_colabo2_r104_req.setRGSN_DTTM(getRGSN_DTTM(activity))
            }
            tx_colabo2_r104_req.setCOLABOSRNO(postViewItem.COLABO_SRNO)
            tx_colabo2_r104_req.setCOLABO_COMMT_SRNO(postViewItem.COLABO_COMMT_SRNO)
            tx_colabo2_r104_req.setPGNO("1")
            tx_colabo2_r104_req.setPGPERCNT("1")
            tx_colabo2_r104_req.setPAGING_COMMT_SRNO("")
            tx_colabo2_r104_req.setSCRN_NO("1")
            if("Y" == extrasDetailView.Param.itsM_YN)
            {
                tx_colabo2_r104_req.setDVSN_FILTER(projectListViewModel.getTeamFilter(collaboSrno))
            }

            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val res = COLABO2_R104_RES(obj as JSONArray, extrasDetailView.Param.officiaL_YN)
                        val updateItems = ArrayList<PostViewItem>()
                        updateItems.addAll(res.postViewItems)
                        if(updateItems.size == 0) return

                        val reqItem = updateItems[0]
                        for (i in postViewItems.indices) {
                            val serchItem = postViewItems[i]
                            if (reqItem.COLABO_COMMT_SRNO == serchItem.COLABO_COMMT_SRNO
                            ) {
                                postViewItems.set(i, reqItem)
                                break
                            }
                        }
                        contentAdapter.notifyDataSetChanged()

                        if (getEmptyViewType() == defaultEmptyViewType && hasMultipleComments())
                        {
                            footerAdapter.copy().isProjectBottomMessage = true
                            footerAdapter.notifyDataSetChanged()
                        }

                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).msgTrSend("COLABO2_R104", tx_colabo2_r104_req.sendMessage, false)

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Comment reports use the second setPostTitle variant. requestPostReport receives the isPost
    // value that the dialog itself reports.
    override fun reportContent(postTitle: String?, collaboSrNo: String?, postSrNo: String?, isPost: Boolean) {
        val reportDialog = UIUtils.ReportDialog()
        when (isPost) {
            true -> reportDialog.setPostTitle(postTitle)
            false -> reportDialog.setPostTitle(postTitle, true)
        }
        reportDialog.setOnReportListener { isPost, reportReason, detailReason ->
            requestPostReport(
                isPost = isPost,
                collaboSrNo = collaboSrNo,
                postSrNo = postSrNo,
                reportReason = reportReason,
                detailReason = detailReason
            )
        }
        reportDialog.show(childFragmentManager, UIUtils.ReportDialog.TAG)
    }

    /**
     * 게시글/댓글 신고하기 서버 통신 메소드
     */
    private fun requestPostReport(
        isPost: Boolean,
        collaboSrNo: String?,
        postSrNo: String?,
        reportReason: String?,
        detailReason: String?
    ) {
        // The reporter is the current user. A blank or null reason sends the report_reason_empty
        // text, and a blank detail sends "-". Trimming drops every character up to the space code.
        // Only a successful reply shows a toast.
        try {
            val reqSpamFileRec = TX_COLABO2_R2ZK_REQ(requireContext(), "COLABO2_R2ZK")

            reqSpamFileRec.setUSERID(BizPref.Config.getUserId(requireContext()))
            reqSpamFileRec.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
            reqSpamFileRec.setABUSERID(BizPref.Config.getUserId(requireContext()))
            reqSpamFileRec.setCOLABOSRNO(collaboSrNo) // 콜라보 일련번호
            reqSpamFileRec.setCOLABO_COMMT_SRNO(postSrNo) // 게시글 일련번호

            if ((reportReason == null) || (reportReason.trim { it <= ' ' }.isEmpty())) {
                reqSpamFileRec.setSPAM_RESN(getString(R.string.report_reason_empty))
            } else {
                reqSpamFileRec.setSPAM_RESN(reportReason)
            }

            if ((detailReason == null) || (detailReason.trim { it <= ' ' }.isEmpty())) {
                reqSpamFileRec.setSPAM_ETC_RESN("-")
            } else {
                reqSpamFileRec.setSPAM_ETC_RESN(detailReason)
            }


            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(strTranCode: String, o: Any) {
                    try {
                        if (isPost) {
                            Toast.makeText(requireContext(), R.string.post_report_success, Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(requireContext(), R.string.comment_report_success, Toast.LENGTH_LONG).show()
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).msgTrSend("COLABO2_R2ZK", reqSpamFileRec.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Two independent checks on the tapped view. Photo lists (tag photo_item_list) are handled
    // only with PROJECT_FILE_PERMISSION_SEPARATION deployed. Attachment rows (ll_AttachFileItem)
    // are checked and then opened.
    override fun onClick(v: View) {
        try {
            if ( detailViewModel.funcDeployList.PROJECT_FILE_PERMISSION_SEPARATION.isNotNullOrBlank() ) {
                (v.getTag(R.id.photo_item_list) as? ArrayList<*>)?.let {
                    PrintLog.printSingleLog("sjh", "onClick :: DetailViewFragment >> image ACT_FILE_CHECK")
                    val fileList = it.filterIsInstance<ProjectFileData>()
                    val stts: String? = v.getTag(R.id.photo_stts) as String
                    val currentPosition: Int = v.getTag(R.id.photo_current_num) as Int
                    val context = requireContext()
                    val prjAuth = fileList[currentPosition].prjAuth
                    val selfYn = fileList[currentPosition].selfYn
                    val mngrDsnc = fileList[currentPosition].mngrDsnc
                    // 권한 분리 설정값이 비어 있을 때만 권한 체크
                    val isPermissionBlank = detailViewModel.funcDeployList.PROJECT_FILE_PERMISSION_SEPARATION.isBlank()

                    // Conf.IS_BGF and Conf.IS_PSNM builds refuse files whose status is "D" or "Y".
                    if((Conf.IS_BGF || Conf.IS_PSNM) && stts != null && (stts == "D" || stts == "Y")) {
                        UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()
                    } else if (isPermissionBlank && "Y" == prjAuth && "N" == selfYn && "N" == mngrDsnc) {
                        UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show()
                    } else {
                        openPictureViewer(fileList, currentPosition)
                    }
                }
            }

            if (v.id == R.id.ll_AttachFileItem) { // 첨부파일
                PrintLog.printSingleLog("sjh", "onClick :: DetailViewFragment >> file ACT_FILE_CHECK")
                val attachFileItem = (v.tag as? AttachFileItem ?: return)
                val postViewItem = (v.getTag(R.id.ll_AttachFileItem) as? PostViewItem ?: return)

                // An empty RAND_KEY is filled from FILE_IDNT_ID, and the item is kept in the field
                // for the download or viewer that follows.
                if(attachFileItem.RAND_KEY.isNullOrBlank())
                    attachFileItem.RAND_KEY = attachFileItem.FILE_IDNT_ID

                this.attachFileItem = attachFileItem

                val context = requireContext()
                val prjAuth = postViewItem.PRJ_AUTH
                val selfYn = postViewItem.SELF_YN
                val mngrDsnc = postViewItem.MNGR_DSNC
                val funcDeployList = detailViewModel.funcDeployList
                val stts = attachFileItem.stts
                if((Conf.IS_BGF || Conf.IS_PSNM) && stts != null && (stts == "D" || stts == "Y")) {
                    UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_BGF_001), Toast.LENGTH_SHORT).show()
                    return
                } else {
                    // Files the viewer can show must also pass the DRM message check and the
                    // extension check. Other files need project permission: with PRJ_AUTH "Y", a
                    // post whose SELF_YN and MNGR_DSNC are both "N" is refused.
                    if(funcDeployList?.NEW_FILE_VIEWER.isNotNullOrBlank()
                            || CommonUtil.isFileViewerType(attachFileItem.FILE_NAME, attachFileItem.ATCH_SRNO, context)
                            || EnterConfig.Krx.isEnabledPolaris()
                    ) {
                        // DRM 파일 여부
                        val drmMsg = attachFileItem.DRM_MSG
                        if(drmMsg.isNotNullOrEmpty()) {
                            UIUtils.CollaboToast.makeText(context, drmMsg, Toast.LENGTH_SHORT).show()
                            return
                        }
                        // 파일 확장자 허용여부
                        if(!FileExtensionFilter.isOpenableFile(attachFileItem.FILE_NAME, funcDeployList)) {
                            UIUtils.CollaboToast.makeText(context, context.getString(R.string.FILES_A_013), Toast.LENGTH_SHORT).show()
                            return
                        }
                    } else {
                        if ("Y" == prjAuth && "N" == selfYn && "N" == mngrDsnc) {
                            UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                }

                openAttachedFile(attachFileItem, postViewItem = postViewItem)
            }

        }catch (e:Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * 각 type에 맞는 emptyView 리턴
     * */
    fun getEmptyViewType(): Int {
        // Precedence, in order. On the view-model path, no project setting yet gives 0; loading
        // gives 5; an empty list gives survey or default; any non-"A" post gives 0. A list of only
        // "A" posts picks by member count and manager flags: SENDIENCE_CNT "3", MNGR_DSNC "N" and
        // MNGR_WR_YN "Y" give emptyViewAdd. Last, a default result becomes write for anonymous
        // projects, or for non-admins when the admin-only invite flag is deployed.
        if (vm.funcDeployList.isOnNewProjectDetailApi() && vm.projectSetting.value == null) {
            // 딜레이 로딩 or 조회 실패(Retry)
            return defaultEmptyViewType
        }
        if (isDataLoading) {
            // 초기 통신 상태 - 로딩 중
            return emptyViewLoading
        }
        return if (postViewItems.size == 0)
        {
            if(extrasDetailView.Param.surveY_YN == "Y")
            {
                emptyViewSurvey
            }
            else
                emptyViewDefault
        } else {
            for (i in postViewItems.indices)
            {
                val item = postViewItems[i]
                if ("A" != item.COMMT_GB)
                {
                    // 일반 게시글 존재
                    return defaultEmptyViewType
                }
            }
            if (detailViewItem.SENDIENCE_CNT == null)
                defaultEmptyViewType
            else {
                if (detailViewItem.SENDIENCE_CNT == "1") {
                    emptyViewDefault
                } else {
                    if (detailViewItem.MNGR_DSNC == "N") {
                        if (detailViewItem.MNGR_WR_YN == "Y") {
                            emptyViewAdd
                        } else {
                            emptyViewWrite
                        }
                    } else {
                        emptyViewWrite
                    }
                }
            }
        }.run {
            if(this == emptyViewDefault && detailViewItem.isAnonymous)
            {
                emptyViewWrite
            }
            else
            {
                val responseBuyR001 = mainViewModel.responseBuyR001.value
                if (responseBuyR001?.mngrDsnc ?: "" != "Y" && vm.funcDeployList.ENABLE_CHAT_INVITE_BTN_FOR_ADMIN_ONLY.isNotNullOrBlank() && this == emptyViewDefault)
                {
                    emptyViewWrite
                }
                else
                    this
            }
        }
    }

    // Bottom menu items of the project (add, write, survey, reload), handled by this screen.
    fun onBottomMenuItemClick(type: Int) = when (type){
        DetailBottomMenuBar.BOTTOM_LIST_ITEM_ADD -> onClickFloatingMenu()
        DetailBottomMenuBar.BOTTOM_LIST_ITEM_WRITE -> onClickWrite()
        DetailBottomMenuBar.BOTTOM_LIST_ITEM_SURVEY -> onTaskClick()
        // The error item reloads posts from the first page.
        DetailBottomMenuBar.BOTTOM_LIST_ITEM_ERROR -> loadPosts(true)
        else -> {}
    }

    private val renewalNotificationViewModelLazy = viewModels<RenewalNotificationViewModel> {
        RenewalNotificationViewModel.provideFactory(defaultViewModelProviderFactory, collaboSrno, "")
    }

    fun startVoteActivity() {
        fileLauncher.launch(Intent(requireActivity(), WriteVoteActivity::class.java).apply {
            // The open type is "M" when SRCH_AUTH_YN is "Y" and "A" otherwise; the project serial
            // goes along for the vote writer.
            putExtra("PostOpenType", PostOpenType(if ("Y" == detailViewItem.getSRCH_AUTH_YN()) "M" else "A", detailViewItem.getSRCH_AUTH_YN() ?: "", detailViewItem.getMNGR_DSNC()))
            putExtra("COLABO_SRNO", extrasDetailView.Param.collaboSrNo)
        })
    }

    fun getProjectCloseBinding() = projectCloseBindingLazy.value

    // Company-wide project check on the latest detailViewItem.
    fun isCmnmEnabled() = "Y" == detailViewItem.getCMNM_YN()

    // Reports false whether or not the package is found.
    fun isPackageInstalled(packageName: String): Boolean {
        try {
            val pm = requireContext().packageManager
            pm.installedApplications(PackageManager.GET_ACTIVITIES).forEach { packageInfo ->
                if (packageInfo?.packageName?.equals(packageName) == true) return false
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        } catch (t: Throwable) {
        }
        return false
    }


    // Looks for the messenger package among the installed applications.
    fun isKakaoTalkInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        packageManager.installedApplications(PackageManager.GET_META_DATA).forEach { appInfo ->
            if ("com.kakao.talk" == appInfo.packageName) return true
        }
        return false
    }

    // Token for leaving the project: the current user is both sender and receiver, with RCVR_GB
    // "U". Returns null when building the token fails.
    private fun createRsaToken(secretKey: SecretKey?, key: String): String? {
        try {
            val jsonObject = JSONObject().apply {
                put("USER_ID", BizPref.Config.getUserId(requireActivity()))
                put("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(requireActivity()))
                put("COLABO_SRNO", extrasDetailView.Param.collaboSrNo)
                put("RCVR_GB", "U")
                put("RCVR_USER_ID", BizPref.Config.getUserId(requireActivity()))
            }

            return RSAUtil.getRSAToken(jsonObject, secretKey, key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Counts posts whose COMMT_GB is not "A" and stops at two: [A, post, A, post] gives true, and
    // [post] gives false.
    private fun hasMultipleComments(): Boolean {
        var count = 0
        for (i in postViewItems.indices) {
            if (postViewItems[i].COMMT_GB == "A") continue
            count++
            if (count == 2) return true
        }
        return false
    }

    // Both callbacks stop the refresh spinner and hide the dialog; msgTrError also leaves the
    // screen for "forbidden.participate".
    override fun msgTrCancel(tranCd: String) {
        if (binding.swipeRefreshLayout.isRefreshing)
            binding.swipeRefreshLayout.isRefreshing = false
        detailViewModel.setLoadingDialogVisible(false)
    }

    override fun msgTrError(tranCd: String) {
        if (binding.swipeRefreshLayout.isRefreshing)
            binding.swipeRefreshLayout.isRefreshing = false
        detailViewModel.setLoadingDialogVisible(false)

        if (tranCd == "forbidden.participate") {
            mainViewModel.callOnBackPressedEvent()
        }
    }

    // 초대 방식 구분값 (the one onClickInvite* set)
    private val mGb: String get() = inviteType


    // Replies on the transaction path, dispatched by code. Nothing happens once the fragment is
    // detached, and errors show an alert.
    @SuppressLint("NotifyDataSetChanged")
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            if (!isAdded) {
                return
            }
            when (tranCd) {
                "FLOW_TAG_R001" -> {
                    val resTagRec = TX_FLOW_TAG_R001_RES(activity, obj, tranCd).getTAG_REC()
                    handleTagResponse(resTagRec)
                }

                //detailview
                "COLABO2_R103" -> { // detailview
                    // Updates the stored user name, photo and company flag when they changed,
                    // rebuilds detailViewItem and copies it into the extras. It then chains the
                    // alarm list, the first posts page and the members.
                    val res = TX_COLABO2_R103_RES(activity, obj, tranCd)
                    if (res.getUSER_NM() != BizPref.Config.getUserNm(activity)) {
                        BizPref.Config.putUserNm(activity, res.getUSER_NM())
                    }
                    if (res.getUSER_PRFL_PHTG() != BizPref.Config.getPRFL_PHTG(activity)) {
                        BizPref.Config.putPRFL_PHTG(activity,res.getUSER_PRFL_PHTG())
                    }
                    if (res.getCMNM_YN() != BizPref.Config.getCmnmYn(activity)) {
                        BizPref.Config.putCmnmYn(activity,res.getCMNM_YN())
                    }
                    // 처리된 내용을 detailViewItem 객체에 담는다
                    detailViewItem = CollaboDetailViewItem.getCollaboDetailViewItem(res)
                    // 담겨진 내용을 extrasDetailView 객체에 담는다
                    extrasDetailView.Param?.apply {
                        setProjectName(detailViewItem.getTTL())
                        setMNGR_DSNC(detailViewItem.getMNGR_DSNC())
                        setMNGR_WR_YN(detailViewItem.getMNGR_WR_YN())
                        setMNGR_WR_CM_YN(detailViewItem.getMNGR_WR_CM_YN())
                        setPRJ_AUTH(detailViewItem.getPRJ_AUTH())
                        setCNTN(detailViewItem.getCNTN())
                        setCOVER_IMG_URL(detailViewItem.getCOVER_IMG_URL())
                        setJNNG_ATHZ_YN(detailViewItem.getJNNG_ATHZ_YN())
                        setCMNM_YN(detailViewItem.getCMNM_YN())
                        setOPEN_YN(detailViewItem.getOPEN_YN())
                        setCNTS_CATG_SRNO(detailViewItem.getCNTS_CATG_SRNO())
                        setCNTS_CATG_NAME(detailViewItem.getCNTS_CATG_NM())
                        setNOTICE_TYPE(detailViewItem.getNOTICE_TYPE())
                        setALAM_GB(detailViewItem.getALAM_GB())
                        setCollaboSrNo(detailViewItem.getCOLABO_SRNO())
                        setREAD_AUTH_YN(detailViewItem.getSRCH_AUTH_YN())
                        setSRCH_AUTH_YN(detailViewItem.getSRCH_AUTH_YN())
                        setPUSH_ALARM_YN(detailViewItem.getPUSH_ALAM_YN())
                        setALARM_LIST(detailViewItem.getALAM_LIST())
                        setPUSH_COMMT_ALAM_YN(detailViewItem.getPUSH_COMMT_ALAM_YN())
                        setPUSH_REMARK_ALAM_YN(detailViewItem.getPUSH_REMARK_ALAM_YN())
                        setOFFICIAL_YN(res.getOFFICIAL_YN())
                        setVIEW_TYPE(res.getVIEW_TYPE())
                        setPOST_MOD_DEL_AUTH_YN(res.getPOST_MOD_DEL_AUTH_YN())
                        setREPLY_MOD_DEL_AUTH_YN(res.getREPLY_MOD_DEL_AUTH_YN())
                        setCOLABO_GB(res.getCOLABO_GB())
                        setVIEW_LIST_ONLY_YN(res.getVIEW_LIST_ONLY_YN())
                        setITSM_YN(res.getITSM_YN())
                        setEDIT_AUTH_TYPE(res.getEDIT_AUTH_TYPE())
                        setANONYMOUS_YN(res.getANONYMOUS_YN())
                        setSURVEY_YN(res.getSURVEY_YN())
                        setSURVEY_EDIT_YN(res.getSURVEY_EDIT_YN())
                        setSURVEY_EXIST_YN(res.getSURVEY_EXIST_YN())

                        //설문 데이터 컨버팅
                        if (getSURVEY_EXIST_YN() == "Y") {
                            convertToSurveyLinkArray(res.getSURVEY_LINK_REC())
                        }
                    }

                    //게시물 수정 이력 기능이 있을 경우 수정 상태 확인 리스너 등록
                    if (detailViewModel.funcDeployList.POST_EDIT_HISTORY.isNotEmpty()) {
                        contentAdapter.setModifyTryListenerIfAlreadyExistUser(object : ModifyStatusListener {
                            override fun fetchModifyStatus(
                                requestCommtR003: RequestCommtR003,
                                requestCallback: (PostModifyStatusItem) -> Unit
                            ) {
                                detailViewModel.checkModifyHistoryStatus(
                                    requestCommtR003,
                                    requestCallback
                                )
                            }
                        }
                        )
                    }

                    //리스트 전용 타입 지정.
                    if ("Y" == res.getVIEW_LIST_ONLY_YN()) {
                        contentAdapter.setViewType("L")
                        listType = "L"
                    } else if (!TextUtils.isEmpty(detailViewModel.funcDeployList.POST_VIEW_SELECT)) {
                        contentAdapter.setViewType(res.getVIEW_TYPE())
                        listType = res.getVIEW_TYPE()
                    }

                    //COLABO_GB가 1 또는 2일 경우 참여자 추가 불가능
                    if (("1" == res.getCOLABO_GB()) or ("2" == res.getCOLABO_GB())) {
                        addParticipantAllowed = false
                        detailViewItem.setADD_PARTICIPANT_YN("N")
                    }

                    //detail 새로고침
                    refreshDetailContent()
                    //detail 배경색
                    applyProjectColor(detailViewItem.getBG_COLOR_CD())

                    //alarm count
                    msgTrSend("COLABO2_ALAM_L104")

                    loadPosts(true)

                    msgTrSend("COLABO2_SENDIENCE_R101")

                }

                "COLABO2_R104" -> { //콜라보 게시물 조회
                    detailViewModel.setEvent(DetailViewModelEvent.HideShimmer)
                    binding.swipeRefreshLayout.isRefreshing = false
                    setIsDataLoading(false)

                    PrintLog.printSingleLog("hgd", "displayReplyAuthority // detailview // getMNGR_WR_CM_YN >> " + detailViewItem.getMNGR_WR_CM_YN())
                    PrintLog.printSingleLog("hgd", "displayReplyAuthority // detailview // sendiencE_CNT >> " + detailViewItem.getSENDIENCE_CNT())

                    val res = COLABO2_R104_RES((obj as JSONArray), extrasDetailView.Param.getSRCH_AUTH_YN(), extrasDetailView.Param.getOFFICIAL_YN(), detailViewItem.getMNGR_WR_CM_YN(), detailViewItem.getSENDIENCE_CNT() ?: "0")

                    // Page 1 replaces the list and later pages append, so a page 2 reply adds its
                    // items after those of page 1.
                    if (1 == pagination.pageNoByInt) postViewItems.clear()
                    postViewItems.addAll(res.getPostViewItems())

                    contentAdapter.setListItems(postViewItems)
                    handleNextPage(res)

                    displayFooterEmptyView()

                    //bottom badge 가져옴
                    detailViewModel.getBottomBadgeCount(collaboSrno)

                    //Ecommerce 연동 시 처리
                    if (detailViewModel.funcDeployList.isEnableEcommerce) {
                        val ecommerceFuncRec = res.getEcommerceFuncRec()
                        ecommerceFuncRec.firstOrNull()?.let { ecommerceFunc ->
                            PrintLog.printErrorLog(
                                "KCS",
                                "COLABO2_R104 :: Domain : ${res.getECOMMERCE_LINKED_DOMAIN()} " +
                                        "// ProductMention : ${ecommerceFunc.productTagYn} // SalesReport : ${ecommerceFunc.salesReportYn}"
                            )

                            BizPref.Config.run {
                                putIsEcommerceProductTag(
                                    requireContext(),
                                    ecommerceFunc.productTagYn == "Y"
                                )

                                putIsEcommerceSalesReport(
                                    requireContext(),
                                    ecommerceFunc.salesReportYn == "Y"
                                )

                                putEcommerceLinkedDomain(
                                    requireContext(),
                                    res.getECOMMERCE_LINKED_DOMAIN() ?: ""
                                )
                            }
                        }
                    }
                }

                "COLABO2_INVT_C001" -> { //링크초대
                    val res = TX_COLABO2_INVT_C001_RES(activity, obj, tranCd)

                    val inviteUrl = res.getINVT_URL()

                    // mGb is the type the invite request was sent with. If it matches none of the
                    // four invite types, the returned URL is ignored.
                    when (mGb) {
                        inviteTypeUrl -> {
                            shareInviteViaKakao(inviteUrl)
                        }

                        inviteTypeEmail -> {
                            sendEmailInviteMessage(inviteUrl)
                        }

                        inviteTypeLink -> {
                            sendLinkInviteMessage(inviteUrl)
                        }

                        inviteCode -> {
                            // The SMS branch needs a URL in the reply, because it is dereferenced
                            // with !!.
                            sendInviteSms(inviteUrl!!)
                        }
                    }
                }

                "FLOW_TASK_REPORT_R001" -> { //업무 보고서 차트
                    val res = TX_FLOW_TASK_REPORT_R001_RES(activity, obj, tranCd)

                    // Fills the chart values kept in extraChart, then redraws the pie and labels.
                    extraChart!!.Param.totalCnt = res.getTOTAL_CNT()
                    extraChart!!.Param.req = res.getREQ()
                    extraChart!!.Param.reqPer = res.getREQ_PER()
                    extraChart!!.Param.prog = res.getPROG()
                    extraChart!!.Param.progPer = res.getPROG_PER()
                    extraChart!!.Param.feedback = res.getFEEDBACK()
                    extraChart!!.Param.feedbackPer = res.getFEEDBACK_PER()
                    extraChart!!.Param.comp = res.getCOMP()
                    extraChart!!.Param.compPer = res.getCOMP_PER()
                    extraChart!!.Param.hold = res.getHOLD()
                    extraChart!!.Param.holdPer = res.getHOLD_PER()
                    refreshTaskReport()
                }

                "COLABO2_ALAM_L104" -> { //Alam 리스트 조회
                    // The alarm count is shown in the header and announced on both event buses,
                    // like onAlarmInfoChanged does on the view-model path.
                    val res = TX_COLABO2_ALAM_L104_RES(activity, obj, tranCd)

                    //alarm count
                    showAlarmList(collaboSrno, res)

                    //알람 카운트 변경 이벤트 전달
                    AlarmCountEventBus.sendAlarmCountChangeEvent(
                        detailViewItem.getCOLABO_SRNO(),
                        res.getTOT_CNT()
                    )

                    // otto Bus로 프로젝트 알람 카운트 전달
                    val bus = EventProvider.getInstance()
                    bus.post(ProjectCount(detailViewItem.getCOLABO_SRNO(), res.getTOT_CNT()))
                }

                "COLABO_D101" -> { //콜라보 삭제
                    sendBroadcastCollaboDelete(tranCd, detailViewItem.getCOLABO_SRNO())
                }

                "COLABO2_SENDIENCE_C001" -> {
                    // Members are read again so the header shows the joined user.
                    msgTrSend("COLABO2_SENDIENCE_R101")
                    // The toast differs when JNNG_ATHZ_YN is "Y" and the user is not a manager.
                    if ("Y" == detailViewItem.getJNNG_ATHZ_YN() && "N" == detailViewItem.getMNGR_DSNC()) {
                        UIUtils.CollaboToast.makeText(
                            requireActivity(),
                            getString(R.string.PRJATTENDEE_A_063),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        UIUtils.CollaboToast.makeText(
                            requireActivity(),
                            getString(R.string.PRJATTENDEE_A_002),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                "COLABO2_SENDIENCE_D001" -> {
                    val res = TX_COLABO2_SENDIENCE_D001_RES(activity, obj, tranCd)
                    sendBroadcastCollaboDelete(tranCd, res.getCOLABOSRNO())
                }

                "COLABO2_SENDIENCE_R101" -> {
                    val res = TX_COLABO2_SENDIENCE_R101_RES(activity, obj, tranCd)
                    updateSendience(res)
                }

                "COLABO2_PIN_R001" -> { //Comment pin
                    val res = TX_COLABO2_PIN_R001_RES(activity, obj, tranCd)
                    // After the pins are applied, the detail counts as loaded, the loading flag is
                    // cleared and the end-of-list message is re-checked.
                    handlePinResponse(res)
                    isDetailLoaded = true
                    setIsDataLoading(false)
                    if (getEmptyViewType() == defaultEmptyViewType && hasMultipleComments()) {
                        footerAdapter.copy().isProjectBottomMessage = true
                        footerAdapter.notifyDataSetChanged()
                    }
                    isPinProcessing = true
                }

                "COLABO2_CHAT_C001" -> {
                    val res = TX_COLABO2_CHAT_C001_RES(activity, obj, tranCd)
                    //extra data 생성
                    val extraChat = Extra_Chat(activity)
                    // The room serials from the reply go into the chat extras, and
                    // ChattingRoomFragment opens on the back stack.
                    extraChat.Param.roomSrno = res.getROOM_SRNO()
                    extraChat.Param.roomGb = res.getROOM_GB()
                    extraChat.Param.roomChatSrno = res.getROOM_CHAT_SRNO()
                    //fragment controller

                    val intent = Intent()

                    intent.putExtras(extraChat.bundle)

                    mainViewModel.setDisplayFragmentInfo(
                        DisplayFragmentInfo(
                            "ChattingRoomFragment",
                            intent,
                            true,
                        ),
                    )
                }

                else -> {
                    /* Do Nothing */
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

    // Builds each request with the user id and registration time from preferences and sends it
    // through the shared comTran. Codes not listed send nothing, and errors show an alert.
    override fun msgTrSend(tranCd: String) {

        try {

            when (tranCd) {
                "FLOW_TAG_R001" -> {

                    val request =
                        TX_FLOW_TAG_R001_REQ(activity, tranCd).apply {
                            setUSER_ID(BizPref.Config.getUserId(activity))
                            setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(activity))
                            setCOLABO_SRNO(extrasDetailView.Param.collaboSrNo)

                            setMANY_TAG_YN("Y")
                            // Tags: the first page of 10, in many-tag mode.
                            setPG_PER_CNT("10")
                            setPG_NO("1")
                        }
                    comTran!!.msgTrSend(tranCd, request.sendMessage, false)

                }

                "COLABO2_R103" -> {
                    val request = TX_COLABO2_R103_REQ(activity, tranCd).apply {
                        setUSERID(BizPref.Config.getUserId(activity))
                        setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(activity))
                        setCOLABOSRNO(extrasDetailView.Param.collaboSrNo)
                    }
                    comTran!!.msgTrSend(tranCd, request.sendMessage, false)
                }

                "COLABO2_R104" -> {
                    // Post pages are built by requestReplyList, which adds the paging cursor.
                    requestReplyList()
                }

                "COLABO2_INVT_C001" -> {

                    val request = TX_COLABO2_INVT_C001_REQ(activity, tranCd).apply {
                        setUSER_ID(core.data.pref.BizPref.Config.getUserId(activity))
                        setRGSN_DTTM(core.data.pref.BizPref.Config.getRGSN_DTTM(activity))
                        setCOLABO_SRNO(extrasDetailView.Param.collaboSrNo)
                        setGB(mGb)
                    }
                    comTran!!.msgTrSend(tranCd, request.sendMessage, true)

                }
                "FLOW_TASK_REPORT_R001" -> {

                    val request = TX_FLOW_TASK_REPORT_R001_REQ(activity, tranCd).apply {

                        setUSER_ID(core.data.pref.BizPref.Config.getUserId(activity))
                        setRGSN_DTTM(core.data.pref.BizPref.Config.getRGSN_DTTM(activity))
                        setCOLABO_SRNO(extrasDetailView.Param.collaboSrNo)

                    }
                    comTran!!.msgTrSend(tranCd, request.sendMessage, false)
                }

                "COLABO2_ALAM_L104" -> {
                    val request = TX_COLABO2_ALAM_L104_REQ(activity, tranCd).apply {

                        setUSERID(core.data.pref.BizPref.Config.getUserId(activity))
                        setRGSN_DTTM(core.data.pref.BizPref.Config.getRGSN_DTTM(activity))
                        // Paging is left blank; MORE_YN follows alarmListExpanded.
                        setPGNO("")
                        setPGPERCNT("")
                        setCOLABO_SRNO(extrasDetailView.Param.collaboSrNo)

                        setMORE_YN(if (alarmListExpanded) "Y" else "N")
                    }
                    comTran!!.msgTrSend(tranCd, request.sendMessage, false)
                }

                "COLABO2_SENDIENCE_D001" -> {
                    val request = TX_COLABO2_SENDIENCE_D001_REQ(
                        activity,
                        "COLABO2_SENDIENCE_D001",
                    ).apply {
                        // With RSA tokens enabled, the ids travel only inside the token; otherwise
                        // they go in plain fields.
                        if (RSAUtil.isEncryptRsaToken(requireContext())) {
                            val secretKey =
                                AES256Util.getKeyFromPassword(
                                    core.data.pref.BizPref.Config.getKEY(requireContext()),
                                )

                            setENCRYPT_YN("RSA")
                            setTOKEN(createRsaToken(
                                secretKey!!,
                                core.data.pref.BizPref.Config.getKEY(requireContext())
                            ))
                        } else {

                            setUSERID(core.data.pref.BizPref.Config.getUserId(requireContext()))
                            setRGSN_DTTM(
                                core.data.pref.BizPref.Config.getRGSN_DTTM(requireContext()))

                            setCOLABOSRNO(extrasDetailView.Param.collaboSrNo)
                            setRCVRUSERID(core.data.pref.BizPref.Config.getUserId(
                                requireContext()
                            ))
                            setRCVR_GB("U")
                        }

                    }


                    // The third argument here is isDetailLoaded; the other sends pass false,
                    // except the invite and chat sends, which pass true.
                    comTran!!.msgTrSend(
                        tranCd,
                        request.sendMessage,
                        isDetailLoaded
                    )
                }

                "COLABO2_SENDIENCE_R101" -> {
                    val request = TX_COLABO2_SENDIENCE_R101_REQ(
                        activity,
                        tranCd
                    ).apply {
                        setUSERID(core.data.pref.BizPref.Config.getUserId(activity))

                        setCOLABOSRNO(extrasDetailView.Param.collaboSrNo)

                        setRGSNDTTM(core.data.pref.BizPref.Config.getRGSN_DTTM(activity))
                        setGB("P")

                    }

                    comTran!!.msgTrSend(
                        tranCd,
                        request.sendMessage,
                        false
                    )
                }

                "COLABO2_PIN_R001" -> {

                    if (activity == null) PrintLog.printSingleLog("devlog", "activity null")
                    else PrintLog.printSingleLog("devlog", "activity not null")


                    val request = TX_COLABO2_PIN_R001_REQ(
                        activity,
                        tranCd
                    ).apply {
                        setUSER_ID(core.data.pref.BizPref.Config.getUserId(activity))
                        setRGSN_DTTM(core.data.pref.BizPref.Config.getRGSN_DTTM(activity))
                        setCOLABO_SRNO(extrasDetailView.Param.collaboSrNo)


                    }

                    comTran!!.msgTrSend(
                        tranCd,
                        request.sendMessage,
                        false
                    )
                }

                "COLABO2_CHAT_C001" -> {
                    val request = TX_COLABO2_CHAT_C001_REQ(
                        activity,
                        "COLABO2_CHAT_C001",
                    ).apply {
                        setUSER_ID(core.data.pref.BizPref.Config.getUserId(activity))
                        setRGSN_DTTM(core.data.pref.BizPref.Config.getRGSN_DTTM(activity))
                        setCOLABO_SRNO(extrasDetailView.Param.collaboSrNo)
                        setROOM_SRNO("")

                        setSENDIENCE_REC(JSONArray().apply {
                            put(
                                JSONObject().apply {
                                    put("IN_RCVR_USER_ID", "")
                                },
                            )
                        })
                    }

                    comTran!!.msgTrSend(
                        tranCd,
                        request.sendMessage,
                        true
                    )
                }

            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }

    }

    // View-model side effects. SetPostList replaces the list wholesale, clears the loading state,
    // updates the footer and requests the badge counts.
    fun handleSideEffect(se: DetailViewSideEffect) {
        when(se) {
            is DetailViewSideEffect.SetPostList -> {
                binding.swipeRefreshLayout.isRefreshing = false
                setIsDataLoading(false)
                postViewItems.clear()
                postViewItems.addAll(se.list)
                contentAdapter.setListItems(postViewItems)
                displayFooterEmptyView()
                detailViewModel.getBottomBadgeCount(collaboSrno)
            }
            // The project was removed: this screen closes.
            is DetailViewSideEffect.RemoveProject -> popBackStackImmediate()
        }
    }

    // Photo viewer. Outside Conf.IS_DBFINANCE and Conf.IS_KBCAPITAL, the list is parked in
    // ImageHolder and a picture viewer opens at photoIndex, in the paging version when
    // PICTURE_PAGING_AOS is set. Those two builds open the file in BizBrowser instead. Both hand
    // the intent to fileViewerViewModel.loadFileViewer in document-viewer mode with data code
    // "IMAGE". photoIndex must be a valid index.
    fun openPictureViewer(photoList: List<ProjectFileData>, photoIndex: Int) {
        val fileData = photoList[photoIndex]
        val intent: Intent

        if (!Conf.IS_DBFINANCE && !Conf.IS_KBCAPITAL) {

            ImageHolder.putPictureList(photoList)

            val pictureViewActivityName = if (
                detailViewModel.funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank()
            ) {
                PictureView::class.java
            } else {
                ProjectPictureView::class.java
            }

            intent = Intent(requireContext(), pictureViewActivityName)
            val extras = Extra_ProjectPicture()
            extras.Param.setPHOTO_CURRENT_NUM(photoIndex)
            extras.Param.setPHOTO_TOTAL_NUM(photoList.size)
            extras.Param.setSHOW_DETAIL_VIEW(true)
            intent.putExtra("IS_DETAIL_EXIST", true)
            intent.putExtras(extras.bundle)
        } else {
            intent = Intent(requireContext(), BizBrowser::class.java)
            intent.putExtra("URL", fileData.fileStrgPath)
            intent.putExtra("FID", fileData.atchSrno)
            intent.putExtra("FILE_ITEM", CommonUtil.convertToAttachImageItem(fileData) as Parcelable)
            intent.putExtra("TITLE", fileData.orcpFileNm)
        }

        fileViewerViewModel.loadFileViewer(
            mode = "DOC-VIEWER",
            atchSrno = fileData.atchSrno,
            randKey = fileData.randKey,
            colaboSrno = fileData.colaboSrno,
            colaboCommtSrno = fileData.colaboCommtSrno,
            rgsnDttm = "",
            useInttId = fileData.useInttId,
            orcpFileNm = fileData.orcpFileNm,
            dataCode = "IMAGE",
            messageSrno = null,
            intent = intent
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val addInfo = ArrayList<ParticipantParam>()

        if (Activity.RESULT_OK != resultCode) return

        try {
            when (requestCode) {
                requestCodeFlowSelect -> {
                    val array = IntentCompat.getParcelableArrayListExtra(data!!, "ParticipantFlowSelectActivity", Participant::class.java)

                    for (obj in array!!) {
                        addInfo.add(ContactUtils.getParticipantParamByParticipant(obj))
                    }
                    // 참여자추가 API Call
                    sendAddParticipantRequest(addInfo)
                }

                requestCodeEmplSelect -> if (null != data) {
                    if (data.hasExtra("ParticipantEmplSelectActivity")) {
                        val array = IntentCompat.getParcelableArrayListExtra(data, "ParticipantEmplSelectActivity", Participant::class.java)

                        for (obj in array!!) {
                            addInfo.add(ContactUtils.getParticipantParamByParticipant(obj))
                        }
                        // 참여자추가 API Call
                        sendAddParticipantRequest(addInfo)
                    }
                }

                requestCodeProjectEdit -> {
                    if (null == data!!.extras) return
                    if (data.extras!!.getBoolean("IS_PROJECT_EDIT", false)) {
                        extrasDetailView = Extra_DetailView(activity, data)
                        detailViewItem = CollaboDetailViewItem.getCollaboDetailViewItemoFromExtra_DetailView(
                            detailViewItem,
                            extrasDetailView,
                        )
                        refreshDetailContent()
                    }
                }

                requestCodeInvite -> {
                    if (null != data) {

                        val array = IntentCompat.getParcelableArrayListExtra(
                            data,
                            "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_INVITED_USERS",
                            Participant::class.java
                        )
                        if (null != array) {
                            for (obj in array) {
                                addInfo.add(ContactUtils.getParticipantParamByParticipant(obj))
                            }
                            // 참여자추가 API Call
                            sendAddParticipantRequest(addInfo)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }

    }

    @Subscribe
    fun onAlramChanged(pair: Pair<String, AlarmInfo>) {
        val info = detailViewModel.updateAlarmTaskName(requireContext(), pair.second)
        updateAlarmInfoForCollabo(pair.first, info)
    }

    // Set by onClickInviteKakao, onClickInviteLink, onClickInviteMail or onClickInviteSms before
    // COLABO2_INVT_C001 is sent. Reading it earlier throws, and msgTrSend's catch turns that into
    // an alert.
    private lateinit var inviteType: String

    // Closes the topmost overlay first: floating menu, task report, invite sheet, invite link,
    // then project close. The screen goes back only when none of them is open.
    override fun onBackPressed() {
        when {
            detailViewModel.isFloatingMenuOpened.value == true -> {
                detailViewModel.closeFloatingMenu()
            }
            binding.flTaskReportLayout.visibility == View.VISIBLE -> {
                onClickTaskReportClose()
            }
            binding.flInviteLayout.visibility == View.VISIBLE -> {
                binding.flInviteLayout.visibility = View.GONE
                removeBackPressListener()
            }
            binding.flInviteLink.visibility == View.VISIBLE -> {
                binding.flInviteLink.visibility = View.GONE
                removeBackPressListener()
            }
            binding.flProjectClose?.visibility == View.VISIBLE -> {
                binding.flProjectClose?.visibility = View.GONE
                removeBackPressListener()
            }
            else -> {
                removeBackPressListener()
                mainViewModel.callOnBackPressedEvent()
            }
        }
    }

    /**
     * 캘린더 화면을 호출한다. 설문 프로젝트이면 설문 화면을 호출한다.
     */
    override fun onCalendarClick() {
        if ( extrasDetailView.Param?.getSURVEY_YN() == "Y" ) {
            if ( extrasDetailView.Param?.getSURVEY_EXIST_YN() != "Y" ) {
                UIUtils.CollaboToast.makeText(
                    requireActivity(),
                    getString(R.string.PRJDETAIL_A_KRX_009),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else {
                val extras = Intent()
                extras.putExtra("KEY_URL", extrasDetailView.Param?.getSURVEY_TABLE_LINK())
                extras.putExtra("KEY_TITLE", getString(R.string.PRJINFO_A_KRX_004))
                mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("SurveyFragment", extras, true))
            }
            return
        }
        // Anonymous projects get a toast instead, with text chosen by the anonymous variant.
        // Otherwise CalendarFragment opens. IS_EDITOR3 is true when TMPL_TYPE contains "93", so
        // "1,93" gives true.
        if ( detailViewItem.isAnonymous == true ) {
            if ( detailViewItem.isAnonymousDGBCap == true ) {
                UIUtils.CollaboToast.makeText(
                    requireActivity(),
                    getString(R.string.POSTDETAIL_A_144).format(getString(R.string.POSTDETAIL_A_DGBCAP_001)),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else {
                if (detailViewItem.isAnonymousPosco == true) {
                    UIUtils.CollaboToast.makeText(
                        requireActivity(),
                        getString(R.string.POSTDETAIL_A_POSCO_001),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else {
                    UIUtils.CollaboToast.makeText(
                        requireActivity(),
                        getString(R.string.POSTDETAIL_A_144).format(getString(R.string.POSTDETAIL_A_SOIL_001)),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            return
        }
        val extras = Intent()
        extras.putExtras(extrasDetailView.bundle)
        extras.putExtra("PROJECT_END", ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status))
        extras.putExtra("IS_EDITOR3", detailViewItem.TMPL_TYPE != null && detailViewItem.TMPL_TYPE!!.split(",").contains("93"))
        extras.putExtra("KEY_SHOW_BACK_KEY", Collabo.isTablet())
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("CalendarFragment", extras, true))
    }

    /**
     * 피플바 사용자 초대하기 팝업 바깥쪽 배경을 누르면 닫기 한다.
     */
    fun onClickInviteLayout() {
        binding.flInviteLayout.visibility = View.GONE
        removeBackPressListener()
    }

    // With INTIVE_DVSN_TREE deployed, the invitation screen opens with click origin 1, where
    // checkBussinessVersion uses 0. Otherwise the flow picker opens with the project's extras, and
    // its result goes to onParticipantSelected. The invite sheet closes in both cases.
    fun onClickInviteFlow() {
        val intent: Intent
        if (detailViewModel.funcDeployList.INTIVE_DVSN_TREE.isNotBlank())
            intent = Intent(activity, if ( detailViewModel.funcDeployList.INVITE_PRJ_CHAT.isNotBlank() ) UserInvitationActivity2::class.java else UserInvitationActivity::class.java)
        else
            intent = Intent(activity, ParticipantFlowSelectActivity::class.java)

        if (detailViewModel.funcDeployList.INTIVE_DVSN_TREE.isNotBlank()) {
            intent.putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PROJECT_NAME", detailViewItem.TTL ?: "")
            intent.putExtra(
                "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM",
                0
            )
            intent.putExtra(
                "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY",
                1
            )

            intentLauncher.launch(intent)
        } else {
            intent.putExtras(extrasDetailView.bundle)

            activityLauncher.launch(intent)

            removeBackPressListener()
            binding.flInviteLayout.visibility = View.GONE
        }

        binding.flInviteLayout.visibility = View.GONE
    }

    // Each channel stores its invite type, requests an invite URL and closes the sheet; msgTrRecv
    // routes the reply by that type.
    fun onClickInviteKakao() {
        inviteType = inviteTypeUrl
        msgTrSend("COLABO2_INVT_C001")

        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    fun onClickInviteLink() {
        inviteType = inviteTypeLink
        msgTrSend("COLABO2_INVT_C001")

        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    fun onClickInviteMail() {
        inviteType = inviteTypeEmail
        msgTrSend("COLABO2_INVT_C001")

        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    // Employee invite: the employee picker returns the chosen members to onActivityResult
    // (requestCodeEmplSelect).
    private fun applyBuyingResponse() {
        val intent = Intent(requireActivity(), ParticipantEmplSelectActivity::class.java)
        intent.putExtras(extrasDetailView.getBundle())
        startActivityForResult(intent, requestCodeEmplSelect)
    }

    // Opens the employee picker and closes the invite sheet.
    fun onClickInviteEmpl() {
        applyBuyingResponse()

        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    fun onClickEmptyViewWrite() {
        detailViewModel.openFloatingMenu()
    }

    fun onClickBackButton() {
        mainViewModel.callOnBackPressedEvent()
    }

    fun onClickCalendar() {
        // Each writer action refuses an ended project with a toast; otherwise it closes the
        // floating menu before opening the writer.
        if ( ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status) ) {
            showPostErrorToast()
            return
        }

        detailViewModel.closeFloatingMenu()
        writeSchedule(false)
    }

    fun onClickEditor() {
        if ( ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status) ) {
            showPostErrorToast()
            return
        }

        detailViewModel.closeFloatingMenu()
        writeEditor()
    }

    fun onClickEditor3() {
        if ( ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status) ) {
            showPostErrorToast()
            return
        }

        detailViewModel.closeFloatingMenu()
        writeEditor3()
    }

    fun onClickCalendar3() {
        if ( ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status) ) {
            showPostErrorToast()
            return
        }

        detailViewModel.closeFloatingMenu()
        writeSchedule(true)
    }

    // With PUBLIC_LINK_MOBILE deployed, the invite sheet fragment opens, restricted for
    // non-managers, with the readable flag taken from SRCH_AUTH_YN. Conf.IS_DBFINANCE goes
    // straight to the employee picker. Otherwise the invite overlay opens and back closes it.
    fun onClickEmptyViewAdd() {
        if ( detailViewModel.funcDeployList.PUBLIC_LINK_MOBILE.isNotNullOrEmpty() ) {
            val viewType = PublicLinkBottomSheetDialogFragment.ViewType.Invite
            PublicLinkBottomSheetDialogFragment.newInstance(viewType, detailViewItem.COLABO_SRNO, null, detailViewItem.TTL, restrictAdmin = !isManager()
                , restrictReadable = detailViewItem.SRCH_AUTH_YN != "N"
            ).show(childFragmentManager, "")
        }
        else if ( Conf.IS_DBFINANCE ) {
            applyBuyingResponse()
        }
        else {
            binding.flInviteLayout.visibility = View.VISIBLE
            addBackPressListener()
        }
    }

    fun onClickAddFloatingMenuBackground() {
        detailViewModel.closeFloatingMenu()
    }

    fun onClickFloatingMenu() {
        // Toggles through the view model; onFloatingMenuToggled does the drawing.
        if ( detailViewModel.isFloatingMenuOpened.value == true )
            detailViewModel.closeFloatingMenu()
        else
            detailViewModel.openFloatingMenu()
    }

    //endregion

    //region onClick
    fun onClickWrite() {
        if (ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status)) {
            showPostErrorToast()
            return
        }
        detailViewModel.closeFloatingMenu()
        writeText()
    }

    fun onClickTodo() {
        if (ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status)) {
            showPostErrorToast()
            return
        }
        detailViewModel.closeFloatingMenu()
        writeTodo()
    }

    fun onClickInviteSms() {
        inviteType = inviteCode
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    fun onClickProjectChat() {
        // Open the project chat room, or request one when it does not exist yet
        detailViewModel.checkProjectChatRoomExist(collaboSrno) { exist ->
            if (exist) {
                onChatRoomChoice(true)
            } else {
                requestChatRoom(false)
            }
        }
    }

    fun onClickProjectColor() {
        // The dialog is given the shared projectListViewModel, whose updateProjectColorPair this
        // screen observes through onColorCodeChanged.
        projectColorDialog = SelectProjectColorDialog(colaboSrno = collaboSrno
            , selectedCode = detailViewItem.BG_COLOR_CD
            , viewModel = projectListViewModel)
        projectColorDialog?.show(parentFragmentManager, projectColorDialog?.tag)
    }

    fun onClickProjectSearch() {
        // Target fragment: IntegrationSearchFragment when elastic search is on, with the current
        // project's serial and title; RenewalSearchListFragment when NEW_FULL_SEARCH is set;
        // SearchListFragment otherwise.
        extrasDetailView.Param.setProjectName(detailViewItem.TTL)
        extrasDetailView.Param.setBG_COLOR_CD(detailViewItem.BG_COLOR_CD)
        val displayFragmentInfo = Intent().apply {
            putExtras(extrasDetailView.bundle)
            if (detailViewModel.funcDeployList.isEnableElasticSearch()) {
                putExtra("CURRENT_PROJECT_LIST_ID_AND_NAME",detailViewItem.COLABO_SRNO to detailViewItem.TTL)
            }
            PrintLog.printSingleLog("dev","NEW_FULL_SEARCH ${detailViewModel.funcDeployList.getNEW_FULL_SEARCH()}")
        }.let {
            DisplayFragmentInfo(if (detailViewModel.funcDeployList.isEnableElasticSearch())  "IntegrationSearchFragment" else  if(detailViewModel.funcDeployList.getNEW_FULL_SEARCH().isNotNullOrEmpty()) "RenewalSearchListFragment" else "SearchListFragment", it, addToBackStack = true)
        }
        mainViewModel.setDisplayFragmentInfo(displayFragmentInfo)
    }

    fun onClickProjectVideo() {

        // In company-wide projects only managers may start a video meeting; in other projects
        // anyone may.
        if(isCmnmEnabled()) {
            if (isManager()) {
                requestChatRoom(true)
            }else{
                showToast(getString(R.string.CHAT_A_168))
            }
        }else{
            requestChatRoom(true)
        }
    }

    fun onClickTask() {
        if (ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status)) {
            showPostErrorToast()
            return
        }
        detailViewModel.closeFloatingMenu()
        writeTask(false)
    }

    fun onClickTask3() {
        if (ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status)) {
            showPostErrorToast()
            return
        }
        detailViewModel.closeFloatingMenu()
        writeTask(true)
    }

    fun onClickTaskReportClose() {
        removeBackPressListener()
        binding.flTaskReportLayout.visibility = View.GONE
    }

    fun onClickTaskRequest() {
        // Arguments are the filter switch, then request, progress, feedback, complete and hold;
        // this one shows requested tasks only.
        onClickTask("Y","Y","N","N","N","N")
    }

    fun onClickTaskProgress() {
        onClickTask("Y","N","Y","N","N","N")
    }

    fun onClickTaskFeedback() {
        onClickTask("Y","N","N","Y","N","N")
    }

    fun onClickTaskComplete() {
        onClickTask("Y","N","N","N","Y","N")
    }

    fun onClickTaskHold() {
        onClickTask("Y","N","N","N","N","Y")
    }

    fun onClickTaskReport() {
        // Turns on every status, so all tasks are listed.
        onClickTask("Y","Y","Y","Y","Y","Y")
    }

    fun onClickVote() {
        if (ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status)) {
            showPostErrorToast()
            return
        }
        detailViewModel.closeFloatingMenu()
        startVoteActivity()
    }

    //endregion

    //region onChanged
    fun onCollaboDataChanged(tranCd: String, recvItem: CollaboDetailViewItem?, collaboSrno: String) {
        // Handles project-level changes for this project only. Deletion or leaving removes the
        // fragment. A member reload, a view type change or PROJECT_INFO_CHANGE reloads everything.
        // In every remaining case a passed item replaces detailViewItem and the content is
        // refreshed.
        try{
            if (collaboSrno != extrasDetailView.Param.getCollaboSrNo()) return

            if(tranCd == "COLABO_D101" || tranCd == "COLABO2_SENDIENCE_D001") {
                removeFragment()
                return
            }
            if(tranCd == "COLABO2_SENDIENCE_R101"){
                refreshDetailData()
            }
            recvItem?.apply { detailViewItem = this }
            extrasDetailView.Param.setEDIT_AUTH_TYPE( detailViewItem.EDIT_AUTH_TYPE )
            refreshDetailContent()
            if( tranCd == REQUEST_FLOW_VIEW_TYPE_U001().API_KEY) {
                refreshDetailData()
            }
            if( tranCd == "PROJECT_INFO_CHANGE") {
                refreshDetailData()
            }
        }catch (e: Exception){
            ErrorUtils.SendException(e)
        }
    }

    //endregion

    //region lifecycle and events
    override fun onDestroyView() {
        // Undoes what onViewCreated registered; the color dialog is dismissed first if it is still
        // showing.
        if (projectColorDialog?.showsDialog == true) {
            projectColorDialog?.dismiss()
        }

        EventProvider.getInstance().unregister(this)
        unregisterBroadcastReceivers()
        projectListViewModel.removeTeamFilter(collaboSrno)

        // Clear the fragment result listener registered under the "RESULT" key
        childFragmentManager.clearFragmentResultListener("RESULT")

        super.onDestroyView()
    }

    // Sends the invite URL over the channel chosen by the event's URL type
    @Subscribe
    fun onDetailViewEvent( event: DetailViewEvent) {
        try {
            // urlType "0" uses the messenger, "1" mail and "2" the link; other values do nothing.
            if (event.urlType == "0")
                shareInviteViaKakao(event.inviteUrl)
            else if (event.urlType == "1")
                sendEmailInviteMessage(event.inviteUrl)
            else if (event.urlType == "2")
                sendLinkInviteMessage(event.inviteUrl)
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    //endregion
    override fun onFileClick() {
        // The file list fragment is chosen by NEW_FILE_COLLECTION, and opened with the project's
        // extras.
        val displayFragmentInfo = Intent().apply {
            putExtras(extrasDetailView.bundle)
            putExtra("ISSHOW", "N")
            putExtra("IS_DETAILVIEW", true)
        }
            .let {
                DisplayFragmentInfo(if (detailViewModel.funcDeployList.getNEW_FILE_COLLECTION().isNotNullOrBlank()) "RenewalProjectFileListFragment" else "ProjectFileListFragment", it, addToBackStack = true)
            }
        mainViewModel.setDisplayFragmentInfo(displayFragmentInfo)
    }

    override fun onImageClick() {
        val displayFragmentInfo = Intent().apply {
            putExtras(extrasDetailView.bundle)
        }
            .let {
                DisplayFragmentInfo("ProjectGalleryFragment" , it, addToBackStack = true)
            }
        mainViewModel.setDisplayFragmentInfo(displayFragmentInfo)
    }

    override fun onProjectAlarmClick() {
        // Without FLOW_NEW_MOBILE_API the project info screen opens instead of the alarm screen.
        if (detailViewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNullOrEmpty()) onProjectSeemoreClick()
        else {
            val intent = Intent().apply {
                putExtras(extrasDetailView.bundle)
            }
            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ProjectAlarmFragment", intent, true))
        }
    }

    fun onProjectSeemoreClick() {
        // The project info screen receives the detail item, the manager count from updateSendience
        // and the ended flag.
        val intent = Intent().apply {
            putExtras(extrasDetailView.bundle)
            putExtra("detailViewItem", detailViewItem)
            putExtra("managerCount", managerCount)
            putExtra("PROJECT_END", ProjectConst.isProjectEnd(detailViewModel.getProjectSetting().value?.status))
        }
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ProjectInfoFragment", intent, true))
    }

    override fun onReportContent(postViewItem: PostViewItem) {
        ReportContentBottomSheetDialogFragment().apply {

            show(childFragmentManager, this.tag)

        }

    }

// Order matters: Otto registration, then data (transaction object and extras), then view and
// adapters, observers, Rx subscriptions, the result listener and the local broadcast receivers.
override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    try {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = detailViewModel

        //event bus
        EventProvider.getInstance().register(this)
        initData()
        initView()
        initLiveData()
        subscribeEventBuses()
        registerResultListener()
        registerDataChangedReceivers()
    } catch (e: Exception) {
        ErrorUtils.SendException(e)
    }
}

    fun subscribeEventBuses() {
        // Subscriptions are handed to addDisposable; stream errors are only printed.
        addDisposable(
            RxEventBusHelper.observeToPublish(PostViewLayoutRxEventBus.EventPacket::class.java)
                .subscribe({ eventPacket -> onEventPacket(eventPacket) }, { throwable -> PrintLog.printStackTrace(throwable)})
        )
        addDisposable(
            RxEventBusHelper.observeToPublish(PostReadEventBus.EventPacket::class.java)
                .subscribe({ eventPacket -> onPostReadEvent(eventPacket) }, { throwable -> PrintLog.printStackTrace(throwable)})
        )
    }

    // 이메일 초대하기 발송
    fun sendEmailInviteMessage(inviteUrl: String?) {
        // Builds subject and body and sends them through shareViaMailApps. On error, an alert
        // appears when the mail package is installed. Otherwise one retry happens only if
        // initialized is true, and the retry clears it first.
        try {
            val userNm = BizPref.Config.getUserNm(activity)
            val projectName = extrasDetailView.Param.getProjectName()
            val subject = String.format(
                getString(R.string.PRJDETAIL_A_026),
                userNm,
                getString(Conf.getAppName())
            )
            val content = String.format(
                getString(R.string.PRJDETAIL_A_027),
                userNm,
                getString(Conf.getAppName()),
                projectName,
                inviteUrl
            )
            val tMailIntent = Intent(Intent.ACTION_SEND)
            tMailIntent.type = "text/plain"

            shareViaMailApps(tMailIntent, subject, content)

        } catch (e: Exception) {
            PrintLog.printException(e)

            if (isPackageInstalled("com.google.android.gm")) {
                ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
            } else {
                if (initialized) {
                    initialized = false
                    sendEmailInviteMessage(inviteUrl)
                } else {
                    ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
                }
            }
        }
    }

    // 링크 초대하기 발송
    fun sendLinkInviteMessage(inviteUrl: String?) {

        // Copies the URL to the clipboard, then starts a plain-text share intent without a
        // chooser; a null URL does nothing.
        inviteUrl?.let {
            // 클립보드에 복사
            createClipData(inviteUrl)

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, inviteUrl)
                type = "text/plain"
            }

            startActivity(sendIntent)
        }
    }

    fun setIsDataLoading(isDataLoading: Boolean) {
        this.isDataLoading = isDataLoading
    }

    fun showToastMessage(message: String?) {
        // Falls back to the POSTDETAIL_A_081 text when message is null.
        UIUtils.CollaboToast.makeText(
            requireActivity(),
            message ?: resources.getString(R.string.POSTDETAIL_A_081),
            Toast.LENGTH_SHORT
        ).show()
    }

    //팀 업무 정보 전체 읽음
    fun markAllAsRead() {
        // Marks everything read locally. It hides the dialog and empties the header alarms (count
        // "0", more flag "N"). It marks every loaded post read and announces zero on the alarm
        // buses and the notification bus.
        detailViewModel.setLoadingDialogVisible(false)
        alarmListExpanded = false
        val headerItem = headerAdapter.copy().apply {
            val yn: String = if (alarmListExpanded) "Y" else "N"

            this.alarmInfo = AlarmInfo("0", yn, ArrayList())
        }

        //알림 헤더 변경
        headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Alarm)

        for (item in postViewItems) {
            item.setREAD_YN("Y")
        }
        contentAdapter.setListItems(postViewItems)

        //새로운 글 0 으로 해서 보내주기.

        AlarmCountEventBus.sendAlarmCountChangeEvent(
            detailViewItem.COLABO_SRNO,
            "0"
        )
        //otto eventbus post
        EventProvider.getInstance().post(
            ProjectCount(
                detailViewItem.COLABO_SRNO,
                "0"
            )
        )
        NotificationEventBus.sendProjectNotificationChangeEvent(extrasDetailView.Param.getCollaboSrNo())
    }

    //업무 작성
    fun write() {
        // EDITOR3_MOBILE_WRITING picks the newer editor.
        if (detailViewModel.funcDeployList.EDITOR3_MOBILE_WRITING.isNotNullOrBlank()) {
            writeEditor3()
        } else {
            writeEditor()
        }
    }

    fun writeEditor() {
        val i = Intent(requireActivity(), EditPostActivity::class.java)
        // The shared extras object is overwritten with the current project's values before
        // bundling, so later screens reading extrasDetailView also see these values.
        extrasDetailView.Param.setProjectName(detailViewItem.TTL)
        extrasDetailView.Param.setCollaboSrNo(detailViewItem.COLABO_SRNO)
        extrasDetailView.Param.setSRCH_AUTH_YN(detailViewItem.SRCH_AUTH_YN)
        extrasDetailView.Param.setMNGR_DSNC(detailViewItem.MNGR_DSNC)
        i.putExtras(extrasDetailView.getBundle())
        startActivity(i)
    }

    fun writeEditor3() {
        // Same extras update as writeEditor, opening EditPost3Activity.
        val i = Intent(requireActivity(), EditPost3Activity::class.java)

        extrasDetailView.Param.setProjectName(detailViewItem.TTL)
        extrasDetailView.Param.setCollaboSrNo(detailViewItem.COLABO_SRNO)
        extrasDetailView.Param.setSRCH_AUTH_YN(detailViewItem.SRCH_AUTH_YN)
        extrasDetailView.Param.setMNGR_DSNC(detailViewItem.MNGR_DSNC)
        i.putExtras(extrasDetailView.getBundle())
        startActivity(i)
    }

    /**
     * 업무 작성(일정일 때)
     */
    fun writeSchedule(isEditor: Boolean) {
        // The extras are updated while the Intent is built. Conf.IS_KRX and Conf.IS_KSFC builds
        // open the calendar event writer with only the project serial instead. Elsewhere isEditor
        // adds IS_EDITOR3.
        val i = Intent(requireActivity(), WriteScheduleActivity::class.java).apply {
            extrasDetailView.Param.setSRCH_AUTH_YN(detailViewItem.SRCH_AUTH_YN)
            extrasDetailView.Param.setMNGR_DSNC(detailViewItem.MNGR_DSNC)
            putExtras(extrasDetailView.getBundle())
        }

        // 해당 고객사의 경우 그룹웨어와 연동된 화면으로 이동(금융사)
        if( Conf.IS_KRX || Conf.IS_KSFC ) {
            val intent = Intent(activity, WriteCalendarEventActivity::class.java)
            intent.putExtra("Extra.ColaboSrno", extrasDetailView.Param?.getCollaboSrNo())    // 프로젝트 일련번호
            intent.putExtra("IS_PROJECT_CALENDAR", true)    // 프로젝트에서 이동 했음 알리는 변수

            calendarEventLauncher.launch(intent)
        }
        else {
            if (isEditor) {
                i.putExtra("IS_EDITOR3", true)
            }

            startActivity(i)
        }
    }

override fun onTaskClick() {
    // Survey projects open the survey answer page, or show a toast when the survey no longer
    // exists. Anonymous projects get a toast by variant. Other projects open TaskMainFragment.
    if(extrasDetailView.Param?.getSURVEY_YN() == "Y"){
        if(extrasDetailView.Param?.getSURVEY_EXIST_YN() != "Y"){
            UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.PRJDETAIL_A_KRX_009), Toast.LENGTH_SHORT).show() // 설문조사 삭제로 참여할 수 없습니다.
        }else{
            val extra = Intent()
            extra.putExtra("KEY_URL", extrasDetailView.Param?.getSURVEY_ANSWER_LINK())
            extra.putExtra("KEY_TITLE", getString(R.string.PRJINFO_A_KRX_003)) // 설문조사
            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("SurveyFragment", extra, true))
        }
        return
    }

    if(detailViewItem.isAnonymous()){
        if(detailViewItem.isAnonymousDGBCap()) {
            UIUtils.CollaboToast.makeText(
                requireActivity(),
                getString(R.string.POSTDETAIL_A_144).format(getString(R.string.POSTDETAIL_A_DGBCAP_001)),
                Toast.LENGTH_SHORT
            ).show()
        }else if(detailViewItem.isAnonymousPosco()) {
            UIUtils.CollaboToast.makeText(
                requireActivity(),
                getString(R.string.POSTDETAIL_A_POSCO_001),
                Toast.LENGTH_SHORT
            ).show()
        }else{
            UIUtils.CollaboToast.makeText(
                requireActivity(),
                getString(R.string.POSTDETAIL_A_144).format(getString(R.string.POSTDETAIL_A_SOIL_001)),
                Toast.LENGTH_SHORT
            ).show()
        }
    }else{
        val extra = Intent().apply { putExtras(extrasDetailView.getBundle()) }
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("TaskMainFragment", extra, true))
    }
}

    override val fragment: Fragment get() = this

    override val layoutRes: Int get() = R.layout.detail_view


    fun writeTask(isEditor3: Boolean)
    {
        // Same extras update as writeEditor; isEditor3 adds IS_EDITOR3 for the task writer.
        val intent = Intent(requireActivity(), WriteTaskActivity::class.java)
        extrasDetailView.Param.setProjectName(detailViewItem.getTTL())
        extrasDetailView.Param.setCollaboSrNo(detailViewItem.getCOLABO_SRNO())
        extrasDetailView.Param.setSRCH_AUTH_YN(detailViewItem.getSRCH_AUTH_YN())
        extrasDetailView.Param.setMNGR_DSNC(detailViewItem.getMNGR_DSNC())
        intent.putExtras( extrasDetailView.getBundle() )
        if(isEditor3) intent.putExtra("IS_EDITOR3", true)
        startActivity(intent)
    }

    fun writeText()
    {
        val intent = Intent(requireActivity(), ModifyPost::class.java)
        extrasDetailView.Param.setProjectName(detailViewItem.getTTL())
        extrasDetailView.Param.setCollaboSrNo(detailViewItem.getCOLABO_SRNO())
        extrasDetailView.Param.setSRCH_AUTH_YN(detailViewItem.getSRCH_AUTH_YN())
        extrasDetailView.Param.setMNGR_DSNC(detailViewItem.getMNGR_DSNC())
        intent.putExtras(extrasDetailView.getBundle())
        startActivity(intent)
    }

    fun writeTodo()
    {
        // Unlike writeText, the project serial in the extras is left as it is.
        val intent = Intent(requireActivity(), WriteToDoActivity::class.java)
        extrasDetailView.Param.setProjectName(detailViewItem.getTTL())
        extrasDetailView.Param.setSRCH_AUTH_YN(detailViewItem.getSRCH_AUTH_YN())
        extrasDetailView.Param.setMNGR_DSNC(detailViewItem.getMNGR_DSNC())
        intent.putExtras( extrasDetailView.getBundle() )
        startActivity(intent)
    }

    /**
     * 게시물 답글 조회하기
     */
    fun requestReplyList() {
        // Page 1 sends an empty paging serial. Later pages send the serial of the last loaded post
        // as a cursor, so page 2 continues after it. The page size is 7 in feed view and 20
        // otherwise, and ITSM projects add the team filter.
        try {
            val data = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")
            val pagingType = pagination.getPageNo() == "1"
            val pagingSrno = if (pagingType) "" else postViewItems.lastOrNull()?.getCOLABO_COMMT_SRNO() ?: ""
            data.setUSERID(Config.getUserId(requireContext()))
            data.setRGSN_DTTM(Config.getRGSN_DTTM(requireContext()))
            data.setCOLABOSRNO(extrasDetailView.Param.getCollaboSrNo())
            data.setPGNO(pagination.getPageNo())
            data.setPGPERCNT(if (listType == "F") "7" else "20")
            data.setPAGING_COMMT_SRNO(pagingSrno)
            if("Y" == extrasDetailView.Param.getITSM_YN())
            {
                val dvsn_filter = projectListViewModel.getTeamFilter(collaboSrno)
                data.setDVSN_FILTER(dvsn_filter)
            }
            comTran!!.msgTrSend("COLABO2_R104", data.sendMessage, false)
        } catch (e : Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    fun registerResultListener() {
        // Listens on the child fragment manager, where the public link sheets are shown;
        // onDestroyView clears the listener.
        childFragmentManager.setFragmentResultListener("RESULT", viewLifecycleOwner)
        { requestKey, bundle ->
            if(requestKey != "RESULT")
                return@setFragmentResultListener
            onPublicLinkResult(requestKey, bundle)
        }
    }

    fun refreshDetailData()
    {
        reloadFirstPage()
        if(detailViewModel.funcDeployList.isOnNewProjectDetailApi)
        {
            detailViewModel.initDetailViewData(collaboSrno, ProjectInfo.ALL)
        }
        else
        {
            msgTrSend("COLABO2_R103")
            //혹시 설문 프로젝트에서 진입했는지 확인하여 확인불필요한 TR 설정O
            if ("Y" != extrasDetailView.Param.getSURVEY_YN())
            {
                msgTrSend("FLOW_TAG_R001")
                msgTrSend("FLOW_TASK_REPORT_R001")
                msgTrSend("COLABO2_PIN_R001")
            }
        }
    }

    fun registerDataChangedReceivers()
    {
        // Three local broadcast receivers, one per action; unregisterBroadcastReceivers undoes
        // this.
        val intentFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        val alarmFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")
        val colaboFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(postRedrawReceiver, intentFilter)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(postReplyRedrawReceiver, alarmFilter)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(collaboRedrawReceiver, colaboFilter)
    }

    @Subscribe
    fun onAlramChanged(resMsg : AlarmInfo) {
        updateAlarmInfo(detailViewModel.updateAlarmTaskName(requireContext(), resMsg))
    }

    fun onClickTask(
        FilterYn: String,
        FilterSttsRequest: String,
        FilterSttsProgress: String,
        FilterSttsFeedback: String,
        FilterSttsComplete: String,
        FilterSttsHold: String
    ) {
        // Writes the temporary task filter to preferences, with FilterGb "3", then opens
        // TaskMainFragment with TEMPORARYFILTER_TAG so the filter is applied. The task report
        // overlay closes first.
        onClickTaskReportClose()
        val filter = BizPref.TemporaryFilter
        filter.setFilterYn(activity, FilterYn)
        filter.setFilterSttsRequest(activity, FilterSttsRequest)
        filter.setFilterSttsProgress(activity, FilterSttsProgress)
        filter.setFilterSttsFeedback(activity, FilterSttsFeedback)
        filter.setFilterSttsComplete(activity, FilterSttsComplete)
        filter.setFilterSttsHold(activity, FilterSttsHold)
        filter.setFilterGb(activity, "3")

        val intent = Intent()
        intent.putExtras( extrasDetailView.getBundle() )
        intent.putExtra("TEMPORARYFILTER_TAG", "TEMPORARYFILTER_TAG")
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("TaskMainFragment", intent, true))
    }
}
