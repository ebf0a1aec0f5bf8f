package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.AlertDialog
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PUSH_C001_REQ
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.video.VideoViewModelFactory
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.Convert

import core.conf.Conf
import core.data.pref.BizPref

import dagger.hilt.android.AndroidEntryPoint

import java.net.URLEncoder
import java.util.Calendar

import javax.inject.Inject

/*
 * Excerpt of the schedule writing fragment. This part covers the all-day and
 * sales-field handling, the default date and time tags and labels, the reminder
 * choice, the business view launch and the message send and receive hooks.
 * Members declared in other parts that this code uses:
 *   private fun getVideoViewModel(): VideoViewModel
 *   fun onMapDialogClick(fragment: WriteSchedule3Fragment, di: DialogInterface, i: Int)
 *   fun checkOtherReceivers()
 *   val viewModel: WriteSchedule3ViewModel
 *   fun handleSaveClick()
 *   fun setDateLabel(textView: TextView)
 *   fun setTimeLabel(textView: TextView)
 *   fun replaceVideoConference()
 *   fun submitPost()
 */
@AndroidEntryPoint
class WriteSchedule3Fragment : Hilt_WriteSchedule3Fragment<FragmentWriteSchedule3Binding>(), BizInterface, OnMapReadyCallback, SelectVideoMeetingDialog.SelectVideoCallback {

    lateinit var mComtran: ComTran
    lateinit var mExtrasDetailView: Extra_DetailView

    @Inject
    lateinit var imm: InputMethodManager

    @Inject
    lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory

    @Inject
    lateinit var videoViewModelFactory: VideoViewModelFactory

    var scheduleGb : String = ""
    var customerId : String = ""
    var customerType : String = ""
    var customerInfo : String = ""
    var activityContent : String = ""
    var completeYn : String = ""

    var selectedLatLng: LatLng? = null

