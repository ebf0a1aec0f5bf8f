package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskSimpleBinding
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.strikeEnabled
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

/**
 * 게시물 정보 보기 View
 */
@AndroidEntryPoint
class PostViewLayout(val mContext: Context) : Hilt_PostViewLayout(mContext),
    SubTaskListAdapter.SubTaskListener {

    companion object

    var callback: PostViewLayoutCallback? = null
    var fontScale = 0f
    var locationListener: PostLocationListener? = null

    fun displayEmtView(postViewItem: PostViewItem) {
        // 이전에 표시된 이모티콘 초기화 후 다시 그리기
        val binding = getPostViewBinding()
        binding.run {
            // The container uses INVISIBLE and keeps its space while hidden. The thumbnails use
            // GONE and collapse until they are shown again.
            llEmtView.visibility = View.INVISIBLE
            ivEmt1.visibility = View.GONE
            ivEmt2.visibility = View.GONE
            ivEmt3.visibility = View.GONE
            tvEmtView1.text = ""
            tvEmtView2.text = ""

            // Codes are comma-separated with spaces removed, so "a, b" becomes ["a", "b"]; a null
            // or empty EMT_CDS gives an empty array, not [""].
            val emtCdList = postViewItem.EMT_CDS?.takeIf { it.isNotNullOrEmpty() }
                ?.split(",")?.map { it.replace(" ", "") }?.toTypedArray() ?: arrayOf()

            // 좋아요(이모지)
            binding.layoutBottomGroup.run {
                // A null or empty EMT_VIEW1 falls back to the default reaction icon and color. The
                // codes are then not read for the like button.
                if (postViewItem.EMT_VIEW1 == null || postViewItem.EMT_VIEW1.isEmpty()) {
                    ivLike.setImageResource(R.drawable.post_reaction_icon)
                    tvLike.setEmtText("1")
                    tvLike.setTextColor(Color.parseColor("#555555"))
                } else {
                    // This check guarantees emtCdList has at least one element, because splitting
                    // a non-empty string always yields one or more parts, so index 0 is safe here.
                    if (postViewItem.EMT_CDS.isNotNullOrEmpty()) {
                        ivLike.setImageResource(R.drawable.post_reaction_icon_s)
                        tvLike.setEmtText(emtCdList[0])
                        tvLike.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryButton))
                    }
                }
            }

            // 썸네일 아이콘
            if ("" != postViewItem.EMT_VIEW2 || "" != postViewItem.EMT_CDS) {
                val emtViews = listOf(
                    ivEmt1,
                    ivEmt2,
                    ivEmt3
                )
                // Codes map by position onto the three thumbnail views, so the first code goes to
                // ivEmt1. Only as many views are shown as there are codes.
                emtCdList.forEachIndexed { index, emtCd ->
                    setEmtThumbImage(emtViews[index], emtCd)
                    emtViews[index].show()
                }

                // 이모티콘 클릭 텍스트
                if ("" == postViewItem.EMT_VIEW1 || postViewItem.isAnonymous) {
                    tvEmtView1.text = ""
                    tvEmtView1.visibility = View.INVISIBLE
                } else {
                    tvEmtView1.text =
                        postViewItem.EMT_VIEW1 + mContext.getString(R.string.POSTDETAIL_A_078)
                    tvEmtView1.visibility = View.VISIBLE
                }

                // 이모티콘 클릭 여부
                if ("" == postViewItem.EMT_VIEW2 || "0" == postViewItem.EMT_VIEW2) {
                    tvEmtView2.text = ""
                    tvEmtView2.visibility = View.INVISIBLE
                } else {
                    tvEmtView2.text = postViewItem.EMT_VIEW2
                    tvEmtView2.visibility = View.VISIBLE
                }

                // 이모티콘
                llEmtView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 업무 정보 뷰 생성하기
     * @param postViewItem 게시글 정보
     * @param isModifyHistory 수정게시글보기 여부
     */
    fun addTaskView(postViewItem: PostViewItem?, isModifyHistory: Boolean) {
        try {
            // A null postViewItem throws here. The catch block below reports it, and no task view
            // is added.
            val taskList = postViewItem!!.TASK_REC
            // With no task records nothing is inflated, and the task area stays as it was.
            if (taskList.size == 0) {
                return
            }

            // The view is inflated without attaching it to this layout, because it is added to
            // layoutTaskSimple on the next line instead.
            val binding = CommPostViewLayoutTaskSimpleBinding.inflate(
                LayoutInflater.from(mContext),
                this@PostViewLayout,
                false
            )
            // Each call appends a new view to layoutTaskSimple. Existing children are not removed.
            getPostViewBinding().layoutTaskSimple.addView(binding.root)

            // Only the first task record is displayed.
            val taskRec = taskList[0]

            var isComplete = false

            // Statuses "2" and "3" (complete and hold, per the status labels below) both select
            // the gray priority icons.
            if (taskRec.STTS == "2" || taskRec.STTS == "3") isComplete = true

            if (TextUtils.isEmpty(taskRec.PRIORITY)) {
                binding.llSSelectTaskPriorityItem.setVisibility(View.GONE)
            } else {
                binding.llSSelectTaskPriorityItem.setVisibility(View.VISIBLE)
                binding.llSSelectedTaskPriority.setVisibility(View.VISIBLE)
                // Priorities "0" to "2" use the normal priority color and "3" uses the urgency
                // color. Any other value leaves the row visible with the layout's default icon and
                // text.
                when (taskRec.PRIORITY) {
                    "0" -> {
                        binding.ivSTaskPriority.setBackgroundResource(if (isComplete) { R.drawable.icon_task_09_gray } else { R.drawable.icon_task_09 })
                        binding.tvSTaskPriority.setText(R.string.POSTDETAIL_A_060)
                        binding.tvSTaskPriority.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.priority_color
                            )
                        )
                    }
                    "1" -> {
                        binding.ivSTaskPriority.setBackgroundResource(if (isComplete) { R.drawable.icon_task_10_gray } else { R.drawable.icon_task_10 })
                        binding.tvSTaskPriority.setText(R.string.POSTDETAIL_A_061)
                        binding.tvSTaskPriority.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.priority_color
                            )
                        )
                    }
                    "2" -> {
                        binding.ivSTaskPriority.setBackgroundResource(if (isComplete) { R.drawable.icon_task_08_gray } else { R.drawable.icon_task_08 })
                        binding.tvSTaskPriority.setText(R.string.POSTDETAIL_A_062)
                        binding.tvSTaskPriority.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.priority_color
                            )
                        )
                    }
                    "3" -> {
                        binding.ivSTaskPriority.setBackgroundResource(if (isComplete) { R.drawable.icon_task_07_gray } else { R.drawable.icon_task_07 })
                        binding.tvSTaskPriority.setText(R.string.POSTDETAIL_A_063)
                        binding.tvSTaskPriority.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.priority_urgency_color
                            )
                        )
                    }
                }
            }

            // The title is hidden when viewing a modification history entry.
            binding.tvSTaskTitle.isVisible = !isModifyHistory
            binding.tvSTaskTitle.text = taskRec.TASK_NM

            // Complete ("2") strikes through the title and priority, while hold ("3") only grays
            // them. In the other statuses only the title color is reset.
            if (taskRec.STTS == "2") {
                binding.tvSTaskTitle.strikeEnabled(true)
                binding.tvSTaskPriority.strikeEnabled(true)
                binding.tvSTaskTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.task_complete_date_color
                    )
                )
                binding.tvSTaskPriority.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.task_complete_date_color
                    )
                )
            } else if (taskRec.STTS == "3") {
                binding.tvSTaskTitle.strikeEnabled(false)
                binding.tvSTaskPriority.strikeEnabled(false)
                binding.tvSTaskTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.task_complete_date_color
                    )
                )
                binding.tvSTaskPriority.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.task_complete_date_color
                    )
                )
            } else {
                binding.tvSTaskTitle.strikeEnabled(false)
                binding.tvSTaskPriority.strikeEnabled(false)
                binding.tvSTaskTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.task_default_date_color
                    )
                )
            }


            taskRec.WORKER_REC.run {
                if (size > 0) {
                    binding.llSTaskChargerItem.visibility = View.VISIBLE
                    // The charger list is built in a posted runnable, so it runs after the current
                    // layout pass has queued the newly added view.
                    binding.llSAddTaskChargerLayout.post {
                        // 업무 담당자 표시
                        addTaskChargerView(binding, this)
                    }
                } else binding.llSTaskChargerItem.visibility = View.GONE
            }

            // 완료일이 없을경우
            if (TextUtils.isEmpty(taskRec.END_DT)) {
                binding.llSFinishDateItem.visibility = View.GONE
            } else { // 완료일이 있을 경우
                var finishDate = taskRec.END_DT

                // 시간 정보가 포함된 EndDt 설정
                if (finishDate.length <= 8) {
                    finishDate =
                        DateFormatUtil.getGlobalToLocalDate(finishDate).substring(0, 8)
                } else {
                    finishDate =
                        DateFormatUtil.getGlobalToLocalDate(finishDate).substring(0, 12)
                }

                // The current time uses the same minute-precision format, so both values are
                // compared at minute granularity.
                val nowDateRd = FormatUtil.getNowTime_yyyyMMddHHmm()

                // 기한 날짜 색상
                val diffDates = FormatUtil.doDiffOfMinute(finishDate, nowDateRd)
                // Only a negative difference keeps the default color. Zero and positive
                // differences both use the deadline color.
                if (diffDates < 0) {
                    binding.tvSFinishDate.setTextColor(
                        ContextCompat.getColor(mContext, R.color.task_default_date_color)
                    ) // < 0
                } else if (diffDates == 0L) {
                    binding.tvSFinishDate.setTextColor(
                        ContextCompat.getColor(mContext, R.color.task_deadline_date_color)
                    ) // 0
                } else {
                    binding.tvSFinishDate.setTextColor(
                        ContextCompat.getColor(mContext, R.color.task_deadline_date_color)
                    ) // > 0
                }

                // The length after trimming decides whether the time is shown: 8 gives date-only,
                // 12 gives date and time.
                val formatType = if (finishDate.length == 8) {
                    DateFormatUtil.FormatType.DateDay()
                } else {
                    DateFormatUtil.FormatType.DateDayDotTime()
                }

                finishDate = DateFormatUtil.Builder()
                    .inputDateTime(finishDate)
                    .formatType(formatType)
                    .context(this@PostViewLayout.context)
                    .build()
                    .formattedTime
                binding.tvSFinishDate.text =
                    when {
                        // Korean and Japanese place the label after the date. Other languages put
                        // the label first, followed by " - ".
                        LanguageUtil.isFlowLanguageKorea(context) || LanguageUtil.isFlowLanguageJapan(context) -> {
                            finishDate + " " + context.getString(R.string.COMM_A_021)
                        }
                        else -> {
                            context.getString(R.string.COMM_A_021) + " - " + finishDate
                        }
                    }

                // This runs after the deadline color is set, so complete and hold override it with
                // the completed color and only other statuses keep it.
                when (taskRec.STTS) {
                    "2" -> {
                        binding.tvSFinishDate.strikeEnabled(true)
                        binding.tvSFinishDate.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.task_complete_date_color
                            )
                        )
                    }
                    "3" -> {
                        binding.tvSFinishDate.strikeEnabled(false)
                        binding.tvSFinishDate.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.task_complete_date_color
                            )
                        )
                    }
                    else -> {
                        binding.tvSFinishDate.strikeEnabled(false)
                    }
                }
                binding.llSFinishDateItem.visibility = View.VISIBLE
            }

            // 업무 상태
            when (taskRec.STTS) {
                "0" -> {
                    binding.tvSTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_request)
                    binding.tvSTaskStatus.text = mContext.getString(R.string.PRJDETAIL_A_008)
                }
                "1" -> {
                    binding.tvSTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_progress)
                    binding.tvSTaskStatus.text = mContext.getString(R.string.PRJDETAIL_A_009)
                }
                "2" -> {
                    binding.tvSTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_complete)
                    binding.tvSTaskStatus.text = mContext.getString(R.string.PRJDETAIL_A_011)
                }
                "3" -> {
                    binding.tvSTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_hold)
                    binding.tvSTaskStatus.text = mContext.getString(R.string.PRJDETAIL_A_012)
                }
                "4" -> {
                    binding.tvSTaskStatus.setBackgroundResource(R.drawable.task_circle_frame_status_feedback)
                    binding.tvSTaskStatus.text = mContext.getString(R.string.PRJDETAIL_A_010)
                }
            }
        } catch (e: Exception) {
            // Any failure, including a malformed END_DT, is reported here. Views already added
            // stay in place, partly filled.
            ErrorUtils.SendException(e)
        }
    }

}
