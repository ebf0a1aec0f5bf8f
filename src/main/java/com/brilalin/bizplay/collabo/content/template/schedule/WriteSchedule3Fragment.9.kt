package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.custom.library.ui.FlowTimePickerDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3Binding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder

@AndroidEntryPoint
class WriteSchedule3Fragment : BaseFragment<FragmentWriteSchedule3Binding>(), BizInterface, OnMapReadyCallback,
    SelectVideoMeetingDialog.SelectVideoCallback {

    lateinit var mGoogleMap: GoogleMap
    var selectedLatLng: LatLng? = null

    var isAllDayStruck = false


    var scheduleGb: String = ""
    var customerId: String= ""
    var customerType: String = ""
    var customerInfo: String = ""
    var activityContent: String = ""
    var completeYn: String = ""

    val participants = arrayListOf<Participant>()

    val insertAttendeeList = arrayListOf<Participant>()
    val deleteAttendeeList = arrayListOf<Participant>()

    fun isInputValid(): Boolean{
        // The form counts as having input when either the schedule name or the place name has
        // non-blank text after trimming control characters and spaces.
        if(binding.etScheduleName.text.toString().trim { it <= ' ' }.isNotNullOrBlank() || binding.etPlaceName.text.toString().trim { it <= ' ' }.isNotNullOrBlank()){
            return true
        }
        return false
    }

    /**
     * Adds to the pending insert and delete lists without removing duplicates, so calling this
     * twice with the same lists queues each participant twice.
     */
    fun queueParticipantChanges(insertList: ArrayList<Participant>, deleteList: ArrayList<Participant>) {
        insertAttendeeList.addAll(insertList)
        deleteAttendeeList.addAll(deleteList)
    }

    fun addSelfParticipant() {
        // The current user is added as an attendee with STATUS "1" only when MOBIS_EWS_SCHEDULE is
        // deployed. The user is both shown and queued for insertion.
        if(viewModel.funcDeployList.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) {
            val participant = Participant()
            participant.USER_ID = BizPref.Config.getUserId(activity)
            participant.FLNM = BizPref.Config.getUserNm(activity)
            participant.STATUS = "1"
            participant.PRFL_PHTG = BizPref.Config.getPRFL_PHTG(activity)
            participant.CMNM = BizPref.Config.getCMNM_CD(activity)
            participant.DVSN_NM = BizPref.Config.getDVSN_NM(activity)
            participant.JBCL_NM = BizPref.Config.getJBCL_NM(activity)
            showParticipants(listOf(participant))
            insertAttendeeList.addAll(listOf(participant))
        }
    }

    lateinit var reminderAdapter: ArrayAdapter<CharSequence>

    lateinit var reminderAlldayAdapter: ArrayAdapter<CharSequence>

    lateinit var mExtrasDetailView: Extra_DetailView

    fun showLocationOnMap() {
        // Expects mGoogleMap to be set by the map callback and selectedLatLng to be non-null. The
        // marker call gets null when no location is chosen, while the camera move still runs.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 15f))
        mGoogleMap.addMarker(
            selectedLatLng?.let{
                MarkerOptions()
                    .title(binding.etPlaceName.text.toString())
                    .position(it)
            })
        binding.flGoogleMap.show()

    }

    val activityLauncher : ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }
    val modifyLauncher : ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    fun openFlowBusinessView(){
        val intent = Intent(activity, WebBrowser:: class.java)
        val params = "USER_ID=${BizPref.Config.getUserId(requireContext())}&RGSN_DTTM=${BizPref.Config.getRGSN_DTTM(requireContext())}"
        val encryptParams = AES256Util.aesEncode(params, BizPref.Config.getUserIdKey())
        // The URL carries the plain USER_ID and RGSN_DTTM query string, while the PARAM extra
        // carries the same values AES-encoded and URL-encoded as TOKEN.
        val url = "${BizPref.Config.getBizDomainUrl(requireContext())}/collabo/flow_pb_business_view.jsp?$params"
        intent.putExtra("PARAM", "TOKEN=${URLEncoder.encode(encryptParams, "UTF-8")}")
        intent.putExtra("KEY_URL", url)
        modifyLauncher.launch(intent)
    }

    fun loadSalesData(data: Intent) {
        binding.tvSalesSet.hide()
        binding.llSalseContent.show()
        // Each missing extra becomes an empty string. That empty string then falls into the else
        // branches below, which clear the title and type labels.
        scheduleGb = data.getStringExtra("_SCHEDULE_GB")?:""
        customerId = data.getStringExtra("_CUSTOMER_ID")?:""
        customerType = data.getStringExtra("_CUSTOMER_TYPE")?:""
        customerInfo = data.getStringExtra("_CUSTOMER_INFO")?:""
        activityContent = data.getStringExtra("_ACTIVITY_CONTENT")?:""
        completeYn = data.getStringExtra("_COMPLETE_YN")?:""

        when(scheduleGb){
            "I" ->{
                binding.tvSalseTitle.text = "대면영업활동(내방)"

            }
            "O" ->{
                binding.tvSalseTitle.text = "대면영업활동(외근)"

            }
            "P" ->{
                binding.tvSalseTitle.text = "설명회 및 SGP"
            }
            "D" ->{
                binding.tvSalseTitle.text = "기타(비영업활동)"
            }
            else ->{
                binding.tvSalseTitle.text = ""
            }
        }
        when(customerType){
            "P" ->{
                binding.tvSalseGubun.text = "잠재고객"

            }
            "C" ->{
                binding.tvSalseGubun.text = "가망고객"

            }
            "E" ->{
                binding.tvSalseGubun.text = "기존고객"

            }
            "D" ->{
                binding.tvSalseGubun.text = "기타"
            }
            else -> {
                binding.tvSalseGubun.text = ""
            }
        }

        binding.tvSalseName.setText(customerInfo)
        binding.tvActiveContent.setText(activityContent)

        refreshSalesViews()
    }

    fun setupReminderSpinner(isAllDay: Boolean){
        // The current selection is read before the adapter is swapped, because setting a new
        // adapter resets the selection.
        val savedVal = binding.spnReminder.selectedItem as? String
        val reminderList = resources.getStringArray( if(isAllDay)  R.array.schedule_allday_reminder else R.array.schedule_reminder)?: emptyArray()
        binding.spnReminder.adapter = if(isAllDay) reminderAlldayAdapter else reminderAdapter
        if(!selectReminderItem(savedVal, reminderList)){
            // When the previous choice is not in the newly bound list, the default is index 1 for
            // all-day and index 2 otherwise. Changing either string array can shift what these
            // indexes select.
            binding.spnReminder.setSelection(if(isAllDay) 1 else 2)
        }
    }

    fun setVideoMeetingTitle(ttl: String, id: String) {
        binding.tvVideoTitle.text = ttl
        binding.tvVideoRemove.show()
        // Stores the meeting id on the post, so the selected meeting is kept with the schedule.
        viewModel.postItem.vcSrno = id
    }

    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK)
        {
            // Only an OK result with a participant list updates the list and hides the add icon.
            // The participant views are refreshed on every return, including a cancel.
            result.data?.getParcelableArrayListExtra<Participant>(Extra_DetailView.LIST_PARTICIPANT)?.run {
                showParticipants(this)
                binding.ivAddTaskManager.hide()
            }
        }
        refreshParticipantViews()
    }

    fun showVideoMeetInfo(videoMeet: VideoMeet){
        binding.tvAddVideoMeet.hide()
        binding.tvVideoTitleFlow.show()
        // On Conf.IS_KYOWON builds, only the fixed title is shown. The provider icon and
        // refreshVideoViews are skipped there.
        if (Conf.IS_KYOWON){
            binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_054)
        }else {
            when (videoMeet) {
                VideoMeet.ZOOM, VideoMeet.ZOOM_SGP -> {
                    binding.ivVideoIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_zoom
                        )
                    )
                    binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_038)

                }
                VideoMeet.TEAMS, VideoMeet.TEAMS_SGP -> {
                    binding.ivVideoIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_teams
                        )
                    )
                    binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_053)
                }

                VideoMeet.WEBEX, VideoMeet.WEBEX_SGP -> {
                    binding.ivVideoIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_webex
                        )
                    )
                    binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_056)
                }

                VideoMeet.ZOOMONEFLOW -> {
                    binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_054)

                }

                VideoMeet.GOOGLE_MEET ->{
                    binding.ivVideoIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_google_meet
                        )
                    )
                    binding.tvVideoTitleFlow.setText(R.string.WSCHD_A_065)
                }
                else -> {
                }
            }
            refreshVideoViews()
        }
        binding.ivFlowVideoRemove.show()
        // Joining a video meeting strikes through the all-day label, and isAllDayStruck records
        // that state for other checks.
        isAllDayStruck = true
        binding.tvAllDay.text = SpannableStringBuilder(binding.tvAllDay.text).apply {
            // The span covers the whole current label text, from 0 to its length.
            setSpan(StrikethroughSpan(), 0, binding.tvAllDay.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun showTimePicker(isStartTime: Boolean) {

        val listener = TimePickerDialog.OnTimeSetListener { picker, hour, minute ->
            onTimePicked(isStartTime, hour, minute)
        }
        val tagTime = if(isStartTime) binding.tvStartTime.getTag(R.id.timeset)?.toString()?:"" else  binding.tvEndTime.getTag(R.id.timeset)?.toString()?:""
        // An empty or short tag would make substring throw, so the current hour and minute stand
        // in instead.
        val formatTime = if(tagTime.isEmpty() || tagTime.length < 4) Convert.ComDate.getCurrHourMn() else tagTime

        // Reads the first four characters as HHmm, so "0930" gives hour 9 and minute 30. A tag
        // shorter than four characters falls back to the current time; a longer tag only has its
        // first four characters used.
        val hourOfDay = (formatTime.substring(0,2)).toInt()
        val minuteOfHour = (formatTime.substring(2,4)).toInt()
        com.brilalin.sws.comm.debug.PrintLog.printSingleLog("jsh", "hour >>> ${hourOfDay}")
        com.brilalin.sws.comm.debug.PrintLog.printSingleLog("jsh", "minute >>> ${minuteOfHour}")

        val dialog = FlowTimePickerDialog.newInstance(listener,
            hourOfDay,
            minuteOfHour,
            false)

        dialog.show(childFragmentManager, dialog.tag)
    }

    fun openTaskChargerSelect(){
        val intent = Intent(requireContext(), TaskChargerSelectActivity::class.java)
        intent.putExtra("TYPE", "SCHEDULE_WRITE")
        intent.putExtras(mExtrasDetailView.bundle)
        // Sends the current participants so the selection screen starts from them. Its result
        // returns through activityResultLauncher.
        intent.putParcelableArrayListExtra("WriteScheduleActivity", participants)
        activityResultLauncher.launch(intent)
    }

    fun clearScheduleName(){
        binding.etScheduleName.setText("")
    }

    fun handleBack(){
        // When the place search fragment is open, back closes it. Only when it is not open does
        // back hide the keyboard and ask whether to save.
        requireActivity().supportFragmentManager.findFragmentByTag("PlaceSearchFragment")?.let {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }?: run{
            ComUtil.softkeyboardHide(requireContext(), binding.etScheduleName)
                showSaveConfirmDialog()
        }
    }

    companion object



}
