package com.brilalin.bizplay.collabo.content.template.schedule

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.BundleCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toNetworkValue
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.model.ScheduleRecord
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceData
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_REQ_PB_SALES_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_REQ_SCHD_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class WriteSchedule3Fragment : BaseFragment<FragmentWriteSchedule3Binding>(), BizInterface, OnMapReadyCallback,
    SelectVideoMeetingDialog.SelectVideoCallback {

    private lateinit var mExtrasDetailView: Extra_DetailView

    private var placeLatLng: LatLng? = null

    private var isAllDayStruck = false
    private var hasOtherReceiver = false
    private var scheduleGb: String = ""

    private var customerId: String = ""

    private var customerType: String = ""

    private var customerInfo: String = ""

    private var activityContent: String = ""

    private var completeYn: String = ""

    private val participants: ArrayList<Participant> = arrayListOf()
    private val insertAttendeeList: ArrayList<Participant> = arrayListOf()
    private val deleteAttendeeList: ArrayList<Participant> = arrayListOf()


    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    private val viewModel: WriteSchedule3ViewModel get() = viewModelLazy.value

    /**
     * Start date tag plus start time tag, right-padded with "0" to 14 characters; a date
     * "20240105" with time "0930" gives "20240105093000".
     */
    private val startDateTime: String get() = binding.tvStartTime.getTag(R.id.timeset).toString().let { time ->
        binding.tvStartDate.getTag(R.id.dates).let { date ->
            Convert.pubCharR("$date$time", 14, "0")
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // API 호출
    ////////////////////////////////////////////////////////////////////////////

    private fun buildSaveJson(isRoutine: Boolean): JSONObject {
        val rquestJson = JSONObject()
        rquestJson.put("COLABO_SRNO", mExtrasDetailView.Param.getCollaboSrNo()) //콜라보 일련번호
        rquestJson.put("RANGE_TYPE", viewModel.postItem.rangeType.toOpenRange().toNetworkValue()) //관계공개여부
        val param = "COLABO2_COMMT_C101"
        rquestJson.put("SCHD_REC", buildScheduleRecords(param, isRoutine))
        rquestJson.put("HTML_CNTN", viewModel.postItem.htmlCntn) //Html 내용
        rquestJson.put("CNTN", viewModel.postItem.cntn) //내용
        rquestJson.put("EDITOR_YN", "Y") //에디터 사용 여부
        return rquestJson
    }

    private fun checkOtherReceivers() {
        try {
            val sendMsg = TX_COLABO2_SENDIENCE_R101_REQ(requireActivity(), "COLABO2_SENDIENCE_R101")

            sendMsg.run {
                setUSERID(BizPref.Config.getUserId(requireContext()))
                setRGSNDTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                setCOLABOSRNO(viewModel.colaboSrno)
                setGB("")
            }

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val message = TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, tranCd)
                        val receiverList = message.getSENDIENCE_REC()
                        // hasOtherReceiver is only ever set to true here, never reset, so a stale
                        // true remains if this check runs again.
                        while (!receiverList.isEOR) {
                            // Only a user-type receiver ("U") other than the current user counts.
                            // The first match ends the scan.
                            if (receiverList.getRCVR_GB() == "U" && receiverList.getRCVR_USER_ID() != BizPref.Config.getUserId(requireContext())) {
                                hasOtherReceiver = true
                                break
                            }

                            receiverList.moveNext()
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).msgTrSend("COLABO2_SENDIENCE_R101", sendMsg.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // 화면 처리
    ////////////////////////////////////////////////////////////////////////////

    private fun showSaveConfirmDialog() {
        // 필수 입력값 검사
        val scheduleData = viewModel.postItem.scheduleRec[0] as ScheduleData
        // With "&&" binding tighter than "||", a routine copy always takes the first branch.
        // Otherwise that branch is taken only when the memo or HTML is empty and the input check
        // fails.
        if (
            (scheduleData.getMEMO().isNullOrEmpty() || viewModel.postItem.htmlCntn.isNullOrEmpty())
            && !isInputValid()
            || viewModel.editorState is EditorState.Copy && (viewModel.editorState as EditorState.Copy).isRoutine
        ) {
            // This dialog has no save option; the negative button closes the screen.
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.WPOST_A_005)
                .positiveText(R.string.WPOST_A_006)
                .negativeText(R.string.PRJATTENDEE_A_012)
                .onNegative { dialog, action -> closeActivityOnPositive(this, dialog, action) }.show()
        } else {
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.WPOST_A_005)
                .neutralText(R.string.ANOT_A_002)
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.TEMPORARY_POST_000)
                .onPositive { dialog, action -> closeActivityOnNegative(this, dialog, action) }
                .onNegative { dialog, action -> submitScheduleOnPositive(this, dialog, action) }.show()
        }
    }
    
    private fun buildPbSalesRecords(param: String): JSONArray {
        val recordList = JSONArray()

        val sendMsg = TX_COLABO2_COMMT_REQ_PB_SALES_REC(activity, param).apply {
            setACTIVITY_CONTENT(activityContent)
            setCOMPLETE_YN(completeYn)
            setCUSTOMER_ID(customerId)
            setCUSTOMER_INFO(customerInfo)
            setCUSTOMER_TYPE(customerType)
            setSCHEDULE_GB(scheduleGb)
        }

        // The PB sales array always holds exactly one record built from the current fields,
        // including when they are empty strings.
        recordList.put(JSONObject(sendMsg.sendMessage))

        return recordList
    }
    
    private fun buildScheduleRecords(param: String, isRoutine: Boolean): JSONArray {
        val recordList = JSONArray()

        val sendMsg = TX_COLABO2_COMMT_REQ_SCHD_REC(activity, param)

        val title = binding.etScheduleName.text.toString()
        var startTime = binding.tvStartTime.getTag(R.id.timeset).toString()
        var endTime = binding.tvEndTime.getTag(R.id.timeset).toString()
        // An all-day schedule ignores the picked times and sends midnight for both ends, so start
        // and end differ only by date.
        if (binding.swAllDay.isChecked) {
            startTime = "000000"
            endTime = "000000"
        }

        // 시작 일시/ 종료 일시
        val strStartDateTime = DateFormatUtil.getLocalToGlobalDate("${binding.tvStartDate.getTag(R.id.dates)}$startTime", true)
        // The local date and time are converted to the global form before padding, so the padding
        // applies to the converted string.
        val strEndDateTime = DateFormatUtil.getLocalToGlobalDate("${binding.tvEndDate.getTag(R.id.dates)}$endTime", true)

        sendMsg.run {
            setTTL(title)
            // Padding to 14 characters keeps the value in full yyyyMMddHHmmss width even when the
            // time tag is shorter.
            setSTTG_DTTM(Convert.pubCharR(strStartDateTime, 14, "0"))
            setFNSH_DTTM(Convert.pubCharR(strEndDateTime, 14, "0"))
            setALL_DAY_YN(if (binding.swAllDay.isChecked) "Y" else "N")
            setPLACE(binding.etPlaceName.text.toString())
            setMEMO((viewModel.postItem.scheduleRec[0] as ScheduleData).getMEMO())
            // LOCATION is only set when a place was picked; the "?: 0.0" fallbacks cannot be
            // reached inside this check.
            if (placeLatLng != null)
                // "%f" uses the default locale, so the decimal separator follows the device
                // setting.
                setLOCATION(String.format("%f,%f", placeLatLng?.latitude ?: 0.0, placeLatLng?.longitude ?: 0.0))
        }

        // The reminder array depends on the all-day switch, and the spinner position indexes into
        // that array, so both arrays must line up with the spinner entries shown in each mode.
        val reminders = if (binding.swAllDay.isChecked)
            resources.getStringArray(R.array.schedule_reminder_allday_minute)
        else
            resources.getStringArray(R.array.schedule_reminder_minute)
        // This indexes without a guard, unlike toScheduleRecord, which falls back to "" when the
        // position is out of range.
        sendMsg.setPRE_ALAM(reminders[binding.spnReminder.selectedItemPosition])
        sendMsg.setPB_SALES_REC(buildPbSalesRecords(param))
        // Attendee records are only sent when MOBIS_EWS_SCHEDULE is set. A new post (C101) sends
        // the full list, and any other transaction sends only the insert and delete differences.
        if (viewModel.funcDeployList.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) {
            if (param == "COLABO2_COMMT_C101") {
                sendMsg.setATTENDENCE_REC(JSONArray(participants.map {
                    JSONObject(
                        mapOf(
                            "ATTENDENCE_ID" to it.getUSER_ID(),
                            "PRFL_PHTG" to it.getPRFL_PHTG(),
                            "ATTENDENCE_NM" to it.getFLNM(),
                            "STATUS" to if(isRoutine) "" else it.getSTATUS()
                        )
                    )
                }))
            } else {
                sendMsg.setINSERT_ATD_REC(JSONArray(insertAttendeeList.map {
                    JSONObject(
                        mapOf(
                            "ATTENDENCE_ID" to it.getUSER_ID(),
                            "PRFL_PHTG" to it.getPRFL_PHTG(),
                            "ATTENDENCE_NM" to it.getFLNM(),
                            "STATUS" to it.getSTATUS()
                        )
                    )
                }))
                sendMsg.setDELETE_ATD_REC(JSONArray(deleteAttendeeList.map {
                    JSONObject(
                        mapOf(
                            "ATTENDENCE_ID" to it.getUSER_ID(),
                            "PRFL_PHTG" to it.getPRFL_PHTG(),
                            "ATTENDENCE_NM" to it.getFLNM(),
                            "STATUS" to it.getSTATUS()
                        )
                    )
                }))
            }
        }

        // The schedule array likewise always holds exactly one record.
        recordList.put(JSONObject(sendMsg.sendMessage))

        return recordList
    }

    /**
     * This mirrors buildScheduleRecords as a model object, and the two must be kept in step when
     * fields change. The memo is passed in rather than read from scheduleRec.
     */
    private fun toScheduleRecord(memo: String): ScheduleRecord {
        // 시작 시간/ 종료 시간
        val startTime: String
        val endTime: String
        if (binding.swAllDay.isChecked) {
            startTime = "000000"
            endTime = "000000"
        } else {
            startTime = binding.tvStartTime.getTag(R.id.timeset).toString()
            endTime = binding.tvEndTime.getTag(R.id.timeset).toString()
        }

        // 일정명
        val title = binding.etScheduleName.text.toString()

        // 시작 일시/ 종료 일시
        val strStartDateTime = DateFormatUtil.getLocalToGlobalDate("${binding.tvStartDate.getTag(R.id.dates)}$startTime", true)
        val strEndDateTime = DateFormatUtil.getLocalToGlobalDate("${binding.tvEndDate.getTag(R.id.dates)}$endTime", true)

        val scheduleRecord = ScheduleRecord(
            ttl = title, // 일정명
            allDayYn = if (binding.swAllDay.isChecked) "Y" else "N", // 종일 여부
            sttgDttm = Convert.pubCharR(strStartDateTime, 14, "0"), // 시작 일시
            fnshDttm = Convert.pubCharR(strEndDateTime, 14, "0"), // 종료 일시
            place = binding.etPlaceName.text.toString(), // 장소
            location = if (placeLatLng != null)
                String.format("%f,%f", placeLatLng?.latitude ?: 0.0, placeLatLng?.longitude ?: 0.0)
            else
                "", // 위치
            memo = memo, // 메모
            preAlam = runCatching {
                // runCatching turns an out-of-range spinner position into an empty reminder
                // instead of a crash.
                if (binding.swAllDay.isChecked)
                    resources.getStringArray(R.array.schedule_reminder_allday_minute)[binding.spnReminder.selectedItemPosition]
                else
                    resources.getStringArray(R.array.schedule_reminder_minute)[binding.spnReminder.selectedItemPosition]
            }.getOrNull() ?: "", // 알림
            vcSrno = if (viewModel.funcDeployList.VIDEO_CONFERENCE.isNotNullOrBlank() && isAllDayStruck || viewModel.funcDeployList.SECO_VIDEO_CONFERENCE.isNotNullOrBlank())
                viewModel.postItem.vcSrno
            else
                "", // 화상회의 일련번호
            pbSalesRec = listOf(ScheduleRecord.PbSalesRecord(scheduleGb, customerId, customerInfo, customerType, completeYn, activityContent)),
            attendeeRec = if (viewModel.funcDeployList.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) ScheduleRecord.mapperToAttendanceRecordList(participants) else listOf(), // 참석자
            insertAttdRec = if (viewModel.editorState !is EditorState.New && viewModel.funcDeployList.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) ScheduleRecord.mapperToAttendanceRecordList(insertAttendeeList) else emptyList(), // 참석자
            deleteAttdRec = if (viewModel.editorState !is EditorState.New && viewModel.funcDeployList.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) ScheduleRecord.mapperToAttendanceRecordList(deleteAttendeeList) else emptyList(), // 참석자
        )
        return scheduleRecord
    }

    ////////////////////////////////////////////////////////////////////////////
    // 응답 처리
    ////////////////////////////////////////////////////////////////////////////

    companion object {
        /**
         * A selected PlaceData takes priority over a plain place name. When neither key is
         * present, no place is set, but the screen still goes back.
         */
        private fun WriteSchedule3Fragment.onSearchPlaceResult(requestKey: String, result: Bundle) {
            if (result.containsKey("PLACE")) {
                setSearchPlace(BundleCompat.getSerializable(result, "PLACE", PlaceData::class.java), "")
            } else if (result.containsKey("PLACE_NAME")) {
                setSearchPlace(null, result.getString("PLACE_NAME"))
            }
            handleBack()
        }
    }
}
