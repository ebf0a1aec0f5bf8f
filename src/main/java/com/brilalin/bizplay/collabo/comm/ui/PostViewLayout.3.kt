package com.brilalin.bizplay.collabo.comm.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.dorroro.calendar.event.detail.ToastUtil
import com.ui.screen.routine.DialogUtil
import com.ui.screen.routine.WriteRoutineSettingActivity
import com.ui.screen.routine.types.CloudPlanType
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyStatusListener
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity
import com.brilalin.bizplay.collabo.upgrade.types.UpgradeCategory
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class PostViewLayout: ConstraintLayout, SubTaskListAdapter.SubTaskListener {

    /**
     * The context is captured once at construction and used for every toast, dialog and launch
     * here.
     */
    private val viewContext = context
    private var callback: PostViewLayoutCallback? = null
    private var lastActionTime = 0L
    /**
     * This list is passed as an extra to the routine setting screen.
     */
    private val modifyPostEditItems = ArrayList<ModifyPostEditItem>()
    private var postItem: PostViewItem? = null
    private var postViewItem: PostViewItem? = null
    private var postLocationListener: PostLocationListener? = null
    private lateinit var modifyStatusListener: ModifyStatusListener

    /**
     * Hilt injects this only when the view sits in a Hilt entry point; the link-copy branch reads
     * it directly.
     */
    @Inject
    lateinit var clipboardManager: ClipboardManager

    companion object {

        /**
         * Being in the companion, this builder takes the layout as a parameter and still reaches
         * its private members. The returned listener reads `scheduleMutable.element` at click
         * time, so the caller can change it after the dialog is built.
         */
        private fun getMenuItemClickListener(
            menuItems: Array<CharSequence>,
            items: ArrayList<*>,
            item: PostViewItem,
            layout: PostViewLayout,
            scheduleMutable: Ref.BooleanRef,
            skipScheduleCheck: Boolean
        ): DialogInterface.OnClickListener {
            return DialogInterface.OnClickListener { _, which ->
                val which = (items[menuItems.size + which - menuItems.size] as Number).toInt()

                // Dispatch is on the resource id, not the label text, so two rows carrying the
                // same id run the same branch.
                when (which) {
                    R.string.POSTDETAIL_A_021 -> { //수정(게시물) : Post Edit
                        // This checks the `item` argument, while several later branches check
                        // `layout.postItem`; a null postItem makes `"N" == ...` false there, so
                        // the action proceeds.
                        if ("N" == item.POST_MOD_DEL_AUTH_YN) {
                            ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_129, layout.viewContext, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }

                        /* 수정 히스토리 보기 */
                        if (layout.funcDeployList?.POST_EDIT_HISTORY.isNotNullOrBlank() && layout::modifyStatusListener.isInitialized) {
                            val request = RequestCommtR003(
                                BizPref.Config.getUserId(layout.viewContext),
                                BizPref.Config.getRGSN_DTTM(layout.viewContext),
                                item.COLABO_SRNO,
                                item.COLABO_COMMT_SRNO,
                                "N",
                                "Y"
                            )

                            layout.modifyStatusListener.fetchModifyStatus(request) { modifyList ->

                                modifyList?.errServResultSet?.paramOut.let { informations ->
                                    if (informations.isNotNullOrEmpty() && informations.first().CNT1?.toInt() == 0) {
                                        layout
                                    }
                                }
                            }
                        } else {
                            layout.editPost()
                        }
                    }
                    R.string.POSTDETAIL_A_025 -> {
                        if ("N" == layout.postItem?.POST_MOD_DEL_AUTH_YN) {
                            ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_129, layout.viewContext, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }

                        layout.writeTodo()
                    }
                    R.string.POSTDETAIL_A_027 -> {
                        if ("N" == layout.postItem?.POST_MOD_DEL_AUTH_YN) {
                            ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_129, layout.viewContext, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }

                        layout.writeSchedule()
                    }
                    R.string.VOTE_001 -> {
                        layout.postItem?.let {
                            // Only the first vote counts. An ended vote is reported before
                            // ownership is checked, so its creator also gets the ended message.
                            it.VOTE_REC?.firstOrNull()?.let { vote ->
                                if (PostVoteItem.isVoteEnd(vote.DEADLINE, vote.FORCED_END_YN)) {
                                    ToastUtil.showToast(layout.viewContext, R.string.VOTE_042, layout.viewContext, Toast.LENGTH_SHORT)
                                } else if(vote.creator != BizPref.Config.getUserId(layout.context)){
                                    ToastUtil.showToast(layout.viewContext, R.string.VOTE_060, layout.viewContext, Toast.LENGTH_SHORT)
                                } else {
                                    layout.writeVote()
                                }
                            }
                        }
                    }
                    R.string.POSTDETAIL_A_022, R.string.POSTDETAIL_A_014,
                    R.string.POSTDETAIL_A_026,R.string.POSTDETAIL_A_028,
                    R.string.VOTE_002-> {
                        if ("N" == item.POST_MOD_DEL_AUTH_YN) {
                            ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_130, layout.viewContext, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }

                        // On KRX or KSFC builds, only POSTDETAIL_A_028 is diverted to the
                        // restricted handler. The other ids in this group still open the repeat
                        // dialog.
                        if ((Conf.IS_KRX
                                    || Conf.IS_KSFC) && R.string.POSTDETAIL_A_028 == which) {
                            layout.handleRestrictedShare()
                            return@OnClickListener
                        }

                        layout.showCalendarRepeatDialog()
                    }
                    R.string.POSTDETAIL_A_023, R.string.POSTDETAIL_A_015,
                    R.string.POSTDETAIL_A_108, R.string.POSTDETAIL_A_106,
                    R.string.VOTE_003-> {
                        layout.sharePost(which)
                    }
                    R.string.POSTDETAIL_A_013 -> {
                        layout.postItem?.let { postItem ->
                            if ("N" == postItem.POST_MOD_DEL_AUTH_YN) {
                                ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_129, layout.viewContext, Toast.LENGTH_SHORT)
                                return@OnClickListener
                            }

                            if (layout.funcDeployList?.POST_EDIT_HISTORY?.isNotEmpty() == true && layout::modifyStatusListener.isInitialized) {
                                val request = RequestCommtR003(
                                    BizPref.Config.getUserId(layout.viewContext),
                                    BizPref.Config.getRGSN_DTTM(layout.viewContext),
                                    postItem.COLABO_SRNO,
                                    postItem.COLABO_COMMT_SRNO,
                                    "N",
                                    "Y"
                                )

                                layout.modifyStatusListener.fetchModifyStatus(request) { modifyList ->

                                    modifyList?.errServResultSet?.paramOut.let { informations ->
                                        if (informations.isNotNullOrEmpty() && informations.first().CNT1?.toInt() == 0) {
                                            layout
                                        }
                                    }
                                }
                            } else {
                                layout.writeTask()
                            }
                        }
                    }
                    R.string.POSTDETAIL_A_016 -> {
                        // A null postItem gives `null == false`, which is false, so the editor-3
                        // writer is used.
                        if (layout.postItem?.isEditor3() == false) {
                            layout.writePost(true)
                        } else {
                            layout.writeEditor3Post(true)
                        }
                    }
                    R.string.POSTDETAIL_A_017 -> {
                        layout.writeTodo(true)
                    }
                    R.string.POSTDETAIL_A_018 -> {
                        item.let { postViewItem ->
                            //화상회의 중인지 확인하여 제한
                            if(postViewItem.SCHD_REC.first().VC_SRNO.isNotEmpty() && "0" != postViewItem.SCHD_REC.first().VC_SRNO) {
                                layout.funcDeployList?.let {
                                    if(it.VIDEO_CONFERENCE.isNotNullOrEmpty()){
                                        UIUtils.CollaboToast.makeText(layout.viewContext, R.string.TOAST_A_008, Toast.LENGTH_SHORT).show()
                                        return@OnClickListener
                                    }
                                }
                            }
                        }

                        layout.writeSchedule(true)
                    }
                    R.string.POSTDETAIL_A_019 -> {
                        layout.writeTask(true)
                    }
                    R.string.VOTE_005 -> {
                        layout.writeVote(true)
                    }
                    R.string.POSTDETAIL_A_161 -> {
                        layout.postItem?.let { postItem ->
                            if("Y" == postItem.TODO_YN) {
                                layout.writeTodo(true)
                            } else {
                                if (postItem.SCHD_REC.isNotNullOrEmpty()) {   //일정이 있을때
                                    //화상회의 중인지 확인하여 제한
                                    if (postItem.SCHD_REC.first().VC_SRNO.isNotEmpty() && "0" != postItem.SCHD_REC.first().VC_SRNO) {
                                        layout.funcDeployList?.let {
                                            if (it.VIDEO_CONFERENCE.isNotNullOrEmpty()) {
                                                UIUtils.CollaboToast.makeText(
                                                    layout.viewContext,
                                                    R.string.TOAST_A_008,
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                return@OnClickListener
                                            }
                                        }
                                    }
                                    layout.writeSchedule(true)
                                } else if (postItem.TASK_REC.isNotNullOrEmpty()) {    //업무가 있을때
                                    layout.writeTask(true)
                                } else if (postItem.VOTE_REC.isNotNullOrEmpty()) { //투표가 있을때
                                    layout.writeVote(true)
                                } else { //일정, 업무, 투표가 없는 경우

                                    if (!postItem.isEditor3()) {
                                        layout.writePost(true)
                                    } else {
                                        layout.writeEditor3Post(true)
                                    }
                                }
                            }
                        }
                    }
                    R.string.REMINDER_A_013 -> {
                        layout.openReminder(false)
                    }
                    R.string.REMINDER_A_014 -> {
                        layout.openReminder(true)
                    }
                    R.string.POSTDETAIL_A_126 -> {
                        var historyType = "2" //포스트
                        layout.postItem?.let { postItem ->
                            if("Y" == postItem.TODO_YN) {
                                historyType = "5" //리마인더
                            } else {
                                //type은 포스트는 2, 일정은 4, 업무는 3, flow는 1
                                if (postItem.SCHD_REC.isNotEmpty()) {
                                    historyType = "4" //일정
                                } else if (postItem.TASK_REC.isNotEmpty()) {
                                    historyType = "3" //업무
                                } else if("0" == postItem.SCRN_NO) {
                                    historyType = "1" //flow
                                }
                            }

                            layout.sendEmail(historyType, postItem.COLABO_SRNO, postItem.COLABO_COMMT_SRNO)
                        }
                    }
                    R.string.POSTDETAIL_A_137 -> { //링크 복사하기
                        // A null CONNECT_URL copies an empty string, and the copied toast is still
                        // shown.
                        layout.clipboardManager.setPrimaryClip(ClipData.newPlainText("flow clip label", layout.postItem?.CONNECT_URL ?: ""))
                        ToastUtil.showToast(layout.viewContext, R.string.POSTDETAIL_A_075, layout.viewContext, Toast.LENGTH_SHORT)
                    }
                    R.string.CHAT_A_125 -> {
                        layout.openByTemplateType()
                    }
                    R.string.GOOGLE_CALENDAR_A_001 -> { // 구글 캘린더 반영하기
                        // This branch reads `postViewItem`, not `postItem`. Only the first task is
                        // used, and it must have a non-blank END_DT.
                        layout.postViewItem?.let { postViewItem ->
                            postViewItem.TASK_REC?.firstOrNull()?.let { taskItem ->
                                if (taskItem.END_DT == null || taskItem.END_DT.isBlank()) {
                                    UIUtils.CollaboToast.makeText(layout.viewContext, R.string.GOOGLE_CALENDAR_A_002, Toast.LENGTH_SHORT).show()
                                } else {
                                    val colaboSrno = layout.postViewItem?.COLABO_SRNO
                                    val colaboCommtSrno = layout.postViewItem?.COLABO_COMMT_SRNO

                                    // Missing ids or a null callback end the action without any
                                    // message.
                                    if (colaboSrno == null || colaboCommtSrno == null) {
                                        return@OnClickListener
                                    }
                                    layout.callback?.applyGoogleCalendar(colaboSrno, colaboCommtSrno)
                                }
                            }
                        }
                    }
                    R.string.POSTDETAIL_A_GKT_001 -> { // 신고하기
                        layout.reportContent()
                    }
                    R.string.POSTDETAIL_A_GKT_002 -> { //차단하기
                        layout.showConfirmDialog()
                    }
                    R.string.POSTDETAIL_A_GKT_003 -> { // 차단 해제하기
                        layout.showConfirmDialog()
                    }
                    R.string.MODIFY_HISTORY_A_POSCO_005 -> {
                        layout.requestModifyHistory()
                    }
                    R.string.ROUTINE_A_005 -> { //루틴 신청
                        layout.postItem?.let {
                            // Guests, and any plan other than BUSINESS_PLUS, are sent to the
                            // upgrade screen instead of the routine flow.
                            if (ServiceUtil.isUserGuest(layout.viewContext) || ServiceUtil.getPlanType(BizPref.Config.getPLAN_ID(layout.viewContext)) != CloudPlanType.BUSINESS_PLUS) { //유료 사용자 확인: 플랜 타입
                                layout.viewContext.startActivity(Intent(layout.viewContext, UpgradeActivity::class.java).apply {
                                    putExtra("UPGRADE_CATEGORY", UpgradeCategory.APPLY_ROUTINE)
                                })
                            } else { // 루틴 신청 진행
                                //화상회의 중인지 확인하여 제한
                                if (scheduleMutable.element && !skipScheduleCheck) {
                                    if (it.SCHD_REC?.firstOrNull()?.VC_SRNO.isNotNullOrBlank() && "0" != it.SCHD_REC?.firstOrNull()?.VC_SRNO) {
                                        layout.funcDeployList?.let { data ->
                                            if (data.VIDEO_CONFERENCE.isNotNullOrBlank()) {
                                                UIUtils.CollaboToast.makeText(layout.viewContext, R.string.TOAST_A_019, Toast.LENGTH_SHORT).show()
                                                return@OnClickListener
                                            }
                                        }
                                    }
                                }

                                // The legacy-post and vote checks run before TMPL_TYPE or any
                                // content is touched, so a rejected request leaves the item as it
                                // was.
                                if(it.isLegacyPost()) {
                                    MaterialDialog.Builder(layout.viewContext)
                                        .content(layout.viewContext.getString(R.string.ROUTINE_A_154))
                                        .positiveText(R.string.HOME_A_089)
                                        .show()
                                    return@OnClickListener
                                }

                                //투표 포함 여부 체크
                                if(it.VOTE_REC.isNotNullOrEmpty()){
                                    DialogUtil.showContentDialog(MaterialDialog.Builder(layout.viewContext), R.string.ROUTINE_A_092, R.string.HOME_A_089)
                                    return@OnClickListener
                                }

                                // 화면 이동 후 복원할 원본 데이터
                                val html = it.HTML_CNTN
                                val cntn = it.CNTN
                                val attachRec = it.ATTACH_REC   //첨부파일 데이터
                                val imgAttachRec = it.IMG_ATTACH_REC    //이미지 첨부파일 데이터

                                if("Y" == it.TODO_YN) {
                                    // Unlike the content fields, this change is not restored
                                    // below, so the item keeps TMPL_TYPE "2" after the routine
                                    // screen starts.
                                    it.TMPL_TYPE = "2"//리마인더일 경우 루틴서식을 포스트로 인식한다.
                                }

                                if(it.isEditor3()) {

                                    // Editor-3 posts need the mobile-writing flag and a file
                                    // access flag other than "N" before their content is saved.
                                    if(layout.funcDeployList?.EDITOR3_MOBILE_WRITING.isNullOrBlank()) {
                                        ToastUtil.showToast(layout.viewContext, R.string.WPOST3_A_012, layout.viewContext, Toast.LENGTH_LONG)
                                        return@OnClickListener
                                    } else if ("N" == it.FILE_ACCESS_PERMISSION_YN) {
                                        ToastUtil.showToast(layout.viewContext, R.string.WPOST3_A_015, layout.viewContext, Toast.LENGTH_SHORT)
                                        return@OnClickListener
                                    }

                                    layout.saveEditorContent()
                                }

                                layout.viewContext.startActivity(Intent(layout.viewContext, WriteRoutineSettingActivity::class.java).apply {
                                    putExtra("POST_VIEW_ITEM", it)
                                    putExtra("mModifyPostEditItemList", layout.modifyPostEditItems)
                                })

                                // Restoring happens only for editor-3 posts with
                                // EDITOR_LOCAL_CACHING_AOS set. A null captured value comes back
                                // as "" or an empty list, not null.
                                if(it.isEditor3()) {
                                    // 로컬 캐싱 사용 시 원본 데이터 복원
                                    if (layout.funcDeployList?.EDITOR_LOCAL_CACHING_AOS.isNotNullOrEmpty()) {
                                        it.HTML_CNTN = html ?: ""
                                        it.CNTN = cntn ?: ""
                                        it.ATTACH_REC = attachRec ?: ArrayList()
                                        it.IMG_ATTACH_REC = imgAttachRec ?: ArrayList()
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
