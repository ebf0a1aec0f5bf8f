package com.brilalin.bizplay.collabo.content.detail

import android.content.ClipboardManager
import android.view.View
import androidx.fragment.app.activityViewModels
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.DetailViewSelectionItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewFooterAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewPostAdapterRenewal
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModelEvent
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import org.json.JSONArray

/**
 * 게시글상세 화면 fragment
 * */
@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : BaseFragment<DetailViewBinding>(), BizInterface, BaseFragment.PostDataChangedListener, View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener, ReportContentListener {

    override fun getFragmentTagName(): String = "DetailViewFragment"

    @Inject lateinit var clipboardManager: ClipboardManager
    private val vm: DetailViewModel by activityViewModels()

    private lateinit var detailViewItem: CollaboDetailViewItem
    private val defaultEmptyViewType = 0
    private var emptyViewDefault = 0
    /**
     * Empty-view codes are offsets from defaultEmptyViewType; they must stay distinct from each
     * other for the when branches in displayFooterEmptyView to pick one state.
     */
    private val emptyViewAdd = defaultEmptyViewType+2
    private val emptyViewWrite = defaultEmptyViewType+3
    private val emptyViewSurvey = defaultEmptyViewType+4
    private val emptyViewLoading = defaultEmptyViewType + 5

    private val postViewItems = ArrayList<PostViewItem>()
    private lateinit var mFooterAdapter: DetailViewFooterAdapter
    private lateinit var mContentAdapter: DetailViewPostAdapterRenewal
    private val selectionItem = DetailViewSelectionItem()
    private var isDataLoading = false

    private var collaboSrno: String = ""

    private val pagination = Pagination()

    val replyDialog: UIUtils.ReplyDialog by lazy {
        UIUtils.ReplyDialog(mActivity)
    }

    private lateinit var mExtrasDetailView: Extra_DetailView


    // emptyView 타입에 맞게 footer 표시 상태 갱신
    fun displayFooterEmptyView()
    {
        // Flags are set on the adapter's item and picked up by the notifyDataSetChanged call at
        // the end; every branch sets every flag it owns so no earlier state leaks through.
        val footerItem = mFooterAdapter.copy()

        when(getEmptyViewType())
        {
            // emptyViewDefault is a var holding 0, the same value as defaultEmptyViewType, so this
            // branch matches first and the defaultEmptyViewType branch below is never reached
            // while both stay 0.
            emptyViewDefault -> {

                if(detailViewItem.cMNM_YN == "Y") {
                    footerItem.emptyViewAdd = false
                    footerItem.emptyViewWrite = true
                }
                else
                {
                    footerItem.emptyViewAdd = true
                    footerItem.emptyViewWrite = false
                }
                footerItem.loadingProgress = false
                footerItem.projectBottomMessage = false
                footerItem.emptySurveyForm = false
            }
            emptyViewWrite -> {
                footerItem.emptyViewAdd = false
                footerItem.emptyViewWrite = true
                footerItem.loadingProgress = false
                footerItem.projectBottomMessage = false
                footerItem.emptySurveyForm = false
            }
            defaultEmptyViewType -> {
                footerItem.emptyViewAdd = false
                footerItem.emptyViewWrite = false
                // The spinner shows while more pages remain; the bottom message shows only on the
                // last page and only when there are several comments.
                footerItem.loadingProgress = pagination.morePageYN
                footerItem.projectBottomMessage = if(pagination.morePageYN) false else hasMultipleComments()
                footerItem.emptySurveyForm = false
            }
            // This branch leaves projectBottomMessage as it was, so a message shown earlier stays
            // visible while loading.
            emptyViewLoading -> {
                footerItem.emptyViewAdd = false
                footerItem.emptyViewWrite = false
                footerItem.loadingProgress = true
                footerItem.emptySurveyForm = false

            }
            emptyViewAdd -> {
                footerItem.emptyViewAdd = true
                footerItem.emptyViewWrite = false
                footerItem.loadingProgress = false
                footerItem.projectBottomMessage = false
                footerItem.emptySurveyForm = false

            }
            emptyViewSurvey -> {
                // With a single audience member the survey footer is replaced by the
                // add-participant prompt, since there is nobody else to answer.
                if(detailViewItem.sENDIENCE_CNT == "1") {
                    footerItem.emptyViewAdd = true
                    footerItem.emptySurveyForm = false
                }
                else
                {
                    footerItem.emptyViewAdd = false
                    footerItem.emptySurveyForm = true
                }

                footerItem.emptyViewWrite = false
                footerItem.loadingProgress = false
                footerItem.projectBottomMessage = false
            }
        }

        mFooterAdapter.notifyDataSetChanged()
    }

    fun requestPostChange() {
        try {

            PrintLog.printSingleLog("dev", "postChange")

            // 게시글 정보 조회
            val tx_colabo2_r104_req = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")

            BizPref.Config.apply {
                tx_colabo2_r104_req.userid = getUserId(activity)
                tx_colabo2_r104_req.rgsN_DTTM = getRGSN_DTTM(activity)
            }
            tx_colabo2_r104_req.pgno = "1"
            tx_colabo2_r104_req.paginG_COMMT_SRNO = ""

            // A post list refreshes the first 7 posts; a single post view asks for exactly the one
            // post given by POST_SRNO.
            if (selectionItem.IS_POST_LIST()) {
                tx_colabo2_r104_req.colabosrno = selectionItem.COLABO_SRNO
                tx_colabo2_r104_req.pgpercnt = "7"
            } else {
                tx_colabo2_r104_req.colabosrno = selectionItem.COLABO_SRNO
                tx_colabo2_r104_req.colabO_COMMT_SRNO = selectionItem.POST_SRNO
                tx_colabo2_r104_req.pgpercnt = "1"
            }

            if("Y" == mExtrasDetailView.Param.itsM_YN)
            {
                // Team filtering applies only when itsM_YN is "Y"; the filter is looked up by this
                // fragment's collaboSrno.
                tx_colabo2_r104_req.dvsN_FILTER = projectListViewModel.getTeamFilter(collaboSrno)
            }

            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val res = COLABO2_R104_RES(obj as JSONArray, mExtrasDetailView.Param.officiaL_YN)
                        if (selectionItem.IS_POST_LIST()) {
                            val addList = ArrayList<PostViewItem>()
                            addList.addAll(res.postViewItems)
                            // Walking backwards and inserting at index 0 keeps the server order:
                            // for new posts A, B, C, C goes in first, then B, then A, giving A, B,
                            // C at the top. Posts already present, matched by indexOf, are
                            // skipped.
                            for (i in addList.indices.reversed()) {
                                if (postViewItems.indexOf(addList[i]) == -1) {
                                    postViewItems.add(0, addList[i])
                                }
                            }
                        } else {
                            // The single post view replaces the matching post in place so its
                            // position is kept; if the post is not already in the list, the
                            // response is dropped and the adapter is not refreshed.
                            val item = res.postViewItems[0]
                            val index = postViewItems.indexOf(item)
                            if (index >= 0) {
                                postViewItems.removeAt(index)
                                postViewItems.add(index, item)
                            } else {
                                return
                            }
                        }
                        mContentAdapter.setListItems(postViewItems)

                        // The e-commerce settings are saved only when the feature is on and the
                        // response carries at least one function record; a missing domain is
                        // stored as an empty string.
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

    /**
     * initPage resets paging, clears the list and scrolls to the top before the request, so old
     * posts are never mixed with the first page.
     */
    fun loadPosts(initPage: Boolean) {
        if (initPage) {
            pagination.initialize()
            postViewItems.clear()
            binding.rvList.scrollToPosition(0)
        }

        // The renewal list API is used only when its flag is set and the project view type is "L";
        // a missing setting counts as not "L".
        if (vm.funcDeployList.RENEWAL_POST_LIST_MOBILE.isNotNullOrBlank() && vm.projectSetting.value?.viewType ?: "" == "L") {

                vm.getPostList(pagination, "", initPage)

        } else {
            msgTrSend("COLABO2_R104")
        }
    }

    fun readAllNotifications()
    {
        vm.setLoadingDialogVisible(true)


        // The renewal notification flow is used when its flag is set; either way the badge count
        // is refreshed and locally stored pushes for this collabo are marked read.
        if(vm.funcDeployList.ALARM_TAB_MOBILE.isNotNullOrBlank())
        {
            renewalNotificationViewModel.setEvent(NotificationViewModelEvent.ReadAllNotification(false, mExtrasDetailView.Param.collaboSrNo))
        }
        else
        {

            notificationViewModel.updateAllReadNotificationList(
                isPostListNotification = false,
                collaboSrNo = mExtrasDetailView.Param.collaboSrNo
            )

        }

        BottomBadgeCountEventBus.sendAlarmBadgeUpdateEvent()
        getCollaboApp()?.run{
            // 푸시 알림 내부 저장소의 해당 전체 콜라보 하위 모든 안읽은 게시글이 있는지 확인 및 모든 알림글 읽음 처리
            this.clearPushNotificationPostAllRead(mExtrasDetailView.Param.collaboSrNo)
        }
    }


    /**
     * 댓글 데이터 서버 조회
     */
    fun displayPostReply(postViewItem: PostViewItem) {
        try {
            val tx_colabo2_r104_req = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")
            BizPref.Config.apply {
                tx_colabo2_r104_req.userid = getUserId(activity)
                tx_colabo2_r104_req.rgsN_DTTM = getRGSN_DTTM(activity)
            }
            tx_colabo2_r104_req.colabosrno = postViewItem.COLABO_SRNO
            tx_colabo2_r104_req.colabO_COMMT_SRNO = postViewItem.COLABO_COMMT_SRNO
            tx_colabo2_r104_req.pgno = "1"
            // Only the one post given by COLABO_COMMT_SRNO is fetched, so its comments can be
            // redrawn without reloading the list.
            tx_colabo2_r104_req.pgpercnt = "1"
            tx_colabo2_r104_req.paginG_COMMT_SRNO = ""
            tx_colabo2_r104_req.scrN_NO = "1"

            if("Y" == mExtrasDetailView.Param.itsM_YN)
            {
                tx_colabo2_r104_req.dvsN_FILTER = projectListViewModel.getTeamFilter(collaboSrno)
            }

            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val res = COLABO2_R104_RES(obj as JSONArray, mExtrasDetailView.Param.officiaL_YN)
                        val updateItems = ArrayList<PostViewItem>()
                        updateItems.addAll(res.postViewItems)
                        // An empty response leaves the list untouched.
                        if(updateItems.size == 0) return

                        val reqItem = updateItems[0]
                        // Only the first post with the same COLABO_COMMT_SRNO is replaced; if none
                        // matches, the list keeps its old data but is still redrawn.
                        for (i in postViewItems.indices) {
                            val serchItem = postViewItems[i]
                            if (reqItem.COLABO_COMMT_SRNO == serchItem.COLABO_COMMT_SRNO
                            ) {
                                postViewItems.set(i, reqItem)
                                break
                            }
                        }
                        mContentAdapter.notifyDataSetChanged()

                        // Once the post holds several comments, the bottom message is switched on,
                        // but only for the normal list state.
                        if (getEmptyViewType() == defaultEmptyViewType && hasMultipleComments())
                        {
                            mFooterAdapter.copy().projectBottomMessage = true
                            mFooterAdapter.notifyDataSetChanged()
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

    override fun reportContent(postTitle: String?, collaboSrNo: String?, postSrNo: String?, isPost: Boolean) {
        val reportDialog = UIUtils.ReportDialog(ActivityUtils.getColaboActivity(requireActivity())!!)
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
        // The dialog is shown only when the activity view model is available, and its
        // isAllowShowingState() value decides how the dialog is shown.
        ActivityUtils.getColaboActivityViewModel(requireActivity())?.let {
            ActivityUtils.getColaboActivity(requireActivity())!!.showDialogFrag(reportDialog, UIUtils.ReportDialog.TAG, it.isAllowShowingState())
        }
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
        try {
            val reqSpamFileRec = COLABO2_R2ZK_REQ(context, Tran.COLABO2_R2ZK)

            BizPref.Config.apply {
                reqSpamFileRec.userid = userId
                reqSpamFileRec.rgsN_DTTM = rgsN_DTTM
            }
            reqSpamFileRec.aBUSERID = BizPref.Config.userId
            reqSpamFileRec.colabosrno = collaboSrNo // 콜라보 일련번호
            reqSpamFileRec.colabO_COMMT_SRNO = postSrNo // 게시글 일련번호

            // A blank or whitespace-only reason is replaced by a stock text so the request always
            // carries a reason; a blank detail is sent as "-".
            if ((reportReason == null) || (reportReason.trim { it <= ' ' }.isEmpty())) {
                val temp = R.string.report_reason_empty
                reqSpamFileRec.sPAMRESN = resourceProvider.getString(temp)
            } else {
                reqSpamFileRec.sPAMRESN = reportReason
            }

            if ((detailReason == null) || (detailReason.trim { it <= ' ' }.isEmpty())) {
                reqSpamFileRec.sPAMETC_RESN = "-"
            } else {
                reqSpamFileRec.sPAMETC_RESN = detailReason
            }


            ComTran(context, object : BizInterfaceAdapter() {
                override fun msgTrRecv(strTranCode: String, o: Any) {
                    try {
                        if (isPost) {
                            Toast.makeText(requireContext(), R.string.post_report_success, Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(requireContext(), R.string.comment_report_success, Toast.LENGTH_LONG).show()
                        }
                        // The notice-board success event is sent only when its flag is set; the
                        // toast is shown in every case.
                        if (vm.funcDeployList.BILLBOARD_REPORTING_MOBILE().isNotNullOrBlank())
                        {
                            //성공 처리
                            mViewModel.setEvent(CollaboEvent.SuccessReportAnnouncement)
                        }
                    } catch (e: Exception) {
                        printException(e)
                    }
                }
            }).msgTrSend(Tran.COLABO2_R2ZK, reqSpamFileRec.sendMessage)
        } catch (e: Exception) {
            printException(e)
        }
    }


    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.tvRetry -> getPostList(true)
        }
    }


    /**
     * 각 type에 맞는 emptyView 리턴
     * */
    fun getEmptyViewType(): Int {
        // With the new detail API on, a null projectSetting means the settings have not loaded yet
        // or the load failed, so the footer falls back to the plain list state before any loading
        // check.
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
            if(mExtrasDetailView.Param.surveY_YN == "Y")
            {
                emptyViewSurvey
            }
            else
                emptyViewDefault
        } else {
            // Any item whose COMMT_GB is not "A" counts as a normal post and ends the search; only
            // a list made entirely of "A" items goes on to the audience checks below.
            for (i in postViewItems.indices)
            {
                val item = postViewItems[i]
                if ("A" != item.COMMT_GB)
                {
                    // 일반 게시글 존재
                    return defaultEmptyViewType
                }
            }
            // A null audience count is treated as a normal list; "1" means the viewer is alone;
            // otherwise non-managers with manager-write rights get the add view and everyone else
            // the write view.
            if (detailViewItem.sENDIENCE_CNT == null)
                defaultEmptyViewType
            else {
                if (detailViewItem.sENDIENCE_CNT == "1") {
                    emptyViewDefault
                } else {
                    if (detailViewItem.mNGR_DSNC == "N") {
                        if (detailViewItem.mNGR_WR_YN == "Y") {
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
            // A default empty view is turned into the write view when the project is anonymous, so
            // the add-participant footer is never offered there.
            if(this == emptyViewDefault && detailViewItem.isAnonymous)
            {
                emptyViewWrite
            }
            else
            {
                val responseBuyR001 = mainViewModel.responseBuyR001.value
                // With the admin-only invite flag on, a viewer whose mngrDsnc is not "Y" gets the
                // write view instead of the default one; a missing responseBuyR001 counts as not
                // "Y".
                if (responseBuyR001?.mngrDsnc ?: "" != "Y" && vm.funcDeployList.ENABLE_CHAT_INVITE_BTN_FOR_ADMIN_ONLY.isNotNullOrBlank() && this == emptyViewDefault)
                {
                    emptyViewWrite
                }
                else
                    this
            }
        }
    }

    override fun onBottomMenuItemClick(type: Int) = when (type){
        DetailBottomMenuBar.BOTTOM_LIST_ITEM_ADD -> {
            mActivity.run {
                if (this is ColaboDetailActivity) {
                    this.addPost()
                }
            }
        }
        DetailBottomMenuBar.BOTTOM_LIST_ITEM_WRITE ->  {
            // The product-mention FAB menu appears only when the build and the server function
            // both allow it; the main-post option is disabled unless enableMainPost is true.
            if (BuildConfig.ENABLE_ECOMMERCE) {
                if (vm.funcDeployList.isUseEcommerceProductMentionFab()) {
                    val wvm = ViewModelProvider(requireActivity())[WriteViewModel::class.java]
                    ECommerceUtils.showFabMenu(
                        requireActivity(),
                        wvm.productList.value ?: listOf(),
                        vm.projectSetting.value?.enableMainPost != true
                    ) {
                        mActivity.run {
                            if (this is ColaboDetailActivity) {
                                this.write(it)
                            }
                        }
                    }
                } else {
                    mActivity.run {
                        if (this is ColaboDetailActivity) {
                            this.write()
                        }
                    }
                }
            } else {
                mActivity.run {
                    if (this is ColaboDetailActivity) {
                        this.write()
                    }
                }
            }
        }
        DetailBottomMenuBar.BOTTOM_LIST_ITEM_SURVEY -> {
            mActivity.run {
                if (this is ColaboDetailActivity) {
                    this.goToSurveyRespondPage()
                }
            }
        }
        // The error item reloads from the first page.
        DetailBottomMenuBar.BOTTOM_LIST_ITEM_ERROR -> loadPosts(true)
        else -> {}
    }
}
