/*
 * Presents a bottom sheet where the user picks a search period, either a preset or a custom start
 * and end date, and sends the choice back to the parent fragment. newInstance stores the current
 * period and the filter type as arguments, and onViewCreated reads them to set the title, preset
 * the dates, wire listeners and check the matching radio button last. Each date TextView keeps its
 * raw yyyyMMdd value in its R.id.dates tag. The pickers validate a new date against the other tag
 * before storing it, and updateDateFieldsVisibility recomputes the Select button's enabled state
 * from those tags. Select maps the checked button to a PeriodType, publishes it and dismisses.
 */
package com.ui.screen.search.bottomsheet

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.core.os.BundleCompat
import com.morningmate.flow.R
import com.ui.base.BaseBottomSheetDialogFragment
import com.ui.screen.search.types.PeriodType
import com.ui.screen.search.types.SearchFilterType
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert
import java.text.SimpleDateFormat
import java.util.Calendar
import l0.DateFormatHelper

class FlowPeriodTypeSelectableBottomSheetDialogFragment: BaseBottomSheetDialogFragment<FragmentFlowPeriodTypeSelectableBottomSheetDialogBinding>(R.layout.fragment_flow_period_type_selectable_bottom_sheet_dialog) {

    // The raw date (yyyyMMdd) is kept in the R.id.dates tag; the text shows its formatted form.
    private fun TextView.applyFormattedDate() {
        // A missing tag leaves whatever text is already shown.
        if ( getTag(R.id.dates) == null ) return
        val str = getTag(R.id.dates).toString()
        // Values shorter than eight characters are skipped, so a partial date is never formatted.
        if ( str.isEmpty() || str.length < 8 ) return

        setText(
            DateFormatHelper.builderFor(str).formatType(DateFormatUtil.FormatType.Date()).context(requireContext()).build().formattedTime
        )
    }

    /**
     * Returns true when the stored start date is on or before the first eight characters of
     * endDate. For example, start 20240315 and end 20240315 give equal times, so the result is
     * true.
     */
    private fun isStartDateNotAfter(endDate: String): Boolean {
        return try {
            // With no start tag this yields "null", which fails to parse. The exception is logged
            // and false is returned, so the end date is rejected.
            val startDate = binding.tvStartDate.getTag(R.id.dates).toString()
            val endDateTime = endDate.substring(0, 8)

            val parsedStartDate = SimpleDateFormat("yyyyMMdd").parse(startDate) ?: return false
            val parsedEndDate = SimpleDateFormat("yyyyMMdd").parse(endDateTime) ?: return false

            parsedStartDate.time <= parsedEndDate.time
        } catch (e: Exception) {
            PrintLog.printException(e)
            false
        }
    }

    /**
     * Returns true only when the start is strictly later than the end. For example, 20240320
     * against 20240315 is true, while equal dates are false.
     */
    private fun isStartDateAfter(startDate: String, endDateDate: String): Boolean {
        return try {
            // Strings shorter than eight characters throw here, and the catch turns that into
            // false.
            val startDateTime = startDate.substring(0, 8)
            val endDateTime = endDateDate.substring(0, 8)

            PrintLog.printSingleLog("jsh", "startDate >>> $startDateTime")
            PrintLog.printSingleLog("jsh", "endDateTime >>> $endDateTime")

            val parsedStartDate = SimpleDateFormat("yyyyMMdd").parse(startDateTime) ?: return false
            val parsedEndDate = SimpleDateFormat("yyyyMMdd").parse(endDateTime) ?: return false

            parsedStartDate.time > parsedEndDate.time

        } catch (e: Exception) {
            PrintLog.printException(e)
            false
        }
    }

