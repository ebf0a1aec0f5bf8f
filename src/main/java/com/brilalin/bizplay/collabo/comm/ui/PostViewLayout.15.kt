package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.domain.entity.modifyhistory.PostModifyStatusItem
import com.dorroro.calendar.event.detail.ToastUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.EditPostItem
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.chatting.swipe.OnSwipeItemListener
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout2
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.EditPost3Activity
import com.brilalin.bizplay.collabo.content.post.EditPostActivity
import com.brilalin.bizplay.collabo.content.post.ModifyPost
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutLinkPreviewBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutSubtaskListBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class PostViewLayout : Hilt_PostViewLayout, SubTaskListAdapter.SubTaskListener {
    val mContext : Context
    val postViewBindingLazy : Lazy<CommPostViewLayoutBinding>
    var callback : PostViewLayoutCallback?= null


    var fontScale:Float = 0f

    var postViewItem: PostViewItem? = null
    val modifyPostEditItems : ArrayList<ModifyPostEditItem>
    var postItem : PostViewItem? =  null

    fun workersToParticipants(taskWorkerItems : ArrayList<TaskWorkerItem>) : ArrayList<Participant> {
        val itemList = ArrayList<Participant>()
        for(item in taskWorkerItems) {
            val participant = Participant()
            participant.USER_ID = item.WORKER_ID
            participant.FLNM = item.WORKER_NM
            participant.PRFL_PHTG = item.WORKER_PRFL_PHTG
            itemList.add(participant)
        }
        return itemList
    }
    fun participantsToWorkers(taskWorkerItems : ArrayList<Participant>) : ArrayList<TaskWorkerItem> {
        val itemList = ArrayList<TaskWorkerItem>()
        for(item in taskWorkerItems) {
            val participant = TaskWorkerItem()
            participant.WORKER_ID = item.USER_ID
            participant.WORKER_NM = item.FLNM
            participant.WORKER_PRFL_PHTG = item.PRFL_PHTG
            itemList.add(participant)
        }
        return itemList
    }

    fun participantsToJson(taskWorkerItems : ArrayList<Participant>) : JSONArray {
        val itemList =  JSONArray()
        for(item in taskWorkerItems) {
            val participant = JSONObject()
            // Only WORKER_ID is written. Name and photo are not carried into the JSON.
            participant.put("WORKER_ID", item.USER_ID)
            itemList.put(participant)
        }
        return itemList
    }
    fun clearPostViews(isRefresh : Boolean) {
        postViewBinding.run {
            wvWebview.visibility = View.GONE
            tvReply.setText("")

            layoutTaskSimple.removeAllViews()
            layoutPhotoList.removeAllViews()
            layoutAttachList.removeAllViews()
            layoutSubtaskList.removeAllViews()
            layoutReply.removeAllViews()
            layoutMapSimple.removeAllViews()
            layoutLinkPreview.removeAllViews()

            if(!isRefresh) {
                layoutTaskDetail.removeAllViews()
                layoutEditor.removeAllViews()
                layoutSchedule.removeAllViews()
                layoutTodo.removeAllViews()
            }


        }
    }

    fun startModifyPost(isCopyPost : Boolean = false, isDelivery : Boolean = false, postModifyStatusItem: PostModifyStatusItem? = null) {
        // Does nothing until postItem has been set.
        val item = postItem ?: return
        var photoFiles : ArrayList<PhotoFileItem> = ArrayList()
        var attachFiles : ArrayList<AttachFileItem> = ArrayList()

        val modifyIntent : Intent

        val extraParam = getModifyExtraParam()

        val fileParam = Extra_AttachFile(mContext)

        if("0" == item.SCRN_NO) {
            for(imgItem in item.IMG_ATTACH_REC) {
                val photoFileItem = PhotoFileItem()
                photoFileItem.attachSrno = imgItem.ATCH_SRNO
                photoFileItem.orgFieName = imgItem.FILE_NAME
                photoFileItem.imageUrl = imgItem.ATCH_URL
                photoFileItem.thumbnailImageUrl = imgItem.THUM_IMG_PATH
                photoFiles.add(photoFileItem)
            }
            extraParam.Param.photoFile = photoFiles
            fileParam.Param.attachFile = item.ATTACH_REC
        } else {

            // Only IMAGE_VIEW_TYPE and FILE_VIEW_TYPE entries are collected; other entry types are
            // skipped. Each matching entry must carry its photo or file item, or the !! throws.
            for(editItem in modifyPostEditItems) {
                when(editItem.type) {
                    ModifyPostEditItem.IMAGE_VIEW_TYPE -> {
                        photoFiles.add(editItem.photoFileItem!!)
                    }
                    ModifyPostEditItem.FILE_VIEW_TYPE -> {
                        // fileSize is filled from FILE_SIZE so the file item carries a Long size.
                        editItem.attachFileItem!!.fileSize = editItem.attachFileItem!!.FILE_SIZE.toLong()
                        attachFiles.add(editItem.attachFileItem!!)
                    }
                }
            }
            extraParam.Param.photoFile = photoFiles
            fileParam.Param.attachFile = attachFiles
        }

        // With neither flag set, SCRN_NO "0" opens ModifyPost and anything else opens
        // EditPostActivity. Copy or delivery opens the project picker, typed POST or EDITOR by the
        // same SCRN_NO test.
        if(!isCopyPost && !isDelivery) {
            if("0" == item.SCRN_NO) {
                modifyIntent = Intent(mContext, ModifyPost::class.java)
                if (postModifyStatusItem != null)
                    modifyIntent.putExtra("PostModifyStatusItem", postModifyStatusItem)
            } else {
                modifyIntent = Intent (mContext, EditPostActivity::class.java)
                if (postModifyStatusItem != null)
                    modifyIntent.putExtra("PostModifyStatusItem", postModifyStatusItem)
            }
        } else {
            modifyIntent = Intent(mContext, CopyPostSelectProjectListActivity::class.java)
            modifyIntent.putExtra(CopyPostTypeEnum::class.java.name, if("0" == item.SCRN_NO) CopyPostTypeEnum.POST else CopyPostTypeEnum.EDITOR)
            if(isDelivery) {
                modifyIntent.putExtra("type", true)
                modifyIntent.putExtra("IS_DELIVERY", true)
            }
        }

        // Extras are added after the target is chosen so every route gets the same photo, file and
        // post data.
        modifyIntent.putExtras(extraParam.bundle)
        modifyIntent.putExtras(fileParam.bundle)
        modifyIntent.putExtra("PostViewItem", item)
        mContext.startActivity(modifyIntent)
    }
    fun startEditPost(isCopyPost : Boolean = false, isDelivery: Boolean = false, postModifyStatusItem: PostModifyStatusItem? = null) {
        val item = postItem ?: return

        // EditPost3Activity is the default target. Copy or delivery replaces it with the project
        // picker, and PostModifyStatusItem is forwarded only on the modify path.
        var modifyIntent : Intent = Intent(mContext, EditPost3Activity::class.java)

        val extraParam = getModifyExtraParam()

        // A null value from getFuncDeployList() throws here. A blank EDITOR3_MOBILE_WRITING flag
        // shows a toast and stops before any activity starts. The copy path and the modify path
        // pass different last arguments to the toast.
        if(getFuncDeployList()!!.EDITOR3_MOBILE_WRITING.isNullOrBlank()) {
            if(isCopyPost)
                ToastUtil.showToast(mContext, R.string.WPOST3_A_012, mContext, 0)
            else
                ToastUtil.showToast(mContext, R.string.WPOST3_A_012, mContext, 1)
            return
        } else if(item.FILE_ACCESS_PERMISSION_YN == "N" || item.FILE_DOWN_ACCESS_PERMISSION_YN == "N") {
            if(isCopyPost)
                ToastUtil.showToast(mContext, R.string.WPOST3_A_015, mContext, 0)
            else
                ToastUtil.showToast(mContext, R.string.WPOST3_A_014, mContext, 0)
            return
        }
        if(isCopyPost || isDelivery) {
            modifyIntent = Intent(mContext, CopyPostSelectProjectListActivity::class.java)
            modifyIntent.putExtra(CopyPostTypeEnum::class.java.name, CopyPostTypeEnum.EDITOR3)

            if(isDelivery) {
                modifyIntent.putExtra("type", true)
                modifyIntent.putExtra("IS_DELIVERY", true)
            }
        } else {
            if(postModifyStatusItem != null)
                modifyIntent.putExtra("PostModifyStatusItem", postModifyStatusItem)
        }
        modifyIntent.putExtras(extraParam.bundle)



        // These four fields are held in locals before initData(). When the caching flag is set,
        // they are written back onto item afterwards, with null becoming an empty string or an
        // empty list.
        val htmlCntn = item.HTML_CNTN
        val cntn = item.CNTN
        val attachRecList = item.ATTACH_REC
        val imgAttachRecList = item.IMG_ATTACH_REC
        initData()
        // The EditPostItem is mapped after initData() and before the fields are written back, so
        // it reflects item's state at this point.
        modifyIntent.putExtra("EditPostItem", mapper(EditPostItem(), item))

        // editor cache 사용 여부에 따른 분기 처리
        if(getFuncDeployList()?.EDITOR_LOCAL_CACHING_AOS.isNotNullOrEmpty()) {
            item.HTML_CNTN = htmlCntn ?: ""
            item.CNTN = cntn ?: ""
            item.ATTACH_REC = attachRecList ?: ArrayList()
            item.IMG_ATTACH_REC = imgAttachRecList ?: ArrayList()
        }

        mContext.startActivity(modifyIntent)
    }

    fun getSwipeItemOpenListener(binding: CommPostViewLayoutSubtaskListBinding) : OnSwipeItemListener = SwipeItemOpenListener(binding, this)

    fun addLinkPreview(linkPreviewItem: ModifyPostEditItem) {
        try {
            val layoutInflater = LayoutInflater.from(mContext)
            // The view is inflated without attaching so that it is added once, to
            // llPostDetailContent. Failures are only logged.
            val linkPreviewBinding = CommPostViewLayoutLinkPreviewBinding.inflate(layoutInflater, this, false)
            linkPreviewBinding.linkPreviewLayout.apply {
                viewType = LinkPreviewLayout2.ViewTYPE.CONTENT
                setLinkPreviewData(linkPreviewItem.linkPreviewData)
                show()
            }

            with(postViewBinding) {
                llPostDetailContent.addView(linkPreviewBinding.root)
            }
        } catch(e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 하위작업 시작일, 종료일 DataPicker로 선택
     */
    fun showSubTaskDatePickerDialog(
        isStartDt: Boolean,
        isSave : Boolean,
        position: Int,
        subTaskListAdapter: SubTaskListAdapter,
        subTaskDataProvider: SubTaskDataProvider
    ) {

        val subTaskItem = subTaskDataProvider.getItem(position) ?: return
        val initialDate = (if(isStartDt) subTaskItem.START_DT else subTaskItem.END_DT)

        // A missing value or one shorter than 8 characters falls back to the first 8 characters of
        // the current date-time.
        val rawDate = when {
            initialDate.isNullOrEmpty() -> Convert.ComDate.currDateTime().substring(0, 8)
            initialDate.length < 8 -> Convert.ComDate.currDateTime().substring(0, 8)
            else -> initialDate
        }

        // An 8-character value is cut to 8 characters, giving a date-only picker. A longer one is
        // cut to 12, adding time. If conversion or cutting fails, the result is "" and the picker
        // gets no time.
        val inputDate = runCatching {
            DateFormatUtil.getGlobalToLocalDate(rawDate).substring(0, if (rawDate.length > 8) 12 else 8)
        }.getOrDefault("")
        var swithTime = false
        // 시작 일시, 종료 일시의 길이가 8보다 크면 시간도 포함이된다.
        if( inputDate.length > 8 ) swithTime = true
        createDatePicker(inputDate, swithTime, SubTaskDatePickListener(isStartDt, subTaskItem, this, position,
            subTaskListAdapter, isSave)).run {
            (mContext as FragmentActivity?)?.let { show(it.supportFragmentManager) }
        }
    }

    /**
     * 하위작업 수정 : 담당자 선택
     */
    fun addSubTaskChargerList(addList: ArrayList<Participant>, position: Int , isSave: Boolean) {
        // Both static holders must be set beforehand; otherwise the selection is dropped silently.
        if(pendingSubTaskDataProvider == null) return
        if(pendingSubTaskAdapter == null) return

        val workerList = ArrayList<TaskWorkerItem>()
        for(item in addList) {
            // Only WORKER_ID and WORKER_PRFL_PHTG are copied; WORKER_NM stays unset.
            val subtaskWorkerItem = TaskWorkerItem()
            subtaskWorkerItem.WORKER_ID = item.USER_ID
            subtaskWorkerItem.WORKER_PRFL_PHTG = item.PRFL_PHTG
            workerList.add(subtaskWorkerItem)
        }

        // The whole WORKER_REC of the item is replaced, not merged.
        pendingSubTaskDataProvider!!.getItem(position)?.apply {
            WORKER_REC = workerList
        }
        pendingSubTaskAdapter!!.notifyDataSetChanged()

        if(isSave) {
            // The save happens only when isSave is true and the item has a TASK_SRNO. It sends the
            // original Participant list.
            pendingSubTaskDataProvider!!.getItem(position)?.TASK_SRNO?.let {
                updateTaskWorkers(it, addList)
            }
        }
    }

    fun bindReplyText() {
        try{
            val cntn = postViewItem!!.CNTN

            val activity = FragmentComponentManager.findActivity(mContext) as Activity
            // Spans are layered as mentions first, then URLs, then phone numbers.
            val spannable = activity.let {
                UIUtils.getPhoneLinkSpannable(it,
                UIUtils.getUrlLinkSpannable(it,  UIUtils.Mention.getSpannable(it, SpannableStringBuilder(cntn)))) }

            with(postViewBinding) {
                tvReply.setText(spannable)
                // The text size comes from preferences and is applied in pixels.
                tvReply.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.getTextSize(context))
                tvReply.setTextColor(ContextCompat.getColor(mContext, R.color.default_text_color_333333))

            }
        }catch (e:Exception){
            PrintLog.printException(e)
        }
    }
    companion object {
        /**
         * These are static, so every PostViewLayout instance shares them. They hold the sub-task
         * list being edited while the worker picker is open.
         */
        @JvmField
        var pendingSubTaskDataProvider : SubTaskDataProvider?= null
        @JvmField
        var pendingSubTaskAdapter : SubTaskListAdapter ?= null
    }

}
