package com.brilalin.bizplay.collabo.content.detail

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.entity.modifyhistory.PostModifyStatusItem
import com.domain.entity.post.PostData
import com.domain.entity.video.VideoCallType
import com.ui.screen.reminder.PostReminderListener
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chart
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.fcm.PushUtils
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutCallback
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewFooterAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderListener
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewPostAdapterRenewal
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo
import com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.content.join.JoinListActivity
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyStatusListener
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.toIntOrZero
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@HasPostViewLayout
class DetailViewFragment: Hilt_DetailViewFragment<DetailViewBinding>()
    , BizInterface, BaseFragment.PostDataChangedListener, View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener, ReportContentListener {
    companion object {
        const val KEY_DETAIL_VIEW_INTENT = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"
        const val KEY_SHOW_BACK_KEY = "KEY_SHOW_BACK_KEY"
        fun newInstance(intent: Intent, showBackKey: Boolean = false): DetailViewFragment = DetailViewFragment().apply {
            arguments = bundleOf(
                KEY_DETAIL_VIEW_INTENT to intent,
                KEY_SHOW_BACK_KEY to showBackKey,
            )
        }
    }

    lateinit var extrasDetailView: Extra_DetailView
    lateinit var contentAdapter: DetailViewPostAdapterRenewal
    lateinit var headerAdapter: DetailViewHeaderAdapter
    lateinit var footerAdapter: DetailViewFooterAdapter

    lateinit var detailViewItem : CollaboDetailViewItem
    private var extraChart : Extra_Chart? = null

    private var pinExpanded: Boolean = false
    private var alarmListExpanded: Boolean = false
    private val reservedValue = 0
    private var alarmCount = 0
    private var addParticipantAllowed: Boolean = false

    private val postViewItems = ArrayList<PostViewItem>()
    private var concatAdapter = ConcatAdapter()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private val writePostListener: WritePostListener = WritePostListener()
    private var collaboSrno = ""

    private fun initView() {
        if (CommonUtil.isEnterpriseGuest(ServiceUtil.isUserGuest(requireContext()))) {
            getInviteBottomSheetBinding?.apply {
                llInviteEmpl.visibility = View.GONE
            }
        }
        // MORNING_MATE builds never treat the user as a guest here, so the invite-employee row
        // stays visible and the guest invitation text is not used.
        val isGuest = if (Conf.IS_MORNING_MATE) false else ServiceUtil.isUserGuest(requireContext())
        if (isGuest) {
            getInviteBottomSheetBinding?.apply {
                llInviteEmpl.visibility = View.GONE
            }
        }

        if (!Conf.IS_BGF) {
            // A blank INTIVE_DVSN_TREE selects the contact-invite wording and icon; otherwise the
            // text depends on guest status first and then on the TRUEFRIEND build.
            if (detailViewModel.funcDeployList.INTIVE_DVSN_TREE.isBlank()) {
                getInviteBottomSheetBinding?.apply {
                    tvInviteApp.text = String.format(getString(R.string.USER_INVITATION_005),
                        getString(Conf.getAppName()))
                    tvInviteEmployee.text = getString(R.string.USER_INVITATION_004)
                    ivInviteFlow.setImageResource(R.drawable.ic_invite_contact_58)
                }
            } else {
                getInviteBottomSheetBinding?.apply {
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
            getInviteBottomSheetBinding?.apply {
                tvInviteApp.text = getString(R.string.PRJDETAIL_A_124)
            }
            setProjectCloseListeners()
        }

        if (Conf.IS_FLOW || Conf.IS_MORNING_MATE || Conf.IS_MIRAE_ASSET) {
            binding.btnProjectChat.visibility = View.VISIBLE
        }

        // The color button and the see-more button are mutually exclusive: color shows only when
        // FLOW_NEW_MOBILE_API is empty, and see-more only when it is set.
        binding.btnProjectColor.isVisible = detailViewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNullOrEmpty()
        binding.btnProjectSeemore.isGone = detailViewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNullOrEmpty()

        binding.btnProjectVideo.isVisible = canStartVideoConference(this)

        binding.swipeRefreshLayout.setEnabled(true)
        binding.swipeRefreshLayout.setColorSchemeResources(com.brilalin.bizplay.collabo.R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener { onDisableDateClick(this) }

        headerAdapter = DetailViewHeaderAdapter(object: DetailViewHeaderListener {
                override fun showAlarm(alarm: AlarmInfo.Alarm) {
                    // Alarms about joining a project open the participant list instead of a post,
                    // and return before any post-detail extras are built.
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
                        // A remark or reply serial number that is missing, non-numeric or not
                        // positive is passed as an empty string, so the detail screen opens the
                        // post without jumping to a remark or reply.
                        Param.setCollaboRemarkSrno( if( alarm.colaboRemarkSrno.toIntOrZero() <= 0) "" else alarm.colaboRemarkSrno )
                        Param.setREPLY_SRNO( if( alarm.replySrno.toIntOrZero() <= 0) "" else alarm.replySrno )
                        Param.showSoftkeyboardYN = "N"
                        Param.stackFromBottom = true
                        Param.OFFICIAL_YN = extrasDetailView.Param.OFFICIAL_YN
                    }

                    mainViewModel.setDisplayFragmentInfo(
                        DisplayFragmentInfo("PostDetailFragment", Intent().putExtras(extras.bundle), forward = true))
                }

                override fun showTag(tag: Tag) {
                    mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("MentionedPostListViewAtMeFragment",
                        Intent().apply {
                            this.putExtra("IS_HASHTAG", true)
                            this.putExtra("TAG_NAME", tag.tagNm)
                            this.putExtra("COLABO_SRNO", extrasDetailView.Param.collaboSrNo)
                        }, forward = true))
                }

                override fun showSendienceList() {
                    // For anonymous projects the participant list is never opened.
                    if (detailViewItem.isAnonymous)  return

                    val extras = Extra_ParticipantList(requireActivity()).apply {
                        Param.collaboSrNo = extrasDetailView.Param.collaboSrNo
                        Param.writerID = detailViewItem.RGSR_ID
                        Param.COLABO_GB = detailViewItem.COLABO_GB
                        Param.PROJECT_NAME = detailViewItem.TTL
                        Param.CMNM_YN = detailViewItem.CMNM_YN
                        Param.ADD_PARTICIPANT_YN = if (addParticipantAllowed) "Y" else "N"
                    }

                    mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ParticipantListFragment",
                        Intent().apply {
                            this.putExtras(extras.bundle)
                            this.putExtra("JNNG_ATHZ_YN", detailViewItem.JNNG_ATHZ_YN)
                        }, forward = true))
                }

                override fun showHidePinList() {
                    // The expanded flag is set before the request so the refreshed pin list can be
                    // shown in its expanded form; the new project-detail API and the legacy
                    // transaction are alternative paths to the same data.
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
                            Param.OFFICIAL_YN = extrasDetailView.Param.OFFICIAL_YN
                        }

                        mainViewModel.setDisplayFragmentInfo(
                            DisplayFragmentInfo("PostDetailFragment", Intent().putExtras(extras.bundle), forward = true))
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }

                override fun showMoreAlarmList() {
                    // As with pins, the expanded flag is set before loading more alarms through
                    // either the new API or the legacy transaction.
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
                    // Only the head office can open the project-close settings; everyone else gets
                    // a toast.
                    if (isHeadOffice) {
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
                    // The favorite flag is toggled: "Y" becomes "N", and any other value,
                    // including blank, becomes "Y".
                    val impt_yn = if (detailViewItem.IMPT_YN == "Y") "N" else "Y"
                    projectListViewModel.updateProjectFavorites(detailViewItem.COLABO_SRNO, impt_yn)
                }

                override fun updateAlarmAllCheck() {
                    // At 999 or more unread alarms, reading them all is a long-running request, so
                    // the server-provided count is first shown in a confirmation dialog and the
                    // read runs only after the positive button.
                    if (alarmCount >= 999) {
                        detailViewModel.notifyLongRunningAlarmRead(extrasDetailView.Param?.collaboSrNo ?: "") {
                            val message = String.format(getString(R.string.NOTI_A_009),
                                String.format("%,d", it.toIntOrNull() ?: 0))
                            HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
                            MaterialDialog.Builder(requireActivity())
                                .content(message)
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive { _, _ ->
                                    readAllAlarms()
                                }
                                .negativeText(R.string.ANOT_A_002)
                                .show()
                        }
                    } else readAllAlarms()
                }
            },
            writePostListener = writePostListener,
            friendlyModeApply = detailViewModel.funcDeployList.NOTIFICATION_FRIENDLY_MODE.isNotNullOrEmpty()
        )

        footerAdapter = DetailViewFooterAdapter(this)

        val reminderListener = object: PostReminderListener {
            override fun deleteAllReminder(colaboSrno: String, colaboCommtSrno: String, onDeleted: () -> Unit) {
                PrintLog.printErrorLog("SJH", "deleteAllReminder :: DetailViewFragment")
                detailViewModel.deleteAllReminder(colaboSrno, colaboCommtSrno, onDeleted)
            }
            override fun deleteReminder(colaboSrno: String, colaboCommtSrno: String, endDttmYn: String, onDeleted: () -> Unit) {
            }
        }

        // A location listener exists only on KSFC builds; every other build passes null to the
        // adapter.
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
            override fun updatePostOpenType(colaboSrno: String, colaboCommtSrno: String, rangeType: String) {
                // 게시물 공개범위 수정
                PostOpenSettingDialog().showDialog(
                    fragmentManager = parentFragmentManager,
                    openType = rangeType.ifBlank { "A" } ,
                    showMapOption = !(detailViewItem.SRCH_AUTH_YN == "Y" && detailViewItem.MNGR_DSNC == "N"),
                    isPrivateSearchEnable = detailViewModel.funcDeployList.PROJECT_USER_GROUP.isNotNullOrBlank()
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
            override fun publicLink(colaboSrno: String, colaboCommtSrno: String, message: String, isModifiable: Boolean, isLegacyEditor: Boolean) {
                PublicLinkBottomSheetDialogFragment.newInstance(
                    PublicLinkBottomSheetDialogFragment.ViewType.SharePost,
                    colaboSrno,
                    colaboCommtSrno,
                    reservationId = null,
                    extraArg = message,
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
            override fun joinVideoMeet(videoType: VideoMeet, reservationId: String) {
                // Only Zoom meetings request a join token here; other video types are ignored.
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

        contentAdapter = DetailViewPostAdapterRenewal(
            postDetailListener = this,
            listener = this,
            reminderListener = reminderListener,
            locationListener = locationListener,
            postViewLayoutCallback = helper,
            onClickReplyPostView = {
                // 덧글게시물 클릭 이벤트
                routeToPostDetail(it)
            }
        )

        // The modify-status listener is attached only when POST_EDIT_HISTORY is enabled, so
        // without it the adapter has no way to check edit history.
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

        // The adapter shares this list instance, so later changes to postViewItems are seen by the
        // adapter once it is notified.
        contentAdapter.listItems = postViewItems

        // The order of insertion sets the on-screen order: header items first, then posts, then
        // the footer.
        concatAdapter.addAdapter(headerAdapter)
        concatAdapter.addAdapter(contentAdapter)
        concatAdapter.addAdapter(footerAdapter)

        // Item animations are turned off for the whole concatenated list.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = concatAdapter

        applyProjectColor(extrasDetailView.Param?.BG_COLOR_CD.orEmpty())
        updateProjectHeader()

        // The prefix shimmer is shown only when a background color was passed in; the main shimmer
        // is shown in either case.
        if (!extrasDetailView.Param?.BG_COLOR_CD.isNullOrEmpty()) {
            detailViewModel.setEvent(DetailViewModelEvent.ShowPrefixShimmer)
        } else {
            detailViewModel.setEvent(DetailViewModelEvent.HidePrefixShimmer)
        }
        detailViewModel.setEvent(DetailViewModelEvent.ShowShimmer)

        extraChart = Extra_Chart(activity)
        binding.toolbarTitle.visibility = View.INVISIBLE

        binding.rvList.addOnScrollListener(ReplyListOnScrollListener())

        collaboApp.clearPushNotificationColabo(extrasDetailView.Param.collaboSrNo)
        refreshDetailData()

        // When the invite menu is marked invisible, the invitation-link row stays only if
        // ADD_INVITE_LINK is set, and then the sheet is limited to the link alone.
        if( BizPref.Config.getInvisibleInviteMenuYN(activity) == "Y" ){
            if( detailViewModel.funcDeployList.ADD_INVITE_LINK.isEmpty() ){
                getInviteBottomSheetBinding?.llSendInvitationLink?.visibility = View.GONE
            }else{
                getInviteBottomSheetBinding?.llSendInvitationLink?.visibility = View.VISIBLE
                showInviteLinkOnly()
            }
        }else{
            getInviteBottomSheetBinding?.llSendInvitationLink?.visibility = View.VISIBLE
        }

        // KYOWON builds always show the invitation-link row, overriding the preference check
        // above.
        if (Conf.IS_KYOWON) {
            getInviteBottomSheetBinding?.llSendInvitationLink?.visibility = View.VISIBLE
        }

        if( !detailViewModel.funcDeployList.PREVENT_INVITE_KAKAO.isNullOrEmpty() ){
            getInviteBottomSheetBinding?.llInviteKakao?.hide()
        }

        if (Conf.IS_KRX || Conf.IS_KSFC) {
            getInviteBottomSheetBinding?.llInviteFlow?.hide()
        }

        if (extrasDetailView.Param.SURVEY_YN == "Y") {
            com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar.setSurveyLayout()
            binding.btnProjectSearch.visibility = View.GONE
        }

        setupInviteListeners()

        // A non-blank FLOW_S_REMOVE_WRITE1 hides the write-post bar and then refreshes header
        // position 0 with the CreatePost payload so the header's write entry updates.
        if (!detailViewModel.funcDeployList.FLOW_S_REMOVE_WRITE1.isBlank()) {
            binding.createPost.clPost.hide()

            headerAdapter.copy().setHideWritePost1_0(true)
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.CreatePost)
        }

        binding.llFloatingItem.removeAllViews()

        // The nickname check runs only for anonymous POSCO project types.
        if (ProjectConst.isAnonymousPosco(extrasDetailView.Param.COLABO_GB)) {
            detailViewModel.checkNickName(collaboSrno)
        }

        if (ProjectConst.isPoscoPortlet(extrasDetailView.Param.collaboSrNo)) contentAdapter.setIsPortlet(true)
    }

    inner class ReplyListOnScrollListener : RecyclerView.OnScrollListener() {
        /**
         * The threshold is 30 dp converted to pixels, so on a density of 3.0 a fling must travel
         * more than 90 pixels downward before it counts.
         */
        private val DELTA = 30 * resources.displayMetrics.density
        private var totalDy = 0
        var show = true

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolling adds to totalDy; upward deltas are ignored rather than
            // subtracted, so the total only grows until the scroll comes to rest.
            if (dy > 0) {
                totalDy += dy
                // Once the accumulated distance passes the threshold, a pending jump to a post or
                // a remark is cancelled by sending MoveToDetail with an empty target, so the
                // user's own scroll wins over the automatic positioning.
                if (totalDy > DELTA) {
                    if (detailViewModel.detailJumpOrder == DetailJumpOrder.POST_DETAIL_VIEW
                        || detailViewModel.detailJumpOrder == DetailJumpOrder.POST_REMARK
                    ) {
                        detailViewModel.setEvent(DetailViewModelEvent.MoveToDetail(""))
                    }
                }
            }

            with(binding) {
                createPost.tag?.let {
                    // The tag is read as a Boolean; when it is true and the list cannot scroll
                    // further down, the write-post bar is shown, and otherwise it is hidden only
                    // after scrolling has stopped.
                    if (it as Boolean && !recyclerView.canScrollVertically(1)) {
                        createPost.clPost.show()
                    } else if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        createPost.clPost.hide()
                    }
                }

                // A move-to-top button tagged with the content description string is always kept
                // hidden, whatever the scroll position.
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
            // Only the reset of totalDy depends on the idle check; the assignment to show runs on
            // every scroll state change, because the semicolon ends the if statement.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) totalDy = 0; show = true
        }
    }
}