    /**
     * Opens a date picker preset to the stored date for one side. The chosen date is stored only
     * if it keeps start no later than end; otherwise a toast is shown and the tag is left as it
     * was.
     */
    private fun showDatePicker(isStartDate: Boolean) {
        val onDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            try {
                if ( isStartDate ) {
                    // DatePicker months are zero-based, so year 2024, month 2, day 5 becomes
                    // "20240305".
                    val startDate = String.format("%04d%02d%02d", year, month + 1, dayOfMonth)
                    // This log line still calls isStartDateAfter when the end tag is null. The
                    // "null" string fails substring, and that call returns false.
                    PrintLog.printErrorLog("LMH", "${binding.tvEndDate.getTag(R.id.dates)==null} and " + isStartDateAfter(startDate, binding.tvEndDate.getTag(R.id.dates).toString()))
                    // With no end date yet, any start date is accepted.
                    if ( binding.tvEndDate.getTag(R.id.dates) != null && isStartDateAfter(startDate, binding.tvEndDate.getTag(R.id.dates).toString()) ) {
                        UIUtils.CollaboToast.makeText(requireContext(), requireContext().getString(core.conf.R.string.POSTDETAIL_A_058), Toast.LENGTH_SHORT).show()

                    } else {
                        binding.tvStartDate.setTag(R.id.dates, startDate)
                        binding.tvStartDate.applyFormattedDate()
                    }
                } else {
                    val endDate = String.format("%04d%02d%02d", year, month + 1, dayOfMonth)
                    if ( isStartDateNotAfter(endDate) ) {
                        binding.tvEndDate.setTag(R.id.dates, endDate)
                        binding.tvEndDate.applyFormattedDate()
                    } else {
                        UIUtils.CollaboToast.makeText(requireContext(), requireContext().getString(core.conf.R.string.POSTDETAIL_A_059), Toast.LENGTH_SHORT).show()
                    }
                }

                // Refreshes the container selection and the Select button now that a tag may have
                // changed.
                updateDateFieldsVisibility(binding.rgContainer.checkedRadioButtonId)

            } catch (e: Exception) {
                PrintLog.printErrorLog("LMH", "display Error $e")
            }
        }

        // A missing tag becomes an empty string, which triggers the fallback below.
        val date = if (isStartDate) binding.tvStartDate.getTag(R.id.dates)?.toString() ?: "" else binding.tvEndDate.getTag(R.id.dates)?.toString() ?: ""

        // Fall back to today when no full yyyyMMdd date is stored yet
        val dateString = if ( date.isEmpty() || date.length < 8 ) Convert.ComDate.today() else date
        val year = dateString.substring(0, 4).toInt()
        // Converted back to the picker's zero-based month, so "20240305" opens on month index 2.
        val month = dateString.substring(4, 6).toInt() - 1
        val day = dateString.substring(6, 8).toInt()

        val dialog = DatePickerDialog(requireActivity(), R.style.DatePicker, onDateSetListener, year, month, day)

        // Caps the picker at the current moment, so future days cannot be chosen.
        dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis

