/*
 * Drives a project's information screen: it reads the project detail from an Intent passed in its
 * arguments, draws menus and labels from that detail and from feature flags in
 * detailViewModel.funcDeployList, and turns taps into server requests, dialogs, other activities
 * or fragment switches through mainViewModel. Project state is held twice, in detailItem and in
 * detailViewExtra.Param. Activity results and local data-changed broadcasts write that state and
 * then call refreshProjectUi, while the option view model observer only writes it. Server calls go
 * through ComTran: the shared comTran reports to this fragment's msgTrRecv, while one-off ComTran
 * instances carry their own callbacks. Video meetings run as a chain of videoViewModel observers
 * that ends in joinVideoMeetingChat opening a chat room, and onViewCreated must set
 * detailViewExtra, detailItem and comTran before the first refreshProjectUi.
 */
package com.brilalin.bizplay.collabo.content.info

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.domain.entity.video.VideoCallType
import com.ui.screen.note.NoteWriteActivity
import com.ui.screen.note.model.PrevProc
import com.ui.screen.note.model.mapperReceiveUser
import com.ui.screen.project.folder.RenewalProjectFolderSettingsActivity
import com.ui.screen.project.folder.model.ProjectFolderExtraParam
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.category.CategoryListActivity
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_ContentRead
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectProjectColorDialog
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.CollaboNotificationSettingActivity
import com.brilalin.bizplay.collabo.content.DetailViewModeSelectActivity
import com.brilalin.bizplay.collabo.content.PushNotificationSettingActivity
import com.brilalin.bizplay.collabo.content.detail.DetailViewModel
import com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.content.join.JoinListActivity
import com.brilalin.bizplay.collabo.content.post.EditPostActivity
import com.brilalin.bizplay.collabo.content.post.PostEvent
import com.brilalin.bizplay.collabo.content.read.ContentParentReadViewModel
import com.brilalin.bizplay.collabo.content.read.types.ContentReadType
import com.brilalin.bizplay.collabo.create.CreateProjectActivity
import com.brilalin.bizplay.collabo.create.data.CreateProjectItem
import com.brilalin.bizplay.collabo.create.viewmodel.CreateProjectOptionViewModel
import com.brilalin.bizplay.collabo.databinding.ProjectInfoBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.project.ProjectListViewModel
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_VIEW_TYPE_U001
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_DETAIL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_DETAIL_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_U101_REQ
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.video.VideoMeetSelectDialog
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.hide
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.SecretKey
import org.json.JSONArray
import org.json.JSONObject

/**
 * 프로젝트 INFO FRAGMENT
 */