    fun setDefaultDateTimeTags() {
        try {

            val c = Calendar.getInstance() // 현재 시간
            // Adding 60 minus the current minute lands exactly on the next full hour. At 14:37
            // this adds 23, giving 15:00. At 14:00 it adds 60, giving 15:00 rather than staying at
            // 14:00. The calendar rolls the hour, day and month over as needed.
            c.add(Calendar.MINUTE, 60 - c.get(Calendar.MINUTE)) // 다음 정각으로 변경

            // Builds a 14-digit yyyyMMddHHmmss string. Calendar months are zero-based, hence the
            // +1, and seconds are always 00, e.g. "20XX0315150000" for 15:00.
            var defaultTime = String.format( "%04d%02d%02d%02d%02d%02d",
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                0)

            // The default end is one hour after the start. It can fall on the next day when the
            // start is 23:00.
            val afterTime = ScheduleDateTime.getAfterMinute(defaultTime, 60)

            mExtrasDetailView.apply {
                binding.apply {
                    // A day picked before opening the form puts both start and end on that same
                    // day. Only the defaults use the computed dates, so the end date can differ
                    // only in that case.
                    if(Param.selectedDay.isNotBlank()) {
                        tvStartDate.setTag(R.id.dates, Param.selectedDay)
                        tvEndDate.setTag(R.id.dates, Param.selectedDay)
                    } else {
                        // Characters 0..8 are the yyyyMMdd part and 8..14 are HHmmss. Both values
                        // are the fixed 14-character format built above.
                        tvStartDate.setTag(R.id.dates, defaultTime!!.substring(0, 8))
                        tvEndDate.setTag(R.id.dates, afterTime!!.substring(0, 8))
                    }

                    tvStartTime.setTag(R.id.timeset, defaultTime!!.substring(8, 14))
                    tvEndTime.setTag(R.id.timeset, afterTime!!.substring(8, 14))
                }

            }

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Sets only the time tags and labels, leaving the date tags untouched.
     */
    fun setDefaultTimeTags() {
        try {
            val c = Calendar.getInstance() // 현재 시간
            c.add(Calendar.MINUTE, 60 - c.get(Calendar.MINUTE)) // 다음 정각으로 변경

            var startTime = String.format( "%02d%02d%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), 0)
            // The start time is prefixed with today's date so that one hour can be added. Only the
            // HHmmss part of the result is kept.
            val afterTime =  ScheduleDateTime.getAfterMinute(Convert.ComDate.today()+startTime, 60)
            var endTime = afterTime!!.substring(8, 14)

            // When the one-hour shift wraps past midnight, the end reads as earlier than the
            // start. For example, a 23:00 start gives "230000" and "000000". In that case both
            // times are reset to "000000".
            if(startTime.toInt() > endTime.toInt()) {
                startTime = "000000"
                endTime = "000000"
            }

            binding.apply {
                tvStartTime.setTag(R.id.timeset, startTime)
                tvEndTime.setTag(R.id.timeset, endTime)

                setTimeLabel(tvStartTime)
                setTimeLabel(tvEndTime)
            }

        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }

    }

    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            when(tranCd) {
                "COLABO2_PUSH_C001" -> {
                    // With all-day or video meeting selected, and not in the in-house build, the
                    // post is saved further. A stored schedule whose video provider is set
                    // replaces the video conference. In every other case the save is handled
                    // again. All other cases submit the post directly.
                    if((isAllDayStruck || isVideoMeetingSelected) && !Conf.IS_KTWORKS_INHOUSE) {
                        if(viewModel.postItem.getScheduleRec().isNotEmpty()) {
                            // Only the first schedule record is read.
                            val schedule = viewModel.postItem.scheduleRec[0] as ScheduleData
                            val videoMeet = VideoMeet.of(schedule.VIDEO_ORG)
                            if(videoMeet != VideoMeet.NONE) {
                                replaceVideoConference()
                            } else {
                                handleSaveClick()
                            }
                        } else {
                            handleSaveClick()
                        }
                    } else {
                        submitPost()
                    }
                }

            }

        } catch(e: Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

    override fun msgTrSend(tranCd: String) {
        try {
            when(tranCd) {
                "COLABO2_PUSH_C001" -> {
                    // Request for COLABO2_PUSH_C001, tied to the current collaboration and post
                    // comment. The reply arrives in msgTrRecv.
                    var _101 = TX_COLABO2_PUSH_C001_REQ(activity, tranCd)
                    _101.setUSERID(BizPref.Config.getUserId(requireContext()))
                    _101.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                    _101.setCOLABOSRNO(mExtrasDetailView.Param.collaboSrNo)
                    _101.setCOLABO_COMMT_SRNO(viewModel.postItem.colaboCommtSrno)

                    // The third argument is passed as false to the transport send.
                    mComtran.msgTrSend(tranCd, _101.sendMessage, false)
                }
            }
        } catch(e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    override fun getFragmentTagName(): String {
        return "WriteSchedule3Fragment"
    }

    override fun hideProgress() {
        binding.progress.hide()
    }

    /**
     * isAllDayStruck blocks turning all-day on. When it is set, updateAllDayViews shows a toast
     * and switches the all-day switch back off.
     */
    var isAllDayStruck = false
    var isVideoMeetingSelected = false
    fun updateAllDayViews() {
        if(isAllDayStruck) {
            UIUtils.CollaboToast.makeTextCenter(requireContext(), getString(R.string.TOAST_A_012), Toast.LENGTH_SHORT).show()
            binding.swAllDay.isChecked = false
        } else {
            if(!Conf.IS_KTWORKS_INHOUSE) {
                // 영상 회의
                binding.tvVideoTitleFlow.text = if(binding.swAllDay.isChecked){
                    val spannable = SpannableStringBuilder(binding.tvVideoTitleFlow.text)
                    spannable.setSpan(
                        StrikethroughSpan(),
                        0,
                        binding.tvVideoTitleFlow.text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable
                } else {
                    binding.tvVideoTitleFlow.text.toString()
                }

                // Start and end times are hidden while all-day is on, since only dates apply.
                binding.tvStartTime.visibility = if(binding.swAllDay.isChecked) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                binding.tvEndTime.visibility = if(binding.swAllDay.isChecked) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

        }
    }



    /**
     * Resets the sales section to its empty state. The set button is shown again, the content area
     * is hidden, and every sales value goes back to an empty string.
     */
    fun clearSalesFields() {
        binding.tvSalesSet.show()
        binding.llSalseContent.hide()
        scheduleGb  = ""
        customerId  = ""
        customerType  = ""
        customerInfo  = ""
        activityContent  = ""
        completeYn  = ""
    }

    fun updateVideoTitleDrawable() {
        // The dropdown arrow is shown only when more than one video meeting provider is enabled,
        // since only then is there a choice to make.
        if(!Conf.IS_KYOWON && getVideoViewModel().enabledVideoMeetSize > 1) {
            // 영상 회의
            binding.tvVideoTitleFlow.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_video_meet_dropdown,
                0
            )
            binding.tvVideoTitleFlow.compoundDrawablePadding = CommonUtil.dpToPx(requireContext(), 7)
        }
    }

    fun showScheduleOptionsDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setItems(
            arrayOf(
                getString(R.string.WSCHD_A_016),
                getString(R.string.WSCHD_A_017)
            )
        ) { dialog, which ->
            onMapDialogClick(this, dialog, which)
        }

        val dialog = builder.create()
        dialog.show()
    }

    // 완료 여부 NO 선택 처리
    fun setCompleteNo() {
        completeYn = "N"
        updateCompleteButtons()
    }

    // 완료 여부 YES 선택 처리
    fun setCompleteYes() {
        completeYn = "Y"
        updateCompleteButtons()
    }

    /**
     * Any value other than "Y", including the empty string after clearSalesFields, is shown as
     * incomplete.
     */
    fun updateCompleteButtons() {
        if(completeYn == "Y") {
            binding.tvComplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.floating_button_color_flow))
            binding.tvIncomplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            binding.tvComplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.project_bg_color_0))
            binding.tvIncomplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
        } else {
            binding.tvComplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            binding.tvIncomplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
            binding.tvComplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
            binding.tvIncomplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.project_bg_color_0))
        }
    }

    fun refreshDateTimeLabels() {
        try {
            checkOtherReceivers()

            setDateLabel(binding.tvStartDate)
            setDateLabel(binding.tvEndDate)
            setTimeLabel(binding.tvStartTime)
            setTimeLabel(binding.tvEndTime)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

    // 영업 정보 웹 화면을 암호화된 토큰과 함께 연다
    fun openFlowBusinessView() {
        // The sales fields are sent as one query string, encrypted with the user key and then
        // URL-encoded. This lets the token's characters pass safely as a single TOKEN parameter.
        // The fields themselves are not encoded individually, so an '&' or '=' inside one would
        // shift the fields that follow it.
        val intent = Intent(requireContext(), WebBrowser::class.java)

        val param = "USER_ID=${BizPref.Config.getUserId(requireContext())}" +
                "&RGSN_DTTM=${BizPref.Config.getRGSN_DTTM(requireContext())}" +
                "&_SCHEDULE_GB=$scheduleGb" +
                "&_CUSTOMER_ID=$customerId" +
                "&_CUSTOMER_TYPE=$customerType" +
                "&_CUSTOMER_INFO=$customerInfo" +
                "&_ACTIVITY_CONTENT=$activityContent" +
                "&_COMPLETE_YN=$completeYn" +
                "&_POST_SRNO=${viewModel.colaboSrno}"

        val token = AES256Util.aesEncode(param, BizPref.Config.getUserIdKey())

        with(intent) {
            putExtra("PARAM", "TOKEN=" + URLEncoder.encode(token, "UTF-8"))
            putExtra("KEY_URL", "https://app.example/collabo/pb_business_view.jsp")
        }

        // Requires modifyLauncher to be initialized first, otherwise launching throws an
        // UninitializedPropertyAccessException.
        modifyLauncher.launch(intent)
    }

    lateinit var modifyLauncher: ActivityResultLauncher<Intent>

    /**
     * Selects the first reminder entry whose text equals selectedItem and returns true. It returns
     * false, leaving the spinner unchanged, when the item is null or not in times.
     */
    fun selectReminderItem(selectedItem: String?, times: Array<String>): Boolean {
        var result = false
        if(selectedItem != null) {
            for ((index, item) in times.withIndex()) {
                if (item.contentEquals(selectedItem)) {
                    binding.spnReminder.setSelection(index)
                    result = true
                    break
                }
            }
        }
        return result
    }

}
