package com.brilalin.bizplay.collabo.content.detail

import android.content.BroadcastReceiver
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.extension.sendSmsMessage
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewPostAdapterRenewal
import com.brilalin.bizplay.collabo.create.data.ParticipantParam
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.eventbus.AlarmCountEventBus
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.ProjectCount
import com.brilalin.bizplay.collabo.project.CollaboListEventBus
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_C001_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
@HasPostViewLayout
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>(),
    BizInterface, BaseFragment.PostDataChangedListener, View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener, ReportContentListener {
    var comTran: ComTran?= null                   // View 거래 TR
    lateinit var contentAdapter: DetailViewPostAdapterRenewal       // 공지, post list adapter
    lateinit var headerAdapter: DetailViewHeaderAdapter

    lateinit var extrasDetailView: Extra_DetailView //Bundle intent extra data
    lateinit var detailViewItem: CollaboDetailViewItem

    val BGDW = 2
    var listType : String   = "L"

    var addParticipantAllowed       = false
    var collaboSrno : String   = ""

    lateinit var activityLauncher:ActivityResultLauncher<Intent>
    lateinit var activityResultLauncher:ActivityResultLauncher<Intent>

    /**
     * The SMS text is built from PRJDETAIL_A_027, filled in order with the user name, app name,
     * project name and invite URL; any failure is shown as an error dialog.
     */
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
    var initialized = false

    lateinit var broadcastReceiver2 : BroadcastReceiver

    fun applyProjectDetail(project: Project) {
        // A project that can no longer be opened stops here: the project list is told to refresh,
        // and a non-cancelable dialog leaves the screen, so none of the fields below are applied.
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

        // Writes the preference only when the value differs, avoiding a needless write on every
        // reload.
        if (project.cmnmYn != BizPref.Config.getCmnmYn 	(activity)) {
            BizPref.Config.putCmnmYn 		(activity, project.cmnmYn)
        }

        this.detailViewItem = CollaboDetailViewItem.getCollaboDetailViewItem(project)

        this.extrasDetailView.Param?.apply {
            ANONYMOUS_YN = this@DetailViewFragment.detailViewItem.ANONYMOUS_YN
            projectName = this@DetailViewFragment.detailViewItem.TTL
            MNGR_DSNC = detailViewItem.MNGR_DSNC
            MNGR_WR_YN = detailViewItem.MNGR_WR_YN
            MNGR_WR_CM_YN = detailViewItem.MNGR_WR_CM_YN
            PRJ_AUTH = detailViewItem.PRJ_AUTH
            FILE_VIEW_ABLE_YN = detailViewItem.FILE_VIEW_ABLE_YN
            FILE_DOWN_ABLE_YN = detailViewItem.FILE_DOWN_ABLE_YN
            CNTN = detailViewItem.CNTN
            COVER_IMG_URL = detailViewItem.COVER_IMG_URL
            JNNG_ATHZ_YN = detailViewItem.JNNG_ATHZ_YN
            CMNM_YN = detailViewItem.CMNM_YN
            OPEN_YN = detailViewItem.OPEN_YN
            CNTS_CATG_SRNO = detailViewItem.CNTS_CATG_SRNO
            CNTS_CATG_NAME = detailViewItem.CNTS_CATG_NM
            NOTICE_TYPE = detailViewItem.NOTICE_TYPE
            ALAM_GB = detailViewItem.ALAM_GB
            collaboSrNo = detailViewItem.COLABO_SRNO
            // READ_AUTH_YN is filled from SRCH_AUTH_YN, the same source as the next line.
            READ_AUTH_YN = detailViewItem.SRCH_AUTH_YN
            SRCH_AUTH_YN = detailViewItem.SRCH_AUTH_YN
            PUSH_ALARM_YN = detailViewItem.PUSH_ALAM_YN
            ALARM_LIST = detailViewItem.ALAM_LIST
            PUSH_COMMT_ALAM_YN = detailViewItem.PUSH_COMMT_ALAM_YN
            PUSH_REMARK_ALAM_YN = detailViewItem.PUSH_REMARK_ALAM_YN
            OFFICIAL_YN = project.officialYn
            VIEW_TYPE = project.viewType
            POST_MOD_DEL_AUTH_YN = project.postModDelAuthYn
            REPLY_MOD_DEL_AUTH_YN = project.replyModDelAuthYn

            // The nickname check runs only the first time the project group is seen: COLABO_GB is
            // still blank here and is assigned on the next line, so reordering these lines would
            // make the check fire on every reload or never.
            if (COLABO_GB.isNullOrBlank() && ProjectConst.isAnonymousPosco(project.colaboGb)) {
                detailViewModel.checkNickName(collaboSrno)
            }
            COLABO_GB = project.colaboGb
            EDIT_AUTH_TYPE = project.editAuthType
            VIEW_LIST_ONLY_YN= project.viewListOnlyYn

            SURVEY_YN = project.surveyYn
            SURVEY_EDIT_YN = project.surveyEditYn
            SURVEY_EXIST_YN = project.surveyExistYn
            if (SURVEY_EXIST_YN == "Y") {
                val link = project.surveyLinkRecord?.firstOrNull()
                if (link != null) {
                    SURVEY_TABLE_LINK = link.surveyTableLink
                    SURVEY_ANSWER_LINK = link.surveyAnswerLink
                }
            }

            // When project end dates are deployed and no project setting has loaded yet,
            // DISABLE_DTTM falls back to "209901010101", a date far enough ahead to count as not
            // disabled.
            if (!detailViewModel.funcDeployList.ADD_PROJECT_END_DATE.isNullOrEmpty()) {
                DISABLE_DTTM = detailViewModel.projectSetting.value
                    ?.disableDttm ?: ("209901010101")
            }

            // With pin authority deployed but no setting loaded, pinning defaults to "ALL".
            if (detailViewModel.funcDeployList.REMARK_PIN_AUTH.isNotNullOrBlank()) {
                REMARK_PIN_AUTH = detailViewModel.projectSetting.value
                    ?.remarkPinAuthType ?: ("ALL")
            }
        }

        if (this.detailViewModel.funcDeployList.POST_EDIT_HISTORY.length > 0) {
            contentAdapter.setModifyTryListenerIfAlreadyExistUser(::onTryModifyPost)
        }

        // A list-only project forces the "L" view type whatever is stored; otherwise the project's
        // own view type is used only when post view selection is deployed, and listType keeps its
        // previous value when neither applies.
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
            this.addParticipantAllowed = false
            this.detailViewItem.ADD_PARTICIPANT_YN = "N"
        }
        // The badge is set on a copy, then header position 0 is redrawn with only the Badge
        // payload.
        this.headerAdapter.copy().setBadgeShutdown( ProjectConst.isProjectEnd (project.status))
        this.headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Badge)
        this.refreshDetailContent()
        this.applyProjectColor(this.detailViewItem.BG_COLOR_CD)

        // Posts and the participant list are requested only after every Param field above is set,
        // so they use the fresh project values.
        this.loadPosts(true)
        this.msgTrSend("COLABO2_SENDIENCE_R101")

        if(detailViewModel.funcDeployList.PUBLIC_LINK_MOBILE.isNotNullOrEmpty()) {
            projectListViewModel.getPublicLinkInfo(project.colaboSrno)
        }
    }
    private fun onTryModifyPost(post: Post, comment: PostComment?) {
    }
    /**
     * Closing the dialog for a project that cannot be opened triggers the same handling as
     * pressing back.
     */
    fun onClosedDialogPositive(dialog: MaterialDialog, action: DialogAction) {
        this.mainViewModel.callOnBackPressedEvent()
    }
    private fun sendAddParticipantRequest(addInfo : ArrayList<ParticipantParam>){
        try {
            val size = addInfo.size
            // An empty selection sends no transaction.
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

            // Throws if comTran was never assigned; the exception is only logged, so the invite is
            // dropped without a visible message.
            comTran!!.msgTrSend("COLABO2_SENDIENCE_C001", transaction.getSendMessage())

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
    fun onAlarmInfoChanged(info: AlarmInfo) {
        this.updateAlarmInfo(info)

        // The new count goes out on both event channels, so listeners on either one stay in step
        // for this project.
        AlarmCountEventBus.sendAlarmCountChangeEvent(detailViewItem.COLABO_SRNO,info.alarmCount)
        EventProvider.getInstance().post(ProjectCount(detailViewItem.COLABO_SRNO,info.alarmCount))
    }
    /**
     * Pins are refreshed from this list only when SURVEY_YN is not "Y"; a null list there throws.
     */
    fun onSurveyListChanged(list: List<Pin>?) {
        if (extrasDetailView.Param.SURVEY_YN != "Y") {
            this.updatePinList(list!!)
        }
    }
}
