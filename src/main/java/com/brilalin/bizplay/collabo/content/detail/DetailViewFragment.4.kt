package com.brilalin.bizplay.collabo.content.detail

import android.app.DatePickerDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.ui.screen.note.NoteLogger
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.ui.viewmodel.PostViewLayoutViewModel
import com.brilalin.bizplay.collabo.comm.util.ContactUtils
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewFooterAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.create.data.ParticipantParam
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.databinding.InviteBottomSheetBinding
import com.brilalin.bizplay.collabo.databinding.InviteLinkBottomSheetBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.toIntOrZero

import core.conf.Conf

import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 프로젝트 상세 화면
 */
@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : BaseFragment<DetailViewBinding>(), BizInterface, BaseFragment.PostDataChangedListener,
    View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener, ReportContentListener {

    var comTran: ComTran? = null
    lateinit var mExtrasDetailView: Extra_DetailView
    lateinit var mHeaderAdapter: DetailViewHeaderAdapter
    lateinit var footerAdapter: DetailViewFooterAdapter
    val writePostListener: WritePostListener

    val fixedValue: Int

    private val fileViewerViewModel: FileViewerViewModel by viewModels()
    val detailViewModel: DetailViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    private val postViewLayoutViewModel :PostViewLayoutViewModel by viewModels()

    /**
     * 프로젝트 상세화면 정보
     */
    lateinit var detailViewItem: CollaboDetailViewItem

    val activityLauncher: ActivityResultLauncher<Intent>

    /**
     * 넘어온 프로젝트번호를 저장해둔다
     */
    var collaboSrno: String = ""

    /**
     * 첨부파일 아이템
     */
    var attachFileItem: AttachFileItem? = null

    private val inviteBottomSheetBinding: InviteBottomSheetBinding by lazy {
        binding.inviteBottomSheet
    }

    private val inviteLinkBottomSheetBinding: InviteLinkBottomSheetBinding by lazy {
        binding.inviteLinkBottomSheet
    }

    private fun handleShimmerState(isLoading: Boolean?) {
        // Throws if the loading state is null, so the caller must only pass a non-null value.
        setShimmerVisible(isLoading!!)
    }

    /**
     * 첨부파일 다운로드
     */
    fun downloadAttachment() {

        // With the new file viewer flag set, download waits for a file check result; if none has
        // arrived yet, nothing is downloaded.
        if (detailViewModel.funcDeployList.NEW_FILE_VIEWER.isNotNullOrBlank()) {
            val actFileCheckData =
                fileViewerViewModel.responseActFileCheck.value ?: return

            FileSecurityUtil.downloadFileAfterActFileCheck(
                requireActivity(),
                attachFileItem,
                actFileCheckData,
                detailViewModel.funcDeployList
            )
        } else {
            FileDownloadManager().downloadStart(
                requireActivity(),
                attachFileItem, detailViewModel.funcDeployList
            )
        }
    }

    fun updatePublicLink(pairData: Pair<String, String>) {
        val (projectSrno, shareMen) = pairData

        // Public link updates for another project are ignored, so a broadcast for a different
        // project cannot change this header.
        if (detailViewItem.getCOLABO_SRNO() != projectSrno) return

        mHeaderAdapter.copy().run {
            setBannerPublicLink(shareMen)
            // Only header position 0 is refreshed, with the PublicLink payload, so the rest of the
            // header is not rebound.
            mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.PublicLink)
        }
    }

    fun logPermissionRationale(perms: List<String?>) {
        NoteLogger.logList(perms, "it", "doOnShouldShowRequestPermissionRationale ", perms, "dev")
    }

    private fun switchShimmerToFeed() {
        val binding = binding.layoutShimmer
        // Nothing is switched while the shimmer background is hidden, so a hidden shimmer keeps
        // its current list or feed layout.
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
        // All three checks must pass: the meeting feature is enabled, the user is not a guest, and
        // the VIDEO_CONFERENCE deploy flag is non-empty.
        return Conf.isEnableKTBizMeet()
                && !ServiceUtil.isUserGuest(requireContext())
                && !TextUtils.isEmpty(detailViewModel.funcDeployList.VIDEO_CONFERENCE)
    }

    /**
     * 프로젝트 비활성화 날짜 선택 (기본값: 오늘부터 28일 후)
     */
    private fun showDisableDatePicker() {
        // Default start date is 28 days after the current time; it is also the picker's minimum
        // date, so a saved date earlier than that is shown but cannot be reselected.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, 28)
        var dateText = SimpleDateFormat("yyyyMMdd").format(calendar.time)
        // With no saved disable date the empty string fails to parse, the catch keeps the 28-day
        // default, and the picker opens on that date.
        val disableDttm = detailViewModel.projectSetting.value?.disableDttm ?: ""
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        try {
            val disableDate = format.parse(disableDttm)
            // The same formatter is reused: it parses the full 14-digit timestamp, then is
            // switched to the 8-digit day pattern to format it, so the two steps must stay in this
            // order.
            format.applyPattern("yyyyMMdd")
            dateText = format.format(disableDate)
        } catch (e: ParseException) {
            PrintLog.printException(e)
        }
        // dateText is always "yyyyMMdd" here, e.g. "20240315" gives year 2024, month 3, day 15.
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
        dialog.datePicker.minDate = calendar.timeInMillis
        dialog.show()
    }

    fun onDisableDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        detailViewModel.setDisableProject(
            collaboSrno,
            String.format("%04d%02d%02d000000", year, month + 1, day),
            "T"
        )
    }

    fun requestReloadProject() {
        reloadProject()
    }

    fun openPostDetail(intent: Intent) {
        // For survey projects the post opens the survey result page instead of post detail, using
        // the first survey page's answer link; missing values are put as null extras.
        if (mExtrasDetailView.Param?.getSURVEY_YN() == "Y") {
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
            val project = detailViewModel.projectSetting.value
            // 리스트형 보기일 때는 게시물 아이템을 넘기지 않는다
            val detailIntent = (if (project?.viewType == "L"
                && detailViewModel.funcDeployList.RENEWAL_POST_LIST_MOBILE.isNotNullOrEmpty()
                && intent.hasExtra("PostViewItem")) intent else null)
                ?.apply { removeExtra("PostViewItem") } ?: intent
            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", detailIntent, true))
        }
    }

    private fun setShimmerVisible(isShow: Boolean) {
        val layoutShimmer = binding.layoutShimmer
        // Visibility is set before the layout is switched and the animation started, so the feed
        // layout shows as soon as the background appears.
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
            activity,
            getString(R.string.POSTDETAIL_A_146),
            Toast.LENGTH_SHORT,
        ).show()
    }

    fun updateFoldIcon(foldState: Int, isManual: Boolean) {
        if(isManual) {
            // Manual fold and automatic fold use different icon sets; foldState 0 selects the
            // first icon of each pair and any other value the second.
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

    fun onParticipantsSelected(result: ActivityResult) {
        val participantParams = arrayListOf<ParticipantParam>()

        // A result without data or without the participant list sends no request; an empty list is
        // still sent.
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
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored.
        if (result.resultCode != -1) return
        val data = result.data ?: return
        // Refreshes only when the calendar screen reports a completed write.
        if (data.hasExtra("Extra.Complete.Write.Calendar")
            && data.getBooleanExtra("Extra.Complete.Write.Calendar", false)) {
            refreshDetailData(true)
        }
    }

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

    fun onProjectUpdatedResult(result: ActivityResult) {
        if (result.resultCode != -1) return
        // The detail data is refreshed first; the project info is then reloaded through the new
        // API or the FLOW_TAG_R001 transaction, depending on the deploy flag.
        refreshDetailData(true)
        if (detailViewModel.funcDeployList.isOnNewProjectDetailApi()) {
            detailViewModel.initDetailViewData(mExtrasDetailView.Param.getCollaboSrNo(), ProjectInfo.TAG)
        } else {
            msgTrSend("FLOW_TAG_R001")
        }
    }

    private fun initData() {
        val intent = arguments?.let {
            BundleCompat.getParcelable(it,"com.brilalin.bizplay.collabo.content.post.key_detail_view_intent", Intent::class.java)
        }

        // ComTran and the extras must be set up before any transaction or adapter uses them, since
        // both are read later.
        comTran = ComTran(activity, this)
        mExtrasDetailView = Extra_DetailView(intent)

        // A missing parameter leaves collaboSrno empty rather than null.
        collaboSrno = mExtrasDetailView.Param?.getCollaboSrNo() ?: ""

        detailViewItem = CollaboDetailViewItem()
        detailViewItem.setCOLABO_SRNO(mExtrasDetailView.Param.getCollaboSrNo())

        com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar.setOnDetailBottomMenuItemClickListener(this)

        // The team filter for this project is set to "ME" each time the data is initialised.
        projectListViewModel.putTeamFilter(collaboSrno, "ME")
    }

}
