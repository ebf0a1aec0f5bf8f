package com.brilalin.bizplay.collabo.comm.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.domain.entity.post.TaskUpdateStatus
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.calendar.flow.model.mapperPostViewItemToCalendarRec
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.schedule.layout.ScheduleLayout
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.vote.VoteClickListener
import com.brilalin.bizplay.collabo.content.template.vote.layout.VoteFullLayout
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.toIntOrZero
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat

@AndroidEntryPoint
@SuppressLint("ViewConstructor")
class PostViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), SubTaskListAdapter.SubTaskListener {

    private val context: Context
    var anchorView: View? = null
    var fontScale: Float = 1.0f  // 포스팅 글자 크기
    var postViewItem: PostViewItem? = null
    var postLocationListener: PostLocationListener? = null
    private lateinit var voteClickListener: VoteClickListener
    var postDetailExtra: Extra_PostDetailView? = null
    private var taskPriority: String
    /**
     * Holds the selected section serial set by showTaskSection; empty or "0" means no section.
     */
    var colaboCommtSrNo: String
    var callback: PostViewLayoutCallback? = null
    val requestOptions: RequestOptions

    fun setVisibilityForModifyHistoryDetailView() {
        postViewBinding.layoutUserInfo.clUserInfoGroup.hide()    //유저정보, 서비스 아이콘 몇
        postViewBinding.layoutBottomGroup.clPostOptionButtonGroup.hide()  //좋아요, 좋아요 카운트
        postViewBinding.clPostOption.hide()   //게시물 옵션버튼
        postViewBinding.ivReplySeparator.hide()  //좋아요, 답글 구분선
        postViewBinding.llTitle.hide()  //답글 타이틀
        postViewBinding.ivScheduleSeparator.hide()   //일정 구분선
        // Disabled rather than hidden so the group notice still shows but cannot be tapped.
        postViewBinding.llGroupItem.isEnabled = false   //그룹 안내
    }

    fun setVisibilityGoogleMapLayout(visible: Int) {
        // The safe cast makes this a no-op when the first child is not a ScheduleLayout.
        if(postViewBinding.layoutSchedule.childCount >= 1) {
            val scheduleLayout = postViewBinding.layoutSchedule.getChildAt(0)
            (scheduleLayout as? ScheduleLayout)?.setVisibilityGoogleMapLayout(visible)
        }
    }

    fun setVoteClickListener(listener: VoteClickListener) {
        voteClickListener = listener
    }

    fun setVoteDate(date: String) {
        // Acts only when the vote container holds exactly one child; that child must be a
        // VoteFullLayout or the cast throws.
        if(postViewBinding.llVote.childCount == 1) {
            val voteLayout = postViewBinding.llVote.getChildAt(0)
            (voteLayout as VoteFullLayout).setVoteDate(date)
        }
    }

    fun setVoteImageUri(uri: String) {
        if(postViewBinding.llVote.childCount == 1) {
            val voteLayout = postViewBinding.llVote.getChildAt(0)
            (voteLayout as VoteFullLayout).setVoteImageUri(uri)
        }
    }

    fun showTaskPriority(priority: String) {
        // An unchanged priority is skipped, so no update is sent.
        if(this.taskPriority != priority) {
            String.format(context.getString(R.string.POSTDETAIL_A_052), context.getString(R.string.POSTDETAIL_A_056))

            setTaskPriority(priority) //중요도 변경
        }
    }

