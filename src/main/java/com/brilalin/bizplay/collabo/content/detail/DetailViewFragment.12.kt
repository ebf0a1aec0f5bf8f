package com.brilalin.bizplay.collabo.content.detail

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chart
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.content.detail.data.DetailViewHeaderItem
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.toIntOrZero
import dagger.hilt.android.AndroidEntryPoint

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>(), BizInterface, BaseFragment.PostDataChangedListener,
    View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener,
    ReportContentListener {
    lateinit var mHeaderAdapter: DetailViewHeaderAdapter
    var extraChart: Extra_Chart? = null
    var alarmListExpanded = false
    var isDetailLoaded = false
    val pagination = Pagination()

    /**
     * Expects extraChart to be set; every access uses !!, so calling this first throws.
     */
    fun refreshTaskReport() {
        binding.pgTaskReport.removeSlices()
        // The header item's report count is set before notifyItemChanged on position 0 with the
        // TaskReport payload, so only that part of the header is rebound with the new total.
        val headerItem: DetailViewHeaderItem = mHeaderAdapter.copy()
        headerItem.reportCount = extraChart!!.Param.totalCnt

        mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.TaskReport)

        if (!TextUtils.isEmpty(extraChart!!.Param.req)) {
            // toIntOrZero turns unparsable text into 0, so such a value is skipped the same way as
            // an empty one.
            if (extraChart!!.Param.req.toIntOrZero() > 0) {
                addTaskReportSlice(
                    Color.parseColor("#00B2FF"),
                    extraChart!!.Param.req.toIntOrZero()
                )
            }
        }

        if (!TextUtils.isEmpty(extraChart!!.Param.prog)) {
            if (extraChart!!.Param.prog.toIntOrZero() > 0) {
                addTaskReportSlice(
                    Color.parseColor("#00B01C"),
                    extraChart!!.Param.prog.toIntOrZero()
                )
            }
        }

        if (!TextUtils.isEmpty(extraChart!!.Param.feedback)) {
            if (extraChart!!.Param.feedback.toIntOrZero() > 0) {
                addTaskReportSlice(
                    Color.parseColor("#FD7900"),
                    extraChart!!.Param.feedback.toIntOrZero()
                )
            }
        }

        if (!TextUtils.isEmpty(extraChart!!.Param.comp)) {
            if (extraChart!!.Param.comp.toIntOrZero() > 0) {
                addTaskReportSlice(
                    Color.parseColor("#402A9D"),
                    extraChart!!.Param.comp.toIntOrZero()
                )
            }
        }

        if (!TextUtils.isEmpty(extraChart!!.Param.hold)) {
            if (extraChart!!.Param.hold.toIntOrZero() > 0) {
                addTaskReportSlice(
                    Color.parseColor("#777777"),
                    extraChart!!.Param.hold.toIntOrZero()
                )
            }
        }

        binding.tvTaskCount.text = extraChart!!.Param.totalCnt
        val reportCountList =
            listOf(
                extraChart!!.Param.req,
                extraChart!!.Param.prog,
                extraChart!!.Param.feedback,
                extraChart!!.Param.comp,
                extraChart!!.Param.hold
            )

        // Each percent is put into the POSTDETAIL_A_079 format string; a null percent is shown as
        // "0".
        binding.tvRequestPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), extraChart?.Param?.reqPer ?: "0")
        binding.tvRequestCount.text = extraChart!!.Param.req
        binding.tvProgressPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), extraChart?.Param?.progPer ?: "0")
        binding.tvProgressCount.text = extraChart!!.Param.prog
        binding.tvFeedbackPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), extraChart?.Param?.feedbackPer ?: "0")
        binding.tvFeedbackCount.text = extraChart!!.Param.feedback
        binding.tvCompletePercent.text = String.format(getString(R.string.POSTDETAIL_A_079), extraChart?.Param?.compPer ?: "0")
        binding.tvCompleteCount.text = extraChart!!.Param.comp
        binding.tvHoldPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), extraChart!!.Param.holdPer ?: "0")
        binding.tvHoldCount.text = extraChart!!.Param.hold
    }

    /**
     * Slices are added in the fixed order request, progress, feedback, complete, hold; a zero,
     * empty or non-numeric count adds no slice, so the ring shows only the states with work.
     */
    fun bindTaskReport(taskReport: TaskReport) {
        binding.pgTaskReport.removeSlices()
        mHeaderAdapter.copy().reportCount = taskReport.totalCnt
        mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.TaskReport)

        // An empty or "0" total returns after the slices are cleared, so the chart stays blank and
        // the labels keep their previous text.
        if (taskReport.totalCnt.isEmpty() || taskReport.totalCnt == "0") return

        // request 처리
        if (
            !TextUtils.isEmpty(taskReport.req) &&
            taskReport.req.toIntOrZero() > 0
        ) {
            addTaskReportSlice(
                Color.parseColor("#00B2FF"),
                taskReport.req.toIntOrZero()
            )
        }

        // process 처리
        if (
            !TextUtils.isEmpty(taskReport.prog) &&
            taskReport.prog.toIntOrZero() > 0
        ) {
            addTaskReportSlice(
                Color.parseColor("#00B01C"),
                taskReport.prog.toIntOrZero()
            )
        }

        // feedback 처리
        if (
            !TextUtils.isEmpty(taskReport.fedbk) &&
            taskReport.fedbk.toIntOrZero() > 0
        ) {
            addTaskReportSlice(
                Color.parseColor("#FD7900"),
                taskReport.fedbk.toIntOrZero()
            )
        }

        // complete 처리
        if (
            !TextUtils.isEmpty(taskReport.comp) &&
            taskReport.comp.toIntOrZero() > 0
        ) {
            addTaskReportSlice(
                Color.parseColor("#402A9D"),
                taskReport.comp.toIntOrZero()
            )
        }

        // pending 처리
        if (
            !TextUtils.isEmpty(taskReport.hold) &&
            taskReport.hold.toIntOrZero() > 0
        ) {
            addTaskReportSlice(
                Color.parseColor("#777777"),
                taskReport.hold.toIntOrZero()
            )
        }

        binding.tvTaskCount.text = taskReport.totalCnt

        binding.tvRequestPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), taskReport.reqPer)
        binding.tvRequestCount.text = taskReport.req

        binding.tvProgressPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), taskReport.progPer)
        binding.tvProgressCount.text = taskReport.prog

        binding.tvFeedbackPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), taskReport.fedbkPer)
        binding.tvFeedbackCount.text = taskReport.fedbk
        binding.tvCompletePercent.text = String.format(getString(R.string.POSTDETAIL_A_079), taskReport.compPer)
        binding.tvCompleteCount.text = taskReport.comp
        binding.tvHoldPercent.text = String.format(getString(R.string.POSTDETAIL_A_079), taskReport.holdPer)
        binding.tvHoldCount.text = taskReport.hold
    }

    // 공유하기 채널 사용자가 선택하여 공유하기
    fun startShareChooser(shareIntent: Intent, subject: String?, extraText: String?) {
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, extraText)
        val chooser = Intent.createChooser(shareIntent, getString(R.string.PRJDETAIL_A_028))
        startActivity(chooser)
    }

    /**
     * Resets the expanded and loaded flags and both page counters before loading starts again, so
     * the first page is fetched fresh and not appended to old results.
     */
    fun reloadFirstPage() {
        alarmListExpanded = false
        isDetailLoaded = false

        pagination.initialize()
        detailViewModel.resetNoticePage()
        setIsDataLoading(true)
    }

    // 공유하기 채널 메일 공유하기
    fun shareViaMailApps(shareIntent: Intent, subject: String?, extraText: String?) {
        // With no matching activity, or no mail app among them, the plain chooser is used so the
        // share action always opens something.
        val resInfoList = requireActivity().packageManager.queryIntentActivities(shareIntent, 0)
        if (resInfoList.isEmpty()) {
            startShareChooser(shareIntent, subject, extraText)
            return
        }

        val targetedShareIntents = mutableListOf<Intent>()

        for (resInfo in resInfoList) {
            val packageName = resInfo.activityInfo.packageName
            val className = resInfo.activityInfo.name
            var isDuplicate = false

            val targetShareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
            }

            // A package counts as a mail app by an exact match on the two known ids or by "mail"
            // anywhere in its name; any other share target is dropped here.
            if (packageName == "com.android.email"
                || packageName == "com.google.android.gm"
                || packageName.contains("mail")
            ) {
                // Only one intent per package is kept, so a mail app that exposes several send
                // activities is offered once, through the first activity the query returned.
                for (sameTypeItme in targetedShareIntents) {
                    if (sameTypeItme.`package` == packageName) {
                        isDuplicate = true
                    }
                }

                if (!isDuplicate) {
                    val packageComponentName = ComponentName(packageName, className)
                    targetShareIntent.apply {
                        putExtra(Intent.EXTRA_SUBJECT, subject)
                        putExtra(Intent.EXTRA_TEXT, extraText)
                        component = packageComponentName
                        `package` = packageName
                    }
                    targetedShareIntents.add(targetShareIntent)
                }
            }
        }

        // Reached when apps can handle the intent but none pass the mail filter; the fallback
        // keeps the user from getting no dialog at all.
        if (targetedShareIntents.isEmpty()) {
            startShareChooser(shareIntent, subject, extraText)
            return
        }

        // The first mail intent becomes the chooser's main target and the rest go in
        // EXTRA_INITIAL_INTENTS, so removeAt(0) keeps it from being listed twice.
        var chooserIntent = Intent.createChooser(
            targetedShareIntents.removeAt(0),
            getString(R.string.PRJDETAIL_A_029)
        )

        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            targetedShareIntents.toTypedArray()
        )

        startActivity(chooserIntent)
    }

    /**
     * Does nothing while the list has no child attached; it reads the offset only from the first
     * visible child.
     */
    fun updateScrollOverlays() {
        val firstChild = binding.rvList.getChildAt(0) ?: return
        val lm = binding.rvList.layoutManager as LinearLayoutManager
        val pos = lm.findFirstVisibleItemPosition()
        // A child's top is negative when it is partly scrolled off, so negating it gives how far
        // the header has scrolled, e.g. top -120 gives offset 120.
        val offset = -firstChild.top // 스크롤 오프셋 계산

        // 1) 첫 번째 子뷰(position==0) 에서만 툴바, 고정 영역 처리
        if (pos == 0) {
            val headerContainerHeight = firstChild
                .findViewById<View>(R.id.cl_project_header)
                .height


            // (1) 상단 툴바 타이틀 표시/숨김
            if (binding.toolbar.height + offset < headerContainerHeight) {
                binding.toolbarTitle.visibility = View.INVISIBLE
            } else {
                binding.toolbarTitle.visibility = View.VISIBLE
            }

            // On tablets the create-post bar stays hidden until the header, report and tag areas
            // plus 8dp have scrolled away; elevation 0 while hidden and 16 while shown gives it a
            // shadow only when it floats.
            if (Collabo.isTablet()) {
                val reportH = firstChild
                    .findViewById<View>(R.id.cl_projectreport).height
                val tagH = firstChild.findViewById<View>(R.id.ll_TagItem).height
                val fixedH = headerContainerHeight + reportH + tagH
                if (offset < fixedH + CommonUtil.getDp(8f)) {
                    binding.createPost.root.hide()
                    binding.createPost.root.elevation = 0f
                } else {
                    binding.createPost.root.show()
                    binding.createPost.root.elevation = 16f
                }
            }
        }
    }
}
