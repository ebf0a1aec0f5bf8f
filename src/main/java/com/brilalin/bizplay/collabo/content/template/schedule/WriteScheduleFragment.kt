package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.content.template.model.ScheduleRecord
import com.brilalin.bizplay.collabo.databinding.FragmentWriteScheduleBinding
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

    private lateinit var extraDetailView: Extra_DetailView

    private var startDateTime = ""

    private var endDateTime = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = requireActivity().intent
        extraDetailView = Extra_DetailView(requireContext(), intent)
        val item = IntentCompat.getParcelableExtra(intent, "SCHEDULE_POST_ITEM", SchedulePostItem::class.java)
        postItem = item?.copy() ?: SchedulePostItem()
        viewModel.writeState = if (item != null) EditorState.Modify else EditorState.New

        // A new schedule starts at the next full hour and lasts one hour.
        val schedule = postItem.scheduleRec.firstOrNull()
        if (schedule != null) {
            binding.etScheduleName.setText(schedule.getTTL())
            binding.etPlaceName.setText(schedule.getPLACE())
            binding.etMemo.setText(schedule.getMEMO())
            binding.swAllDay.isChecked = schedule.getALL_DAY_YN() == "Y"
            startDateTime = schedule.getSTTG_DTTM()
            endDateTime = schedule.getFNSH_DTTM()
        } else {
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
        binding.tvSave.setOnClickListener {
            if (!canSave) return@setOnClickListener
            canSave = false
            viewLifecycleOwner.lifecycleScope.launch { ApplyClickDelayAction(this@WriteScheduleFragment)() }
            if (viewModel.writeState == EditorState.Modify) modifySchedule() else createSchedule()
        }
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

    private fun display(dateTime: String): String =
        runCatching { DISPLAY_FORMAT.format(DATE_TIME_FORMAT.parse(dateTime)!!) }.getOrDefault(dateTime)

    private fun buildScheduleRecord() = ScheduleRecord(
        ttl = binding.etScheduleName.text.toString(),
        allDayYn = if (binding.swAllDay.isChecked) "Y" else "N",
        sttgDttm = startDateTime,
        fnshDttm = endDateTime,
        place = binding.etPlaceName.text.toString(),
        memo = binding.etMemo.text.toString(),
        vcSrno = postItem.vcSrno
    )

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
        private val DATE_TIME_FORMAT = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        private val DISPLAY_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    }
}
