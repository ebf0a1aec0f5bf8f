/*
 * Edits one repeat rule for a calendar event. The rule arrives as the "Extra.REPEAT" parcelable
 * and is held in the view model as repeatData. It goes back to the caller under the same key with
 * RESULT_OK when the user leaves by back. Each control replaces repeatData with a changed copy:
 * the type list resets the interval to 1 and reselects the type, the period sheet sets itrtVl, the
 * weekday buttons rewrite dayOfWeeks, and the end-date screen returns a whole new rule. The view
 * model's item list drives the layout: whenever it changes, the checked item's id decides the
 * period text and which rows show, while isEditBlock makes type, period and weekday edits show a
 * refusal toast instead.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.AdapterItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.CheckableTextListAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.listener.RepeatListener
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.RepeatEndDateActivity
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.RepeatPeriodSelectionBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.RepeatSettingViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityRepeatSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt entry point extending its generated base; it implements RepeatListener, whose
 * onRepeatPeriodClick applies an interval picked in the period sheet.
 */
@AndroidEntryPoint
class RepeatSettingActivity : Hilt_RepeatSettingActivity(), RepeatListener {

    /**
     * Inflated lazily on first use, which is setContentView in onCreate.
     */
    val binding: ActivityRepeatSettingBinding by lazy {
        ActivityRepeatSettingBinding.inflate(layoutInflater)
    }

    val viewModel: RepeatSettingViewModel by viewModels()

    /**
     * Clicking a type that differs from the current one resets itrtVl to 1, so an interval picked
     * for one type is not carried to another; viewModel.select then changes the item list, whose
     * observer redraws the period rows. Clicking the already-selected type does nothing.
     */
    private val repeatSettingAdapter: CheckableTextListAdapter =
        CheckableTextListAdapter { item, position ->
            if (viewModel.isEditBlock) {
                showToastMessage(getString(R.string.TOAST_A_KRX_002))
                return@CheckableTextListAdapter
            }
            val repeatType = item.id
            if (viewModel.repeatData?.repeatType != repeatType) {
                viewModel.repeatData = viewModel.repeatData?.copy(
                    repeatType = repeatType,
                    itrtVl = 1
                )
                viewModel.select(repeatType)
            }
        }

    /**
     * The subtext is refreshed here directly because changing only itrtVl does not call select, so
     * the item-list observer does not run; for example period 2 with type 2 fills
     * REPEAT_SETTING_023 with 2.
     */
    override fun onRepeatPeriodClick(dialogFragment: DialogFragment, period: Int) {
        viewModel.repeatData = viewModel.repeatData?.copy(
            itrtVl = period
        )
        binding.tvPeriodSubtext.text = String.format(
            getPeriodText(viewModel.repeatData?.repeatType ?: 0),
            period
        )
        dialogFragment.dismiss()
    }

