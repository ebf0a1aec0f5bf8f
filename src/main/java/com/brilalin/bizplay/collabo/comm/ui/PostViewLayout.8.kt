package com.brilalin.bizplay.collabo.comm.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.ui.screen.reminder.util.ReminderUtil
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.constant.Extra
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.content.template.vote.VoteClickListener
import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseVoteRec
import com.brilalin.bizplay.collabo.content.template.vote.layout.VoteFullLayout
import com.brilalin.bizplay.collabo.content.template.vote.layout.VoteSimpleLayout
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutEditorBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTodoBinding
import com.brilalin.bizplay.collabo.gatherview.BusinessInspectionFragment
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.margin
import com.brilalin.bizplay.collabo.setTranslateClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostViewLayout(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs), SubTaskListAdapter.SubTaskListener {

    var postLocationListener: PostLocationListener? = null
    lateinit var voteClickListener: VoteClickListener
    var postViewItem: PostViewItem? = null
    var callback: PostViewLayoutCallback? = null
    var touchDownY: Float = 0f
    var routineInvisible: Boolean = false
    var targetView: View? = null
    val mContext: Context = context
    var initialized: Boolean = false
    /**
     * Returning false leaves the long click unconsumed, so default handling still runs.
     */
    val longClickListener: View.OnLongClickListener = View.OnLongClickListener { false }

    @SuppressLint("ClickableViewAccessibility")
    fun displayInternal(item: PostViewItem?, originPostViewItem: PostViewItem?, isShowProjectName: Boolean, dataProvider: SubTaskDataProvider?, modifyFlag: Boolean, isCommentDetail : Boolean, isMentionList : Boolean, isModifyHistory: Boolean, callback: PostViewLayoutCallback?) {

        // Assigned before the try so the listeners set below see this item and callback.
        postViewItem = item
        setOriginPostViewItem(originPostViewItem)
        this.callback = callback

        try {
            if(null == mContext) return

            getPostViewBinding().run {
                clearPostViews(modifyFlag)

                llGroupItem.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                llGroupItem.setOnClickListener { v -> onDetailClick(isShowProjectName,v) }
                bindUserInfo()
                wvWebview.setOnTouchListener { v, event -> onPostItemTouch(isShowProjectName, v, event) }

                postViewItem?.let { postItem ->

                    if ((getFuncDeployList()?.REMARK_PIN_AUTH ?: "").isNotNullOrBlank() && postItem.CHECKED_YN == "Y") {
                        layoutUserInfo.ivIsRemarkPin.show()
                    } else {
                        layoutUserInfo.ivIsRemarkPin.hide()
                    }

                    // Template 80 replaces the normal body with a web page. Everything in the else
                    // branch (title, votes, translation, counts, reminders) is skipped for it.
                    if (postItem.TMPL_TYPE == "80") {
                        llPostContent.hide()
                        val editorBinding = if (modifyFlag) {
                            // With modifyFlag the existing editor binding is reused instead of
                            // inflating another one. An empty layoutEditor makes first() throw,
                            // and the outer catch reports that. A child with no binding makes the
                            // bare return leave displayInternal entirely, so nothing after this
                            // point is bound.
                            getPostViewBinding().layoutEditor.children.first().let { childView ->
                                DataBindingUtil.findBinding<CommPostViewLayoutEditorBinding?>(childView) ?: return
                            }
                        } else {
                            CommPostViewLayoutEditorBinding.inflate(LayoutInflater.from(mContext), this@PostViewLayout, false).apply {
                                layoutEditor.addView(root)
                            }
                        }

                        if (!TextUtils.isEmpty(postItem.COMMT_TTL) && !isModifyHistory) {
                            editorBinding.llItsmTitle.show()
                            editorBinding.tvItsmTitle.text = postItem.COMMT_TTL
                            if (isCommentDetail) {
                                if (ServiceUtil.isDisableTextLongClick(mContext)) {
                                    editorBinding.tvItsmTitle.setTextIsSelectable(false)
                                } else {
                                    editorBinding.tvItsmTitle.setTextIsSelectable(true)
                                }
                                // The detail screen allows up to 100 title lines; list rows show
                                // one.
                                editorBinding.tvItsmTitle.setMaxLines(100)
                            } else {
                                editorBinding.tvItsmTitle.setTextIsSelectable(false)
                                editorBinding.tvItsmTitle.setMaxLines(1)
                            }
                        } else {
                            editorBinding.llItsmTitle.hide()

                        }


                        // The web view starts hidden with the progress bar shown.
                        // ItsmWebViewClient and ItsmCallback are both handed editorBinding.
                        editorBinding.wvEditor.hide()

                        editorBinding.pbItsmWebview.show()
                        // The 150dp minimum keeps the area from collapsing while the page is still
                        // empty.
                        editorBinding.llScrollableWebview.minimumHeight =
                            UIUtils.dpToPx(context, 150f)

                        editorBinding.wvEditor.apply {
                            // Clearing the cache and history and loading about:blank first stops a
                            // reused web view from briefly showing the previous post's page.
                            clearCache(true)
                            clearHistory()
                            loadUrl("about:blank")
                            settings.apply {
                                domStorageEnabled = true
                                javaScriptEnabled = true
                                // Always loads from the network and never from the web view cache.
                                cacheMode = WebSettings.LOAD_NO_CACHE
                            }

                            // The bridge is visible to page scripts as FLOW_WEB_BRIDGE. It has to
                            // be added before postUrl, because a JavaScript interface only takes
                            // effect on the next page load.
                            addJavascriptInterface(
                                BusinessInspectionFragment.ItsmWebviewBridge(
                                    ItsmCallback(
                                        editorBinding
                                    )
                                ), "FLOW_WEB_BRIDGE"
                            )
                            webViewClient = ItsmWebViewClient(this@apply, editorBinding)
                            // This is a POST, not a GET. The body is the form string from
                            // createItsmDataParam, encoded as UTF-8 by toByteArray, and it is sent
                            // to the configured biz domain plus MraItsmMobile.act.
                            postUrl(
                                BizPref.Config.getBizDomainUrl(Collabo.context) + "MraItsmMobile.act",
                                Extra.ITSM.createItsmDataParam(this.context, postItem)
                                    .toByteArray()
                            )
                        }

                    } else {
                        llPostContent.visibility = View.VISIBLE

                        // post view 의 통합형,일반형 레이아웃 여부
                        if (postItem.isSimplyView()){
                            // 통합형 레이아웃 처리
                            displaySimplyLayout(postItem)
                        }else{
                            // 일반형 레이아웃 처리
                            displayNormalLayout(postItem)
                        }

                        // 본문 내용이 없음
                        if (postItem.PARSE_CNTN == null || postItem.PARSE_CNTN.length == 0) {
                            tvReply.visibility = View.GONE
                            tvMoreView.visibility = View.GONE
                        } else {
                            tvReply.visibility = View.VISIBLE
                        }

                        // to-do 일 경우
                        if (postItem.TODO_YN == "Y") {
                            llTitle.visibility = View.GONE
                        } else if (postItem.SCHD_REC.isNotEmpty()) { // 일정일 경우
                            llTitle.visibility = View.GONE
                        } else if (postItem.TASK_REC.isNotEmpty()) { // 업무 생성일 경우
                            llTitle.visibility = View.GONE

                        } else if (postItem.VOTE_REC.isNotEmpty()) { // 투표일 경우

                            llTitle.visibility = View.GONE

                        } else if (!TextUtils.isEmpty(postItem.COMMT_TTL)) {
                            llTitle.visibility = View.VISIBLE
                            tvTitle.text = postItem.COMMT_TTL
                            if (isCommentDetail) {
                                // Under IS_BGF the title is never selectable, even in detail.
                                if (Conf.IS_BGF) {
                                    tvTitle.setTextIsSelectable(false)
                                } else {
                                    tvTitle.setTextIsSelectable(true)
                                }
                                tvTitle.setMaxLines(100)
                            } else {
                                tvTitle.setTextIsSelectable(false)
                                tvTitle.setMaxLines(1)
                            }
                        } else {
                            llTitle.visibility = View.GONE
                        }
                        // 일반 본문 내용이 있음
                        if (postItem.CNTN != null && postItem.CNTN.length != 0 || postItem.TASK_REC != null && postItem.TASK_REC.size > 0) {
                            try {
                                // In full view a post with SCRN_NO other than "0" hides tvReply.
                                // Otherwise the detail area is cleared and the reply text is
                                // shown.
                                if (postItem.SCRN_NO != "0" && !postItem.isSimplyView()) {
                                    tvReply.visibility = View.GONE
                                } else {
                                    llPostDetailContent.removeAllViews()
                                    tvReply.visibility = View.VISIBLE
                                }

                                // Simply View 체크 처리
                                if (postItem.isSimplyView()){

                                    // 일반,통합형 선택시 처리
                                    tvReply.setOnTouchListener(OnTouchListener { v, event -> return@OnTouchListener onPostTouchListener(isShowProjectName, v, event) })

                                    // more View 버튼 보여져야 함 - 현재는 고정으로 4
                                    if (postItem.isMoreView()) {
                                        // Collapsed to 4 lines while the more button is offered.
                                        tvReply.setMaxLines(4)
                                    } else {
                                        tvReply.setMaxLines(tvReply.lineCount)
                                        tvMoreView.visibility = View.GONE
                                    }

                                    val mShape = postItem.shape

                                    // Deferred with post so it runs after this bind pass, once
                                    // tvReply has been through layout. The shape is read into
                                    // mShape beforehand, so the runnable uses the value from bind
                                    // time.
                                    tvReply.post {
                                        updateReplyText(this, postItem, mShape)

                                    }
                                    // more view 버튼 클릭
                                    tvMoreView.setOnClickListener { v -> onDetailClick2(isShowProjectName,v) }

                                    if (postItem.TASK_REC.size > 0){
                                        addTaskView(postViewItem,isModifyHistory)
                                        displaySubTaskView(postViewItem,isModifyHistory)
                                    }

                                }else {

                                    // TextView를 상세에서는 expand 되어 보여 주도록 처리
                                    tvReply.movementMethod = CustomLinkMovementMethod.getInstance()
                                    // The detail view shows the whole text.
                                    tvReply.setMaxLines(Int.MAX_VALUE)
                                    tvMoreView.visibility =  View.GONE

                                    // 롱클릭 이벤트 처리
                                    tvReply.setOnLongClickListener(longClickListener)

                                    //일반형에서만 처리
                                    if (postItem.TASK_REC.size > 0){
                                        bindTaskDetail(postViewItem,modifyFlag,isModifyHistory)
                                        displaySubTaskDetailView(postViewItem,dataProvider,isModifyHistory)
                                    }
                                }
                            } catch (e: Exception) {
                                tvReply.text = postItem.PARSE_CNTN
                            }
                        }

                        // 템플릿 게시물(91, 92)
                        if (postItem.TMPL_TYPE == "91" || postItem.TMPL_TYPE == "92" ) {
                            if (postItem.isSimplyView()) {
                                llContentBody.show()
                            }else{
                                llPostDetailContent.hide()
                                llTitle.margin(UIUtils.dpToPx(context, 5f), 0, UIUtils.dpToPx(context, 5f), UIUtils.dpToPx(context, 5f))
                                displayTemplateContent(postItem,modifyFlag)
                            }
                        }

                        // to-do 일 경우
                        if (postItem.TODO_YN == "Y") {
                            llPostDetailContent.removeAllViews()
                            val todoBinding = if (modifyFlag) {
                                // Same reuse rule as the editor: an empty layoutTodo throws into
                                // the outer catch, and a child with no binding returns from
                                // displayInternal.
                                getPostViewBinding().layoutTodo.children.first().let { childView ->
                                    DataBindingUtil.findBinding<CommPostViewLayoutTodoBinding?>(
                                        childView
                                    ) ?: return
                                }
                            } else {
                                CommPostViewLayoutTodoBinding.inflate(
                                    LayoutInflater.from(
                                        mContext
                                    ), this@PostViewLayout, false
                                ).apply {
                                    layoutTodo.addView(root)
                                }
                            }

                            PrintLog.printSingleLog("jsh", "isShowMoreView >> " + initialized)
                            todoBinding.todoLayout.let { todoLayout->
                                if (postItem.isSimplyView()) {
                                    if (initialized) {
                                        todoLayout.setToDoItemDatasLimit3Length(
                                            postItem.TODO_REC,
                                            postItem.COLABO_SRNO,
                                            postItem.COLABO_COMMT_SRNO,
                                            postViewItem
                                        )
                                    } else {
                                        todoLayout.setToDoItemDatas(
                                            postItem.TODO_REC,
                                            postItem.COLABO_SRNO,
                                            postItem.COLABO_COMMT_SRNO,
                                            postViewItem
                                        )
                                    }
                                    todoLayout.setTitleTextIsSelectable(false)

                                    // more view 표시 여부 처리
                                    if (postItem.TODO_REC.size > 4 && initialized
                                    ) {
                                        todoLayout.showMoreView { onToDoEditClick(todoLayout, postItem, it) }
                                    } else {
                                        todoLayout.hideMoreView()
                                    }
                                } else {
                                    todoLayout.setToDoItemDatas(
                                        postItem.TODO_REC,
                                        postItem.COLABO_SRNO,
                                        postItem.COLABO_COMMT_SRNO,
                                        postViewItem
                                    )
                                    // The title is selectable only when neither title nor text
                                    // long-click is disabled.
                                    todoLayout.setTitleTextIsSelectable(!ServiceUtil.isDisableTitleTextLongClick(todoLayout.context) && !ServiceUtil.isDisableTextLongClick(todoLayout.context))
                                }

                                if (routineInvisible) todoLayout.setRoutineInvisibleLayout()
                            }

                        }

                        // 일정일 경우
                        if (postItem.SCHD_REC.size > 0) {
                            llPostDetailContent.removeAllViews()
                            setScheduleView(modifyFlag)

                            // Fills an empty OFFICIAL_YN on the item itself from the first
                            // schedule record.
                            if (TextUtils.isEmpty(postItem.OFFICIAL_YN)) {
                                postItem.OFFICIAL_YN = postItem.SCHD_REC[0].OFFICIAL_YN
                            }

                            llContentBody.hide()

                            // Template 93 schedules drop the photo and attachment lists.
                            if (postItem.TMPL_TYPE == "93") {
                                layoutPhotoList.removeAllViews()
                                layoutAttachList.removeAllViews()
                            }
                        }


                        if (postItem.VOTE_REC.size > 0) {
                            llVote.removeAllViews()
                            llPostDetailContent.removeAllViews()

                            if (postItem.isSimplyView()) {
                                // Only the first vote record is shown. It must be a
                                // ResponseVoteRec, otherwise the cast throws into the outer catch.
                                val item = PostVoteItem.of(postItem.VOTE_REC[0] as ResponseVoteRec, postItem.participantCount)

                                val voteLayout = VoteSimpleLayout(mContext, item)
                                llVote.addView(voteLayout)
                            }else{
                                val voteLayout = VoteFullLayout(mContext)
                                voteLayout.initPostVoteItem(PostVoteItem.of(postItem.VOTE_REC[0] as ResponseVoteRec,postItem.participantCount))
                                // voteClickListener is lateinit. It must be assigned before a
                                // full-view vote post is bound, or this access throws into the
                                // outer catch.
                                voteLayout.setVoteItemClickListener(voteClickListener)
                                voteLayout.initialize()
                                voteLayout.setProjectEnd(ProjectConst.isProjectEnd(postItem.STATUS))
                                llVote.addView(voteLayout)
                            }
                        }else{
                            // Clears any vote view left from a previous bind.
                            llVote.removeAllViews()
                        }
                        //줄보기 에 따라 번역 영역 처리
                        val isFull = if (postItem.isSimplyView()) {
                            false
                        } else true
                        // Translation is offered only when the post has a language and it differs,
                        // ignoring case, from the translation code for the app's language setting.
                        val isTransAvailable = postItem.LANG.isNotNullOrEmpty() && postItem.LANG.lowercase() != LanguageUtil.getGoogleTranslationLanguage(BizPref.Config.getFLOW_LANGUAGE(context)).lowercase()
                        val isAvailableGoogleTransaltion = ServiceUtil.isAvailableGoogleTranslation(postItem.TMPL_TYPE)
                        PrintLog.printSingleLog("SG2","TTTRRR PostViewLayout item cntn : ${postItem.CNTN}, lang : ${postItem.LANG}")

                        // The feature flag and the template type must both allow translation. Only
                        // the full view gets a click handler; the simple view shows the status
                        // label alone.
                        if ((getFuncDeployList()?.MOBILE_TRANSLATOR ?: "").isNotNullOrEmpty()
                            && isTransAvailable
                            && isAvailableGoogleTransaltion) {
                            if (isFull) {
                                tvTranslateStatus.setTranslateClickListener(postItem.translateStatus) { notifyTranslate(it) }
                            }
                            tvTranslateStatus.text = context.getString(postItem.translateStatus.res)
                            tvTranslateStatus.show()
                        }else {
                            tvTranslateStatus.hide()
                        }


                        addReplyLayout(isShowProjectName,isMentionList,isModifyHistory)

                        // POSCO anonymous and opinion posts only show a toast. Other anonymous
                        // posts get no listener here.
                        if (postItem.isAnonymousPosco() || postItem.isOpinionPosco()) {
                            llEmtView.setOnClickListener { v -> showPoscoToast(v) }
                        }else if (!postItem.isAnonymous()) {
                            llEmtView.setOnClickListener { v -> openContentList(postItem,v) }
                        }

                        // With remark pins enabled, pinned remarks are added to the count. For
                        // example, REMARK_CNT "3" with 2 pinned records shows 5. A non-numeric
                        // REMARK_CNT throws NumberFormatException, which lands in the outer catch.
                        val remarkCount = if ((getFuncDeployList()?.REMARK_PIN_AUTH ?: "").isNotNullOrBlank()) {
                            postItem.REMARK_CNT.toInt() + (if (postItem.REMARK_PIN_REC.isNotEmpty()) postItem.REMARK_PIN_REC.size else 0)
                        } else {
                            postItem.REMARK_CNT.toInt()
                        }
                        // The remark count is hidden only in full view, and only when the comment
                        // tab is deployed.
                        val isProjectHide = if (postItem.isSimplyView()) {
                            false
                        } else (getFuncDeployList()?.COMMENT_TAB ?: "").isNotNullOrEmpty()

                        tvRemark.visibility =
                            if (isProjectHide) View.GONE
                            else View.VISIBLE

                        tvRemarkCount.visibility =
                            if (isProjectHide) View.GONE
                            else View.VISIBLE

                        tvRemarkCount.text = String.format(mContext.getString(R.string.POSTDETAIL_A_035), remarkCount)

                        if (postItem.READ_USER_CNT != null && postItem.READ_USER_CNT.length != 0) {
                            tvReadCount.text = String.format(mContext.getString(R.string.POSTDETAIL_A_037), postItem.READ_USER_CNT)
                        } else {
                            tvReadCount.text = ""
                        }

                        llRead.visibility =
                            if (postViewItem?.COLABO_GB == "4" || postViewItem?.COLABO_GB == "5") View.GONE
                            else View.VISIBLE
                        llRead.setOnClickListener { v -> onContentClick(postItem,v) }

                        postViewItem?.let {
                            displayEmtView(it)
                        }

                        layoutBottomGroup.let { layoutBottomBinding ->
                            layoutBottomBinding.llLike.setOnClickListener { v -> showReactionPopup(postItem, v) }
                            layoutBottomBinding.llWriteReply.setOnClickListener { v -> onMoveDetailClick(postItem,isCommentDetail,isShowProjectName,v) }
                            updateBookmark(postItem.BRING_YN == "Y")
                            layoutBottomBinding.llBookmark.setOnClickListener { v -> onActionClick(v) }
                        }

                        // 리마인더
                        if (getFuncDeployList()?.REMINDER_ALARM.isNotNullOrEmpty()
                            && postItem.REMINDER_REC.isNotNullOrEmpty()
                        ) {
                            clReminder.show()
                            if (!postItem.isSimplyView()) {
                                // Opening the reminder is only possible from the full view.
                                clReminder.setOnClickListener { v -> openReminder(clReminder, postItem, v) }
                            }
                            tvReminder.text = ReminderUtil.getPostViewReminder(mContext, postItem.REMINDER_REC, postItem.TASK_REC.firstOrNull()?.END_DT)

                        } else {
                            clReminder.hide()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are reported and swallowed, so the view may be left partly bound.
            ErrorUtils.SendException(e)
        }
    }

    companion object{

    }
}