@AndroidEntryPoint
class ProjectInfoFragment : Hilt_ProjectInfoFragment<ProjectInfoBinding>(), BizInterface,
    BaseFragment2.CollaboDataChangedListener {

    /**
     * Each of the four dismissOn* helpers closes the given dialog and ignores the action argument,
     * so all four behave the same.
     */
    companion object {
        @JvmStatic
        fun dismissOnCancel(dialog: com.afollestad.materialdialogs.MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) = dialog.dismiss()

        @JvmStatic
        fun dismissOnClick(dialog: com.afollestad.materialdialogs.MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) = dialog.dismiss()

        @JvmStatic
        fun dismissOnConfirm(dialog: com.afollestad.materialdialogs.MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) = dialog.dismiss()

        @JvmStatic
        fun dismissOnNegative(dialog: com.afollestad.materialdialogs.MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) = dialog.dismiss()

        const val FRAGMENT_TAG = "ProjectInfoFragment"
        const val PROJECT_INFO_INTENT_KEY = "com.brilalin.bizplay.collabo.content.info.key_project_info_intent"

        /**
         * Stores the whole caller Intent as a Parcelable argument under PROJECT_INFO_INTENT_KEY,
         * which onViewCreated reads back; showBackKey defaults to false, which hides the toolbar
         * back button.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ProjectInfoFragment {
            return ProjectInfoFragment().apply {
                arguments = bundleOf(
                    PROJECT_INFO_INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }
    /**
     * Created in onViewCreated with this fragment as its BizInterface; msgTrSend dereferences it
     * with !!, so it must exist before the first refreshProjectUi, which sends a request through
     * it.
     */
    private var comTran: ComTran? = null
    /**
     * Project parameters from the opening Intent; its bundle is passed to most child screens, and
     * it is rebuilt from returned extras after project editing. Most uses dereference it with !!.
     */
    private var detailViewExtra: Extra_DetailView? = null
    /**
     * Project detail that refreshProjectUi draws from; it is replaced by items from data-changed
     * broadcasts and merged with returned edit extras. While it is null, onViewClick ignores every
     * tap.
     */
    internal var detailItem : CollaboDetailViewItem? = null
    /**
     * Set by refreshProjectUi when W_MODE is "M"; the edit entry opens CreateProjectActivity only
     * while this is true and shows a toast otherwise.
     */
    private var isMobileWriteMode = false
    /**
     * Read from the Intent's managerCount extra and 0 when absent; a designated manager cannot
     * leave the project while this is 1 or less.
     */
    private var managerCount = 0    // 프로젝트 관리자수
    private var selectProjectColorDialog: SelectProjectColorDialog? = null  //프로젝트색 선택 다이알로그
    /**
     * Read from the PROJECT_END extra; when true, refreshProjectUi hides the management actions
     * and skips the SURVEY_YN check.
     */
    private var isProjectEnd = false    //프로젝트 종료 상태 확인

    /**
     * Built lazily, so getString is not called while the fragment is being constructed and has no
     * context yet.
     */
    private val toolbarInfo by lazy { createToolbarInfo() }

    /**
     * REQUEST CODE
     */
    private val REQUEST_CODE_BASE = 1000
    /**
     * Evaluates to 2000 (1000 × 2); onActivityResult treats it as the join-list result.
     */
    private val REQUEST_CODE_JOIN = REQUEST_CODE_BASE * 2
    /**
     * Evaluates to 3000 (1000 × 3); onActivityResult treats it as the project-edit result.
     */
    private val REQUEST_CODE_DETAIL_UPDATE = REQUEST_CODE_BASE * 3
    private val SELF_EXIT_KEY = "IS_SELF_EXIT"
    /**
     * Sent as GUBUN, together with MNGR_WR_CM_YN, only when the WRITE_AUTHORITY_SEPARATE flag is
     * set.
     */
    private val DEFAULT_GUBUN = ""

    /**
     * Activity-scoped, so team filter, hiding, color, favorites and public-link banner state is
     * shared with other fragments of the same activity.
     */
    private val projectListViewModel: ProjectListViewModel by activityViewModels()
    /**
     * Fragment-scoped; its funcDeployList feature flags are read throughout refreshProjectUi and
     * the click handlers.
     */
    internal val detailViewModel: DetailViewModel by viewModels()
    private val videoViewModel: VideoViewModel by viewModels()
    private val contentParentReadViewModel: ContentParentReadViewModel by viewModels()
    /**
     * Activity-scoped, so a CreateProjectItem published by another screen in the same activity
     * reaches the observer in initObserve.
     */
    private val createProjectOptionViewModel: CreateProjectOptionViewModel by activityViewModels()

    /**
     * All four launchers are property initializers because registerForActivityResult must be
     * called before the fragment is created; each one routes its result to a single handler below.
     */
    private val joinListLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onJoinResult(it) }

    private val editProjectLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onProjectDetailResult(it) }

    /**
     * Used by openEditPost for the shutdown flow; a RESULT_OK answer triggers the back-press
     * event.
     */
    private val editPostLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onBackPressedResult(it) }

    /**
     * Launched for the folder or category settings screen; its result updates this project's
     * favorites.
     */
    private val folderSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onProjectFavoritesResult(it) }

    /**
     * Listens on the action registered in registerDataChangedReceiver; intents without extras are
     * dropped before the action check. sendDataChangedBroadcast uses the same action, so this
     * fragment also receives its own broadcasts.
     */
    private val dataChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) return
            if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" == intent.action) {
                // Unpacks the tran code, item and project number and passes them to
                // onCollaboDataChanged, which ignores other projects.
                val extraDataChangedReceiver = Extra_DataChangedReceiver(context, intent)
                onCollaboDataChanged(
                    extraDataChangedReceiver.Param.getTranCd(),
                    extraDataChangedReceiver.Param.getCollaboDetailViewItem(),
                    extraDataChangedReceiver.Param.getCollaboSrNo()
                )
            }
        }
    }

    /**
     * createRsaToken
     */
    private fun createRsaToken(secretKey: SecretKey, key: String): String? {
        // Puts the current user, the registration time and the project number in a JSON object,
        // with RCVR_GB "U" and the receiver set to the same user, then wraps it with RSAUtil using
        // the caller's key. Any exception, including a null detailViewExtra, is printed and gives
        // null, which msgTrSend then sets as TOKEN.
        try {
            val json = JSONObject()
            json.put("USER_ID", BizPref.Config.getUserId(requireActivity()))
            json.put("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(requireActivity()))
            json.put("COLABO_SRNO", detailViewExtra!!.Param.getCollaboSrNo())
            json.put("RCVR_GB", "U")
            json.put("RCVR_USER_ID", BizPref.Config.getUserId(requireActivity()))

            return RSAUtil.getRSAToken(json, secretKey, key)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Called once from onViewCreated, after refreshProjectUi; the LiveData observers are bound to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun initObserve(){

        observingGlobalErrorMessage(detailViewModel)

        repeatOnStarted {
            // Only a PostEvent.Message whose message is
            // FlowChatInterface.FLOW_CHAT_DEAL_WITH_ERROR_KEY is handled: its data is toasted, or
            // an empty text when data is null. Other events pass through untouched.
            detailViewModel.event.collect {
                with(it){
                    // FlowChat API 오류 처리
                    if( this is PostEvent.Message && message == FlowChatInterface.FLOW_CHAT_DEAL_WITH_ERROR_KEY ) {
                        UIUtils.CollaboToast.makeText(requireContext(), data ?: "", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // ZOOM
        repeatOnStarted {
            // A zoom token response goes straight to joinVideoMeetingChat with no confirmation
            // dialog, unlike the handlers below; any exception is logged.
            videoViewModel.responseZoomTokenR001.collect {
                try {
                    joinVideoMeetingChat(it.vcJoinUrl, it.vcSrno)
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
        }

        // Second step for the JWT choices: the selectedVideoMeet observer sends ZOOM_JWT,
        // TEAMS_JWT and WEBEX_JWT through requestZoomAuthR001 first, and this event then starts
        // the token or meeting request. Other values do nothing here.
        videoViewModel.requestZoomTokenR001Event.observe(viewLifecycleOwner) {
            when (it) {
                VideoMeet.ZOOM_JWT -> requestZoomToken()
                VideoMeet.TEAMS_JWT -> createTeamsMeeting(it)
                VideoMeet.WEBEX_JWT -> createWebexMeeting(it)
                else -> {}
            }
        }

        // A non-empty errMsg is toasted and ends handling; otherwise the user confirms before
        // joinVideoMeetingChat opens a chat carrying the join URL and the meeting serial number.
        videoViewModel.responseMsTeamsR001.observe(viewLifecycleOwner) { data ->

            if (!data.errMsg.isNullOrEmpty()) {
                UIUtils.CollaboToast.makeText(requireActivity(), data.errMsg, Toast.LENGTH_SHORT).show()
                return@observe
            }

            val materialDialog = MaterialDialog.Builder(requireActivity())
                .content(
                    String.format(
                        getString(R.string.CHAT_A_149),
                        getString(R.string.VIDEO_MEET_A_002)
                    )
                )
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { _, _ ->
                    try {
                        joinVideoMeetingChat(data.vcJoinUrl, data.vcSrno)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }.build()
            materialDialog.show()
        }

        // Same error check and confirm-then-join flow as the handler above, labelled with
        // VIDEO_MEET_A_003.
        videoViewModel.responseWebexR001.observe(viewLifecycleOwner) { data ->
            if (!data.errMsg.isNullOrEmpty()) {
                UIUtils.CollaboToast.makeText(requireActivity(), data.errMsg, Toast.LENGTH_SHORT).show()
                return@observe
            }

            val materialDialog = MaterialDialog.Builder(requireActivity())
                .content(
                    String.format(
                        getString(R.string.CHAT_A_149),
                        getString(R.string.VIDEO_MEET_A_003)
                    )
                )
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { _, _ ->
                    try {
                        joinVideoMeetingChat(data.vcJoinUrl, data.vcSrno)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }.build()
            materialDialog.show()
        }

        // Shows the confirmation dialog at once; confirming joins with the response's vcJoinUrl
        // and vcSrno.
        videoViewModel.responseGoogleMeetC001.observe(viewLifecycleOwner) {
            val materialDialog = MaterialDialog.Builder(requireActivity())
                .content(
                    String.format(
                        getString(R.string.CHAT_A_149),
                        getString(R.string.VIDEO_MEET_A_004)
                    )
                )
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { _, _ ->
                    try {
                        joinVideoMeetingChat(it.vcJoinUrl, it.vcSrno)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }.build()
            materialDialog.show()
        }

        videoViewModel.showToastEvent.observe(viewLifecycleOwner) {
            UIUtils.CollaboToast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
        }

        videoViewModel.needVideoMeetEvent.observe(viewLifecycleOwner) {
            UIUtils.CollaboToast.makeText(
                requireActivity(),
                getString(R.string.TOAST_A_007),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Entry point after the user picks a provider: the three JWT values first request
        // authorization, ZOOM asks for a token directly, TEAMS and WEBEX build a one-hour meeting
        // request, and GOOGLE_MEET calls requestGoogleMeetC001. Other values do nothing.
        videoViewModel.selectedVideoMeet.observe(viewLifecycleOwner) {
            when (it) {
                VideoMeet.ZOOM_JWT -> videoViewModel.requestZoomAuthR001(VideoMeet.ZOOM_JWT)
                VideoMeet.TEAMS_JWT -> videoViewModel.requestZoomAuthR001(VideoMeet.TEAMS_JWT)
                VideoMeet.WEBEX_JWT -> videoViewModel.requestZoomAuthR001(VideoMeet.WEBEX_JWT)
                VideoMeet.ZOOM -> requestZoomToken()
                VideoMeet.TEAMS -> createTeamsMeeting(it)
                VideoMeet.WEBEX -> createWebexMeeting(it)
                VideoMeet.GOOGLE_MEET -> videoViewModel.requestGoogleMeetC001()
                else -> {}
            }
        }

        // A new VideoMeetSelectDialog is shown on every event; it is given videoViewModel, the
        // same instance whose selectedVideoMeet is observed above.
        videoViewModel.showSelectVideoMeet.observe(viewLifecycleOwner) {
            VideoMeetSelectDialog(videoViewModel).also {
                it.show(childFragmentManager,it.tag)
            }
        }

        observingGlobalErrorMessage(videoViewModel)

        videoViewModel.progressDialogEvent.observe(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // Fires after the note menu asks for the full read list; each entry is mapped with
        // mapperReceiveUser, and the list goes to NoteWriteActivity as RECEIVED_USER together with
        // PrevProc.FM() as PROC.
        contentParentReadViewModel.contentAllList.observe(viewLifecycleOwner) {
            val receivedUser = it.map { users ->
                val newUser = users.mapperReceiveUser()
                newUser
            }

            Intent(requireActivity(), NoteWriteActivity::class.java).apply {
                putExtra("RECEIVED_USER", receivedUser as Serializable)
                putExtra("PROC", PrevProc.FM())
                startActivity(this)
            }
        }

        // Copies authority options into both detailItem and detailViewExtra.Param, so later
        // requests and child screens see the same values. EDIT_AUTH_TYPE, MNGR_WR_CM_YN and
        // REMARK_PIN_AUTH are copied only under their feature flags, the other fields every time.
        // A null item is ignored, and the screen is not redrawn here.
        createProjectOptionViewModel.createProjectItem.observe(viewLifecycleOwner) {
            it?.let {
                detailItem!!.setMNGR_WR_YN(it.MNGR_WR_YN) //관리자만 쓰기 권한
                detailViewExtra!!.Param.setMNGR_WR_YN(it.MNGR_WR_YN)

                if(!detailViewModel.funcDeployList.WRITE_EDIT_AUTH.isNullOrEmpty()){
                    detailItem!!.setEDIT_AUTH_TYPE(it.EDIT_AUTH_TYPE) //수정/삭제 권한
                    detailViewExtra!!.Param.setEDIT_AUTH_TYPE(it.EDIT_AUTH_TYPE)
                }
                // The option screen's READ_AUTH_YN maps back to SRCH_AUTH_YN, the reverse of the
                // mapping in the ll_project_author_setting branch.
                detailItem!!.setSRCH_AUTH_YN(it.READ_AUTH_YN)
                detailViewExtra!!.Param.setSRCH_AUTH_YN(it.READ_AUTH_YN)

                if(!detailViewModel.funcDeployList.WRITE_AUTHORITY_SEPARATE.isNullOrEmpty()){
                    detailItem!!.setMNGR_WR_CM_YN(it.MNGR_WR_CM_YN) //일반사용자 쓰기 권한
                    detailViewExtra!!.Param.setMNGR_WR_CM_YN(it.MNGR_WR_CM_YN)
                }

                detailItem!!.setPRJ_AUTH(it.PRJ_AUTH) //프로젝트 생성 멤버
                detailItem!!.setFILE_VIEW_ABLE_YN(it.FILE_VIEW_ABLE_YN) //첨부파일 보기
                detailItem!!.setFILE_DOWN_ABLE_YN(it.FILE_DOWN_ABLE_YN) //첨부파일 다운로드

                detailViewExtra!!.Param.setPRJ_AUTH(it.PRJ_AUTH)
                detailViewExtra!!.Param.setFILE_VIEW_ABLE_YN(it.FILE_VIEW_ABLE_YN) //첨부파일 보기
                detailViewExtra!!.Param.setFILE_DOWN_ABLE_YN(it.FILE_DOWN_ABLE_YN) //첨부파일 다운로드

                if(detailViewModel.funcDeployList.REMARK_PIN_AUTH.isNotNullOrBlank()){
                    detailItem?.setREMARK_PIN_AUTH_TYPE(it.REMARK_PIN_AUTH)
                    detailViewExtra?.Param?.setREMARK_PIN_AUTH(it.REMARK_PIN_AUTH)
                }

            }
        }
    }

    /**
     * Registered in onViewCreated and removed in onDestroyView, so it follows the view lifecycle.
     */
    private fun registerDataChangedReceiver() {
        val filter = IntentFilter(
            "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO"
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(dataChangedReceiver, filter)
    }

    /**
     * Reads JOIN_DATA_SIZE from the join list. A positive count fills PRJINFO_A_021 and shows the
     * waiting row; 0 or less hides it; a non-OK result or a missing extra leaves the row as it is.
     * Example: 3 sets the text with "3" and shows the row.
     */
    private fun onJoinResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            if (data.extras == null) return
            if (data.hasExtra("JOIN_DATA_SIZE")) {
                val joinCount = data.getIntExtra("JOIN_DATA_SIZE", 0)
                if (joinCount > 0) {
                    binding.tvWaitJoin.text = String.format(
                        getString(R.string.PRJINFO_A_021),
                        joinCount.toString()
                    )
                    binding.llJoinParticipant.show()
                } else {
                    binding.llJoinParticipant.hide()
                }
            }
        }
    }

    /**
     * After project editing, rebuilds detailViewExtra from the returned extras, merges it into the
     * current detailItem, redraws, and then broadcasts the change locally. A non-OK result or
     * absent extras change nothing.
     */
    private fun onProjectDetailResult(result: ActivityResult) {
        val data = result.data
        val extras = data?.extras
        if (result.resultCode == Activity.RESULT_OK && extras != null) {
            // The also block updates detailItem from the new extra before refreshProjectUi reads
            // both.
            detailViewExtra = Extra_DetailView(requireActivity(), extras).also { detailViewExtra ->
                detailItem = CollaboDetailViewItem.getCollaboDetailViewItemoFromExtra_DetailView(detailItem, detailViewExtra)
            }
            refreshProjectUi()
            sendDataChangedBroadcast()
        }
    }

    /**
     * RESULT_OK from the shutdown post editor asks mainViewModel for a back-press; any other
     * result leaves the screen open.
     */
    private fun onBackPressedResult(res: ActivityResult) {
        if (res.resultCode == Activity.RESULT_OK) {
            mainViewModel.callOnBackPressedEvent()
        }
    }

    /**
     * Callback of the invite-setting dialog: it builds COLABO2_U101 from detailItem's current
     * values and then overrides JNNG_ATHZ_YN from the chosen row. detailItem itself is not changed
     * here; on a response the view model sends the update broadcast, and failures show an error
     * dialog.
     */
    private fun requestInviteSetting(
        dialog: MaterialDialog,
        itemView: View?,
        which: Int,
        text: CharSequence?
    ) {
        try {
            val req = TX_COLABO2_U101_REQ(requireActivity(), "COLABO2_U101")
            req.setCOLABOSRNO(detailItem!!.getCOLABO_SRNO())                 //콜라보SR번호
            req.setTTL(detailItem!!.getTTL())                                         //타이틀
            req.setUSERID(BizPref.Config.getUserId(requireActivity()))               //사용자ID
            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))         //등록일시
            req.setCNTN(detailItem!!.getCNTN())                                       //내용
            req.setJNNG_ATHZ_YN(detailItem!!.getJNNG_ATHZ_YN())
            req.setSRCH_AUTH_YN(detailItem!!.getSRCH_AUTH_YN())
            if (!TextUtils.isEmpty(detailViewModel.funcDeployList.WRITE_AUTHORITY_SEPARATE)) {
                req.setGUBUN(DEFAULT_GUBUN)
                req.setMNGR_WR_CM_YN(detailItem!!.getMNGR_WR_CM_YN())
            }
            req.setMNGR_WR_YN(detailItem!!.getMNGR_WR_YN())
            req.setPRJ_AUTH(detailItem!!.getPRJ_AUTH())
            // Runs after the copy from detailItem above, so the chosen row wins: row 0
            // (PRJINFO_A_007) gives "Y", any other row "N".
            req.setJNNG_ATHZ_YN(if (which == 0) "Y" else "N")

            // A one-off ComTran with its own callback, so this response never reaches the
            // fragment's msgTrRecv.
            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    detailViewModel.sendBroadcastAfterUpdateProjectSetting(
                        "COLABO2_U101",
                        detailItem?.getCOLABO_SRNO()
                    )
                }
            })
            comTran.msgTrSend(
                "COLABO2_U101",
                req.getSendMessage(),
                false
            )
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Row 0 stores the "ME" filter and row 1 "ALL" for this project. The label is taken from the
     * same array, and the changed flag is raised. refreshProjectUi maps "ALL" back to the second
     * label and any other value to the first.
     */
    private fun applyTeamFilterSelection(
        intems: Array<String>,
        dialog: MaterialDialog,
        itemView: View?,
        which: Int,
        text: CharSequence?
    ) {

        when (which) {
            0 -> projectListViewModel.putTeamFilter(detailViewExtra!!.Param.getCollaboSrNo(), "ME")
            1 -> projectListViewModel.putTeamFilter(detailViewExtra!!.Param.getCollaboSrNo(), "ALL")
        }

        // which comes from the two-item dialog in showSelectTeamFilter, so it is 0 or 1.
        binding.tvTeamFilterSetting.text = intems[which]

        projectListViewModel.setTeamFilterChanged(true)
    }

    /**
     * Second existence check before reusing a chat room: when the room exists the user confirms
     * and requestChatRoom(false) runs; when this check reports false, nothing happens.
     */
    private fun checkChatRoomExist() {
        // FlowChatAPI 채팅방 존재 확인

        detailViewModel.checkProjectChatRoomExist( getCollaboSrNoOrEmpty() ){

            if( it ){
                MaterialDialog.Builder(requireContext())
                    .content(R.string.CHAT_A_166)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { dialog, _ ->
                        requestChatRoom(false)
                        dialog.dismiss()
                    }
                    .negativeText(R.string.ANOT_A_002)
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
        }

    }

    /**
     * Sends COLABO2_CHAT_C001 for this project and the current user with a single receiver entry,
     * then opens ChattingRoomFragment with the room number, type and chat number from the
     * response. The flag becomes the MAKE_VIDEO_MEET extra and is true only from the video menu
     * under Conf.isEnableKTBizMeet(). Errors are only logged.
     */
    private fun requestChatRoom(boolean: Boolean) {
        try {
            val req = TX_COLABO2_CHAT_C001_REQ(requireActivity(), "COLABO2_CHAT_C001")

            req.setUSER_ID(BizPref.Config.getUserId(requireActivity()))
            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))
            req.setCOLABO_SRNO(detailViewExtra!!.Param.getCollaboSrNo())
            req.setROOM_SRNO("")

            val json = JSONObject()
            json.put("IN_RCVR_USER_ID", "")

            val array = JSONArray()
            array.put(json)
            req.setSENDIENCE_REC(array)

            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val res = TX_COLABO2_CHAT_C001_RES(requireActivity(), obj, tranCd)

                        val extra = Extra_Chat(requireActivity())
                        extra.Param.setRoomSrno(res.getROOM_SRNO())
                        extra.Param.setRoomGb(res.getROOM_GB())
                        extra.Param.setRoomChatSrno(res.getROOM_CHAT_SRNO())

                        val intent = Intent().apply {
                            this.putExtras(extra.bundle)
                            this.putExtra("MAKE_VIDEO_MEET",boolean)   //화상회의 추가시 키값 추가
                        }

                        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ChattingRoomFragment", intent, true))
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }

            })
            comTran.msgTrSend("COLABO2_CHAT_C001", req.getSendMessage(), true)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Falls back to an empty string while detailItem is null, so callers never receive null.
     */
    private fun getCollaboSrNoOrEmpty(): String = detailItem?.getCOLABO_SRNO() ?: ""

    /**
     * This helper and the next compare their field with "Y" and return false while detailItem is
     * null.
     */
    private fun isCmnmProject(): Boolean = detailItem?.getCMNM_YN() == "Y"

    private fun isManagerDesignated(): Boolean = detailItem?.getMNGR_DSNC() == "Y"

    /**
     * An IllegalArgumentException from unregistering is logged rather than thrown, so
     * onDestroyView goes on to clear the listener and call super.
     */
    private fun unregisterDataChangedReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(dataChangedReceiver)
        } catch (iae: IllegalArgumentException) {
            PrintLog.printException(iae)
        }
    }



    /**
     * Shutdown confirmation with red content text; confirming opens EditPostActivity through
     * openEditPost.
     */
    fun showShutdownDialog() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(getString(R.string.PRJINFO_A_KRX_001))
            .contentColor(getColor(R.color.red))
            .positiveText(R.string.ANOT_A_001)
            .onPositive { _, _ ->
                openEditPost()
            }
            .negativeText(R.string.ANOT_A_002)
            .show()
    }

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val layoutRes: Int get() = R.layout.project_info

    /**
     * Returns the single lazily built toolbarInfo, so the same instance is reused on every call.
     */
    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo = toolbarInfo

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    override val fragment: Fragment get() = this@ProjectInfoFragment

    /**
     * Receives the responses to requests sent through comTran. A leave response
     * (COLABO2_SENDIENCE_D001) calls sendBroadcastCollaboDelete for this project. A detail
     * response hides the waiting-join row when JOIN_CNT is "0" and otherwise shows it with the
     * count, e.g. "2". Any exception shows an error dialog.
     */
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            when (tranCd) {
                "COLABO2_SENDIENCE_D001" -> { //탈퇴
                    sendBroadcastCollaboDelete(
                        tranCd,
                        detailItem!!.getCOLABO_SRNO()
                    )
                }

                "COLABO2_DETAIL_R001" -> { //콜라보 상세보기
                    val res = TX_COLABO2_DETAIL_R001_RES(requireActivity(), obj, tranCd)
                    if ("0" != res.getJOIN_CNT()) {
                        binding.tvWaitJoin.text =
                            String.format(getString(R.string.PRJINFO_A_021), res.getJOIN_CNT())
                        binding.llJoinParticipant.show()
                    } else {
                        binding.llJoinParticipant.hide()
                    }
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Errors and cancellations reported by comTran are ignored by this fragment.
     */
    @Throws(Exception::class)
    override fun msgTrError(s: String) {

    }

    override fun msgTrCancel(s: String) {

    }

    /**
     * Builds and sends the two requests routed through comTran. It returns silently when the
     * fragment has no context, and it shows the error dialog only while the fragment is still
     * added.
     */
    override fun msgTrSend(tranCd: String) {
        try {
            val context = context ?: return

            if (tranCd == "COLABO2_SENDIENCE_D001") {
                val req = TX_COLABO2_SENDIENCE_D001_REQ(context, "COLABO2_SENDIENCE_D001")

                // In RSA token mode the identifying fields travel only inside the encrypted TOKEN,
                // built with a key derived from the stored KEY; otherwise they go in plain request
                // fields. Both variants name the current user as receiver with RCVR_GB "U".
                if (RSAUtil.isEncryptRsaToken(context)) {
                    val secretKey = AES256Util.getKeyFromPassword(BizPref.Config.getKEY(context))
                    req.setENCRYPT_YN("RSA")
                    req.setTOKEN(createRsaToken(secretKey, BizPref.Config.getKEY(context)))
                } else {
                    req.setUSERID(BizPref.Config.getUserId(context))
                    req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(context))
                    req.setCOLABOSRNO(detailViewExtra!!.Param.getCollaboSrNo())
                    req.setRCVRUSERID(BizPref.Config.getUserId(context))
                    req.setRCVR_GB("U")
                }
                comTran!!.msgTrSend(
                    tranCd,
                    req.getSendMessage(),
                    false
                )
            } else if (tranCd == "COLABO2_DETAIL_R001") {
                // Called from every refreshProjectUi, so each redraw asks again for the
                // waiting-join count.
                val req = TX_COLABO2_DETAIL_R001_REQ(context, "COLABO2_DETAIL_R001")
                req.setUSER_ID(BizPref.Config.getUserId(context))
                req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(context))
                req.setCOLABO_SRNO(detailViewExtra!!.Param.getCollaboSrNo())

                comTran!!.msgTrSend(
                    tranCd,
                    req.getSendMessage(),
                    false
                )
            }
        } catch (e: Exception) {
            if (isAdded)
                ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Ignores changes for other projects. A delete or leave on this project pops the screen, and
     * any other code replaces detailItem with recvItem when present and redraws. Exceptions are swallowed, so a
     * null detailViewExtra ends the handler without effect.
     */
    override fun onCollaboDataChanged(
        tranCd: String?,
        recvItem: CollaboDetailViewItem?,
        collaboSrno: String?
    ) {
        try {
            if (collaboSrno != detailViewExtra!!.Param.getCollaboSrNo()) return
            if (tranCd == "COLABO_D101"
                || tranCd == "COLABO2_SENDIENCE_D001"
            ) {
                popBackStackImmediate()
            } else {
                // A view-type change copies only VIEW_TYPE into the extra; COLABO2_U101 copies the
                // listed project fields, with a missing value written as an empty string. Both
                // cases then continue to the replace-and-redraw step below.
                if(tranCd == REQUEST_FLOW_VIEW_TYPE_U001().API_KEY){
                    detailViewExtra!!.Param.setVIEW_TYPE(recvItem?.getVIEW_TYPE() ?: null)
                }else if(tranCd == "COLABO2_U101"){
                    detailViewExtra!!.Param.apply{
                        setProjectName(recvItem?.getTTL() ?: "")
                        setMNGR_WR_YN(recvItem?.getMNGR_WR_YN() ?: "") //관리자만 쓰기 권한
                        setMNGR_WR_CM_YN(recvItem?.getMNGR_WR_CM_YN() ?: "") //일반사용자 쓰기 권한
                        setPRJ_AUTH(recvItem?.getPRJ_AUTH() ?: "") //프로젝트 생성 멤버
                        setFILE_VIEW_ABLE_YN(recvItem?.getFILE_VIEW_ABLE_YN() ?: "") //첨부파일 보기
                        setFILE_DOWN_ABLE_YN(recvItem?.getFILE_DOWN_ABLE_YN() ?: "") //첨부파일 다운로드
                        setCNTN(recvItem?.getCNTN() ?: "")
                        setCOVER_IMG_URL(recvItem?.getCOVER_IMG_URL() ?: "")
                        setJNNG_ATHZ_YN(recvItem?.getJNNG_ATHZ_YN() ?: "")
                        setCMNM_YN(recvItem?.getCMNM_YN() ?: "")
                        setOPEN_YN(recvItem?.getOPEN_YN() ?: "")
                        setCNTS_CATG_SRNO(recvItem?.getCNTS_CATG_SRNO() ?: "")
                        setNOTICE_TYPE(recvItem?.getNOTICE_TYPE() ?: "")
                        setALAM_GB(recvItem?.getALAM_GB() ?: "")
                        setCollaboSrNo(recvItem?.getCOLABO_SRNO() ?: "")
                        setEDIT_AUTH_TYPE(recvItem?.getEDIT_AUTH_TYPE() ?: "")
                        setREMARK_PIN_AUTH(recvItem?.getREMARK_PIN_AUTH_TYPE() ?: "")

                    }
                }

                // recvItem may be null here; the current detailItem is then kept and redrawn.
                detailItem = recvItem ?: detailItem
                refreshProjectUi()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Publishes detailItem under the tran code PROJECT_INFO_CHANGE on the local data-changed
     * action. This fragment's own receiver hears it too and passes it back into
     * onCollaboDataChanged. Failures, including a null detailItem, are logged.
     */
    fun sendDataChangedBroadcast() {
        try {
            val extra = Extra_DataChangedReceiver(requireActivity())
            extra.Param.setTranCd("PROJECT_INFO_CHANGE")
            extra.Param.setCollaboSrNo(detailItem!!.getCOLABO_SRNO())
            extra.Param.setCollaboDetailViewItem(detailItem)
            val intent = Intent()
            intent.action = "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO"
            intent.putExtras(extra.bundle)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Maps the stored color code to a color resource with UIUtils.projectCodeToColor and tints the
     * color-setting icon with it.
     */
    fun applyProjectColor(colorCode: String) {
        val selectedColor = ContextCompat.getColor(requireActivity(), UIUtils.projectCodeToColor(colorCode))
        binding.ivProjectColorSetting.backgroundTintList = ColorStateList.valueOf(selectedColor)
    }

    /**
     * Starts the video meeting chain in videoViewModel; its results come back through the
     * observers set up in initObserve.
     */
    fun createVideoMeet() {
        videoViewModel.onCreateVideoMeet()
    }

    /**
     * Sends the same COLABO2_CHAT_C001 request as requestChatRoom, but the opened chat always gets
     * MAKE_VIDEO_MEET true plus VC_JOIN_URL and VC_SRNO from the meeting response, either of which
     * may be null.
     */
    fun joinVideoMeetingChat(vcJoinUrl: String?, vcSrno: String?) {
        try {
            val req = TX_COLABO2_CHAT_C001_REQ(requireActivity(), "COLABO2_CHAT_C001")

            req.setUSER_ID(BizPref.Config.getUserId(requireActivity()))
            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))
            req.setCOLABO_SRNO(detailViewExtra!!.Param.getCollaboSrNo())
            req.setROOM_SRNO("")

            val json = JSONObject()
            json.put("IN_RCVR_USER_ID", "")

            val array = JSONArray()
            array.put(json)
            req.setSENDIENCE_REC(array)

            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val res = TX_COLABO2_CHAT_C001_RES(requireActivity(), obj, tranCd)

                        val extra = Extra_Chat(requireActivity())
                        extra.Param.setRoomSrno(res.getROOM_SRNO())
                        extra.Param.setRoomGb(res.getROOM_GB())
                        extra.Param.setRoomChatSrno(res.getROOM_CHAT_SRNO())

                        val intent = Intent().apply {
                            this.putExtras(extra.bundle)
                            this.putExtra("MAKE_VIDEO_MEET", true)   //화상회의 추가시 키값 추가
                            this.putExtra("VC_JOIN_URL", vcJoinUrl)   //화상회의 추가시 키값 추가
                            this.putExtra("VC_SRNO", vcSrno)   //화상회의 추가시 키값 추가
                        }

                        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ChattingRoomFragment", intent, true))
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }

            })
            comTran.msgTrSend("COLABO2_CHAT_C001", req.getSendMessage(), true)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Requests a meeting that runs from now to one hour later. Both times are formatted in the
     * Asia/Seoul zone without an offset, while the device zone id is sent separately. Example: at
     * 00:30 UTC the time parts read T09:30:00 and T10:30:00. TEAMS_JWT sends "JWT", any other
     * value "CHAT".
     */
    fun createTeamsMeeting(videoMeet: VideoMeet) {
        val date = Date()

        val timeZone = TimeZone.getTimeZone("Asia/Seoul")
        val dateFormatMS = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        dateFormatMS.timeZone = timeZone
        val startTime = dateFormatMS.format(date)

        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.HOUR, 1)

        val endTime = dateFormatMS.format(calendar.time)
        val deviceTimeZoneId = TimeZone.getDefault().id
        val accessToken = if (videoMeet == VideoMeet.TEAMS_JWT) "JWT" else "CHAT"

        videoViewModel.requestMsTeamsTokenR001(startTime, endTime, deviceTimeZoneId, "", accessToken, "SCHEDULE")
    }

    /**
     * Same time window and token choice as createTeamsMeeting, passed to requestWebExTokenR001;
     * only WEBEX_JWT selects "JWT".
     */
    fun createWebexMeeting(videoMeet: VideoMeet) {
        val date = Date()

        val timeZone = TimeZone.getTimeZone("Asia/Seoul")
        val dateFormatMS = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        dateFormatMS.timeZone = timeZone
        val startTime = dateFormatMS.format(date)

        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.HOUR, 1)

        val endTime = dateFormatMS.format(calendar.time)
        val deviceTimeZoneId = TimeZone.getDefault().id
        val accessToken = if (videoMeet == VideoMeet.WEBEX_JWT) "JWT" else "CHAT"

        videoViewModel.requestWebExTokenR001(startTime, endTime, deviceTimeZoneId, "", accessToken, "SCHEDULE")
    }

    /**
     * Sends an empty type only when the selected meeting is ZOOM; ZOOM_JWT, or no selection yet,
     * sends "JWT". Exceptions are logged.
     */
    fun requestZoomToken() {
        try {
            videoViewModel.requestZoomTokenR001(
                VideoCallType.PROJECT_INFO,
                type = if (videoViewModel.selectedVideoMeet.value == VideoMeet.ZOOM) "" else "JWT"
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Sends detailItem's settings to the server as COLABO2_U101; on a response the view model
     * broadcasts the update. Unlike requestInviteSetting, it adds EDIT_AUTH_TYPE under the
     * WRITE_EDIT_AUTH flag and does not send PRJ_AUTH. Failures are logged with the class name.
     */
    fun updateProjectSetting() {
        try {
            val req = TX_COLABO2_U101_REQ(requireActivity(), "COLABO2_U101")
            req.setCOLABOSRNO(detailItem!!.getCOLABO_SRNO())                 //콜라보SR번호
            req.setTTL(detailItem!!.getTTL())                                         //타이틀
            req.setUSERID(BizPref.Config.getUserId(requireActivity()))               //사용자ID
            req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireActivity()))         //등록일시
            req.setCNTN(detailItem!!.getCNTN())                                       //내용
            req.setJNNG_ATHZ_YN(detailItem!!.getJNNG_ATHZ_YN())
            req.setSRCH_AUTH_YN(detailItem!!.getSRCH_AUTH_YN())
            req.setMNGR_WR_YN(detailItem!!.getMNGR_WR_YN())
            if (!TextUtils.isEmpty(detailViewModel.funcDeployList.WRITE_AUTHORITY_SEPARATE)) {
                req.setGUBUN(DEFAULT_GUBUN)
                req.setMNGR_WR_CM_YN(detailItem!!.getMNGR_WR_CM_YN())
            }
            if (!TextUtils.isEmpty(detailViewModel.funcDeployList.WRITE_EDIT_AUTH)) {
                req.setEDIT_AUTH_TYPE(detailItem!!.getEDIT_AUTH_TYPE())
            }

            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    detailViewModel.sendBroadcastAfterUpdateProjectSetting(
                        "COLABO2_U101",
                        detailItem?.getCOLABO_SRNO()
                    )
                }
            })
            comTran.msgTrSend("COLABO2_U101", req.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(ProjectInfoFragment::class.java.canonicalName, e)
        }
    }

    //프로젝트상세 활동 내역 수신(성공)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result path for REQUEST_CODE_JOIN (2000) and REQUEST_CODE_DETAIL_UPDATE (3000), handled
        // the same way as onJoinResult and onProjectDetailResult. A non-OK result returns at once,
        // and a null data throws inside the try and ends in the error dialog.
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }

        try {
            if (requestCode == REQUEST_CODE_JOIN) { //참여대기 지원자
                if (data!!.extras == null) return  // data중 getExtras()가 null 일때 예외처리
                if (data.hasExtra("JOIN_DATA_SIZE")) {
                    val joinCount = data.getIntExtra("JOIN_DATA_SIZE", 0)
                    if (joinCount > 0) {
                        binding.tvWaitJoin.text =
                            String.format(getString(R.string.PRJINFO_A_021), joinCount.toString())
                        binding.llJoinParticipant.show()
                    } else {
                        binding.llJoinParticipant.hide()
                    }
                }
            } else if (requestCode == REQUEST_CODE_DETAIL_UPDATE) {
                detailViewExtra = Extra_DetailView(
                    requireActivity(),
                    data!!.extras
                )
                detailItem =
                    CollaboDetailViewItem.getCollaboDetailViewItemoFromExtra_DetailView(detailItem, detailViewExtra)
                refreshProjectUi()
                sendDataChangedBroadcast()
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Undoes registerDataChangedReceiver and registerChildResultListener from onViewCreated before
     * calling super.
     */
    override fun onDestroyView() {
        unregisterDataChangedReceiver()
        childFragmentManager.clearFragmentResultListener("RESULT")
        super.onDestroyView()
    }

    /**
     * Central click handler. While detailItem is null every tap returns early except btn_Back,
     * which no branch below handles, so it does nothing either.
     */
    fun onViewClick(v: View) {
        if (detailItem == null && v.id != R.id.btn_Back) {
            return
        }

        when (v.id) {
            R.id.ll_project_participant -> startProjectParticipantActivity()
            // Refreshes the alarm fields of detailViewExtra from detailItem before passing its
            // bundle, so the settings screen starts from the current values; nothing opens while
            // detailViewExtra is null.
            R.id.ll_alarm_list_setting -> {
                detailViewExtra?.apply {
                    Param.apply {
                        setPUSH_ALARM_YN(detailItem?.getPUSH_ALAM_YN() ?: "")
                        setALARM_LIST(detailItem?.getALAM_LIST() ?: "")
                        setPUSH_COMMT_ALAM_YN(detailItem?.getPUSH_COMMT_ALAM_YN() ?: "")
                        setPUSH_REMARK_ALAM_YN(detailItem?.getPUSH_REMARK_ALAM_YN() ?: "")
                    }
                }?.let { detailViewExtra ->
                    Intent(requireActivity(), CollaboNotificationSettingActivity::class.java).also {
                        it.putExtras(detailViewExtra.bundle)
                        startActivity(it)
                    }
                }
            }

            // Opens the join list through joinListLauncher so onJoinResult can update the waiting
            // count; without detailViewExtra the activity starts with no extras.
            R.id.ll_join_participant -> {
                Intent(requireActivity(), JoinListActivity::class.java).apply {
                    detailViewExtra?.run {
                        putExtras(bundle)
                    }
                }.also {
                    joinListLauncher.launch(it)
                }
            }

            // A hidden project ("Y") gets a toast instead of the folder screen. The redesign flag
            // picks the target activity; both get a ProjectFolderExtraParam with nulls turned into
            // empty strings, and the result goes to onProjectFavoritesResult.
            R.id.ll_menu_category_setting -> {
                if ("Y" == detailItem!!.getHIDDEN_YN()) {
                    UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.PRJINFO_A_045), Toast.LENGTH_SHORT).show()
                    return
                }

                detailViewExtra?.let { detailViewExtra ->
                    val targetActivity =
                        if (detailViewModel.funcDeployList.AOS_REDESIGN_4TH_PROJECT.isNotNullOrBlank()) {
                            RenewalProjectFolderSettingsActivity::class.java
                        } else {
                            CategoryListActivity::class.java
                        }
                    Intent(requireActivity(), targetActivity).apply {
                        putExtra("PARAM", ProjectFolderExtraParam(
                            colaboSrno = detailViewExtra.Param.getCollaboSrNo() ?: "",
                            projectName = detailViewExtra.Param.getProjectName() ?: ""
                        ))
                    }.also {
                        folderSettingsLauncher.launch(it)
                    }
                }
            }

            // With SHOW_PRJCHAT_BTN blank the chat room is requested at once; otherwise room
            // existence is checked first and onChatRoomExistChecked decides what follows.
            R.id.ll_menu_project_chatting -> {
                if (detailViewModel.funcDeployList.SHOW_PRJCHAT_BTN.isBlank()) {
                    requestChatRoom(false)
                    return
                }
                detailViewModel.checkProjectChatRoomExist(getCollaboSrNoOrEmpty()) {
                    onChatRoomExistChecked(it)
                }
            }

            // Checked in order: Conf.isEnableKTBizMeet() opens a chat with MAKE_VIDEO_MEET; a
            // guest is sent to RestrictionActivity when GUEST_LIMIT is set; in a CMNM project only
            // a designated manager may start a meeting and others get CHAT_A_168; any other
            // project starts one directly.
            R.id.ll_menu_project_video_meeting -> {
                when {
                    Conf.isEnableKTBizMeet() -> requestChatRoom(true)

                    // 게스트 사용자 제한
                    ServiceUtil.isUserGuest(requireContext()) && !detailViewModel.funcDeployList.GUEST_LIMIT.isNullOrEmpty() -> showRestrictionActivity(true)

                    else -> {
                        if (isCmnmProject()) {
                            if (isManagerDesignated()) {
                                createVideoMeet()
                            } else {
                                showToast(getString(R.string.CHAT_A_168))
                            }
                        } else {
                            createVideoMeet()
                        }
                    }
                }
            }

            // Requires detailViewExtra; its bundle is passed to MentionedPostListViewAtMeFragment.
            R.id.ll_menu_todo -> {
                Intent().apply {
                    putExtras(detailViewExtra!!.bundle)
                }.run {
                    mainViewModel.setDisplayFragmentInfo(
                        DisplayFragmentInfo(
                            "MentionedPostListViewAtMeFragment", this, true
                        )
                    )
                }
            }

            // The routine screen gets editing rights only for a designated manager, plus the title
            // and the project number.
            R.id.ll_menu_routine -> {
                mainViewModel.setDisplayFragmentInfo(
                    DisplayFragmentInfo(
                        "RoutineInfoFragment",
                        Intent().also {
                            it.putExtra("IS_EDITABLE", isManagerDesignated())
                            it.putExtra("PROJECT_TITLE", detailItem?.getTTL())
                            it.putExtra("COLABO_SRNO", detailItem?.getCOLABO_SRNO() ?: "")
                        },
                        true
                    )
                )
            }

            R.id.ll_project_edit -> {
                if (isMobileWriteMode) {
                    startActivityForCreatingProject()
                } else {
                    UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.PRJINFO_A_025), Toast.LENGTH_SHORT).show()
                }
            }

            R.id.ll_project_shutdown -> showShutdownDialog()

            // Confirming flips HIDDEN_YN, broadcasts, then toasts from the new state and informs
            // projectListViewModel. Example: "N" becomes "Y", the toast uses HOME_A_095, and
            // hideProject gets true. The dialog text comes from getHideLabel before the flip.
            R.id.ll_project_hide -> { // 프로젝트 숨김/숨김해제
                MaterialDialog.Builder(requireActivity())
                    .title(R.string.ANOT_A_000)
                    .content(getHideLabel())
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { dialog, which ->
                        Unit.apply {
                            detailItem!!.setHIDDEN_YN(if ("Y" == detailItem!!.getHIDDEN_YN()) "N" else "Y")
                            // 프로젝트 숨김/해제 설정 변경 알림
                            sendDataChangedBroadcast()

                            UIUtils.CollaboToast.makeText(requireActivity(), getHideConfirmMessage(), Toast.LENGTH_SHORT).show()
                            projectListViewModel.hideProject( detailItem!!.getCOLABO_SRNO(), "Y" == detailItem!!.getHIDDEN_YN() )
                        }
                    }
                    .negativeText(R.string.ANOT_A_002)
                    .show()
            }

            // Builds a read request for all content of this project; the list it produces arrives
            // through contentAllList and opens NoteWriteActivity (see initObserve).
            R.id.ll_menu_project_note -> {
                val extra = Extra_ContentRead(activity)
                extra.Param.setUserId(BizPref.Config.getUserId(activity))
                extra.Param.setColaboSrno(getCollaboSrNoOrEmpty())

                contentParentReadViewModel.initIntentData(
                    Intent().apply {
                        putExtra("DATA_TYPE", ContentReadType.ALL.value)
                        putExtras(extra.bundle)
                    }
                )

                contentParentReadViewModel.getContentAllReadList()
            }

            // The view-mode screen gets the project bundle and is started without a result
            // callback.
            R.id.ll_view_mode_setting -> {
                Intent(requireActivity(), DetailViewModeSelectActivity::class.java).apply {
                    putExtras(detailViewExtra!!.bundle)
                }.also {
                    startActivity(it)
                }
            }

            R.id.ll_project_invite_setting -> showSelectProjectInviteSetting()

            R.id.ll_team_filter_setting -> showSelectTeamFilter()

            // A designated manager cannot leave while managerCount is 1 or less, which includes 0
            // when the extra was absent. Everyone else confirms, msgTrSend sends
            // COLABO2_SENDIENCE_D001, and msgTrRecv turns its response into the delete broadcast.
            R.id.ll_project_exit -> { // 프로젝트 나가기
                if ("Y" == detailItem!!.getMNGR_DSNC()) { //관리자가 지정되있는 콜라보
                    if (managerCount <= 1) { //관리자가 한 명뿐
                        UIUtils.CollaboToast.makeText(
                            requireActivity(),
                            getString(R.string.PRJINFO_A_024),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }

                MaterialDialog.Builder(requireActivity())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.DCMSG_A_000)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { _, _ ->
                        Unit.apply {
                            msgTrSend("COLABO2_SENDIENCE_D001")
                        }
                    }
                    .negativeText(R.string.ANOT_A_002)
                    .show()
            }

            // Copies detailItem's authority fields into a CreateProjectItem, with REMARK_PIN_AUTH
            // only under its flag, and opens CreateProjectOptionFragment. SRCH_AUTH_YN travels as
            // READ_AUTH_YN, which the observer in initObserve maps back.
            R.id.ll_project_author_setting -> {
                detailItem?.let { item ->
                    var createProjectItem = CreateProjectItem(
                        COLABO_SRNO = item.getCOLABO_SRNO(),
                        TTL = item.getTTL(),
                        CNTN = item.getCNTN(),
                        JNNG_ATHZ_YN = item.getJNNG_ATHZ_YN(),
                        PRJ_AUTH = item.getPRJ_AUTH(),
                        MNGR_WR_YN = item.getMNGR_WR_YN(),
                        MNGR_WR_CM_YN = item.getMNGR_WR_CM_YN(),
                        FILE_VIEW_ABLE_YN = item.getFILE_VIEW_ABLE_YN(),
                        FILE_DOWN_ABLE_YN = item.getFILE_DOWN_ABLE_YN(),
                        NOTICE_TYPE = item.getNOTICE_TYPE(),
                        READ_AUTH_YN = item.getSRCH_AUTH_YN(),
                        POST_MOD_DEL_AUTH_YN = item.getPOST_MOD_DEL_AUTH_YN(),
                        REPLY_MOD_DEL_AUTH_YN = item.getREPLY_MOD_DEL_AUTH_YN(),
                        EDIT_AUTH_TYPE = item.getEDIT_AUTH_TYPE()
                    )
                    if (detailViewModel.funcDeployList.REMARK_PIN_AUTH.isNotNullOrBlank()) {
                        createProjectItem = createProjectItem.copy(REMARK_PIN_AUTH = item.getREMARK_PIN_AUTH_TYPE())
                    }
                    Intent().apply {
                        putExtra(
                            "CreateProjectItem",
                            createProjectItem
                        )
                        mainViewModel.setDisplayFragmentInfo(
                            DisplayFragmentInfo(
                                "CreateProjectOptionFragment",
                                this,
                                true
                            )
                        )
                    }
                }
            }

            // Same field refresh as the alarm-list entry, here for the push settings screen.
            R.id.ll_push_setting -> {
                detailViewExtra?.apply {
                    Param.apply {
                        setPUSH_ALARM_YN(detailItem?.getPUSH_ALAM_YN() ?: "")
                        setALARM_LIST(detailItem?.getALAM_LIST() ?: "")
                        setPUSH_COMMT_ALAM_YN(detailItem?.getPUSH_COMMT_ALAM_YN() ?: "")
                        setPUSH_REMARK_ALAM_YN(detailItem?.getPUSH_REMARK_ALAM_YN() ?: "")
                    }
                }?.let { detailViewExtra ->
                    Intent(requireActivity(), PushNotificationSettingActivity::class.java).also {
                        it.putExtras(detailViewExtra.bundle)
                        startActivity(it)
                    }
                }
            }

            // Shown on parentFragmentManager with the project number, the current color and the
            // shared list view model; color updates are observed through updateProjectColorPair in
            // refreshProjectUi.
            R.id.ll_project_color_setting -> {
                selectProjectColorDialog = SelectProjectColorDialog(
                    getCollaboSrNoOrEmpty(),
                    detailItem!!.getBG_COLOR_CD(),
                    projectListViewModel
                )
                selectProjectColorDialog?.show(parentFragmentManager, selectProjectColorDialog?.tag)
            }

            // Every wording deletes on confirm through removeProject, with the project number or
            // an empty string; only the title and the text depend on isProjectExist.
            R.id.ll_project_delete -> {
                val deleteDialog = MaterialDialog.Builder(requireActivity())
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .onPositive { _, _ ->
                        detailViewModel.removeProject( detailViewExtra?.Param?.getCollaboSrNo() ?: "" )
                    }

                // true selects PRJINFO_A_058, false PRJINFO_A_060, and null the generic
                // POSTDETAIL_A_124 text without the grey content color.
                when ( detailViewModel.isProjectExist.value ) {
                    true -> {
                        deleteDialog.title(R.string.PRJINFO_A_058)
                            .content(R.string.PRJINFO_A_059)
                            .contentColorRes(R.color.color999999)
                            .show()
                    }

                    false -> {
                        deleteDialog.title(R.string.PRJINFO_A_060)
                            .content(R.string.PRJINFO_A_059)
                            .contentColorRes(R.color.color999999)
                            .show()
                    }

                    else -> {
                        deleteDialog.title(R.string.ANOT_A_000)
                            .content(R.string.POSTDETAIL_A_124)
                            .show()
                    }
                }
            }

            // Checked in order: public links enabled in preferences (PRJDETAIL_A_166 otherwise),
            // designated manager (A_164), and SRCH_AUTH_YN exactly "N" (A_165); only then does the
            // bottom sheet open. It uses childFragmentManager, so a "RESULT" set on that manager
            // reaches registerChildResultListener.
            R.id.ll_project_public_link -> {
                when {
                    (BizPref.Config.getPublicLinkYN(context) != "Y") -> {
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            getString(R.string.PRJDETAIL_A_166),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    !isManagerDesignated() -> {
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            getString(R.string.PRJDETAIL_A_164),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    detailItem?.getSRCH_AUTH_YN() != "N" -> {
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            getString(R.string.PRJDETAIL_A_165),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                        val newInstanceBottomSheetDialog = PublicLinkBottomSheetDialogFragment.newInstance(
                            PublicLinkBottomSheetDialogFragment.ViewType.Setting,
                            getCollaboSrNoOrEmpty()
                        )

                        newInstanceBottomSheetDialog.show(childFragmentManager, "")
                    }
                }
            }
        }
    }

    /**
     * Order matters: detailViewExtra, detailItem and comTran must exist before refreshProjectUi,
     * which dereferences them and sends the detail request; the receiver and the observers come
     * after. Any exception is logged and the remaining setup steps are skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            val bundle = requireArguments()

            // get value From previous Intent
            (BundleCompat.getParcelable(bundle, PROJECT_INFO_INTENT_KEY, Intent::class.java))?.let { intent ->
                detailViewExtra = Extra_DetailView(requireActivity(), intent)
                if (intent.hasExtra("detailViewItem")) {
                    detailItem = IntentCompat.getParcelableExtra(
                        intent,
                        "detailViewItem",
                        CollaboDetailViewItem::class.java
                    )
                }
                if (intent.hasExtra("managerCount")) {
                    managerCount = intent.getIntExtra("managerCount", 0)
                }
                if (intent.hasExtra("PROJECT_END")) {
                    isProjectEnd = intent.getBooleanExtra("PROJECT_END", false)
                }
            }

            // Initializes the activity-scoped option view model each time this view is created.
            createProjectOptionViewModel.init()

            // Back Key Visibility setting
            simpleToolbar.rlBack.visibility = if (arguments?.getBoolean(
                    "KEY_SHOW_BACK_KEY"
                )!!
            ) View.VISIBLE else View.GONE

            // Registers this fragment as the BizInterface, so comTran responses arrive in
            // msgTrRecv.
            comTran = ComTran(requireActivity(), this)
            refreshProjectUi()
            setCollaboDataChangedListener(this)
            registerDataChangedReceiver()
            initObserve()

            registerChildResultListener()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Listens on childFragmentManager for "RESULT" bundles; a RESULT_BANNER value, read as empty
     * when null, is stored for this project. The listener is bound to viewLifecycleOwner.
     */
    private fun registerChildResultListener() {
        childFragmentManager.setFragmentResultListener(
            "RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.containsKey("RESULT_BANNER")) {
                val banner = bundle.getString("RESULT_BANNER") ?: ""

                projectListViewModel.setPublicLinkBanner( getCollaboSrNoOrEmpty(), banner)
            }
        }
    }

    /**
     * RESTRICTION
     *
     * @param isVideoMeet
     */
    private fun showRestrictionActivity(isVideoMeet: Boolean = false) {
        // IS_VIDEO_MEET is added only when true, so the restriction screen finds it absent
        // otherwise.
        Intent(requireActivity(), RestrictionActivity::class.java).apply {
            if (isVideoMeet) {
                putExtra("IS_VIDEO_MEET", true)
            }
            startActivity(this)
        }
    }

    /**
     * Redraws everything from detailItem, detailViewExtra and the feature flags. Later steps
     * override earlier ones (view mode, participant count, the shutdown row, survey and
     * end-project hiding), so the order matters when rules are added. Each call also sends
     * COLABO2_DETAIL_R001 and may ask for the post-exist check.
     */
    private fun refreshProjectUi() {
        val visiblity = !CommonUtil.isELand(requireActivity())
        binding.clMenuTodo.visibility = if (visiblity) View.VISIBLE else View.GONE

        val videoMeetAuth = detailViewModel.funcDeployList.VIDEO_CONFERENCE
        val videoMobileAuth = detailViewModel.funcDeployList.MOBILE_VIDEO_CONFERENCE

        binding.clMenuRoutine.visibility = if (isRoutineEnabled()) View.VISIBLE else View.GONE

        // The VIEW_LIST_ONLY_YN block further down decides the final visibility of this row.
        binding.llViewModeSetting.visibility = if (detailViewModel.funcDeployList.POST_VIEW_SELECT.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.llViewModeSetting.visibility = if (detailViewModel.funcDeployList.POST_VIEW_SELECT.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The video row needs both VIDEO_CONFERENCE and MOBILE_VIDEO_CONFERENCE non-blank, and the
        // divider below it copies its visibility.
        binding.llMenuProjectVideoMeeting.visibility = if (videoMeetAuth.isNotBlank() && videoMobileAuth.isNotBlank()) View.VISIBLE else View.GONE
        binding.ivLine.visibility = binding.llMenuProjectVideoMeeting.visibility

        if(detailViewModel.funcDeployList.PROJECT_DELETE_WITH_POST.isNotNullOrBlank()) {
            detailViewModel.getPostExistCheck( getCollaboSrNoOrEmpty() )
        }

        // VIEW_LIST_ONLY_YN "Y" hides the view-mode row even when POST_VIEW_SELECT is set.
        if ("Y" == detailViewExtra!!.Param.getVIEW_LIST_ONLY_YN()) {
            binding.llViewModeSetting.hide()
        } else if (!TextUtils.isEmpty(detailViewModel.funcDeployList.POST_VIEW_SELECT)) {
            binding.llViewModeSetting.show()
        } else {
            binding.llViewModeSetting.hide()
        }


        // The team filter row appears only for ITSM_YN "Y"; a stored "ALL" shows the second label
        // and any other value the first, matching the row order in showSelectTeamFilter.
        if ("Y" == detailViewExtra!!.Param.getITSM_YN()) {
            binding.llTeamFilterSetting.show()
            binding.tvTeamFilterSetting.text =
                if (projectListViewModel.getTeamFilter(detailViewExtra!!.Param.getCollaboSrNo()) == "ALL") {
                    getString(R.string.PRJINFO_A_MIRAEASSET_003)
                } else {
                    getString(R.string.PRJINFO_A_MIRAEASSET_002)
                }
        } else {
            binding.llTeamFilterSetting.hide()
        }

        // Precondition: detailItem is non-null from here on, since every step below dereferences
        // it with !!.
        isMobileWriteMode = "M" == detailItem!!.getW_MODE() //작성모드
        val isManager = "Y" == detailItem!!.getMNGR_DSNC()
        // The admin menu, the manager settings and their divider all follow MNGR_DSNC "Y".
        binding.llAdminMenu.visibility = if (isManager) View.VISIBLE else View.GONE
        binding.llManagerSetting.visibility = if (isManager) View.VISIBLE else View.GONE
        binding.dividerManagerSetting.visibility = if (isManager) View.VISIBLE else View.GONE

        //프로젝트 퍼블릭 링크
        if( detailViewModel.funcDeployList.PUBLIC_LINK_MOBILE.isNotNullOrEmpty() ) {
            // Shown when the flag is set and never hidden in this method.
            binding.clProjectPublicLink.show()
        }

        binding.llProjectAuthorSetting.visibility = if ("Y" == detailItem!!.getMNGR_DSNC()) View.VISIBLE else View.GONE
        // CMNM projects hide the waiting-join, exit and invite rows; other projects show exit and
        // invite and leave the waiting-join row to the join-count logic.
        if ("Y" == detailItem!!.getCMNM_YN()) {
            binding.llJoinParticipant.hide()
            binding.llProjectExit.hide()
            binding.llProjectInviteSetting.hide()
        } else {
            binding.llProjectExit.show()
            binding.llProjectInviteSetting.show()
        }

        //초대설정 표기
        binding.tvProjectInviteApprovalYn.text =
            if (("Y" == detailItem!!.getJNNG_ATHZ_YN())) getString(R.string.PRJINFO_A_007)
            else getString(R.string.PRJINFO_A_008)
        binding.tvProjectTitle.text = detailItem!!.getTTL()

        // OPEN_YN wins over CMNM_YN; each case picks a label formatted with SENDIENCE_CNT and an
        // icon, and the remaining case uses ic_private_12.
        val (infoText, imageRes) = when {
            "Y" == detailItem!!.getOPEN_YN() -> formatInfoText(R.string.PRJDETAIL_A_032, detailItem!!.getSENDIENCE_CNT()) to R.drawable.ico_042_bk
            "Y" == detailItem!!.getCMNM_YN() -> formatInfoText(R.string.PRJDETAIL_A_040, detailItem!!.getSENDIENCE_CNT()) to R.drawable.ico_company_project_bk
            else -> formatInfoText(R.string.PRJDETAIL_A_033, detailItem!!.getSENDIENCE_CNT()) to R.drawable.ic_private_12
        }

        binding.tvProjectInfo.text = infoText

        binding.ivInfoImage.setBackgroundResource(imageRes)

        // For COLABO_GB "4" or "5", or an anonymous project, only the text before the first "-" is
        // kept (e.g. "A - 7" becomes "A ") and the count is hidden. GB "10", or IS_KSFC on a phone
        // without the chat flag, hides chat, video, exit and their lines; GB "13" hides both
        // notification rows.
        if (detailItem?.getCOLABO_GB() == "4" || detailItem?.getCOLABO_GB() == "5" || detailItem!!.isAnonymous) {
            binding.tvProjectInfo.text = binding.tvProjectInfo.text.toString().split("-")[0]
            binding.tvProjectParticipantCount.hide()
        } else if (detailItem?.getCOLABO_GB() == "10" || (Conf.IS_KSFC && Collabo.isPhone() && detailViewModel.funcDeployList.SHOW_PRJCHAT_BTN.isBlank())) {
            binding.llMenuProjectChatting.hide()
            binding.ivLine.hide()
            binding.llMenuProjectVideoMeeting.hide()
            binding.ivLine2.hide()

            binding.llProjectExit.hide()
        } else if (detailItem?.getCOLABO_GB() == "13") {
            binding.llAlarmListSetting.hide()
            binding.llPushSetting.hide()
        } else {
            binding.tvProjectParticipantCount.text =
                String.format(getString(R.string.PRJINFO_A_018), detailItem!!.getSENDIENCE_CNT())
        }

        if (!TextUtils.isEmpty(detailItem!!.getCNTN())) {
            binding.llProjectContent.show()
            binding.tvProjectContent.text = detailItem!!.getCNTN()
        }

        // Runs for every project type after the branch above, so the count text is always set,
        // even when the view is hidden.
        binding.tvProjectParticipantCount.text =
            String.format(getString(R.string.PRJINFO_A_018), detailItem!!.getSENDIENCE_CNT())

        // PROJECT 알림 설정 표기
        if ("Y" == detailItem!!.getALAM_LIST()) {
            // ALAM_LIST "Y" and "M" each have their own label; any other value leaves the text
            // from the layout or from the previous refresh.
            binding.tvAlarmListYn.text = getString(R.string.PRJINFO_A_019)
        } else if ("M" == detailItem!!.getALAM_LIST()) {
            binding.tvAlarmListYn.text = getString(R.string.PRJINFO_A_020)
        }

        //숨김여부 표기
        binding.tvProjectHideYn.text =
            if ("Y" == detailItem!!.getHIDDEN_YN()) getString(R.string.PRJINFO_A_014)
            else getString(R.string.PRJINFO_A_013)

        // The color row shows only when FLOW_NEW_MOBILE_API is set.
        binding.llProjectColorSetting.visibility = if ( detailViewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNullOrEmpty() ) View.GONE else View.VISIBLE

        // 쪽지 메뉴 노출 여부
        val shouldVisibility = if (Conf.IS_KSFC && Collabo.isPhone()){
            detailViewModel.funcDeployList.MOBILE_HIDE_MESSAGE.isBlank()
        } else detailViewModel.funcDeployList.MESSAGE_POPUP.isNotNullOrBlank()

        // Note menu: on an IS_KSFC phone it shows unless MOBILE_HIDE_MESSAGE is set; everywhere
        // else only when MESSAGE_POPUP is set.
        binding.dividerProjectNote.visibility = if (shouldVisibility) View.VISIBLE else View.GONE
        binding.llMenuProjectNote.visibility = if (shouldVisibility) View.VISIBLE else View.GONE
        binding.tvMenuProjectNote.text = getString(if (Conf.IS_PSNM) R.string.PRJINFO_A_PSNM_001 else R.string.PRJINFO_A_064)

        //푸시설정
        binding.tvPushAlarmYn.text = if ("Y" == detailItem!!.getPUSH_ALAM_YN()) getString(R.string.SETTING_A_005) else getString(R.string.SETTING_A_012)
        // Anonymous projects lose the participant and function sections entirely.
        if(detailItem?.isAnonymous == true){
            binding.llParticipant.hide()
            binding.llProjectFunction.hide()
        }

        // Only pairs for this project are applied; see onProjectColorChanged.
        projectListViewModel.updateProjectColorPair.observe(viewLifecycleOwner){
            onProjectColorChanged(it)
        }

        applyProjectColor(detailItem!!.getBG_COLOR_CD())

        // The response arrives in msgTrRecv and updates the waiting-join row.
        msgTrSend("COLABO2_DETAIL_R001") //참여대기 수

        // The shutdown row needs MNGR_DSNC "Y" in detailViewExtra (not detailItem) and either
        // END_PROJECT flag; the blocks below can hide it again.
        if ("Y" == detailViewExtra!!.Param.getMNGR_DSNC()){
            if(detailViewModel.funcDeployList.END_PROJECT_KRX.isNotNullOrBlank() || detailViewModel.funcDeployList.END_PROJECT.isNotNullOrBlank()){
                binding.llProjectShutdown.show()
            }
        }

        //프로젝트 종료하였다면 UI 변경
        if(isProjectEnd) {
            // An ended project hides the management actions and skips the survey check; otherwise
            // SURVEY_YN "Y" hides the same actions plus the video row, its line and the to-do
            // menu.
            binding.llManagerSetting.hide()
            binding.clProjectEdit.hide()
            binding.llProjectShutdown.hide()
            binding.llProjectDelete.hide()
        } else detailViewExtra?.Param?.getSURVEY_YN()?.let {
            if( "Y" == it ){
                binding.llMenuProjectVideoMeeting.hide()
                binding.ivLine.hide()
                binding.clMenuTodo.hide()
                binding.llManagerSetting.hide()
                binding.clProjectEdit.hide()
                binding.llProjectShutdown.hide()
                binding.llProjectDelete.hide()
            }
        }
    }

    /**
     * Picked from the current HIDDEN_YN: PRJINFO_A_023 for "Y", PRJINFO_A_022 otherwise.
     */
    private fun getHideLabel(): String =
        if ("Y" == detailItem!!.getHIDDEN_YN()) getString(R.string.PRJINFO_A_023)
        else getString(R.string.PRJINFO_A_022)

    /**
     * The hide dialog reads this after the toggle, so the message follows the new state.
     */
    private fun getHideConfirmMessage(): String =
        if ("Y" == detailItem!!.getHIDDEN_YN()) getString(R.string.HOME_A_095)
        else getString(R.string.HOME_A_096)

    private fun createToolbarInfo(): BaseContentFragment.ToolbarInfo =
        BaseContentFragment.ToolbarInfo(
            BaseContentFragment.ToolbarType.Normal, getString(R.string.PRJINFO_A_000)
        )

    private fun isRoutineEnabled(): Boolean =
        detailViewModel.funcDeployList.ROUTINE.isNotNullOrBlank()

    /**
     * Fills the participant count into the resource text with String.format.
     */
    private fun formatInfoText(@StringRes resId: Int, sendienceCount: String?): String =
        getString(resId).format(sendienceCount)

    /**
     * Opens ParticipantListFragment through mainViewModel with the project number, writer, type,
     * title, CMNM flag and add-participant flag, each null turned into an empty string.
     */
    private fun startProjectParticipantActivity() {
        Extra_ParticipantList(
            requireActivity()
        ).also { extraParticipantList ->
            extraParticipantList.Param.apply {
                setCollaboSrNo(detailViewExtra?.Param?.getCollaboSrNo() ?: "")
                setWriterID(detailItem?.getRGSR_ID() ?: "")
                setCOLABO_GB(detailItem?.getCOLABO_GB() ?: "")
                setPROJECT_NAME(detailItem?.getTTL() ?: "")
                setCMNM_YN(detailItem?.getCMNM_YN() ?: "")
                setADD_PARTICIPANT_YN(detailItem?.getADD_PARTICIPANT_YN() ?: "")
            }
            val intent = Intent()
            intent.putExtras(extraParticipantList.bundle)
            mainViewModel.setDisplayFragmentInfo(
                DisplayFragmentInfo(
                    "ParticipantListFragment",
                    intent,
                    true
                )
            )
        }
    }

    /**
     * The row order gives the meaning: index 0 (PRJINFO_A_007) sends "Y" and index 1
     * (PRJINFO_A_008) sends "N" in requestInviteSetting, the same labels refreshProjectUi shows
     * for JNNG_ATHZ_YN.
     */
    fun showSelectProjectInviteSetting() {
        val intems = arrayOf<String>(
            getString(R.string.PRJINFO_A_007),
            getString(R.string.PRJINFO_A_008)
        )
        MaterialDialog.Builder(requireActivity())
            .items(*intems)
            .itemsCallback { dialog, itemView, which, text ->
                requestInviteSetting( dialog, itemView, which, text )
            }
            .show()
    }

    /**
     * Builds the same token as createRsaToken without the receiver fields; on any exception it
     * prints the trace and returns null.
     */
    private fun createRsaTokenForView(secretKey: SecretKey, key: String): String? {
        try {
            val json = JSONObject()
            json.put("USER_ID", BizPref.Config.getUserId(requireActivity()))
            json.put("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(requireActivity()))
            json.put("COLABO_SRNO", detailViewExtra!!.Param.getCollaboSrNo())

            return RSAUtil.getRSAToken(json, secretKey, key)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null

    }

    /**
     * startActivityForCreatingProject
     */
    private fun startActivityForCreatingProject() {

        // SHOW_OPEN_PROJECT is true only when HIDE_OPEN_PROJECT is blank and not (IS_KSFC and the
        // user id starts with a letter). Example under IS_KSFC: id "a12" gives false, "12" gives
        // true, and an empty id also gives true because firstOrNull is null. The result goes to
        // onProjectDetailResult.
        editProjectLauncher.launch(
            Intent(
                requireActivity(),
                CreateProjectActivity::class.java
            ).apply {
                putExtras(detailViewExtra!!.bundle)
                putExtra(
                    "SHOW_OPEN_PROJECT",
                    (detailViewModel.funcDeployList.HIDE_OPEN_PROJECT.isNullOrBlank()
                            && !(Conf.IS_KSFC && BizPref.Config.getUserId(requireContext()).firstOrNull()?.isLetter() == true))
            )
            }
        )
    }

    /**
     * The row order fixes the stored value in applyTeamFilterSelection: the first row is "ME", the
     * second "ALL".
     */
    fun showSelectTeamFilter() {
        val intems = arrayOf<String>(
            getString(R.string.PRJINFO_A_MIRAEASSET_002),
            getString(R.string.PRJINFO_A_MIRAEASSET_003)
        )

        MaterialDialog.Builder(requireActivity())
            .items(*intems)
            .itemsCallback { dialog, itemView, position, text ->
                applyTeamFilterSelection( intems, dialog, itemView, position, text )
            }
            .show()
    }

    /**
     * Writes the title, number, search authority and manager flag from detailItem into the shared
     * detailViewExtra before bundling, so the change stays in this fragment too; PROJECT_END true
     * is added, and the result goes to onBackPressedResult.
     */
    private fun openEditPost() {
        Intent(requireActivity(), EditPostActivity::class.java).apply {
            detailViewExtra!!.Param.apply {
                setProjectName(detailItem!!.getTTL())
                setCollaboSrNo(detailItem!!.getCOLABO_SRNO())
                setSRCH_AUTH_YN(detailItem!!.getSRCH_AUTH_YN())
                setMNGR_DSNC(detailItem!!.getMNGR_DSNC())
            }

            putExtras(detailViewExtra!!.bundle)
            putExtra("PROJECT_END", true)
        }.run {
            editPostLauncher.launch(this)
        }
    }

    /**
     * When a room exists, a CMNM project needs a designated manager (CHAT_A_167 otherwise) and
     * checkChatRoomExist then asks before reuse; non-CMNM projects go straight to that check. When
     * no room exists, requestChatRoom(false) runs at once.
     */
    private fun onChatRoomExistChecked(isRoomExisting: Boolean){
        if (isRoomExisting) {
            if (isCmnmProject()) {
                if (isManagerDesignated()) {
                    checkChatRoomExist()
                } else {
                    showToast(getString(R.string.CHAT_A_167))
                }
            } else {
                checkChatRoomExist()
            }
        } else {
            requestChatRoom(false)
        }
    }

    /**
     * Passes the DATA string, "N" when absent, as the reset flag for this project's favorites
     * update; a non-OK result changes nothing.
     */
    private fun onProjectFavoritesResult(res: ActivityResult){
        if (res.resultCode == Activity.RESULT_OK) {
            val isAlwaysReset = res.data?.extras?.getString("DATA") ?: "N"
            // 즐겨찾기 표시
            projectListViewModel.updateProjectFavorites(
                getCollaboSrNoOrEmpty(), isAlwaysReset, true
            )
        }
    }

    /**
     * A pair holds a project number and a color code; pairs for other projects are ignored, and a
     * matching one updates detailItem and the icon tint.
     */
    private fun onProjectColorChanged(pair: Pair<String, String>){
        if (pair.first == getCollaboSrNoOrEmpty()) {
            detailItem!!.setBG_COLOR_CD(pair.second)
            applyProjectColor(detailItem!!.getBG_COLOR_CD())
        }
    }

}
