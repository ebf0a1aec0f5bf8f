package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ScheduleRecord
import com.brilalin.bizplay.collabo.content.template.model.ScheduleRecord.Companion.mapperToAttendanceRecordList
import com.brilalin.bizplay.collabo.databinding.FragmentWriteScheduleBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.domain.entity.location.LocationInfo
import com.ui.screen.schedule.model.SchedulePostItem
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The older schedule editor, shown by WriteScheduleActivity when the editor 3.0 screen is not used.
 * Dates and times are kept as fourteen-character "yyyyMMddHHmmss" strings.
 */
@AndroidEntryPoint
class WriteScheduleFragment : Hilt_WriteScheduleFragment<FragmentWriteScheduleBinding>() {

    /** The chosen meeting room and the rooms on offer for the current time range. */
    interface WriteScheduleViewState {
        val currentLocationInfo: MutableLiveData<LocationInfo>
        val locationInfoList: MutableLiveData<List<LocationInfo>>
    }

    /**
     * Plain holder that lets two existing LiveData objects be passed on as one
     * WriteScheduleViewState.
     */
    class WriteScheduleViewStateImpl(
        override val currentLocationInfo: MutableLiveData<LocationInfo>,
        override val locationInfoList: MutableLiveData<List<LocationInfo>>
    ) : WriteScheduleViewState

    override val layoutRes: Int get() = R.layout.fragment_write_schedule

    override val fragmentTagName: String get() = "WriteScheduleFragment"

    override val fragment: Fragment get() = this

    val viewModel: WriteScheduleViewModel by viewModels()

    var postItem: SchedulePostItem = SchedulePostItem()

    /** Cleared on a save click and set again by ApplyClickDelayAction two seconds later. */
    var canSave = true

    /** Set once a video meeting is attached; the all-day switch is then locked. */
    var allDayRestricted = false

    /**
     * Set in onViewCreated; reading it before then throws.
     */
    private lateinit var extraDetailView: Extra_DetailView

    /**
     * Empty until onViewCreated fills it, either from the first schedule record or from the clock.
     */
    private var startDateTime = ""

    private var endDateTime = ""

    /** The attendees picked in TaskChargerSelectActivity. */
    private val participants = arrayListOf<Participant>()

    private val attendeeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        // A cancelled picker leaves the current attendees as they were.
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing list reads as empty, which clears the attendees shown.
            showParticipants(IntentCompat.getParcelableArrayListExtra(data, "TaskChargerSelectActivity", Participant::class.java).orEmpty())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = requireActivity().intent
        extraDetailView = Extra_DetailView(requireContext(), intent)
        // Any SCHEDULE_POST_ITEM makes this a modify, whatever the item contains.
        val item = IntentCompat.getParcelableExtra(intent, "SCHEDULE_POST_ITEM", SchedulePostItem::class.java)
        postItem = item?.copy() ?: SchedulePostItem()
        viewModel.writeState = if (item != null) EditorState.Modify else EditorState.New

