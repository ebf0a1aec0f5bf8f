package com.brilalin.bizplay.collabo.content.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectProjectColorDialog
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.DetailViewEvent
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_VIEW_TYPE_U001
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@HasPostViewLayout
class DetailViewFragment: Hilt_DetailViewFragment<DetailViewBinding>()
    , BizInterface
    ,BaseFragment.PostDataChangedListener, View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener
    , ReportContentListener
{
    //region Variable
    lateinit var detailViewItem : CollaboDetailViewItem
    private lateinit var mExtrasDetailView: Extra_DetailView

    /**
     * Dialog for picking the project color
     */
    private var projectColorDialog: SelectProjectColorDialog? = null

    private val fileDownloadLauncher = object : FileDownloadLauncher() {
    }

    val broadcastReceiver2 : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    private lateinit var inviteType: String
    private val inviteCode: String = ""
    private var collaboSrno: String = ""
    //endregion

    //region onClick
    fun onClickWrite() {
        // A project that has ended accepts no new posts, so the error toast is shown and the
        // floating menu stays open.
        if (ProjectConst.isProjectEnd(getDetailViewModel().projectSetting.value?.status)) {
            showPostErrorToast()
            return
        }
        getDetailViewModel().closeFloatingMenu()
        writeText()
    }

    fun onClickTodo() {
        if (ProjectConst.isProjectEnd(getDetailViewModel().projectSetting.value?.status)) {
            showPostErrorToast()
            return
        }
        getDetailViewModel().closeFloatingMenu()
        writeTodo()
    }

    fun onClickInviteSms() {
        // inviteCode is always empty, so the invite type sent with COLABO2_INVT_C001 is an empty
        // string.
        inviteType = inviteCode
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    fun onClickProjectChat() {
        // Open the project chat room, or request one when it does not exist yet
        getDetailViewModel().checkProjectChatRoomExist(collaboSrno) { exist ->
            if (exist) {
                onChatRoomChoice(this@DetailViewFragment, isOpenFromList = false)
            } else {
                // The request is only made when the configuration holds a project sequence.
                getConfigurationAttributes().projectSeq?.let { _ ->
                    requestChatRoom(true)
                }
            }
        }
    }

    fun onClickProjectColor() {
        projectColorDialog = SelectProjectColorDialog(collaboSrno = collaboSrno
            , currentColorCode = detailViewItem.bG_COLOR_CD
            , listener = getProjectListViewModel())
        projectColorDialog?.show(parentFragmentManager, projectColorDialog?.tag)
    }

    fun onClickProjectSearch() {
        mExtrasDetailView.Param.setProjectName(detailViewItem.ttl)
        mExtrasDetailView.Param.setBG_COLOR_CD(detailViewItem.bG_COLOR_CD)
        val displayFragmentInfo = Intent().apply {
            putExtras(mExtrasDetailView.bundle)
            if (getDetailViewModel().getFuncDeployList().isEnableElasticSearch()) {
                // The project id and title are passed as a Pair only when elastic search is
                // enabled, matching the IntegrationSearchFragment choice below.
                putExtra("CURRENT_PROJECT_LIST_ID_AND_NAME",detailViewItem.cOLABO_SRNO to detailViewItem.ttl)
            }
            PrintLog.printSingleLog("dev","NEW_FULL_SEARCH ${getDetailViewModel().getFuncDeployList().getNEW_FULL_SEARCH()}")
        }.let {
            // Elastic search takes precedence; otherwise a non-empty NEW_FULL_SEARCH value selects
            // the renewal list, and the legacy list is the fallback.
            DisplayFragmentInfo(if (getDetailViewModel().getFuncDeployList().isEnableElasticSearch())  "IntegrationSearchFragment" else  if(getDetailViewModel().getFuncDeployList().getNEW_FULL_SEARCH().isNotNullOrEmpty()) "RenewalSearchListFragment" else "SearchListFragment", it, addToBackStack = true, clearParent = true)
        }
        getMainViewModel().setDisplayFragmentInfo(displayFragmentInfo)
    }


    fun onClickProjectVideo() {

        // When the cmnm setting is on, only managers may open the chat room; others get a toast.
        // When it is off, everyone can.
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
        if (ProjectConst.isProjectEnd(getDetailViewModel().projectSetting.value?.status)) {
            showPostErrorToast()
            return
        }
        getDetailViewModel().closeFloatingMenu()
        writeTask(false)
    }

    fun onClickTask3() {
        if (ProjectConst.isProjectEnd(getDetailViewModel().projectSetting.value?.status)) {
            showPostErrorToast()
            return
        }
        getDetailViewModel().closeFloatingMenu()
        writeTask(true)
    }

    fun onClickTaskReportClose() {
        removeBackPressListener()
        binding.flTaskReportLayout.visibility = View.GONE
    }

    fun onClickTaskRequest() {
        // The six flags select which task states the report covers; the first is always "Y" and
        // the rest pick request, progress, feedback, complete and hold in that order.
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
        // All flags set means every task state is included.
        onClickTask("Y","Y","Y","Y","Y","Y")
    }

    fun onClickVote() {
        if (ProjectConst.isProjectEnd(getDetailViewModel().projectSetting.value?.status)) {
            showPostErrorToast()
            return
        }
        getDetailViewModel().closeFloatingMenu()
        startVoteActivity()
    }
    //endregion

    //region onChanged
    fun onCollaboDataChanged(tranCd: String, recvItem: CollaboDetailViewItem?, collaboSrno: String) {
        try{
            // Events for other projects reach this fragment too; anything whose serial number
            // differs from the one this view was opened with is ignored.
            if (collaboSrno != mExtrasDetailView.Param.getCollaboSrNo()) return

            // A delete or audience-removal transaction means the shown post is gone, so the
            // fragment is closed and no refresh follows.
            if(tranCd == "COLABO_D101" || tranCd == "COLABO2_SENDIENCE_D001") {
                removeFragment()
                return
            }
            // The R101 transaction refreshes here and still falls through to the item update and
            // content refresh.
            if(tranCd == "COLABO2_SENDIENCE_R101"){
                refreshDetailData()
            }
            // A null recvItem keeps the previous detailViewItem, so the edit-auth copy and the
            // content refresh below still run on the old item; if none was ever set, the lateinit
            // read throws and is reported below.
            recvItem?.apply { detailViewItem = this }
            mExtrasDetailView.Param.setEDIT_AUTH_TYPE( detailViewItem.eDIT_AUTH_TYPE )
            refreshDetailContent()
            // View-type changes and project info changes need a full data reload in addition to
            // the content refresh above.
            if( tranCd == REQUEST_FLOW_VIEW_TYPE_U001().API_KEY) {
                refreshDetailData()
            }
            if( tranCd == "PROJECT_INFO_CHANGE") {
                refreshDetailData()
            }
        }catch (e: Exception){
            // Any failure while applying the change is reported rather than thrown back to the
            // caller.
            ErrorUtils.SendException(e)
        }
    }
    //endregion

    //region lifecycle and events
    override fun onDestroyView() {
        // The color dialog is dismissed before the view goes away so it is not left showing over a
        // destroyed view.
        if (projectColorDialog?.showsDialog == true) {
            projectColorDialog?.dismiss()
        }

        // The Otto registration is undone here so @Subscribe handlers stop receiving events once
        // the view is gone.
        EventProvider.getInstance().unregister(this)
        unregisterBroadcastReceivers()
        getProjectListViewModel().removeTeamFilter(collaboSrno)

        // Clear the fragment result listener registered under the "RESULT" key
        childFragmentManager.clearFragmentResultListener("RESULT")

        // Cleanup runs before super.onDestroyView so listeners and receivers are released while
        // the binding is still valid.
        super.onDestroyView()
    }

    // Sends the invite URL over the channel chosen by the event's URL type
    @Subscribe
    fun onDetailViewEvent( event: DetailViewEvent) {
        try {
            // Type "0" shares through Kakao, "1" sends an email and "2" sends a link; any other
            // value sends nothing.
            if (event.urlType == "0")
                shareInviteViaKakao(event.inviteUrl)
            else if (event.urlType == "1")
                sendEmailInviteMessage(event.inviteUrl)
            else if (event.urlType == "2")
                sendLinkInviteMessage(event.inviteUrl)
        } catch (ex: Exception) {
            // A failed share is only logged so the event bus dispatch is not interrupted.
            PrintLog.printException(ex)
        }
    }
    //endregion
    override fun onFileClick() {
        val displayFragmentInfo = Intent().apply {
            putExtras(mExtrasDetailView.bundle)
            // The file list opens with "ISSHOW" set to "N" and marked as started from the detail
            // view.
            putExtra("ISSHOW", "N")
            putExtra("IS_DETAILVIEW", true)
        }
            .let {
                // A non-blank NEW_FILE_COLLECTION value selects the renewal file list.
                DisplayFragmentInfo(if (getDetailViewModel().getFuncDeployList().getNEW_FILE_COLLECTION().isNotNullOrBlank()) "RenewalProjectFileListFragment" else "ProjectFileListFragment", it, addToBackStack = true)
            }
        getMainViewModel().setDisplayFragmentInfo(displayFragmentInfo)
    }

    override fun onImageClick() {
        val displayFragmentInfo = Intent().apply {
            putExtras(mExtrasDetailView.bundle)
        }
            .let {
                DisplayFragmentInfo("ProjectGalleryFragment" , it, addToBackStack = true)
            }
        getMainViewModel().setDisplayFragmentInfo(displayFragmentInfo)
    }

}
