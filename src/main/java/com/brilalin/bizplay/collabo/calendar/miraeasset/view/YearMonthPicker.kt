/*
 * Shows a dialog with two number pickers for choosing a year (1980 to 2100) and a month, starting
 * from a YearMonthDate passed in the arguments or, if there is none, from the current date.
 * Pressing OK sends the chosen year and month to a parent fragment that implements
 * OnOkClickListener, found in onAttach. When there is no such parent, it sends them through the
 * fragment-result API under KEY_DATE_RESULT and then dismisses. Build instances with newInstance
 * so the argument bundle carries the starting date.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.YearMonthDate
import com.brilalin.bizplay.collabo.databinding.YearMonthPickerBinding
import java.util.Calendar

class YearMonthPicker : DialogFragment() {

    companion object {
        const val KEY_YEAR_MONTH_DATE = "key.year.month.date"
        const val KEY_DATE_RESULT = "DATE_RESULT"
        const val KEY_YEAR = "YEAR"
        const val KEY_MONTH = "MONTH"

        const val MAX_YEAR = 2100
        const val MIN_YEAR = 1980

        /**
         * Putting the start date in the arguments bundle keeps it when the fragment is recreated;
         * loadDateArgument reads it back under the same key.
         */
        fun newInstance(yearMonthDate: YearMonthDate): YearMonthPicker {
            val bundle = Bundle()
            bundle.putParcelable(KEY_YEAR_MONTH_DATE, yearMonthDate)
            return YearMonthPicker().apply {
                arguments = bundle
            }
        }

    }

    /**
     * Read once, on first use in onCreateView; it is null when the fragment was built without
     * newInstance.
     */
    private val dateArgument: YearMonthDate? by lazy { loadDateArgument() }

    interface OnOkClickListener {
        fun onOkClick(dialogFragment: DialogFragment, year: Int, month: Int)
    }

    lateinit var binding: YearMonthPickerBinding

    private var okClickListener: OnOkClickListener? = null

    private fun loadDateArgument(): YearMonthDate? {
        return arguments?.let {
            BundleCompat.getParcelable(it, KEY_YEAR_MONTH_DATE, YearMonthDate::class.java)
        }
    }

    private fun onCancelClick(view: View) = dismiss()

    private fun onOkButtonClick(binding: YearMonthPickerBinding, view: View) {

        val selectedYear = binding.numberPickerYear.value
        val selectedMonth = binding.numberPickerMonth.value
        // onOkClick returns Unit, never null, so once a listener is set the elvis branch never
        // runs: no fragment result is sent and the dialog is not dismissed here.
        okClickListener?.onOkClick(this, selectedYear, selectedMonth)
            ?: let {
                val bundle = Bundle()
                bundle.putInt(KEY_YEAR, selectedYear)
                bundle.putInt(KEY_MONTH, selectedMonth)

                // Receivers read KEY_YEAR and KEY_MONTH; the month is the picker value, so
                // choosing the third entry gives MONTH=3, not 2.
                setFragmentResult(
                    KEY_DATE_RESULT,
                    bundle
                )

                dismiss()
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        // Only a parent fragment is checked; otherwise okClickListener stays null and OK falls
        // back to the fragment result.
        if (parentFragment is OnOkClickListener) {
            this.okClickListener = parentFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = YearMonthPickerBinding.inflate(inflater, container, false)

        val calendar = Calendar.getInstance()
        // With no argument this falls back to today; Calendar.MONTH counts from 0, which is why
        // the picker is given month + 1.
        val month = dateArgument?.month ?: calendar.get(Calendar.MONTH)
        val year = dateArgument?.year ?: calendar.get(Calendar.YEAR)

        binding.numberPickerMonth.maxValue = 12
        binding.numberPickerMonth.minValue = 1
        // the month picker shows 1..12 while the stored month starts at 0
        binding.numberPickerMonth.value = month + 1
        binding.numberPickerMonth.wrapSelectorWheel = false

        binding.numberPickerYear.maxValue = MAX_YEAR
        binding.numberPickerYear.minValue = MIN_YEAR
        binding.numberPickerYear.value = year
        binding.numberPickerYear.wrapSelectorWheel = false

        binding.buttonCancel.setOnClickListener { onCancelClick(it) }
        binding.buttonOk.setOnClickListener {
            onOkButtonClick(
                binding,
                it
            )
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }
}
