package com.brilalin.bizplay.collabo.comm.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_ContentRead
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.ContentEmtListActivity
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import com.brilalin.bizplay.collabo.content.template.schedule.model.RecurrenceData
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.todo.layout.ToDoLayout
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseVoteRec
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutEditorBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_TOKEN_D001_REQ
import com.brilalin.bizplay.collabo.video.TX_COLABO_MSTEAMS_TOKEN_D001_REQ
import com.brilalin.bizplay.collabo.video.TX_COLABO_WEBEX_TOKEN_D001_REQ
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class PostViewLayout
@JvmOverloads constructor(
    private val mContext: Context,
    ): BaseLayout(mContext), SubTaskListAdapter.SubTaskListener {

    ////////////// 공통 변수 ///////////////
    private var postViewItem: PostViewItem? = null
    private var initialized = false
    private var callback: PostViewLayoutCallback? = null
    private val modifyPostEditItems = arrayListOf<ModifyPostEditItem>() // 포스트 에디터 아이템들
    private var postLocationListener: PostLocationListener? = null
    private var currentText: String = ""



    // Read from CollaboTables on every access, never cached, so it reflects the current deploy
    // list.
    private val funcDeployList: FUNC_DEPLOY_LIST?
        get() = CollaboTables.getFuncDeployList()


    fun addTaskChargerItems(
        binding: CommPostViewLayoutTaskDetailBinding,
        addList: ArrayList<Participant>,
        totalWidth: Int
    ) {

    }

    /**
     * 모든 업무 담당자 제거
     */
    private fun clearTaskChargerView(binding: CommPostViewLayoutTaskDetailBinding) {

    }

    /** 업무담당 선정 완료 */
    interface TaskChargerInterface {
        fun onTaskChargerInvite(items: ArrayList<Participant>)
        fun onTaskChargerCancel(items: ArrayList<Participant>)
    }

    fun setPostLocationListener(listener : PostLocationListener){
        this.postLocationListener = listener
    }




    ///////////////// 5. 동영상 회의 //////////////////

    /**
     * 화면 영상회의 엑세스 토큰 발급
     *
     * @param videoMeet KTBizMeet, TEAMS, ZOOM, WEBEX
     * @param vcSrno    영상회의 일련번호
     */
    fun requestDeletePost(onCallback: () -> Unit = {}, videoMeet: VideoMeet = VideoMeet.NONE, vcSrno: String? = null) {

    }

    fun requestCreatePost(onCallback: () -> Unit, videoMeet: VideoMeet?, vcSrno: String?) {
        // Runs the callback at once. videoMeet and vcSrno are ignored here.
        onCallback.invoke()
    }

    ///////////////// 8. 업무 //////////////////

    fun setPostViewItem(_item: PostViewItem?) {
        // Every call runs init with the item given, including null.
        init(_item)
    }

    //측정/중요/공지/칸반/중요사용자순서 태그 바인드
    private fun bindTag(item: PostViewItem) {

    }

    //서브업무조회
    override fun onSubTaskStatus(item: SubTaskItem, status: String?, adapter: SubTaskListAdapter, isChangeEdit: Boolean, view: View) {
        // The view passed in must be a PostViewLayout, or this cast throws ClassCastException.
        applySubTaskStatus(item, status, adapter, isChangeEdit, view as PostViewLayout)
    }


    companion object {
        @JvmStatic
        @SuppressLint("NotifyDataSetChanged")
        fun clearSection(
            layout: PostViewLayout,
            binding: CommPostViewLayoutTaskDetailBinding,
            item: TaskItem
        ) {
            // Returns the task detail to the charger selection state. Sub-tasks are dropped from
            // the item, and the completion rate is reset to 0 in both the progress bar and its
            // label.
            binding.scTagList.visibility = View.GONE
            binding.tvClearSection.visibility = View.GONE
            binding.llTaskChargerLayout.visibility = View.VISIBLE
            binding.llCancelTaskChargerLayout.visibility = View.GONE
            binding.llTaskChargerView.visibility = View.VISIBLE
            item.SUBTASKREC.clear()
            binding.llCompletionRateSettingLayout.visibility = View.GONE

            layout.clearTaskChargerView(binding)
            layout.addChargerLayout(layout, binding, item.TASK_CHARGE_REC)
            binding.scCompletionRateSettingProgress.progress = 0
            binding.scCompletionRateSetting.text = layout.context.getString(R.string.POSTDETAIL_A_COMP_RATE_SET) + "0" + layout.context.getString(R.string.POSTDETAIL_A_PERCENT)

            // The layout is then no longer treated as initialized.
            layout.initialized = false
        }

        /** 댓글 내용 줄 수와 표 여부에 따라 더보기/표 표시 */
        @JvmStatic
        fun bindReplyMoreView(binding: CommPostViewLayoutBinding, item: PostViewItem, type: String?) {
            // The reply view is given the full OUT_CNTN only to measure its line count, then its
            // previous text is restored, so the displayed text never changes here. A TABLE type
            // always shows the more view, even when the text is four lines or fewer.
            val text = binding.tvReply.text
            binding.tvReply.text = item.OUT_CNTN
            binding.tvMoreView.visibility =
                if ((binding.tvReply.lineCount > 4 && item.isMoreView) || type == "TABLE") View.VISIBLE else View.GONE
            binding.tvReply.text = text
            binding.tvIsTable.visibility = if (type != "TABLE") View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun openPostDetail(layout: PostViewLayout, moveOption: Boolean, view: View) {
            // Same as openPostDetailWithFlag except that its third argument is left at the
            // default.
            layout.movePostDetailView(false, moveOption)
        }

        /** 제스처가 처리한 터치는 에디터에 전달하지 않음 */
        @JvmStatic
        fun onEditorTouch(binding: CommPostViewLayoutEditorBinding, layout: PostViewLayout, view: View, event: MotionEvent): Boolean {
            // Editor touch stays enabled only if it was already enabled and the gesture detector
            // did not consume this event. Once disabled, nothing here turns it back on.
            binding.wvEditor.setIsTouchEnable(!layout.mGestureDetector.onTouchEvent(event) && binding.wvEditor.getIsTouchEnable())
            // Touch is always disabled again at the end of each gesture.
            if (event.action == MotionEvent.ACTION_UP) {
                binding.wvEditor.setIsTouchEnable(false)
            }
            // Returning false leaves the event unconsumed, so it still reaches the view.
            return false
        }

        @JvmStatic
        fun onToDoMoreViewClick(layout: PostViewLayout, toDoLayout: ToDoLayout, item: PostViewItem, view: View) {
            // The layout is marked not initialized before the to-do list is rebound with all items
            // and the more view hidden.
            layout.initialized = false
            toDoLayout.hideMoreView()
            toDoLayout.setToDoItemDatas(item.TODO_REC, item.COLABO_SRNO, item.COLABO_COMMT_SRNO, layout.postViewItem)
        }

        @JvmStatic
        fun invokeClickListener(onClickListener: () -> Unit, view: View) {
            onClickListener.invoke()
        }

        /** 항목 선택 상태에 따라 배경 변경 */
        @JvmStatic
        fun onItemSelectedChanged(layout: PostViewLayout, holder: RecyclerView.ViewHolder, actionState: Int) {
            // With ItemTouchHelper states, 0 is idle and 2 is drag. Idle restores the selector
            // drawable, drag shows the pressed colour, and swipe (1) leaves the background
            // unchanged.
            if (actionState != 0) {
                if (actionState == 2) {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(layout.mContext, R.color.white_pressed))
                }
            } else {
                ViewCompat.setBackground(holder.itemView, ContextCompat.getDrawable(layout.mContext, R.drawable.select_white))
            }
        }

        @JvmStatic
        fun notifyTranslate(callback: PostViewLayoutCallback?, state: GoogleTranslatePostState) {
            callback?.translate(state)
        }

        /** 회의 참여 */
        @JvmStatic
        fun joinVideoMeeting(item: PostViewItem, layout: PostViewLayout, dialog: MaterialDialog, action: DialogAction){
            try {
                when {
                    // When KTBizMeet is enabled, this branch wins and no token request is queued.
                    Conf.isEnableKTBizMeet() -> {
                        layout.requestDeletePost()
                    }
                    else -> {
                        // A token request is attached only when the first schedule has a VC_SRNO
                        // that is neither empty nor "0" and the VIDEO_CONFERENCE deploy entry is
                        // not empty. Every other case falls back to requestDeletePost with
                        // defaults.
                        if(item.SCHD_REC.isNotNullOrEmpty() && !TextUtils.isEmpty(item.SCHD_REC.first().VC_SRNO) && "0" != item.SCHD_REC.first().VC_SRNO){
                            if (layout.funcDeployList?.VIDEO_CONFERENCE.isNotNullOrEmpty()) {
                                val videoMeet = VideoMeet.of(item.SCHD_REC.first().VIDEO_ORG)
                                val vcSrno = item.SCHD_REC.first().VC_SRNO
                                val onPositiveClick = { requestVideoToken(videoMeet, layout, vcSrno) }
                                // Every meeting type passes the same token request as the
                                // positive-click callback, and the meeting type selects the
                                // request inside requestVideoToken.
                                when (videoMeet) {
                                    VideoMeet.ZOOM_JWT -> {
                                        layout.requestDeletePost(onPositiveClick, videoMeet, vcSrno)
                                    }
                                    VideoMeet.TEAMS_JWT -> {
                                        layout.requestDeletePost(onPositiveClick, videoMeet, vcSrno)
                                    }
                                    VideoMeet.WEBEX_JWT -> {
                                        layout.requestDeletePost(onPositiveClick, videoMeet, vcSrno)
                                    }
                                    else -> {
                                        layout.requestDeletePost(onPositiveClick, videoMeet, vcSrno)
                                    }
                                }
                            } else {
                                layout.requestDeletePost()
                            }
                        }else{
                            layout.requestDeletePost()
                        }
                    }
                }
            } catch (e: Exception){
                // Any exception, including one from VideoMeet.of or the deploy list, is logged and
                // not rethrown, so the dialog action just ends.
                PrintLog.printException(e)
            }
        }

        @JvmStatic
        fun showPoscoToast(layout: PostViewLayout, view: View) {
            // Shows the same message as the COLABO_GB "12" case in openReadList.
            UIUtils.CollaboToast.makeText(layout.mContext, R.string.POSTDETAIL_A_POSCO_001, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun requestVideoToken(videoMeet: VideoMeet, layout: PostViewLayout, vcSrno: String?){
            when(videoMeet){
                // NONE is sent as a Zoom token request. Meeting types not listed here send
                // nothing.
                VideoMeet.NONE, VideoMeet.ZOOM, VideoMeet.ZOOM_JWT -> {
                    val req = TX_COLABO_ZOOM_TOKEN_D001_REQ(layout.mContext, "COLABO_ZOOM_TOKEN_D001")
                    req.USER_ID = BizPref.Config.getUserId(layout.mContext)
                    req.RGSN_DTTM = BizPref.Config.getRGSN_DTTM(layout.mContext)
                    req.VC_SRNO = vcSrno

                    // mContext must be a BaseActivity, or this cast throws ClassCastException.
                    ComTran(layout.mContext as BaseActivity, ZoomTokenDeleteCallback())
                        .msgTrSend("COLABO_ZOOM_TOKEN_D001", req.getSendMessage())
                }
                VideoMeet.TEAMS, VideoMeet.TEAMS_JWT -> {
                    val req = TX_COLABO_MSTEAMS_TOKEN_D001_REQ(layout.mContext, "COLABO_MSTEAMS_TOKEN_D001")
                    req.USER_ID = BizPref.Config.getUserId(layout.mContext)
                    req.RGSN_DTTM = BizPref.Config.getRGSN_DTTM(layout.mContext)
                    req.VC_SRNO = vcSrno

                    ComTran(layout.mContext as BaseActivity, TeamsTokenDeleteCallback())
                        .msgTrSend("COLABO_MSTEAMS_TOKEN_D001", req.getSendMessage())
                }
                VideoMeet.WEBEX,  VideoMeet.WEBEX_JWT -> {
                    val req = TX_COLABO_WEBEX_TOKEN_D001_REQ(layout.mContext, "COLABO_WEBEX_TOKEN_D001")
                    req.USER_ID = BizPref.Config.getUserId(layout.mContext)
                    req.RGSN_DTTM = BizPref.Config.getRGSN_DTTM(layout.mContext)
                    req.VC_SRNO = vcSrno

                    ComTran(layout.mContext as BaseActivity, WebexTokenDeleteCallback())
                        .msgTrSend("COLABO_WEBEX_TOKEN_D001", req.getSendMessage())
                }
                else -> {}
            }
        }

        @JvmStatic
        fun openPostDetailWithFlag(layout: PostViewLayout, moveOption: Boolean, view: View) {
            layout.movePostDetailView(false, moveOption, true)
        }

        /** 감정표현 목록 화면 이동 */
        @JvmStatic
        fun openEmotionList(layout: PostViewLayout, item: PostViewItem, view: View) {
            val extra = Extra_PostDetailView()
            extra.Param.setCollaboSrNo(item.COLABO_SRNO)
            extra.Param.setCollaboPostSrno(item.COLABO_COMMT_SRNO)
            extra.Param.setCollaboRemarkSrno("")
            if (Conf.IS_KRX || Conf.IS_KSFC) {
                // postViewItem must already be set when IS_KRX or IS_KSFC is on, or this throws.
                // Only the first schedule's first recurrence is copied, and with no recurrence the
                // repeat fields stay unset.
                val schedule: ScheduleData? = layout.postViewItem!!.SCHD_REC.firstOrNull()
                val recurrence: RecurrenceData? = schedule?.RECURRENCE_DATA?.firstOrNull()
                if (recurrence != null) {
                    extra.Param.setREPEAT_ID(recurrence.REPEAT_ID)
                    extra.Param.setREPEAT_DTTM(recurrence.REPEAT_DTTM)
                    extra.Param.setREPEAT_START_DTTM(recurrence.REPEAT_START_DTTM)
                    extra.Param.setREPEAT_END_DTTM(recurrence.REPEAT_END_DTTM)
                }
            }
            val intent = Intent(layout.mContext, ContentEmtListActivity::class.java)
            intent.putExtras(extra.bundle)
            layout.mContext.startActivity(intent)
        }

        @JvmStatic
        fun addTaskChargers(layout: PostViewLayout, binding: CommPostViewLayoutTaskDetailBinding, addList: ArrayList<Participant>) {
            // This is the measured width, which is 0 if the layout has not been laid out yet.
            layout.addTaskChargerItems(binding, addList, binding.llAddTaskChargerLayout.width)
        }

        /** 읽음 목록 이동, 익명 포스트/투표는 안내 메시지 표시 */
        @JvmStatic
        fun openReadList(item: PostViewItem, layout: PostViewLayout, view: View) {
            val context = layout.mContext
            // Anonymous posts never open the read list. Only the toast text varies with COLABO_GB
            // and the Posco flags.
            if (item.isAnonymous) {
                if (item.COLABO_GB == "10") {
                    UIUtils.CollaboToast.makeText(
                        context,
                        String.format(context.getString(R.string.POSTDETAIL_A_145), context.getString(R.string.POSTDETAIL_A_DGBCAP_001)),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (item.COLABO_GB == "12") {
                    UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_POSCO_001), Toast.LENGTH_SHORT).show()
                } else if (!item.isAnonymousPosco && !item.isOpinionPosco) {
                    UIUtils.CollaboToast.makeText(
                        context,
                        String.format(context.getString(R.string.POSTDETAIL_A_145), context.getString(R.string.POSTDETAIL_A_SOIL_001)),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    UIUtils.CollaboToast.makeText(context, context.getString(R.string.POSTDETAIL_A_POSCO_001), Toast.LENGTH_SHORT).show()
                }
            } else {
                val voteRec: ResponseVoteRec? = item.VOTE_REC.firstOrNull()
                // Only the first vote is checked. An anonymous vote blocks the read list the same
                // way an anonymous post does.
                if (voteRec?.ANONYMOUS_YN == "Y") {
                    UIUtils.CollaboToast.makeText(context, context.getString(R.string.VOTE_040), Toast.LENGTH_SHORT).show()
                } else {
                    val extra = Extra_ContentRead(context)
                    extra.Param.setUserId(BizPref.Config.getUserId(context))
                    extra.Param.setColaboSrno(item.COLABO_SRNO)
                    extra.Param.setColaboCommtSrno(item.COLABO_COMMT_SRNO)
                    extra.Param.setColaboTtl(item.COLABO_TTL)
                    val intent = Intent()
                    intent.putExtras(extra.bundle)
                    // The read list is not started from this layout. The intent is posted on the
                    // event bus for another receiver to open.
                    MainRxEventBus.sendMoveContentReadListEvent(intent)
                }
            }
        }

        @JvmStatic
        fun showWriterNameCard(layout: PostViewLayout, item: PostViewItem, view: View) {
            ParticipantsNameCardPopup.showNameCardPopup(layout.mContext as Activity, item.RGSR_ID)
        }
    }
}

internal class ZoomTokenDeleteCallback : CustomCallback {
    override fun onSuccess(`object`: Any) {
        super.onSuccess(`object`)
        var json: JSONObject? = null
        try {
            // Only JSONException is caught. A response that is not a JSONObject throws
            // ClassCastException, and a missing MessageBody is logged.
            json = `object` as JSONObject
            val res_msg = json.getJSONObject("MessageBody")
            VideoConferenceStatus.isSuccess(res_msg)
        } catch (e: JSONException) {
            PrintLog.printException(e)
        }
    }
}
internal class TeamsTokenDeleteCallback : CustomCallback {
    override fun onSuccess(`object`: Any) {
        super.onSuccess(`object`)
        var json: JSONObject? = null
        try {
            // Only JSONException is caught. A response that is not a JSONObject throws
            // ClassCastException, and a missing MessageBody is logged.
            json = `object` as JSONObject
            val res_msg = json.getJSONObject("MessageBody")

            VideoConferenceStatus.isSuccess(res_msg)
        } catch (e: JSONException) {
            PrintLog.printException(e)
        }
    }
}
internal class WebexTokenDeleteCallback : CustomCallback {
    override fun onSuccess(`object`: Any) {
        super.onSuccess(`object`)
        var json: JSONObject? = null
        try {
            // Only JSONException is caught. A response that is not a JSONObject throws
            // ClassCastException, and a missing MessageBody is logged.
            json = `object` as JSONObject
            val res_msg = json.getJSONObject("MessageBody")
            VideoConferenceStatus.isSuccess(res_msg)
        } catch (e: JSONException) {
            PrintLog.printException(e)
        }
    }
}