        dialog.show()
    }

    /**
     * In custom mode, shows the date fields and enables Select only when both tags are set. Any
     * other choice hides the fields and always enables Select.
     */
    fun updateDateFieldsVisibility(@IdRes radioButtonId: Int) {
        if ( radioButtonId == binding.frtCustom.id ) {
            binding.llEndGroup.show()
            binding.llStartGroup.show()
            binding.vStartEndDivider.show()
            binding.tvStartDate.show()
            binding.tvEndDate.show()

            // Presence is judged by the tag, not by the displayed text.
            val startHasText = binding.tvStartDate.getTag(R.id.dates) != null
            val endHasText = binding.tvEndDate.getTag(R.id.dates) != null
            val allDatesFilled = startHasText && endHasText
            binding.tvSelect.isEnabled = allDatesFilled
            binding.flSelect.isEnabled = allDatesFilled
            binding.clStartDateContainer.isSelected = startHasText
            binding.clEndDateContainer.isSelected = endHasText
        } else {
            binding.llEndGroup.hide()
            binding.llStartGroup.hide()
            binding.vStartEndDivider.hide()
            binding.tvSelect.isEnabled = true
            binding.flSelect.isEnabled = true

            // Clears the highlight so it does not linger after leaving custom mode.
            binding.clStartDateContainer.isSelected = false
            binding.clEndDateContainer.isSelected = false

            binding.tvStartDate.hide(true)
            binding.tvEndDate.hide(true)
        }
    }

    /**
     * A parent listening on "PERIOD_RESULT" receives the PeriodType under "PERIOD_RETURN".
     */
    fun publishPeriodResult(selectedPeriod: PeriodType) {
        val finalBundle = Bundle().apply {
            putSerializable("PERIOD_RETURN", selectedPeriod)
        }
        parentFragmentManager.setFragmentResult(
            "PERIOD_RESULT",
            finalBundle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when there are no arguments or the key is absent.
        val periodType = arguments?.let {
            BundleCompat.getSerializable(
                it,
                currentSelectedPeriodTypeKey,
                PeriodType::class.java
            )
        }
        val filterType = arguments?.let {
            BundleCompat.getSerializable(
                it,
                filterTypeKey,
                SearchFilterType::class.java
            )
        }

        // UpdatePeriod gets its own title; any other or missing filter type gets the default one.
        if ( filterType == SearchFilterType.UpdatePeriod ) binding.tvTitle.setText(core.conf.R.string.NEW_SEARCH_A_027) else binding.tvTitle.setText(core.conf.R.string.NEW_SEARCH_A_044)

        binding.clStartDateContainer.setOnSingleClickListener {
            // Taps on the date boxes do nothing unless the custom option is checked.
            if ( binding.frtCustom.isChecked ) showDatePicker(true)
        }
        binding.clEndDateContainer.setOnSingleClickListener {
            if ( binding.frtCustom.isChecked ) showDatePicker(false)
        }

        // Without a custom period, preset the range to the last six months up to today
        if ( periodType !is PeriodType.CustomDate ) {
            val startDate = Convert.ComDate.IntervalCurrentDate(0, 6, 0, false)
            val endDate = Convert.ComDate.today()

            // Only the first eight characters are stored, so longer date-time strings are trimmed
            // to yyyyMMdd.
            binding.tvStartDate.setTag(R.id.dates, startDate.substring(0, 8))
            binding.tvEndDate.setTag(R.id.dates, endDate.substring(0, 8))

            binding.tvStartDate.applyFormattedDate()
            binding.tvEndDate.applyFormattedDate()
        }

        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }

        // Registered before the initial check below so that check can update the date fields.
        binding.rgContainer.setOnCheckedChangeListener { _, checkedId ->
            updateDateFieldsVisibility(checkedId)
        }

        binding.flSelect.setOnSingleClickListener {
            // If no button is checked, the result is null. Nothing is published, but the sheet
            // still closes.
            val result = when (binding.rgContainer.checkedRadioButtonId) {
                binding.frtAll.id -> PeriodType.All
                binding.frtToday.id -> PeriodType.Today
                binding.frtWeek.id -> PeriodType.Week
                binding.frtMonth.id -> PeriodType.Month
                binding.frtHalfYear.id -> PeriodType.HalfYear
                // Unset tags are sent as empty strings in the CustomDate.
                binding.frtCustom.id -> PeriodType.CustomDate(
                    binding.tvStartDate.getTag(R.id.dates)?.toString() ?: "",
                    binding.tvEndDate.getTag(R.id.dates)?.toString() ?: ""
                )
                else -> null
            }
            result?.let { publishPeriodResult(it) }
            dismiss()
        }

        // Restores the incoming selection. A null or unmatched period leaves the radio group as
        // laid out.
        if ( periodType == PeriodType.All ) binding.rgContainer.check(binding.frtAll.id)
        else if ( periodType == PeriodType.Today ) binding.rgContainer.check(binding.frtToday.id)
        else if ( periodType == PeriodType.Week ) binding.rgContainer.check(binding.frtWeek.id)
        else if ( periodType == PeriodType.Month ) binding.rgContainer.check(binding.frtMonth.id)
        else if ( periodType == PeriodType.HalfYear ) binding.rgContainer.check(binding.frtHalfYear.id)
        else if ( periodType is PeriodType.CustomDate ) {
            // Blank dates become a null tag, so they count as unset and applyFormattedDate leaves
            // their text alone.
            binding.tvStartDate.setTag(R.id.dates, periodType.startDate.ifBlank { null })
            binding.tvEndDate.setTag(R.id.dates, periodType.endDate.ifBlank { null })
            val startHasText = binding.tvStartDate.getTag(R.id.dates) != null
            val endHasText = binding.tvEndDate.getTag(R.id.dates) != null
            binding.clStartDateContainer.isSelected = startHasText
            binding.clEndDateContainer.isSelected = endHasText
            binding.tvStartDate.applyFormattedDate()
            binding.tvEndDate.applyFormattedDate()
            // Checked after the tags are written, so the listener's visibility update sees the
            // restored dates.
            binding.rgContainer.check(binding.frtCustom.id)
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onViewCreated.
         */
        const val currentSelectedPeriodTypeKey = "CURRENT_SELECTED_PERIOD_TYPE"
        const val filterTypeKey = "FILTER_TYPE"

        /**
         * Builds the sheet with both values serialized into its arguments. Use this factory so
         * onViewCreated can restore the selection and title.
         */
        fun newInstance(
            currentSelected: PeriodType,
            filterType: SearchFilterType
        ): FlowPeriodTypeSelectableBottomSheetDialogFragment {
            val fragment = FlowPeriodTypeSelectableBottomSheetDialogFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(currentSelectedPeriodTypeKey, currentSelected)
                putSerializable(filterTypeKey, filterType)
            }
            return fragment
        }
    }

}