    fun showTaskProgressPopupMenu(progress: String) {
        try {
            String.format(context.getString(R.string.POSTDETAIL_A_052), context.getString(R.string.POSTDETAIL_A_054))

            setTaskProgress(progress) //진행률 변경
        } catch(e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun showTaskSection(sectionSrno: String, sectionName: String) {
        colaboCommtSrNo = sectionSrno //섹션 변경

        layoutTaskDetailBinding?.let { layoutTaskDetail ->
            if (sectionSrno.isNotNullOrEmpty() && sectionSrno != "0") {
                layoutTaskDetail.tvSectionName.text = sectionName
                layoutTaskDetail.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_555555))
                layoutTaskDetail.ivSelectSectionArrow.hide()
                layoutTaskDetail.llSelectedSectionClose.show()
            }else {
                layoutTaskDetail.tvSectionName.setText(R.string.GROUP_001)
                layoutTaskDetail.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_999999))
                layoutTaskDetail.ivSelectSectionArrow.show()
                layoutTaskDetail.llSelectedSectionClose.hide()
            }
        }

        // Every task record gets the new section, not only the first; this throws if postViewItem
        // is null.
        postViewItem!!.getTASK_REC().forEach {
            it.setSECTION_SRNO(sectionSrno)
            updateTaskStatus(it, TaskUpdateStatus.SECTION_SRNO, sectionSrno)
        }
    }

    fun showTaskStatus(status: String) {
        // Only the first task record's status is compared, and first() throws if the task list is
        // empty.
        val sttsRec = postViewItem?.getTASK_REC()?.first()?.getSTTS()
        if(status != sttsRec) {
            String.format(context.getString(R.string.POSTDETAIL_A_052), context.getString(R.string.POSTDETAIL_A_057))

            setTaskStatus(status) //상태 변경
        }
    }

    @SuppressLint("CheckResult")
    fun loadThumbnailInto(imageView: ImageView, thumbnailUrl: String?, imageUrl: String?, cornerRadius: Int, centerCrop: Boolean) {
        // Any failure while building the request is swallowed and the image view is left as it
        // was.
        try {
            val requestBuilder = Glide.with(this)
                .asBitmap()
                .load(thumbnailUrl) //썸네일 이미지
                .apply(requestOptions)
                .error (R.drawable.fail_img)//썸네일 이미지 로드가 실패했을때

            // A radius of 0 skips rounding; with rounding, CenterCrop is always applied first so
            // corners are cut from the cropped image.
            if(cornerRadius != 0) {
                if(centerCrop) {
                    requestBuilder.transform(CenterCrop(), RoundedCorners(cornerRadius)).centerCrop()
                }else {
                    requestBuilder.transform(CenterCrop(), RoundedCorners(cornerRadius))
                }
            }else {
                if (centerCrop) {
                    requestBuilder.centerCrop()
                }
            }

            requestBuilder.into(imageView)
        }catch (_: Throwable) {

        }
    }

    /**
     * Returns true only when start is strictly later than end; equal times, unparsable input or
     * strings too short for substring all return false.
     */
    fun isStartAfterEnd (startDate: String, endDateTime: String) :Boolean {
        try {
            var startDate = startDate
            var endDateTime = endDateTime
            // Both values need time digits to compare to the minute; otherwise both are cut to the
            // date, e.g. "202401011230" becomes "20240101000000" if the other has only "20240102".
            if(startDate.length > 8 && endDateTime.length > 8) {
                // Seconds are zeroed, e.g. "20240101123045" becomes "20240101123000", so times
                // within the same minute count as equal.
                startDate = startDate.substring(0, 12) + "00"
                endDateTime = endDateTime.substring(0, 12) + "00"
            } else {
                startDate = startDate.substring(0, 8) + "000000"
                endDateTime = endDateTime.substring(0, 8) + "000000"
            }
            PrintLog.printSingleLog("jsh", "startDate >>> " + startDate)
            PrintLog.printSingleLog("jsh", "endDateTime >>> " + endDateTime)

            val startTime = SimpleDateFormat("yyyyMMddHHmmss").parse(startDate)!!.time.toLong()
            val endTime = SimpleDateFormat("yyyyMMddHHmmss").parse(endDateTime)!!.time.toLong()

            // 시작 일시가 종료 일시를 초과하는지 체크
            return startTime > endTime
        } catch(e: Exception) {
            PrintLog.printException(e)
        }

        return false
    }

    fun openCalendarEvent() {
        val repeatOptions = linkedMapOf(
            context.getString(R.string.CALENDAR_EVENT_007) to "N",
            context.getString(R.string.CALENDAR_EVENT_008) to "Y"
        )
        val items = repeatOptions.keys.toList()
        val writeCalendarEventIntent = Intent(context, WriteCalendarEventActivity::class.java).apply {
            putExtra("Extra.ColaboSrno", postViewItem?.getCOLABO_SRNO())            //colaboSrno 전달
            putExtra("IS_PROJECT_CALENDAR", true)      //프로젝트 캘린더 작성 하기 true로 설정
            putExtra("PostViewItem", postViewItem)                //item 전달
        }

        //반복 추가 일정을 수정하는지 체크
        val schdRecurrenceDataExist = postViewItem?.getSCHD_REC()?.firstOrNull()?.getRECURRENCE_DATA().orEmpty().isNotEmpty()
        // The repeat choice dialog appears only for an event with recurrence data opened from the
        // project calendar's repeat flow.
        if (schdRecurrenceDataExist && postDetailExtra?.Param?.getREPEAT_FROM_PROJECT_CALENDAR_YN() == "Y") {
            MaterialDialog.Builder(context)
                .items(items)
                .itemsCallback { _, _, which, _ ->
                    writeCalendarEventIntent.apply {
                        // The map keeps insertion order, so index 0 is the CALENDAR_EVENT_007
                        // option and maps to "N".
                        putExtra("EXTRA_RECURRENCE_UPDATE_YN" , if (which == 0) "N" else "Y")
                        putExtra("CALENDAR_PLUS_RECURRENCE_UPDATE_YN" , "N")
                    }
                    context.startActivity(writeCalendarEventIntent)
                }
                .show()
        } else {
            writeCalendarEventIntent.apply {
                // Without the dialog the whole series is updated and the mapped calendar record is
                // attached.
                putExtra("EXTRA_RECURRENCE_UPDATE_YN", "Y")
                putExtra("CALENDAR_PLUS_RECURRENCE_UPDATE_YN", "N")
                putExtra("Extra.Calendar.Rec", postViewItem.mapperPostViewItemToCalendarRec(postDetailExtra))
            }
            context.startActivity(writeCalendarEventIntent)
        }
    }

    fun updateBookmark(isBookmark: Boolean) {
        postViewBinding.layoutBottomGroup.tvBookmark.setBookmark(isBookmark)
        postViewBinding.layoutBottomGroup.ivBookmark.setBookmark(isBookmark)
    }

    fun updatePin(pinYn: Boolean, pinUseYn: Boolean) {
        postViewBinding.layoutUserInfo.apply {
            // pinYn picks the active or inactive icon, while pinUseYn alone decides whether the
            // icon is visible.
            val drawable = if (pinYn) {
                    ContextCompat.getDrawable(context, R.drawable.ic_pin_active_20)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_pin_inactive_20)
                }
            ivUpFix.setImageDrawable(drawable)
            ivUpFix.visibility = if (pinUseYn) View.VISIBLE else View.GONE
        }
    }

    fun updateRemarkCount(increase: Int) {
        try {
            postViewItem?.let {
                // The count is clamped at zero, e.g. a stored "1" with increase -3 gives -2, which
                // is shown as 0.
                val minOfRemarkCnt = 0
                val newCount = it.getREMARK_CNT().toIntOrZero() + increase
                setRemarkCount(if(newCount >= minOfRemarkCnt) newCount else minOfRemarkCnt)
            }
        } catch(e: Exception) {
            PrintLog.printException(e)
        }
    }

}
