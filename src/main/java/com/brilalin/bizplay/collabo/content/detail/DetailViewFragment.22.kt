package com.brilalin.bizplay.collabo.content.detail

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewFooterAdapter
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo
import com.brilalin.bizplay.collabo.content.post.ModifyPost
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.sws.comm.tran.BizInterface
import core.data.pref.BizPref
import core.data.pref.BizPref.Config
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>(),
    ReportContentListener,
    BizInterface,
    BaseFragment.PostDataChangedListener,
    View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener
{
    override val fragment: Fragment get() = this
    override val layoutRes: Int get() = R.layout.detail_view
    @Inject
    lateinit var viewModelAssistedFactory: DetailViewModel.Factory
    private val detailViewModel: DetailViewModel by viewModels {
        DetailViewModel.provideFactory(
            viewModelAssistedFactory,
            this,
            arguments)
    }
    // This view model is scoped to the activity, so the team filter state is shared with other
    // fragments in the same activity.
    private val projectListViewModel: ProjectListViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    lateinit var detailViewItem: CollaboDetailViewItem
    lateinit var footerAdapter: DetailViewFooterAdapter
    val pagination = Pagination()
    var listType: String = ""
    var isDetailLoaded = false
    var initialized = false
    var collaboSrno: String = ""
    val postViewItems = arrayListOf<PostViewItem>()
    var comTran: ComTran? =null
    lateinit var extrasDetailView: Extra_DetailView
    companion object {
        /**
         * The launching intent and the back-key flag travel in the fragment arguments, which are
         * also passed to the DetailViewModel factory.
         */
        fun newInstance(intent : Intent, showBackKey : Boolean = false) = DetailViewFragment().apply {
            arguments = bundleOf(
                "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent" to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }
    inner class ReplyListOnScrollListener : RecyclerView.OnScrollListener()
    {
        override fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            try {
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                val pastVisibleItems =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                getActionBarByScrollY()

                // With no replies loaded yet, the bottom check would trigger on an empty list, so
                // no page request is sent.
                if (postViewItems.size==0) {
                    // 리스트가 없으므로 TR을 날리지 않는다.
                    return
                }

                // Bottom reached: the first visible position plus the number of attached child
                // views equals the adapter's item count. For example, 20 items with 6 on screen
                // and the first visible at 14 gives 6 + 14 = 20.
                if (visibleItemCount + pastVisibleItems == totalItemCount) {
                    // 최하단 스크롤
                    // tr api 사용중이면 리턴
                    if (pagination.getTrSending()) return

                    //로딩 프로그래스바 활성화/비활성화
                    if(footerAdapter.copy().isLoadingProgress != pagination.getMorePageYN()) {
                        footerAdapter.copy().isLoadingProgress = pagination.getMorePageYN()
                        footerAdapter.notifyDataSetChanged()
                    }

                    if (pagination.getMorePageYN()) {
                        // The flag is set before loadReplyList is called, so a scroll event that
                        // arrives during the call already sees the request as in progress.
                        pagination.setTrSending(true) // TR을 호출하므로 중복 호출 방지를 위해 true로 설정한다.
                        loadReplyList()
                    }
                }
            } catch (e : Exception) {
                ErrorUtils.DlgAlert(getActivity(), "오류가 발생하였습니다", e) //오류가 발생하였습니다
            }
        }
    }

    fun writeTask(isEditor3: Boolean)
    {
        val intent = Intent(requireActivity(), WriteTaskActivity::class.java)
        // The current project's title, serial number and permission fields are copied into the
        // shared extras, which means the extras object is modified in place each time.
        extrasDetailView.Param.setProjectName(detailViewItem.getTTL())
        extrasDetailView.Param.setCollaboSrNo(detailViewItem.getCOLABO_SRNO())
        extrasDetailView.Param.setSRCH_AUTH_YN(detailViewItem.getSRCH_AUTH_YN())
        extrasDetailView.Param.setMNGR_DSNC(detailViewItem.getMNGR_DSNC())
        intent.putExtras( extrasDetailView.getBundle() )
        // The editor flag is only added when it is true. Otherwise the extra is left absent.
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
        val intent = Intent(requireActivity(), WriteToDoActivity::class.java)
        extrasDetailView.Param.setProjectName(detailViewItem.getTTL())
        // Unlike writeTask and writeText, the collaboration serial is not set here, so whatever
        // value extrasDetailView already holds is passed on.
        extrasDetailView.Param.setSRCH_AUTH_YN(detailViewItem.getSRCH_AUTH_YN())
        extrasDetailView.Param.setMNGR_DSNC(detailViewItem.getMNGR_DSNC())
        intent.putExtras( extrasDetailView.getBundle() )
        startActivity(intent)
    }

    /**
     * 게시물 답글 조회하기
     */
    fun requestReplyList() {
        try {
            val data = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")
            // The first page sends an empty paging serial. Later pages use the last loaded reply's
            // serial as the cursor, falling back to empty if the list has none.
            val pagingType = pagination.getPageNo() == "1"
            val pagingSrno = if (pagingType) "" else postViewItems.lastOrNull()?.getCOLABO_COMMT_SRNO() ?: ""
            data.setUSERID(Config.getUserId(requireContext()))
            data.setRGSN_DTTM(Config.getRGSN_DTTM(requireContext()))
            data.setCOLABOSRNO(extrasDetailView.Param.getCollaboSrNo())
            data.setPGNO(pagination.getPageNo())
            // Page size depends on the list type: 7 rows when listType is "F" and 20 otherwise.
            data.setPGPERCNT(if (listType == "F") "7" else "20")
            data.setPAGING_COMMT_SRNO(pagingSrno)
            // The team filter is only attached to the request when the ITSM flag is "Y".
            if("Y" == extrasDetailView.Param.getITSM_YN())
            {
                val dvsn_filter = projectListViewModel.getTeamFilter(collaboSrno)
                data.setDVSN_FILTER(dvsn_filter)
            }
            // comTran must be assigned before this runs. If it is null the !! throws, and the
            // catch below reports it as a dialog.
            comTran!!.msgTrSend("COLABO2_R104", data.sendMessage, false)
        } catch (e : Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    fun registerResultListener() {
        // The listener is tied to viewLifecycleOwner, so it must be registered after the view
        // exists, and it is dropped when the view is destroyed.
        childFragmentManager.setFragmentResultListener("RESULT", viewLifecycleOwner)
        { requestKey, bundle ->
            if(requestKey != "RESULT")
                return@setFragmentResultListener
            detailViewModel.onPublicLinkResult(requestKey, bundle)
        }
    }

    fun refreshDetailData()
    {
        // Paging is reset before the detail data is fetched again, so reply pages restart from the
        // first page.
        reloadFirstPage()
        // The new detail API fetches everything through the view model. The older path sends
        // separate TRs instead.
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

    lateinit var broadcastReceiver : BroadcastReceiver
    lateinit var alarmReceiver : BroadcastReceiver
    lateinit var broadcastReceiver2 : BroadcastReceiver

    // All three receivers are lateinit and must be assigned before this is called, or an
    // UninitializedPropertyAccessException is thrown.
    fun registerDataChangedReceivers()
    {
        val intentFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        val alarmFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")
        val colaboFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, intentFilter)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(alarmReceiver, alarmFilter)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver2, colaboFilter)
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
        // The task report view is closed before the filter is stored and the task screen is
        // opened.
        onClickTaskReportClose()
        val filter = BizPref.TemporaryFilter
        filter.setFilterYn(activity, FilterYn)
        filter.setFilterSttsRequest(activity, FilterSttsRequest)
        filter.setFilterSttsProgress(activity, FilterSttsProgress)
        filter.setFilterSttsFeedback(activity, FilterSttsFeedback)
        filter.setFilterSttsComplete(activity, FilterSttsComplete)
        filter.setFilterSttsHold(activity, FilterSttsHold)
        // The filter values are written to the temporary preference store before navigation, so
        // the task screen can read them when it opens.
        filter.setFilterGb(activity, "3")

        val intent = Intent()
        intent.putExtras( extrasDetailView.getBundle() )
        intent.putExtra("TEMPORARYFILTER_TAG", "TEMPORARYFILTER_TAG")
        // Navigation goes through the shared main view model. The tag extra marks that the
        // temporary filter should be applied.
        mainViewModel.displayFragmentInfo = DisplayFragmentInfo("TaskMainFragment", intent, true)
    }
}
