package com.brilalin.bizplay.collabo.content.detail

import android.content.Intent
import android.view.View
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.DetailViewSelectionItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.ReportContentBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewPostAdapterRenewal
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo.PIN
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo.TAG
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo.TASK_REPORT
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min

/*
 * This file is one part of the DetailViewFragment class. This part handles
 * incoming post and reply data changes, emotion updates, and the project
 * alarm, info and report navigation.
 *
 * Members of the class used here, declared in other parts:
 *   val detailViewModel: DetailViewModel
 *   fun displayFooterEmptyView()
 *   fun loadPosts(initPage: Boolean)
 *   fun requestPostChange()
 *   fun msgTrSend(tranCd: String)
 */
@AndroidEntryPoint
@HasPostViewLayout
class DetailViewFragment: Hilt_DetailViewFragment<DetailViewBinding>(), BizInterface,
    BaseFragment.PostDataChangedListener, View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener,ReportContentListener {
    lateinit var extrasDetailView: Extra_DetailView
    lateinit var contentAdapter: DetailViewPostAdapterRenewal
    lateinit var headerAdapter: DetailViewHeaderAdapter
    lateinit var detailViewItem: CollaboDetailViewItem
    var isDetailLoaded = false
    val postViewItems = ArrayList<PostViewItem>()
    val selectionItem = DetailViewSelectionItem()
    var managerCount = 0
    override fun onPostDataChanged(
        tranCd: String?,
        recvItem: PostViewItem?,
        collaboSrno: String?,
        postSrno: String?,
        isReload: Boolean
    ) {
        try {
            // Events for other projects are ignored. Everything below assumes the event belongs to
            // the project shown here.
            if(collaboSrno != extrasDetailView.Param.collaboSrNo) return

            // Any change to this project marks the detail as stale and reloads the task report
            // before the event-specific handling below.
            isDetailLoaded = false
            // Each reload has two paths. The view model call is used when the new detail API is
            // switched on, and the legacy transaction is sent otherwise. The same split recurs in
            // every branch below.
            if(detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TASK_REPORT)
            else msgTrSend("FLOW_TASK_REPORT_R001")

            when (tranCd) {

                "COLABO2_COMMT_C101" -> {
                    loadPosts(true)
                    headerAdapter.copy().setBadgeShutdown(ProjectConst.isProjectEnd(recvItem?.sTATUS))
                    headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Badge)
                    detailViewModel.projectSetting.value?.status = recvItem?.sTATUS
                    if(detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TAG)
                    else msgTrSend("FLOW_TAG_R001")
                    return
                }

                "COLABO2_TODO_U101" -> {
                    try {
                        //선택된 핀
                        val pin = headerAdapter.copy().pinList.firstOrNull{
                            it.colaboSrno == recvItem?.cOLABO_SRNO && it.colaboCommtSrno == recvItem?.cOLABO_COMMT_SRNO
                        }
                        val todoRec = recvItem?.tODO_REC
                        if(pin != null && todoRec != null) {
                            // Items with viewType 2 are left out of both the total and the done
                            // count, so they never affect the rate.
                            val todoList = todoRec.filter { (it as ToDoItemData).viewType != 2 }
                            val todoCount = todoList.size
                            val doneList = todoList.filter { (it as ToDoItemData).sTTS == "Y" }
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
                    selectionItem.IS_DATA_LOAD = true
                    selectionItem.IS_POST_LIST = false
                    selectionItem.cOLABO_SRNO = collaboSrno
                    selectionItem.pOST_SRNO = postSrno

                    // Emotion updates match on the project and post numbers field by field instead
                    // of using indexOf. The count, selection and other fields of the stored item
                    // are kept, and only the three emotion fields are replaced.
                    val collaboIndex = postViewItems.indexOfFirst {
                        it.cOLABO_SRNO == collaboSrno && it.cOLABO_COMMT_SRNO == postSrno
                    }

                    // The post is not in the loaded list, so there is nothing to redraw.
                    if (collaboIndex < 0) return

                    postViewItems[collaboIndex].apply {
                        eMT_VIEW1 = recvItem?.eMT_VIEW1
                        eMT_VIEW2 = recvItem?.eMT_VIEW2
                        eMT_CDS = recvItem?.eMT_CDS
                    }

                    PrintLog.printSingleLog("SG2", "DetailViewFragment Broadcast Update Emotion : $collaboIndex")

                    contentAdapter.notifyItemChanged(collaboIndex)
                    return
                }

                "COLABO2_SENDIENCE_D001"-> {
                    loadPosts(true)
                    return
                }
                "FLOW_SCHD_ATD_U001", "FLOW_SCHD_ATD_U002", "COLABO2_PB_SALES_U001", "COLABO2_COMMT_U101"-> {
                    selectionItem.IS_DATA_LOAD = true
                    selectionItem.IS_POST_LIST = false
                    selectionItem.cOLABO_SRNO = collaboSrno
                    selectionItem.pOST_SRNO = postSrno
                    requestPostChange()
                    if(detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TAG)
                    else msgTrSend("FLOW_TAG_R001")
                    return
                }
            }

            // This second block runs only for codes that did not return above. It reloads the pin
            // list when a change can affect pins.
            when (tranCd) {
                "COLABO2_U101", "COLABO2_PIN_C001", "COLABO2_PIN_D001", "COLABO2_COMMT_D101", "COLABO2_COMMT_U101"-> {
                    if(detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, PIN)
                    else msgTrSend("COLABO2_PIN_R001")
                }
            }

            // The lookup relies on PostViewItem equality between a new item built from just the
            // two numbers and the stored items. It only finds a match if equals compares those
            // fields.
            val index = postViewItems.indexOf(PostViewItem(collaboSrno,postSrno))
            if (index < 0) return
            // For a deleted post, isReload chooses between a full reload from the first page and
            // removing the single row locally.
            if(tranCd == "COLABO2_COMMT_D101"){
                if(isReload){
                    loadPosts(true)
                    if (detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TAG)
                    else msgTrSend("FLOW_TAG_R001")
                }else{
                    postViewItems.removeAt(index)
                    contentAdapter.setListItems(postViewItems)

                    // After a local removal the list may be empty, so the footer empty view is
                    // refreshed.
                    displayFooterEmptyView()
                    if (detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TAG)
                    else msgTrSend("FLOW_TAG_R001")
                }
            } else if(recvItem != null){
                // A non-numeric or missing audience count is treated as 0 instead of throwing.
                val participantCount = extrasDetailView.Param.sENDIENCE_CNT.toIntOrNull() ?: 0
                recvItem.participantCount = participantCount
                // The received item replaces the stored one in both the backing list and the
                // adapter, so the two stay in the same order.
                postViewItems[index] = recvItem
                contentAdapter.setItem(index, recvItem)
                PrintLog.printSingleLog("SG2","onPostDataChanged 단건갱신")
            }else{
                // When there is no received item, the adapter is just re-bound to the current
                // list.
                contentAdapter.setListItems(postViewItems)
            }


        } catch (e:Exception){
            // Any failure while handling the event is reported instead of crashing the fragment.
            ErrorUtils.SendException(e)
        }
    }

    fun onPostReplyDataChanged(tranCd:String,recvItem: PostViewReplyItem?,collaboSrno:String,postSrno:String,replySrno:String){
        try {
            PrintLog.printSingleLog("jsh", "replyChange")
            if(collaboSrno != extrasDetailView.Param.collaboSrNo) return

            // Reply events for posts that are not loaded here are dropped before the task report
            // reload.
            if(!postViewItems.contains(PostViewItem(collaboSrno, postSrno))){
                return
            }

            isDetailLoaded = false
            if(detailViewModel.funcDeployList.isOnNewProjectDetailApi) detailViewModel.initDetailViewData(extrasDetailView.Param.collaboSrNo, TASK_REPORT)
            else msgTrSend("FLOW_TASK_REPORT_R001")

            // All three reply branches do the same thing: they select the parent post and ask for
            // it to be refetched.
            if (tranCd == "COLABO2_REMARK_C101") {
                selectionItem.IS_DATA_LOAD = true
                selectionItem.IS_POST_LIST = false
                selectionItem.cOLABO_SRNO = collaboSrno
                selectionItem.pOST_SRNO = postSrno
                requestPostChange()  // 리마크 등록

            } else if(tranCd == "COLABO2_REMARK_D101"){
                selectionItem.IS_DATA_LOAD = true
                selectionItem.IS_POST_LIST = false
                selectionItem.cOLABO_SRNO = collaboSrno
                selectionItem.pOST_SRNO = postSrno
                requestPostChange() // 리마크 삭제
            } else if(tranCd == "COLABO2_REMARK_U101" || tranCd == "COLABO2_REMARK_EMT_U001"){
                selectionItem.IS_DATA_LOAD = true
                selectionItem.IS_POST_LIST = false
                selectionItem.cOLABO_SRNO = collaboSrno
                selectionItem.pOST_SRNO = postSrno
                requestPostChange()
            }
        } catch (e:Exception){
            ErrorUtils.SendException(e)
        }
    }


    override fun onProjectAlarmClick() {
        // When the new mobile API flag is null or empty, this falls back to the project info
        // screen instead of the alarm screen.
        if (detailViewModel.funcDeployList.fLOW_NEW_MOBILE_API.isNullOrEmpty()) onProjectSeemoreClick()
        else {
            val intent = Intent().apply {
                putExtras(extrasDetailView.bundle)
            }
            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ProjectAlarmFragment", intent, true))
        }
    }

    fun onProjectSeemoreClick() {
        val intent = Intent().apply {
            putExtras(extrasDetailView.bundle)
            putExtra("detailViewItem", detailViewItem)
            putExtra("managerCount", managerCount)
            // The end state is read from the current project settings. A null status is passed to
            // isProjectEnd as it is.
            putExtra("PROJECT_END", ProjectConst.isProjectEnd(detailViewModel.projectSetting.value?.status))
        }
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ProjectInfoFragment", intent, true))
    }

    override fun onReportContent(postViewItem: PostViewItem) {
        ReportContentBottomSheetDialogFragment().apply {

            show(childFragmentManager, this.tag)

        }

    }
}
