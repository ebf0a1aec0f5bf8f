/*
 * Lets the user choose how a repeating calendar event ends, then returns the updated repeat data
 * to the caller. The view model supplies the end options, which are observed and shown in a
 * checkable list. Tapping an option stores its id as endDateType. Id 1 opens a bottom sheet whose
 * select callback returns the result, id 2 opens a date picker whose checked date becomes endDate,
 * and any other id sets the result at once without closing the screen. Every result is an Intent
 * with repeatData under "Extra.REPEAT" and RESULT_OK.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.AdapterItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.CheckableTextListAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CheckableTextItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.clearHourMinuteSecond
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.dayOfMonth
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.month
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.year
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.toCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.RepeatEndDateViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityRepeatEndDateBinding
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class RepeatEndDateActivity: Hilt_RepeatEndDateActivity(), RepeatEndDateValueSelectionBottomSheetDialogFragment.OnSelectClickListener {
    /**
     * Inflated on first access, which happens in onCreate through setContentView, when the
     * activity's layoutInflater can be used.
     */
    private val bindingLazy: Lazy<ActivityRepeatEndDateBinding> = lazy {
        inflateBinding()
    }
    private val viewModelLazy = viewModels<RepeatEndDateViewModel>()

    /**
     * Each row click is passed on with its item and position to onEndDateItemClick.
     */
    private val adapter: CheckableTextListAdapter =
        CheckableTextListAdapter { adapterItem, position -> onEndDateItemClick(adapterItem, position) }

    private fun onBackButtonClick(view: View) {
        finish()
    }

    private fun inflateBinding(): ActivityRepeatEndDateBinding {
        return ActivityRepeatEndDateBinding.inflate(layoutInflater)
    }

    private fun onEndDateItemClick(item: AdapterItem, position: Int) {
        viewModel.select(item.id)
        // The end type is stored before branching, so every result path carries the chosen item id.
        viewModel.repeatData = viewModel.repeatData?.copy(endDateType = item.id)

        when (item.id) {
            // End after a chosen value
            1 -> RepeatEndDateValueSelectionBottomSheetDialogFragment.newInstance()
                .show(supportFragmentManager, "")

            // End on a picked date
            2 -> {
                showDatePicker()
            }

            else -> {
                val intent = Intent().putExtra("Extra.REPEAT", viewModel.repeatData)
                setResult(RESULT_OK, intent)
            }
        }
    }

    private fun observeEndDateItems() {
        viewModel.endDateItems.observe(this) { endDateItems ->
            submitEndDateItems(endDateItems)
        }
    }

    /**
     * Each CheckableTextItem is turned into a text adapter item before the list is handed to the
     * adapter.
     */
    private fun submitEndDateItems(itemIds: Array<CheckableTextItem>) {
        adapter.submitList(itemIds.map { AdapterItem.Text.from(it) })
    }

    /**
     * The picker's month is zero-based, the same as Calendar.MONTH, so it is stored unchanged. The
     * hour, minute and second are cleared so the comparison below depends only on the date.
     */
    private fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        try {
            val selectedCalendar = Calendar.getInstance().apply {
                clearHourMinuteSecond()
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }

            // The start-date check runs only when all repeats are being updated and a start string
            // exists. Otherwise any picked date is accepted.
            if (viewModel.isAllRepeatUpdate) {
                if (viewModel.repeatData?.repeatDttm.isNotNullOrEmpty()) {
                    // The end date may not lie before the repeat's start date (yyyyMMdd prefix)
                    val repeatDttm = viewModel.repeatData?.repeatDttm?.substring(0, 8) ?: ""
                    // Year, month and day come from characters 0–4, 4–6 and 6–8. The month has one
                    // subtracted because Calendar months start at 0, so "03" becomes 2. A part
                    // that fails to parse falls back to 0, or to -1 for the month, and the lenient
                    // Calendar rolls that value into the previous year or month.
                    val repeatCalendar = Calendar.getInstance().apply {
                        clearHourMinuteSecond()
                        set(Calendar.YEAR, repeatDttm.substring(0, 4).toIntOrNull() ?: 0)
                        set(Calendar.MONTH, (repeatDttm.substring(4, 6).toIntOrNull()?.minus(1) ?: -1))
                        set(Calendar.DAY_OF_MONTH, repeatDttm.substring(6, 8).toIntOrNull() ?: 0)
                    }
                    // Both calendars have their time cleared, so a date on the start day passes.
                    // Only an earlier date shows the toast and keeps the screen open for another
                    // pick.
                    if (selectedCalendar.before(repeatCalendar)) {
                        showToastMessage(getString(R.string.TOAST_A_KRX_003))
                        return
                    }
                }
            }

            viewModel.repeatData = viewModel.repeatData?.copy(endDate = selectedCalendar.timeInMillis)
            val intent = Intent().putExtra("Extra.REPEAT", viewModel.repeatData)
            setResult(RESULT_OK, intent)
            finish()
        } catch (e: Exception) {
            finish()
        }
    }

    private fun setupRecyclerView(): RecyclerView {
        binding.run {
            ivBack.setOnClickListener {
                onBackButtonClick(it)
            }

            return rvEndDateItems.apply {
                adapter = this@RepeatEndDateActivity.adapter
                layoutManager = LinearLayoutManagerWrapper(context)
                // With no item animator, rows redraw without change animations when their check
                // state updates.
                itemAnimator = null
            }
        }
    }

    private val binding: ActivityRepeatEndDateBinding
        get() = bindingLazy.value

    private val viewModel: RepeatEndDateViewModel
        get() = viewModelLazy.value

    private fun showDatePicker() {
        val onDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
            onDateSet(datePicker, year, month, dayOfMonth)
        }

        // The picker opens on the stored end date, or on today when there is none.
        val calendar = viewModel.repeatData?.endDate?.toCalendar() ?: Calendar.getInstance()

        val year = calendar.year
        val month = calendar.month
        val dayOfMonth = calendar.dayOfMonth

        DatePickerDialog(this, onDateSetListener, year, month, dayOfMonth).show()
    }

    /**
     * The sheet is dismissed first, then repeatData is returned as the view model holds it at that
     * moment.
     */
    override fun onClick(bottomSheet: RepeatEndDateValueSelectionBottomSheetDialogFragment) {
        bottomSheet.dismiss()

        val intent = Intent().putExtra("Extra.REPEAT", viewModel.repeatData)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeEndDateItems()
        setupRecyclerView()
    }
}
