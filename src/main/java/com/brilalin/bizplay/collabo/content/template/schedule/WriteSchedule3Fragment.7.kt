package com.brilalin.bizplay.collabo.content.template.schedule

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.maps.OnMapReadyCallback
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_HEC_SCHD_API_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class WriteSchedule3Fragment : Hilt_WriteSchedule3Fragment<FragmentWriteSchedule3Binding>(), OnMapReadyCallback,
    SelectVideoMeetingDialog.SelectVideoCallback, BizInterface {

    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    @JvmField
    var isVideoMeetingSelected = false
    lateinit var mExtrasDetailView: Extra_DetailView

    @JvmField
    val participants = ArrayList<Participant>()

    @JvmField
    var isAllDayStruck = false  // 종일이 체크되었는지

    @Throws(ParseException::class)
    fun getStartDateTimeIso(): String {
        val time = binding.tvStartTime.getTag(R.id.timeset).toString()
        val date = binding.tvStartDate.getTag(R.id.dates).toString()
        // Parsing uses the device default time zone, while formatting below uses Asia/Seoul, so
        // the wall-clock time shifts when the device is in another zone.
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        // The tag strings are joined, so the date tag must be yyyyMMdd and the time tag HHmmss;
        // otherwise parse throws ParseException, which propagates to the caller.
        val dateParse: Date = simpleDateFormat.parse(date + time)                    // 시간 가져오기 ( convert )
        val timeZone = TimeZone.getTimeZone("Asia/Seoul")                                     // 시간대 ( format )
        val instance: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())             // format 으로 반환해서 날아갈 날짜 형식
        // Without this the formatter would use the device zone; the ISO output carries no offset,
        // so the receiver must read it as Seoul time.
        instance.timeZone = timeZone                                                                     // 반환되는 시간대
        return instance.format(dateParse)
    }

    fun saveHECCalendar() {
        try{
            // Built inside try so a failure reading preferences or post ids is logged instead of
            // crashing the save flow.
            val tranRequest = TX_HEC_SCHD_API_REQ(activity, "HEC_SCHD_API").apply {
                setUSER_ID(BizPref.Config.getUserId(requireContext()))
                setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                setCOLABO_SRNO(viewModel.postItem.colaboSrno)
                setCOLABO_COMMT_SRNO(viewModel.postItem.colaboCommtSrno)
            }

            // 응답은 따로 처리하지 않음
            ComTran(activity, object : BizInterface {
                override fun msgTrSend(tranCd: String) {}

                override fun msgTrRecv(tranCd: String, obj: Any) {}
            }).msgTrSend("HEC_SCHD_API", tranRequest.sendMessage, false)
        }catch (ex : Exception){
            PrintLog.printException(WriteSchedule3Fragment::class.java.canonicalName,ex)
        }
    }

    fun saveTemporaryPost() {
        try {
            val temporaryPost = buildScheduleJson()
            // The post is saved under the collabo number from the detail-view extras, with type
            // code "93".
            temporaryPostViewModel.saveTemporaryPost(
                mExtrasDetailView.Param.collaboSrNo,
                temporaryPost.toString(),
                "93"
            )
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    fun handleSaveClick() {
        // Only editing an existing post branches here; new posts always go through
        // dispatchVideoMeet.
        if(viewModel.editorState == EditorState.Modify) {
            // Both if/else pairs below bind to the inner if, so all-day edits pick between
            // replacing and dispatching the video meeting.
            if(isAllDayStruck)
                if(isVideoMeetingSelected)
                    replaceVideoConference()
                else
                    dispatchVideoMeet()
            else{
                if(isVideoMeetingSelected) {
                    // For a timed edit with a video meeting, the token request for the existing
                    // vcSrno is made before saving; submitPost is not called here.
                    videoViewModel.requestZoomTokenD001(viewModel.postItem.vcSrno)
                }
                else
                    submitPost()
            }
        }
        else {
            dispatchVideoMeet()
        }
    }

    fun handleEvent(event: WriteScheduleEvent) {
        when (event) {
            is ClickSave -> {
                validateAndSave()
            }

            is ClickBack -> {
                handleBack()
            }

            is ClickTitleClean -> clearScheduleName()

            is ClickStartDate -> showDatePicker(isStartDate = true)

            is ClickEndDate -> showDatePicker(isStartDate = false)

            is ClickAllDay -> onAllDayClick()
            is ClickEndTime ->{ showTimePicker(isStartTime = false)}

            is ClickStartTime -> showTimePicker(isStartTime = true)

            is ClickPlaceName -> openPlaceSearch()

            ClickPlaceRemove -> clearPlace()

            is ClickIncomplete -> showIncompleteDialog()
            is ClickComplete -> showCompleteDialog()
            is ClickModify -> showModifyDialog()
            is ClickCancel -> showCancelDialog()

            is SetSales -> openFlowBusinessView()

            is AddAttend -> openTaskChargerSelect()

            is ClickScheduleVideo -> launchVideoConference()

            is ClickFlowScheduleVideo -> addVideoMeet()

            is ClickVideoRemove -> resetVideoInfo()

            is FlowVideoRemove -> resetVideoMeet()

            is ClickSetRange -> showPostOpenSettingDialog()

            CanNotSetDateToast -> showConfirmDialog()

            is ClickOpenWv -> {
                openEditorPost()
            }

            ReloadEditor -> {
                // Reloads the editor page from the current domain's bridge path using the shared
                // editor headers.
                binding.swvEditPost.loadUrlWithCheckingClearCache(
                    "${BizPref.Config.getBizDomainUrl(context)}bridge/origin",
                    AndroidBridgeEditor.URL_HEADERS
                )
            }

            is ClickVideoTitle -> showVideoMeetSelectDialog()
        }
    }

    fun showParticipants(selectParticipants: List<Participant>) {
        // Replaces rather than appends, so the list always mirrors the latest selection.
        participants.clear()
        participants.addAll(selectParticipants)

        // An empty selection shows the placeholder text; otherwise the count is formatted into the
        // attendee label, e.g. three people gives a count of 3.
        if (participants.size > 0) {
            binding.tvDetailAttend.text = String.format(
                getString(R.string.POSTDETAIL_A_045),
                participants.size
            )
        } else {
            binding.tvDetailAttend.text = getString(R.string.TASK_A_024)
        }
    }

}
