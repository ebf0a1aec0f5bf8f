package com.brilalin.bizplay.collabo.content.template.schedule

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.data.remote.datasource.socket.SocketLogger
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.EditorDataJsonResData
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.Editor3PostFragment
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.tran.BizInterface
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class WriteSchedule3Fragment : Hilt_WriteSchedule3Fragment<FragmentWriteSchedule3Binding>(), BizInterface, OnMapReadyCallback,
    SelectVideoMeetingDialog.SelectVideoCallback {

    companion object {
        private const val KEY_KEYBOARD_HEIGHT = "KEY_KEYBOARD_HEIGHT"
    }

    var isAllDayStruck: Boolean = false
    var selectedPlace : LatLng? = null
    var keyboardHeight = 0

    fun setDateLabel(textView: TextView) {
        if (textView.getTag(R.id.dates) == null) return
        val dateString = textView.getTag(R.id.dates).toString()

        // Needs at least eight characters, the yyyyMMdd date, before formatting.
        if (dateString.isNullOrEmpty() || dateString.length < 8) return

        DateFormatUtil.Builder()
            .inputOnlyDate(dateString)
            .formatType(DateFormatUtil.FormatType.DateDay())
            .context(requireContext())
            .build()
            .also { textView.text = it.translatedTime }
    }

    // 일정 본문 편집 화면을 띄운다
    fun showEditorFragment() {
        UIUtils.hideKeyboard(requireActivity(), binding.etScheduleName)
        val fragment = Editor3PostFragment()
        val bundle = Bundle()
        // The keyboard height is handed over so the editor can size itself without waiting for the
        // keyboard to open again.
        bundle.putInt(KEY_KEYBOARD_HEIGHT, keyboardHeight)
        bundle.putString("KeyBundleHtmlCntn", getViewModel().postItem.htmlCntn)
        bundle.putBoolean("KeyIsSchedule", true)
        bundle.putSerializable("KeyEditorState", getViewModel().getEditorState())
        fragment.arguments = bundle

        parentFragmentManager.beginTransaction()
            .add(R.id.containerSchedule, fragment, fragment.getFragmentTag())
            .addToBackStack(null)
            .commit()
        parentFragmentManager.findFragmentByTag(fragment.getFragmentTag())
        // Runs the pending add at once so the editor is attached before this method returns.
        parentFragmentManager.executePendingTransactions()
    }

    fun setTimeLabel(textView: TextView) {
        if (textView.getTag(R.id.timeset) == null) return
        val dateString = textView.getTag(R.id.timeset).toString()

        DateFormatUtil.Builder()
            .inputOnlyTime(dateString)
            .formatType(DateFormatUtil.FormatType.Time())
            .context(requireContext())
            .build()
            .run {
                textView.text = this.formattedTime
            }
    }

    fun clearPlace() {
        binding.etPlaceName.setText("")
        binding.flGoogleMap.hide()
        binding.ivCancelMap.hide()
        selectedPlace = null
    }

    fun resetVideoMeet() {
        binding.ivVideoIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_schedule_04))
        binding.tvVideoTitleFlow.hide()
        binding.tvAddVideoMeet.show()
        binding.tvAddVideoMeet.setText(R.string.WSCHD_A_037) // 화상회의 선택하세요
        binding.tvAddVideoMeet.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_hint_text_color))
        binding.ivFlowVideoRemove.hide()

        // The all-day label is struck while a video meeting is attached; clearing the meeting
        // clears that state too.
        isAllDayStruck = false
        // Reassigning the text as a plain String drops any strikethrough span set on the all-day
        // label.
        binding.tvAllDay.text = binding.tvAllDay.text.toString()   //취소선 제거
        getVideoViewModel().removeVideoMeet()
    }

    /* 화상회의 교체 로직 생성  */
    fun replaceVideoConference(){
        try {
            val currentVideoMeet = if (getVideoViewModel().selectedVideoMeet.value!= null) { // 현재 선택된 화상회의
                getVideoViewModel().selectedVideoMeet.value!!
            } else {
                VideoMeet.NONE
            }

            // 기존 스케줄 일정의 화상회의
            val videoOrg = VideoMeet.of(getViewModel().postItem.scheduleRec[0].VIDEO_ORG)

            // The start time comes from getStartDateTimeIso() but the end time from
            // getEndDateTime(); both are passed with the device's default time zone id, while
            // getEndDateTime formats in Asia/Seoul.
            val startDateTime = getStartDateTimeIso()
            val endDateTime = getEndDateTime()
            val timeZone = java.util.TimeZone.getDefault().id

            //변경할 화상회의가 없는 경우
            if(currentVideoMeet == VideoMeet.NONE){
                handleSaveClick()
                return
            }
            //기존 화상회의가 GoogleMeet인 경우
            if(videoOrg == VideoMeet.GOOGLE_MEET){

                dispatchVideoMeet()
            }else{
                // 1. 화상회의가 변경된 경우
                if (currentVideoMeet != videoOrg) {
                    //화상회의를 교체한다.
                    getVideoViewModel().requestVideoConferenceTokenD001(getViewModel().postItem.vcSrno,videoOrg)
                }else{
                    //화상회의가 같은경우
                    getVideoViewModel().requestVideoConferenceTokenU001(
                        startDateTime, endDateTime, timeZone, binding.etScheduleName.text.toString(), getViewModel().postItem.vcSrno,
                        currentVideoMeet)
                }
            }
        }catch (e : Exception){
            // Any failure is only logged, so the save silently does not happen.
            SocketLogger.e("SG2", "replaceVideoConference Error: ${e.message}")
        }
    }

    @Throws(ParseException::class)
    fun getEndDateTime(): String{
        val endTime = binding.tvEndTime.getTag(R.id.timeset).toString()
        val endDate = binding.tvEndDate.getTag(R.id.dates).toString()

        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        // Tags hold a date as yyyyMMdd and a time as HHmmss, e.g. "20240105" + "143000" is parsed
        // as 2024-01-05 14:30:00 in the device zone.
        val parsedDate = dateFormat.parse(endDate + endTime)

        // 한국 시간대(GMT+9)로 설정
        val timeZone = TimeZone.getTimeZone("Asia/Seoul")
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // The output is re-rendered in Asia/Seoul, so on a device at UTC the example above becomes
        // "2024-01-05T23:30:00".
        outputDateFormat.timeZone = timeZone // 한국 시간대로 설정
        val formattedEndDateTime = outputDateFormat.format(parsedDate)

        return formattedEndDateTime
    }

    fun submitPost() {
        // The limit depends on the EDITOR_CONTENT_LENGTH_LIMIT_40K deploy flag.
        val maxLength = ServiceUtil.writePostMaxLength(getViewModel().funcDeployList.EDITOR_CONTENT_LENGTH_LIMIT_40K,false)
        var originalVisibleLength = 0
        try {
            val editorJsonItem = Gson().fromJson<EditorDataJsonResData.BODY>(
                getViewModel().postItem.cntn,
                EditorDataJsonResData.BODY::class.java
            )
            // Only the text contents of each component count toward the limit, not the JSON markup
            // around it.
            for(item in editorJsonItem.comps) {
                originalVisibleLength += item.compDetail.contents.length
            }
        } catch (e : Exception) {
            // Unparsable or null content counts as length zero, so the length check passes and the
            // post proceeds.
            originalVisibleLength = 0
        }

        // Reaching the limit exactly is also rejected; the progress indicator is hidden because
        // the caller showed it before calling.
        if(originalVisibleLength >= maxLength) {
            UIUtils.CollaboToast.makeText(requireContext(), String.format(getString(R.string.WPOST3_A_017), maxLength), Toast.LENGTH_SHORT).show()
            hideProgress()
            return
        }

        when(getViewModel().getEditorState()){
            EditorState.Modify->{
                updateSchedule()
            }
            is EditorState.Copy, EditorState.New->{
                createPost()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_write_schedule3
    }

    override fun msgTrError(tranCd: String) {
    }

    override fun msgTrCancel(tranCd: String) {
    }

    override fun getFragment(): Fragment {
        return this
    }

}
