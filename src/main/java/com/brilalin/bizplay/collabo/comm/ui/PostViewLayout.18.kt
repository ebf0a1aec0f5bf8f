package com.brilalin.bizplay.collabo.comm.ui

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.compose.material3.e_2
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.domain.usecase.SetPostCntnUseCase
import com.ui.screen.reminder.ReminderActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.ShareChooser
import com.brilalin.bizplay.collabo.strikeEnabled
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutEditorBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.isNull
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PostViewLayout : Hilt_PostViewLayout, SubTaskListAdapter.SubTaskListener {

    private val mContext: Context
    private var startDate: String = ""
    private var endDate: String = ""
    var locationListener: PostLocationListener? = null
    var postViewItem: PostViewItem? = null
    var postItem: PostViewItem? = null
    var postDetailExtra: Extra_PostDetailView? = null
    var callback: PostViewLayoutCallback? = null

    @Inject
    lateinit var clipboardManager: ClipboardManager

    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase

    @Inject
    lateinit var setPostCntnUseCase: SetPostCntnUseCase

    /**
     * The callback takes gubun as its last argument. Exceptions it throws are discarded, so
     * callers get no failure signal.
     */
    fun sendEmail(gubun: String, colaboSrno: String, colaboCommtSrno: String) {
        try {
            callback?.exportEmail(colaboSrno, colaboCommtSrno, gubun)
        } catch (e: Exception) {
        }
    }

    /**
     * Editor3 posts can be shared only when the mobile-writing flag is set and both file
     * permissions are other than "N". Otherwise a toast is shown and nothing is shared.
     */
    fun sharePost(stringId: Int) {
        try {
            val item = postItem
            item?.let { postItem ->

                if (postItem.isEditor3()) {
                    val mobileWriting = getFuncDeployList().getEDITOR3_MOBILE_WRITING()
                    if (mobileWriting.isNullOrBlank()) {
                        UIUtils.CollaboToast.makeText(
                            mContext,
                            mContext.getString(R.string.WPOST3_A_013),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    if (postItem.getFILE_ACCESS_PERMISSION_YN() == "N" || postItem.getFILE_DOWN_ACCESS_PERMISSION_YN() == "N") {
                        UIUtils.CollaboToast.makeText(
                            mContext,
                            mContext.getString(R.string.WPOST3_A_016),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }

                // When CMNM_YN is "Y", the text is title plus OUT_CNTN, with no end token. The
                // connect URL is also left off in the chooser branch below.
                val shareText = if ("Y" == postItem.getCMNM_YN()) {
                    postItem.getCOMMT_TTL() + "\n" + postItem.getOUT_CNTN()
                } else {
                    val outCntn = when (stringId) {
                        R.string.POSTDETAIL_A_106 -> {
                            // If the first schedule record can't be read, for example because the
                            // list is empty, the share text falls back to the string resource.
                            postItem.getSCHD_REC().runCatching {
                                get(0).getMEMO() ?: ""
                            }.getOrElse { mContext.getString(R.string.POSTDETAIL_A_107) }
                        }

                        R.string.POSTDETAIL_A_108 -> {
                            postItem.getTODO_REC().runCatching {
                                get(1).getToDoText() ?: ""
                            }.getOrElse { mContext.getString(R.string.POSTDETAIL_A_109) }
                        }

                        R.string.VOTE_003 -> {
                            postItem.getVOTE_REC().runCatching {
                                if (isNull(get(0).getDESCRIPTION())) "" else get(0).getDESCRIPTION()
                            }.getOrElse { mContext.getString(R.string.VOTE_004) }
                        }

                        else -> {
                            postItem.getOUT_CNTN() ?: ""
                        }
                    }
                    val endToken = mContext.getString(R.string.POSTDETAIL_A_086)
                    postItem.getCOMMT_TTL() + "\n" + outCntn + endToken
                }
                // When the public-link flag is present, sharing goes through the callback instead
                // of the system chooser. The last argument is true only for posts that are neither
                // editor3 nor task posts.
                if (getFuncDeployList().getPUBLIC_LINK_MOBILE().isNotNullOrEmpty()) {
                    callback?.publicLink(
                        postItem.getCOLABO_SRNO() ?: "",
                        postItem.getCOLABO_COMMT_SRNO() ?: "",
                        shareText,
                        "Y" == postItem.getMODIFY_YN(),
                        postItem.isEditor3().not() && postItem.isTask().not()
                    )
                } else {
                    // takeIf yields null for CMNM posts, and orEmpty turns that into "", so no URL
                    // is appended.
                    ShareChooser(
                        mContext,
                        mContext.getString(R.string.POSTDETAIL_A_031),
                        shareText + (postItem.getCONNECT_URL()
                            .takeIf { "Y" != postItem.getCMNM_YN() }
                            .orEmpty())
                    ).run()
                }
            }

        } catch (e: java.lang.Exception) {
            // Any failure is logged and dropped, and the user sees no message.
            PrintLog.printException(e)
        }
    }

    /**
     * If postItem is null, the activity still starts, but with no extras.
     */
    fun openReminder(isEditMode: Boolean) {
        val intent = android.content.Intent(mContext, ReminderActivity::class.java).apply {
            postItem?.let { item ->
                // task_rec[0].END_DT 기준 deadline
                val deadline: String? = item.getTASK_REC().firstOrNull()?.END_DT
                    .takeIf { it.isNotNullOrEmpty() }
                    ?.let { runCatching { DateFormatUtil.getGlobalToLocalDate(it) }.getOrNull() }

                val isTask = item.getTASK_REC().isNotNullOrEmpty()

                putExtra("COLABO_SRNO", item.getCOLABO_SRNO())
                putExtra("COLABO_COMMT_SRNO", item.getCOLABO_COMMT_SRNO())
                putExtra("REMINDER_IS_EDIT_MODE", isEditMode)
                putExtra("REMINDER_DEADLINE", deadline)
                putExtra("REMINDER_IS_TASK", isTask)
                // task 이면서 deadline 있는 경우 task_srno 전달
                if (deadline.isNotNullOrEmpty()) {
                    putExtra("REMINDER_TASK_SRNO", item.getTASK_REC().firstOrNull()?.TASK_SRNO)
                }
                // editMode 시 기존 endDttmYn 전달
                if (isEditMode) {
                    val endDttmYn = item.getREMINDER_REC().firstOrNull()?.endDttmYn
                    putExtra("REMINDER_END_DTTM_YN", endDttmYn)
                }
            }
        }
        mContext.startActivity(intent)
    }

    fun showCalendarRepeatDialog() {
        // Without a post, neither dialog is shown.
        val item = postItem ?: return
        val recurrenceData = item.getSCHD_REC()?.firstOrNull()?.getRECURRENCE_DATA()
        val isRepeatEvent = !recurrenceData.isNullOrEmpty()
        when {
            // The repeat chooser appears only for recurring events opened with
            // REPEAT_FROM_PROJECT_CALENDAR_YN "Y". Every other case goes to the plain confirm
            // dialog.
            isRepeatEvent && postDetailExtra?.Param?.getREPEAT_FROM_PROJECT_CALENDAR_YN() == "Y" -> {
                // linkedMapOf keeps insertion order, so position 0 is CALENDAR_EVENT_010 and
                // position 1 is CALENDAR_EVENT_011 in the items callback.
                val list = linkedMapOf(
                    mContext.getString(R.string.CALENDAR_EVENT_010) to "N",
                    mContext.getString(R.string.CALENDAR_EVENT_011) to "Y"
                ).keys.toList()
                MaterialDialog.Builder(mContext)
                    .items(list)
                    .itemsCallback { dialog, view, position, text ->
                        onModifyMenuSelected(this, dialog, view, position, text)
                    }
                    .show()

            }
            else -> {
                showConfirmDialog()
            }
        }
    }

    fun bindTaskDates(binding: CommPostViewLayoutTaskDetailBinding?) {
        binding ?: return

        // Without a start date nothing is bound, even if an end date is set.
        val startDateString = if (startDate.isNotEmpty()) startDate else return
        val endDateString = if (endDate.isNotEmpty()) endDate else ""

        var isStartDate: Boolean = false

        // A start date shorter than 8 characters leaves the views untouched.
        if (!TextUtils.isEmpty(startDateString) && startDateString.length >= 8) {
            isStartDate = true
        }

        if (isStartDate) {
            if (TextUtils.isEmpty(startDateString)) {
                binding.llSelectedFinishDate.visibility = View.INVISIBLE
            } else {

                val duration = FormatUtil.doDiffOfMinute(
                    startDateString,
                    FormatUtil.getNowTime_yyyyMMddHHmm()
                )

                if (duration == 0L && endDateString == startDateString) {
                    binding.tvSelectedStartDate.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.task_default_date_color
                        )
                    )
                } else {
                    binding.tvSelectedStartDate.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.task_default_date_color
                        )
                    )
                }

                // Requires postViewItem with at least one TASK_REC entry. STTS "2" strikes the
                // start date through and "3" does not, but both use the completed-date colour. Any
                // other status only clears the strike.
                if (postViewItem!!.getTASK_REC()[0].STTS == "2") {
                    binding.tvSelectedStartDate.strikeEnabled(true)
                    binding.tvSelectedStartDate.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.task_complete_date_color
                        )
                    )
                } else if (postViewItem!!.getTASK_REC()[0].STTS == "3") {
                    binding.tvSelectedStartDate.strikeEnabled(false)
                    binding.tvSelectedStartDate.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.task_complete_date_color
                        )
                    )
                } else {
                    binding.tvSelectedStartDate.strikeEnabled(false)
                }

                // An 8-character value carries only a date, so the day format is used. Anything
                // longer is formatted with time.
                val formatType = if (startDate.length == 8) {
                    DateFormatUtil.FormatType.DateDay()
                } else {
                    DateFormatUtil.FormatType.DateDayDotTime()
                }

                val startDate = DateFormatUtil.Builder()
                    .inputDateTime(startDateString)
                    .formatType(formatType)
                    .context(context)
                    .build().formattedTime

                // For Korean and Japanese the label resource is passed after the date, joined by a
                // space. Other languages pass it before the date, joined by " - ".
                binding.tvSelectedStartDate.text =
                    if (LanguageUtil.isFlowLanguageKorea(context) || LanguageUtil.isFlowLanguageJapan(
                            context
                        )
                    ) {
                        e_2.a(
                            startDate,
                            " ",
                            context.getString(R.string.TASK_A_052)
                        )
                    } else {
                        e_2.a(
                            context.getString(R.string.TASK_A_052),
                            " - ",
                            startDate
                        )
                    }
            }
        }
    }

    /**
     * Returns 0 when the editor container has no child or the child has no binding. Returns -1 if
     * an exception is thrown. Before layout, measuredHeight is itself 0.
     */
    fun getEditorWebviewHeight(): Int {
        return try {
            val childBinding =
                DataBindingUtil.getBinding<CommPostViewLayoutEditorBinding>(
                    getPostViewBinding().layoutEditor.children.firstOrNull() ?: return 0
                )
            childBinding?.wvEditor?.measuredHeight ?: return 0
        } catch (e: java.lang.Exception) {
            -1
        }
    }

}