        // A new schedule starts at the next full hour and lasts one hour.
        val schedule = postItem.scheduleRec.firstOrNull()
        // Only the first schedule record is read; any further ones are left as they are.
        if (schedule != null) {
            binding.etScheduleName.setText(schedule.getTTL())
            binding.etPlaceName.setText(schedule.getPLACE())
            binding.etMemo.setText(schedule.getMEMO())
            binding.swAllDay.isChecked = schedule.getALL_DAY_YN() == "Y"
            startDateTime = schedule.getSTTG_DTTM()
            endDateTime = schedule.getFNSH_DTTM()
        } else {
            // Example: at 14:25 the start becomes 15:00 and the end 16:00; at 23:25 the Calendar
            // rolls over to 00:00 of the next day.
            val calendar = Calendar.getInstance().apply {
                add(Calendar.HOUR_OF_DAY, 1)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            startDateTime = DATE_TIME_FORMAT.format(calendar.time)
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            endDateTime = DATE_TIME_FORMAT.format(calendar.time)
        }
        binding.tvStartDate.text = display(startDateTime)
        binding.tvEndDate.text = getEndDateTimeText(isFormatted = false)

        binding.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.llStartDateTimeGroup.setOnClickListener { pickDateTime(isStart = true) }
        binding.llEndDateTimeGroup.setOnClickListener { pickDateTime(isStart = false) }
        binding.llAddAttend.setOnClickListener { openAttendeeSelect() }
        binding.tvSave.setOnClickListener {
            // A blank title stops the save before canSave is touched, so no delay is started.
            if (binding.etScheduleName.text.toString().isBlank()) {
                UIUtils.showSnackBar(requireActivity(), getString(R.string.WSCHD_A_002))
                return@setOnClickListener
            }
            // Taps made while canSave is false are dropped.
            if (!canSave) return@setOnClickListener
            canSave = false
            // The delay runs alongside the request rather than waiting for it.
            viewLifecycleOwner.lifecycleScope.launch { ApplyClickDelayAction(this@WriteScheduleFragment)() }
            if (viewModel.writeState == EditorState.Modify) modifySchedule() else createSchedule()
        }
        // Event collection ends when the view's lifecycle scope is cancelled, when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { WriteEventObserver(viewModel, this@WriteScheduleFragment).observe() }
    }

    /**
     * The start date time as stored, or the end one when isStart is false; both are
     * "yyyyMMddHHmmss" strings.
     */
    fun formatScheduleDate(isStart: Boolean): String = if (isStart) startDateTime else endDateTime

    /**
     * The end date time as stored ("yyyyMMddHHmmss") when isFormatted is true; otherwise the
     * "yyyy-MM-dd HH:mm" text shown on the screen, or the raw value when it cannot be parsed.
     */
    fun getEndDateTimeText(isFormatted: Boolean): String {
        if (isFormatted) return endDateTime
        return display(endDateTime)
    }

