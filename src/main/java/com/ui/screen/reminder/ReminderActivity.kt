/*
 * Drives a screen where the user picks when a reminder fires, either relative to the current time
 * or relative to a deadline, and saves it through ReminderViewModel. Clicks on the option rows and
 * on the date and time pickers only call view-model setters. The view model then emits a new UI
 * state, and bindRecord redraws the whole screen from its Success record, so the views never keep
 * selection state of their own. One-shot signals such as loading, hidden options, toasts and
 * saving come on a separate event flow. The rendering code reads the binding and the three view
 * lists that bindViews fills, so setup depends on the order used in onCreate.
 */
package com.ui.screen.reminder

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.custom.library.ui.CustomDatePicker
import com.custom.library.ui.FlowTimePickerDialog
import com.ui.screen.reminder.model.ReminderRecordModel
import com.ui.screen.reminder.util.ReminderUtil
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.databinding.ActivityReminderBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import core.conf.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ReminderActivity : Hilt_ReminderActivity() {

    private lateinit var binding: ActivityReminderBinding
    private val viewModel: ReminderViewModel by viewModels()

    /**
     * These are parallel lists: index i in each holds the radio icon, title and time label of the
     * same current-time option. Their order must match the order of the children of
     * llRadioCurrentTimeDetail, because updateCurrentTimeRadios relies on it.
     */
    private lateinit var radioButtons: List<ImageView>
    private lateinit var titleViews: List<TextView>
    private lateinit var timeViews: List<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, com.morningmate.flow.R.layout.activity_reminder)
        // The binding is assigned first because every later step reads it.
        initToolbar()
        bindViews()
        observeData()
    }

    private fun initToolbar() {
        binding.simpleToolbar.applySimpleToolbar(
            BaseContentFragment.ToolbarInfo(
                type = BaseContentFragment.ToolbarType.Normal,
                title = getString(R.string.REMINDER_A_001)
            )
        )
        binding.simpleToolbar.rlBack.setOnClickListener { finish() }
        // Save is wired unconditionally here, but whether a tap reaches it is controlled by
        // updateSaveButton, which toggles isClickable.
        binding.tvSave.setOnClickListener { viewModel.save() }
    }

    private fun bindViews() {
        // 사용시간 초기화
        radioButtons = listOf(binding.ivRadioToday, binding.ivRadioTomorrow, binding.ivRadioWeekend, binding.ivRadioDirect)
        titleViews = listOf(binding.tvRadioToday, binding.tvRadioTomorrow, binding.tvRadioWeekend, binding.tvRadioDirect)
        timeViews = listOf(binding.tvToday, binding.tvTomorrow, binding.tvWeekend, binding.tvDirect)

        // 현재시간 클릭
        binding.clRadioCurrentTime.setOnClickListener {
            viewModel.setReminderFromCurrentTime()
        }

        // 현재시간 영역 내 라디오버튼 클릭
        binding.llRadioCurrentTimeDetail.children.forEach {
            // Each option child carries a tag. Tag "M" opens the date picker, and the chosen time
            // is applied only from that picker's callback. Any other tag is passed straight to the
            // view model as the selected type.
            it.setOnClickListener { view ->
                if (view.tag == "M") {
                    showDatePicker()
                } else {
                    viewModel.setReminderFromCurrentTime(view.tag.toString())
                }
            }
        }

        // 직접지정 텍스처 언더라인
        binding.tvDirect.paint.isUnderlineText = true

        // 일감 여부에 따른 마감일 영역 보여주기
        binding.clRadioDeadline.apply {
            // For non-task items the deadline row is hidden but still gets its click listener.
            if (!viewModel.isTask) hide()
            setOnClickListener { viewModel.setReminderFromDeadline() }
        }

        // 미리알림 일자 초기화
        binding.llDeadlineDay.children
            .filter { it.hasDigitsTag() }
            .mapNotNull { it.asTextView() }
            .forEach { view ->
                val tag = view.tag?.toString()?.toIntOrNull() ?: 0
                view.text = getString(R.string.REMINDER_A_011, tag)
                // The click passes the tag minus one so it matches the zero-based deadlineDayList.
                // For example, tag 3 is shown through REMINDER_A_011 with 3 and selects day index
                // 2, which is the same child position updateDeadlineDays styles.
                view.setOnClickListener { viewModel.setReminderFromDeadline(tag - 1) }
            }

        // 마감시간 클릭
        binding.clDeadlineTime.setOnClickListener {
            showTimePicker()
        }
    }

    @JvmName("viewHasDigitsTag")
    private fun View.hasDigitsTag() = hasDigitsTag(this)

    /**
     * Returns null for children that are not TextViews, so mapNotNull drops them.
     */
    private fun View.asTextView(): TextView? = findTextView(this)

    companion object {
        /** A day view of the deadline row carries its day number as its tag. */
        @JvmStatic
        fun hasDigitsTag(view: View): Boolean = view.tag?.toString()?.let { TextUtils.isDigitsOnly(it) } == true

        @JvmStatic
        fun findTextView(view: View): TextView? = view as? TextView
    }

    private fun observeData() = with(viewModel) {
        repeatOnStarted {
            // collectLatest cancels an unfinished bind when a newer state arrives. A Success state
            // redraws from its record. An Error state shows a generic toast only when it carries a
            // non-null error. Any other state is ignored.
            reminderUiState.collectLatest { uiState ->
                ((uiState as? UiState.Success)?.data)?.let {
                    bindRecord(it)
                }
                (uiState as? UiState.Error<*>)?.let {
                    it.error?.let { UIUtils.CollaboToast.makeText(this@ReminderActivity, R.string.TOAST_A_018, Toast.LENGTH_SHORT).show() }
                }
            }
        }

        repeatOnStarted {
            // Events use plain collect, so each emitted event is handled in order and none is
            // dropped for a newer one.
            reminderEvent.collect(::handleReminderEvent)
        }
    }

    private fun handleReminderEvent(event: ReminderEvent) {
        when (event) {
            is ReminderEvent.Loading -> {
                if (event.isLoading)
                    showProgress() else hideProgress()
            }

            is ReminderEvent.PassedToday -> binding.clToday.hide()
            is ReminderEvent.PassedWeekend -> binding.clWeekend.hide()
            is ReminderEvent.Toast -> UIUtils.CollaboToast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            is ReminderEvent.Save -> {
                // The data-changed broadcast goes out with the item identifiers, then RESULT_OK is
                // returned to the caller before the screen closes.
                sendBroadcastPostDataChanged(this, "", viewModel.colaboSrno, viewModel.colaboCommtSrno)
                setResult(RESULT_OK)
                finish()
            }

            is ReminderEvent.Delete -> {}
        }
    }

    private fun showDatePicker() {
        val directDate = viewModel.getDirectDttm()
        // The picker opens at the previously chosen direct time and cannot go earlier than now.
        // Picks that come back without a time are ignored.
        val picker = CustomDatePicker.Builder(
            minDate = Calendar.getInstance().timeInMillis,
            hasTime = true,
            datePickListener = object : CustomDatePicker.OnDatePickListener {
                override fun onDatePick(calendar: Calendar, hasTime: Boolean) {
                    if (hasTime){
                        val dttm = ReminderUtil.getDttmFromCalendar(calendar)
                        when {
                            // Per ReminderUtil, a time that has already passed, or one equal to
                            // the current time, is rejected with a toast. Only a later time is
                            // stored, under tag "M".
                            ReminderUtil.hasPassedTime(dttm) -> {
                                UIUtils.CollaboToast.makeText(this@ReminderActivity, R.string.REMINDER_A_019, Toast.LENGTH_SHORT).show()
                            }

                            ReminderUtil.hasSameTime(dttm) -> {
                                UIUtils.CollaboToast.makeText(this@ReminderActivity, R.string.REMINDER_A_020, Toast.LENGTH_SHORT).show()
                            }

                            else -> {
                                viewModel.setReminderFromCurrentTime("M", dttm)
                            }
                        }
                    }
                }
            }).setDate(directDate).create()
        picker.show(supportFragmentManager)
    }

    private fun showTimePicker() {

        // The listener rebuilds a four-digit HHmm string with zero padding, so 7:00 becomes
        // "0700".
        val listener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            val currentTime = "%02d".format(hourOfDay) + "%02d".format(minute)
            viewModel.setReminderFromDeadline(time = currentTime)
        }

        val time = viewModel.getDeadlineTime()
        // The stored deadline time is read as HHmm, so "0930" gives hour 9 and minute 30. A part
        // that is not numeric falls back to 10 for the hour or 0 for the minute.
        val hour = time.substring(0, 2).toIntOrNull() ?: 10
        val minute = time.substring(2).toIntOrNull() ?: 0

        // The picker moves in 30-minute steps.
        val picker = FlowTimePickerDialog.newInstance(listener, hour, minute, false, true, interval = 30)
        picker.show(supportFragmentManager, picker.tag)
    }

    private fun bindRecord(record: ReminderRecordModel) {
        // 현재시간 라디오 버튼
        binding.ivRadioCurrentTime.setImageResource(if (record.isCurrentTime)  R.drawable.ic_radio_on else R.drawable.ic_radio_off)
        // Only one of the two detail panels is visible: the current-time panel when
        // record.isCurrentTime is true, otherwise the deadline panel.
        binding.llRadioCurrentTimeDetail.visibility = if (record.isCurrentTime) View.VISIBLE else View.GONE

        // 마감일 라디오 버튼
        binding.ivRadioDeadline.setImageResource(if (!record.isCurrentTime) R.drawable.ic_radio_on else R.drawable.ic_radio_off)
        binding.llRadioDeadlineDetail.visibility = if (!record.isCurrentTime) View.VISIBLE else View.GONE

        // Only the visible mode's controls are refreshed, so the hidden panel keeps its last look
        // until it is shown again.
        if (record.isCurrentTime) updateCurrentTimeRadios(record) else updateDeadlineDays(record)

        // 마감일 없는 경우
        if (!record.hasDeadline) disableDeadlineRadio()

        // 마감일 지난 경우

        viewModel.deadline.ifBlank { null }?.let { deadline ->
            val deadlineString = "%-14s".format(deadline).replace(" ", "0")
            // Before the check, the deadline is padded on the right with zeros to 14 characters.
            // An 8-character value gains six trailing zeros, a longer value passes unchanged, and
            // any inner space also becomes a zero. The disable steps run after the radio updates
            // above, so the disabled icon replaces the on/off icon set earlier.
            if (ReminderUtil.hasPassedTime(deadlineString)) {
                disableDeadlineRadio(getString(R.string.REMINDER_A_019))
            }
        }

        // This runs last so the save state reflects the record just bound.
        updateSaveButton(record)
    }

    private fun updateSaveButton(record: ReminderRecordModel) {
        // In current-time mode, saving needs a chosen type. In deadline mode, it needs at least
        // one selected day.
        val isEnabled = if (record.isCurrentTime) {
            record.type.isNotBlank()
        } else {
            record.deadlineDayList.any { it }
        }

        // Saving is gated only through isClickable, and the text colour shows that state to the
        // user.
        binding.tvSave.isClickable = isEnabled
        binding.tvSave.setTextColor(
            ContextCompat.getColor(
                this,
                if (isEnabled) R.color.white
                else R.color.colorC6BEEF
            )
        )
    }

    private fun updateCurrentTimeRadios(record: ReminderRecordModel) {
        radioButtons.forEachIndexed{  index, imageView ->
            val radio = binding.llRadioCurrentTimeDetail.getChildAt(index)

            // An option is updated only when the container child at the same index is the parent
            // of that index's radio icon. Options whose views do not line up with the lists are
            // skipped rather than styled wrongly.
            if (radio == imageView.parent) {
                updateRadioItem(index, imageView.parent as View, record)
            }
        }
    }

    private fun updateRadioItem(index: Int, radio: View, record: ReminderRecordModel) {
        val tag = radio.tag.toString()
        // The option's tag serves as its type key. The option counts as selected when its tag
        // equals record.type, and the same tag chooses how ReminderUtil formats its time label.
        val isSelection = tag == record.type

        radio.background = ContextCompat.getDrawable(
            this,
            if (isSelection)  R.drawable.rounded_f8f6ff_border_4dp_6449fc
            else R.drawable.rounded_border_4dp_dddddd
        )

        radioButtons[index].setImageResource(if (isSelection)  R.drawable.ic_radio_on else R.drawable.ic_radio_off)

        titleViews[index].setTextColor(
            ContextCompat.getColor(
                this,
                if (isSelection) R.color.color_6449FC
                else R.color.default_text_color_555555
            )
        )

        timeViews[index].setTextColor(
            ContextCompat.getColor(
                this,
                if (isSelection) R.color.color_6449FC
                else R.color.default_text_color_555555
            )
        )

        timeViews[index].text = ReminderUtil.getDateTimeWithType(this, tag, record.directDttm)
    }

    private fun updateDeadlineDays(record: ReminderRecordModel) {
        // Day views are matched by position: entry i of deadlineDayList styles child i of
        // llDeadlineDay. Children that are not TextViews, and list entries beyond the child count,
        // are skipped.
        record.deadlineDayList.forEachIndexed { index, isEnabled ->
            val dayView = binding.llDeadlineDay.getChildAt(index) as? TextView

            dayView?.let { view ->
                updateDayView(view, isEnabled)
            }
        }

        binding.tvDeadlineTime.text = ReminderUtil.getDeadlineTime(this, record.deadlineTime)
    }

    private fun updateDayView(view: TextView, isEnabled: Boolean) {
        view.background = ContextCompat.getDrawable(
            this,
            if (isEnabled) R.drawable.rounded_f8f6ff_border_16dp_6449fc
            else R.drawable.rounded_border_16dp_dddddd
        )
        view.setTextColor(
            ContextCompat.getColor(
                this,
                if (isEnabled) R.color.color_6449FC else R.color.color777777
            )
        )
    }

    /**
     * Greys out the deadline option, shows the reason, collapses its details and stops clicks on
     * the row. The default text is used when there is no deadline at all.
     */
    private fun disableDeadlineRadio(description: String = getString(R.string.REMINDER_A_009)) {
        binding.ivRadioDeadline.setImageResource(R.drawable.ic_radio_disabled)
        binding.tvRadioDeadline.setTextColor(ContextCompat.getColor(this, R.color.default_text_color_999999))
        binding.tvRadioDeadlineDescription.text = description
        binding.tvRadioDeadlineDescription.show()
        binding.llRadioDeadlineDetail.hide()
        binding.clRadioDeadline.isClickable = false
    }
}