    /**
     * Created as a field initializer because Activity Result launchers must be registered before
     * the activity is started. A cancelled result or one without data leaves repeatData as it was;
     * otherwise the returned rule replaces it as a whole.
     */
    private val endDateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = it.data ?: return@registerForActivityResult
            viewModel.repeatData =
                IntentCompat.getParcelableExtra(data, "Extra.REPEAT", CalendarEventData.Repeat::class.java)
            updateEndDateText()
        }

    /**
     * Only presses change the data: the isPressed test skips check changes made in code, such as
     * the unchecking in updatePeriodText. Days run Sunday 1 to Saturday 7, so checking Tuesday on
     * a rule with [2] gives [2, 3]. If dayOfWeeks is null nothing is recorded.
     */
    private val dayOfWeekCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (buttonView?.isPressed == false) return@OnCheckedChangeListener

        viewModel.repeatData?.let { renamedRepeat ->
            val updatedDays = renamedRepeat.dayOfWeeks?.toMutableList() ?: return@OnCheckedChangeListener
            val day = when (buttonView?.id) {
                R.id.btn_sun -> 1
                R.id.btn_mon -> 2
                R.id.btn_tue -> 3
                R.id.btn_wed -> 4
                R.id.btn_thu -> 5
                R.id.btn_fri -> 6
                R.id.btn_sat -> 7
                else -> return@OnCheckedChangeListener
            }
            if (isChecked) {
                updatedDays.add(day)
            } else {
                updatedDays.remove(day)
            }
            viewModel.repeatData = viewModel.repeatData?.copy(dayOfWeeks = updatedDays)
        }
    }

    /**
     * setResult runs before onSuperBackPressed so the edited rule, or null when repeatData is
     * null, is already on the result if that call ends the activity.
     */
    override fun onBackPress() {
        super.onBackPress()

        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("Extra.REPEAT", viewModel.repeatData)
        )
        onSuperBackPressed()
    }

    private fun setupViews() {
        binding.run {
            ivBack.setOnClickListener(::onBackClick)
            // Change animations are turned off so redrawing an item when its check state flips
            // does not cross-fade.
            rvRepeatSetting.run {
                adapter = repeatSettingAdapter
                layoutManager = LinearLayoutManagerWrapper(context)
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
            clPeriod.setOnClickListener(::onPeriodClick)

            // Pre-checks the weekday buttons from the loaded rule; the check listener is attached
            // further down, so this does not touch dayOfWeeks.
            viewModel.repeatData?.dayOfWeeks?.forEach { day ->
                when (day) {
                    1 -> btnSun.isChecked = true
                    2 -> btnMon.isChecked = true
                    3 -> btnTue.isChecked = true
                    4 -> btnWed.isChecked = true
                    5 -> btnThu.isChecked = true
                    6 -> btnFri.isChecked = true
                    7 -> btnSat.isChecked = true
                }
            }

            updateEndDateText()

            clEndDate.setOnClickListener(::onEndDateClick)
            llDayOfWeek.setOnClickListener(::onDayOfWeekClick)

            // In blocked mode the buttons stop taking taps, so a tap can reach llDayOfWeek, whose
            // click handler shows the refusal toast.
            if (viewModel.isEditBlock) {
                btnMon.isClickable = false
                btnTue.isClickable = false
                btnWed.isClickable = false
                btnThu.isClickable = false
                btnFri.isClickable = false
                btnSat.isClickable = false
                btnSun.isClickable = false
            }

            // Add check listeners to the week's checkboxes.
            btnMon.setOnCheckedChangeListener(dayOfWeekCheckListener)
            btnTue.setOnCheckedChangeListener(dayOfWeekCheckListener)
            btnWed.setOnCheckedChangeListener(dayOfWeekCheckListener)
            btnThu.setOnCheckedChangeListener(dayOfWeekCheckListener)
            btnFri.setOnCheckedChangeListener(dayOfWeekCheckListener)
            btnSat.setOnCheckedChangeListener(dayOfWeekCheckListener)
            btnSun.setOnCheckedChangeListener(dayOfWeekCheckListener)
        }
    }

    private fun observeViewModel() {
        // Runs for each new item list, including the one produced by select in initData; the
        // checked item's id is the repeat type, so id 3 shows the period rows and hides the
        // weekday row.
        viewModel.repeatSettingItems.observe(this) {
            it.find { item -> item.isChecked }?.run {
                updatePeriodText(id)
            }
            val handledRepeatSettingItems = buildList {
                it.forEach { item ->
                    add(AdapterItem.Text.from(item))
                }
            }
            repeatSettingAdapter.submitList(handledRepeatSettingItems)
        }
    }

    /**
     * Must run before setupViews, which reads repeatData; when the extra is missing repeatData
     * stays null and type 0 is selected.
     */
    private fun initData() {
        viewModel.repeatData =
            IntentCompat.getParcelableExtra(intent, "Extra.REPEAT", CalendarEventData.Repeat::class.java)
        viewModel.select(viewModel.repeatData?.repeatType ?: 0)
    }

    // Returns the format string of the 'period' text for the given repeat type.
    fun getPeriodText(repeatType: Int): String {
        // Types 1 to 4 each have a template with a %d slot for the interval; any other type yields
        // the bare number, so period 3 with type 0 shows "3".
        return when (repeatType) {
            1 -> getString(R.string.REPEAT_SETTING_015)
            2 -> getString(R.string.REPEAT_SETTING_023)
            3 -> getString(R.string.REPEAT_SETTING_024)
            4 -> getString(R.string.REPEAT_SETTING_025)
            else -> "%d"
        }
    }

    /**
     * The interval shown falls back to 1 when repeatData is null.
     */
    fun updatePeriodText(repeatType: Int) {
        binding.tvPeriodSubtext.text = String.format(
            getPeriodText(repeatType),
            viewModel.repeatData?.itrtVl ?: 1
        )

        // Days of the week only apply to the weekly repeat type.
        if (repeatType != 2) {
            // Stored days and buttons are cleared together to stay in step; the unchecking is not
            // a press, so the check listener ignores it.
            viewModel.repeatData = viewModel.repeatData?.copy(
                dayOfWeeks = emptyList()
            )
            binding.run {
                btnSun.isChecked = false
                btnMon.isChecked = false
                btnTue.isChecked = false
                btnWed.isChecked = false
                btnThu.isChecked = false
                btnFri.isChecked = false
                btnSat.isChecked = false
            }
        }

        // Type 0 hides the period and end-date rows; a type outside 0 to 4 leaves visibility as it
        // was.
        when (repeatType) {
            0 -> hidePeriodViews()
            2 -> {
                showPeriodViews()
                binding.llDayOfWeek.show()
            }
            1, 3, 4 -> {
                showPeriodViews()
                binding.llDayOfWeek.hide()
            }
        }
    }

    fun hidePeriodViews() {
        binding.run {
            llPeriod.hide()
            clEndDate.hide()
        }
    }

    fun showPeriodViews() {
        binding.run {
            llPeriod.show()
            clEndDate.show()
        }
    }

    // Shows when the repetition ends: never, after a number of times, or on a date.
    fun updateEndDateText() {
        // Nothing changes when repeatData is null or endDateType is outside 0 to 2. The date type
        // formats endDate as yyyy-MM-dd in the default locale, using 0 milliseconds when endDate
        // is null.
        viewModel.repeatData?.run {
            when (endDateType) {
                0 -> binding.tvEndDateSubtext.text = getString(R.string.REPEAT_SETTING_007)
                1 -> binding.tvEndDateSubtext.text =
                    String.format(getString(R.string.REPEAT_SETTING_020), itrtCycl)
                2 -> binding.tvEndDateSubtext.text =
                    getString(R.string.REPEAT_SETTING_021).format(
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(endDate ?: 0L))
                    )
            }
        }
    }

    companion object {
        const val IS_EDIT_MODE = "IS_EDIT_MODE"
        /**
         * Extra key that passes isAllRepeatUpdate on to the end-date screen.
         */
        const val IS_ALL_REPEAT_UPDATE = "IS_ALL_REPEAT_UPDATE"
    }

    /**
     * Only reacts in blocked mode; otherwise weekday taps are handled by the buttons themselves.
     */
    fun onDayOfWeekClick(view: View) {
        if (viewModel.isEditBlock) {
            showToastMessage(getString(R.string.TOAST_A_KRX_002))
        }
    }

    /**
     * Goes through the dispatcher so the back arrow and system back reach the same callback added
     * in onCreate.
     */
    fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The sheet opens at the current interval and type, each falling back to 1; the chosen value
     * is applied in onRepeatPeriodClick.
     */
    fun onPeriodClick(view: View) {
        if (viewModel.isEditBlock) {
            showToastMessage(getString(R.string.TOAST_A_KRX_002))
            return
        }
        RepeatPeriodSelectionBottomSheetDialogFragment
            .newInstance(
                viewModel.repeatData?.itrtVl ?: 1,
                viewModel.repeatData?.repeatType ?: 1
            ).run {
                show(supportFragmentManager, tag)
            }
    }

    /**
     * The end-date screen receives the current rule and isAllRepeatUpdate, and endDateLauncher
     * applies what it returns.
     */
    fun onEndDateClick(view: View) {
        endDateLauncher.launch(
            Intent(this, RepeatEndDateActivity::class.java).apply {
                putExtra("Extra.REPEAT", viewModel.repeatData)
                putExtra(IS_ALL_REPEAT_UPDATE, viewModel.isAllRepeatUpdate)
            }
        )
    }

    /**
     * Order matters: the binding becomes the content view first, initData fills repeatData that
     * setupViews reads, and the observer comes last, so its updatePeriodText can clear weekdays
     * that setupViews checked when the type is not weekly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        setupViews()
        observeViewModel()

        // Passing this activity as owner ties the callback to its lifecycle, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}
