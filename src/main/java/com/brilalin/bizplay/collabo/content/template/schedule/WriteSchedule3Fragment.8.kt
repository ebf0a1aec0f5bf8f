package com.brilalin.bizplay.collabo.content.template.schedule

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WriteSchedule3Fragment: Hilt_WriteSchedule3Fragment<FragmentWriteSchedule3Binding>(),BizInterface,OnMapReadyCallback,
    SelectVideoMeetingDialog.SelectVideoCallback{

    @JvmField
    var latLng: LatLng? = null

    @JvmField
    var isAllDayStruck: Boolean = false

    @JvmField
    var isVideoMeetingSelected: Boolean = false

    @JvmField
    var scheduleGb: String = ""
    @JvmField
    var customerId: String = ""
    @JvmField
    var customerType: String = ""
    @JvmField
    var customerInfo: String = ""
    @JvmField
    var activityContent: String = ""
    @JvmField
    var completeYn: String = ""

    // ======================================================
    // ViewModel post 데이터를 UI와 동기화
    // ======================================================
    fun fillScheduleData() {

        try {

            val scheduleData = viewModel.getPostItem().scheduleRec[0]

            // 화상채팅
            isVideoMeetingSelected = "0" != scheduleData.getVC_SRNO() && scheduleData.getVC_SRNO().isNotNullOrBlank() && viewModel.getFuncDeployList().VIDEO_CONFERENCE.isNotNullOrBlank()

            // 일정명
            binding.etScheduleName.setText(scheduleData.getTTL())
            PrintLog.printSingleLog(
                "dbg",
                "scheduleData >>> " + scheduleData.getVC_SRNO()
            )

            // 하루종일
            var isAllday = false

            if ("Y" == scheduleData.getALL_DAY_YN()) {
                isAllday = true
            }

            binding.swAllDay.setOnCheckedChangeListener(null)
            binding.swAllDay.isChecked = isAllday
            // Replacing the listener after setting isChecked keeps the programmatic restore from
            // firing it, so the reminder spinner is not reset while loading.
            binding.swAllDay.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    if (isChecked) {
                        // isAllDayStruck is true only when a video meeting was restored on the
                        // in-house path below, so an all-day switch is refused while that meeting
                        // stays attached.
                        if (isAllDayStruck) {
                            // 화상회의가 설정된 경우 하루종일 전환을 되돌림
                            UIUtils.CollaboToast.makeTextCenter(activity, getString(R.string.TOAST_A_012), Toast.LENGTH_SHORT).show()
                            // Detaching itself before unchecking stops this callback from
                            // re-entering with isChecked false and resetting the reminder spinner;
                            // it reattaches with this afterwards.
                            binding.swAllDay.setOnCheckedChangeListener(null)
                            binding.swAllDay.isChecked = false
                            binding.swAllDay.setOnCheckedChangeListener(this)
                        } else {
                            setupReminderSpinner(true)
                        }
                    } else {
                        setupReminderSpinner(false)
                    }
                }
            })

            // When isAllday is true the switch was just checked, so the else branch never runs
            // here and the title always gets the strikethrough span over its full current length.
            if(isAllday){
                binding.tvVideoTitleFlow.text = if(binding.swAllDay.isChecked) SpannableStringBuilder(binding.tvVideoTitleFlow.text).apply {
                    setSpan(StrikethroughSpan(), 0, binding.tvVideoTitleFlow.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 취소선 효과 추가
                } else binding.tvVideoTitleFlow.text.toString()
            }

            // 시작 일시 및 종료 일시
            val startDateTime = FormatUtil.getGlobalDateTimeWithTimeZone(scheduleData.getSTTG_DTTM())
            val endDateTime = FormatUtil.getGlobalDateTimeWithTimeZone(scheduleData.getFNSH_DTTM())

            val sttgDttm = ScheduleDateTime(startDateTime)
            val fnshDttm = ScheduleDateTime(endDateTime)

            // Month is stored zero-based in ScheduleDateTime, so one is added; e.g. year 2024,
            // month 2, day 5 is tagged "20240305".
            binding.tvStartDate.setTag(
                R.id.dates,
                String.format("%04d%02d%02d", sttgDttm.year, sttgDttm.month + 1, sttgDttm.day)
            )
            binding.tvEndDate.setTag(
                R.id.dates,
                String.format("%04d%02d%02d", fnshDttm.year, fnshDttm.month + 1, fnshDttm.day)
            )

            // Times are hidden for all-day schedules because showAllDayTime fills only the dates.
            UIUtils.setVeiwVisibility(binding.tvStartTime, !binding.swAllDay.isChecked)
            UIUtils.setVeiwVisibility(binding.tvEndTime, !binding.swAllDay.isChecked)

            if (binding.swAllDay.isChecked) {
                showAllDayTime()

                // The title may already carry a span from the all-day block above; a new span is
                // added over the same full range either way.
                if(isVideoMeetingSelected) binding.tvVideoTitleFlow.text = SpannableStringBuilder(binding.tvVideoTitleFlow.text).apply {
                    setSpan(StrikethroughSpan(), 0, binding.tvVideoTitleFlow.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 취소선 효과 추가
                }
            } else {
                // 시작시간
                binding.tvStartTime.setTag(
                    R.id.timeset,
                    String.format("%02d%02d%02d", sttgDttm.hour, sttgDttm.minute, 0)
                )
                binding.tvEndTime.setTag(
                    R.id.timeset,
                    String.format("%02d%02d%02d", fnshDttm.hour, fnshDttm.minute, 0)
                )
            }

            // 장소명 및 이미지맵
            binding.etPlaceName.setText(scheduleData.getPLACE())
            binding.ivCancelMap.visibility = if(binding.etPlaceName.text.toString().isNotNullOrBlank()) View.VISIBLE else View.GONE
            // LOCATION is expected as "lat,lng", e.g. "37.5,127.0" gives LatLng(37.5, 127.0);
            // extra fields after the second are ignored.
            var location = scheduleData.getLOCATION()

            if (!location.isNullOrEmpty()){
                try {
                    location = scheduleData.getLOCATION()
                    location!!.let {
                        val latLngs = it.split(",").toTypedArray()

                        // With fewer than two fields latLng and map visibility are left unchanged
                        // rather than cleared.
                        if (latLngs.size >= 2){
                            // 구글맵에서 사용하기 위한 데이터 추출
                            val latitude = latLngs[0].toDouble()
                            val longitude = latLngs[1].toDouble()
                            latLng = LatLng(latitude, longitude)
                            binding.flGoogleMap.show()
                        }
                    }
                } catch (e: Exception) {
                    this.latLng = null
                    binding.flGoogleMap.hide()
                }

            } else {
                this.latLng = null
                binding.flGoogleMap.hide()
            }

            //알람설정 체크
            val reminderValue = scheduleData.getPRE_ALAM()

            // The reminder array must match the all-day state, because PRE_ALAM is matched by
            // string against these entries and the two arrays hold different values.
            val arDataReminder = if (isAllday) {
                setupReminderSpinner(true)
                resources.getStringArray(R.array.schedule_reminder_allday_minute)
            } else {
                setupReminderSpinner(false)
                resources.getStringArray(R.array.schedule_reminder_minute)
            }

            // If no entry equals PRE_ALAM (including null), the spinner keeps whatever selection
            // setupReminderSpinner left.
            for (i in arDataReminder.indices) {
                val reminder = arDataReminder[i]
                if (reminder == reminderValue) {
                    binding.spnReminder.setSelection(i)
                    break
                }
            }

            // On the in-house build the stored meeting number is put back on the post item and the
            // switch to all-day is locked; otherwise the meeting type comes from VIDEO_ORG and
            // NONE shows nothing.
            if(isVideoMeetingSelected) {
                if(Conf.IS_KTWORKS_INHOUSE) {
                    viewModel.getPostItem().setVcSrno(scheduleData.getVC_SRNO())
                    binding.ivVideoIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ktmeeticon))
                    binding.tvAddVideoMeet.setText(R.string.WSCHD_A_050)
                    binding.tvAddVideoMeet.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_text_color_333333))
                    binding.ivFlowVideoRemove.show()
                    isAllDayStruck = true
                } else {
                    val videoMeet = VideoMeet.of(scheduleData.getVIDEO_ORG())
                    if(videoMeet != VideoMeet.NONE) {
                        showVideoMeetInfo(videoMeet)
                        getVideoViewModel().selectVideoMeet(videoMeet)
                    }
                    resetVideoMeet()
                }
            } else {
                binding.ivFlowVideoRemove.hide()
                isAllDayStruck = false
            }

            // This is checked apart from isVideoMeetingSelected, so the remove button and title
            // still show when the video feature is not deployed.
            if (scheduleData.getVC_SRNO().isNotNullOrBlank() && "0" != scheduleData.getVC_SRNO()) {
                viewModel.getPostItem().setVcSrno(scheduleData.getVC_SRNO())
                binding.tvVideoRemove.show()
                binding.tvVideoTitle.text = scheduleData.getVC_TTL()
            } else {
                binding.tvVideoRemove.hide()
            }

            // 참석자 정보 추가하는 것이 정기 일정과 아닐 때 분기처리
            if((viewModel.getEditorState() is EditorState.Copy) && !(viewModel.getEditorState() as EditorState.Copy).isRoutine()) {
                binding.llAddAttend.hide()
            } else {
                // An empty attendee list still calls showParticipants so earlier state is cleared.
                if (scheduleData.getATTENDENCE_REC().size > 0){
                    val participants = scheduleData.getATTENDENCE_REC().map {
                        Participant().apply {
                            setUSER_ID(it.getATTENDENCE_ID())
                            setFLNM(it.getATTENDENCE_NM())
                            setSTATUS(it.getSTATUS())
                            setPRFL_PHTG(it.getPRFL_PHTG())
                            setCMNM(it.getCMNM())
                            setDVSN_NM(it.getDVSN_NM())
                            setJBCL_NM(it.getJBCL_NM())
                        }
                    }
                    showParticipants(participants)
                } else {
                    showParticipants(arrayListOf())
                }
            }

            // PB_SALES_SRNO of "-1" means no sales activity is linked; any other value, null
            // included, shows the sales block.
            if("-1" != scheduleData.getPB_SALES_SRNO()){
                binding.tvSalesSet.hide()
                binding.llSalseContent.show()

                this.scheduleGb = scheduleData.getSCHEDULE_GB()
                this.customerId = scheduleData.getCUSTOMER_ID()
                this.customerType = scheduleData.getCUSTOMER_TYPE()
                this.customerInfo = scheduleData.getCUSTOMER_INFO()
                this.activityContent = scheduleData.getACTIVITY_CONTENT()
                this.completeYn = scheduleData.getCOMPLETE_YN()

                // Unknown codes show an empty label rather than failing.
                binding.tvSalseTitle.text = when(this.scheduleGb){
                    "I" -> "대면영업활동(내방)"
                    "O" -> "대면영업활동(외근)"
                    "P" -> "설명회 및 SGP"
                    "D" -> "기타(비영업활동)"
                    else -> ""
                }

                binding.tvSalseGubun.text = when(customerType){
                    "C" -> "가망고객"
                    "P" -> "잠재고객"
                    "E" -> "기존고객"
                    "D" -> "기타"
                    else -> ""
                }

                binding.tvSalseName.text = customerInfo
                binding.tvActiveContent.text = activityContent

                // Any value other than "Y" is drawn as incomplete.
                if(completeYn == "Y"){
                    binding.tvComplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.floating_button_color_flow))
                    binding.tvIncomplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                    binding.tvComplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.project_bg_color_0))
                    binding.tvIncomplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
                }
                else{
                    binding.tvComplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                    binding.tvIncomplete.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
                    binding.tvComplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_33000000))
                    binding.tvIncomplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.project_bg_color_0))
                }
            }
            else{
                binding.tvSalesSet.show()
                binding.llSalseContent.hide()
            }


        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    companion object
}