    /** The date, then the time, of the start or the end. */
    private fun pickDateTime(isStart: Boolean) {
        val calendar = Calendar.getInstance()
        // If the stored value cannot be parsed, the pickers open on the current date and time.
        runCatching { DATE_TIME_FORMAT.parse(formatScheduleDate(isStart))!! }.onSuccess { calendar.time = it }
        // Choosing a date opens the time picker, and cancelling either dialog changes nothing; the
        // time picker uses a 12-hour clock.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            TimePickerDialog(requireContext(), { _, hour, minute ->
                calendar.set(year, month, day, hour, minute, 0)
                setDateTime(isStart, DATE_TIME_FORMAT.format(calendar.time))
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** A new start moves the end with it (the length is kept); an end before the start is refused. */
    private fun setDateTime(isStart: Boolean, dateTime: String) {
        if (isStart) {
            // Length in milliseconds, or 0 if either value fails to parse. Example: 10:00 to 11:30
            // keeps 90 minutes, so a new start of 14:00 ends at 15:30.
            val length = runCatching { DATE_TIME_FORMAT.parse(endDateTime)!!.time - DATE_TIME_FORMAT.parse(startDateTime)!!.time }.getOrDefault(0L)
            startDateTime = dateTime
            // This dateTime was just produced by the same format, so parsing it back succeeds.
            endDateTime = DATE_TIME_FORMAT.format(DATE_TIME_FORMAT.parse(dateTime)!!.time + length)
        } else if (dateTime < startDateTime) {
            UIUtils.showSnackBar(requireActivity(), getString(R.string.WSCHD_A_014))
            return
        } else {
            endDateTime = dateTime
        }
        // Both labels are refreshed, because a new start also moves the end.
        binding.tvStartDate.text = display(startDateTime)
        binding.tvEndDate.text = getEndDateTimeText(isFormatted = false)
    }

    /** The attendee picker starts from the attendees already chosen, as the editor 3.0 opens it. */
    private fun openAttendeeSelect() {
        // The current attendees go out under "WriteScheduleActivity", and the chosen ones come
        // back under "TaskChargerSelectActivity".
        val intent = Intent(requireContext(), TaskChargerSelectActivity::class.java)
            .putExtra("TYPE", "SCHEDULE_WRITE")
            .putExtras(extraDetailView.bundle)
            .putParcelableArrayListExtra("WriteScheduleActivity", participants)
        attendeeLauncher.launch(intent)
    }

    private fun showParticipants(selected: List<Participant>) {
        // The list is replaced, not added to; an empty selection shows the TASK_A_024 text.
        participants.clear()
        participants.addAll(selected)
        binding.tvDetailAttend.text =
            if (participants.isEmpty()) getString(R.string.TASK_A_024) else getString(R.string.POSTDETAIL_A_045, participants.size)
    }

    /**
     * If parsing fails the raw text is shown, so a malformed stored value still appears.
     */
    private fun display(dateTime: String): String =
        runCatching { DISPLAY_FORMAT.format(DATE_TIME_FORMAT.parse(dateTime)!!) }.getOrDefault(dateTime)

    /**
     * Reads the fields when save is tapped, so the record holds their current values; the title is
     * not trimmed.
     */
    private fun buildScheduleRecord() = ScheduleRecord(
        ttl = binding.etScheduleName.text.toString(),
        allDayYn = if (binding.swAllDay.isChecked) "Y" else "N",
        sttgDttm = startDateTime,
        fnshDttm = endDateTime,
        place = binding.etPlaceName.text.toString(),
        memo = binding.etMemo.text.toString(),
        vcSrno = postItem.vcSrno,
        // attendees go with the post where the deploy list says so, as in the editor 3.0
        attendenceRec = if (mainViewModel.funcDeployListData.MOBIS_EWS_SCHEDULE.isNotNullOrBlank()) participants.mapperToAttendanceRecordList() else emptyList()
    )

    /**
     * temprarySrno is always sent empty from this screen.
     */
    fun createSchedule() {
        showProgress()
        viewModel.create(
            userId = BizPref.Config.getUserId(requireContext()),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext()),
            rangeType = postItem.rangeType,
            scheduleRecord = buildScheduleRecord(),
            projectRecord = viewModel.projectRecord,
            colaboSrno = extraDetailView.Param.collaboSrNo,
            temprarySrno = ""
        )
    }

    /**
     * An item with an empty colaboSrno falls back to the one from the intent extras.
     */
    fun modifySchedule() {
        showProgress()
        viewModel.modify(
            userId = BizPref.Config.getUserId(requireContext()),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(requireContext()),
            rangeType = postItem.rangeType,
            scheduleRecord = buildScheduleRecord(),
            colaboSrno = postItem.colaboSrno.ifEmpty { extraDetailView.Param.collaboSrNo },
            colaboCommtSrno = postItem.colaboCommtSrno
        )
    }

    /** Tells the lists about the new post and closes the editor with RESULT_OK. */
    fun handleCreateEvent(event: WriteEvent.Create) {
        // Create passes the serial numbers from the response with false; update passes postItem's
        // with true.
        sendBroadcastPostDataChanged(requireActivity(), event.res.first, event.res.second.colaboSrno, event.res.second.colaboCommtSrno, false)
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /** Tells the lists about the changed post and closes the editor with RESULT_OK. */
    fun handleUpdateEvent(event: WriteEvent.Update) {
        sendBroadcastPostDataChanged(requireActivity(), event.res.first, postItem.colaboSrno, postItem.colaboCommtSrno, true)
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    companion object {
        /**
         * Both formats are shared by every instance and keep parse state, so they must stay on one
         * thread; Locale.US keeps digits ASCII whatever the device language.
         */
        private val DATE_TIME_FORMAT = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        private val DISPLAY_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    }
}
