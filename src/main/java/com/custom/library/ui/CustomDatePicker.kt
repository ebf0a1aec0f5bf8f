/*
 * Shows a dialog that lets the user pick a date and, if wanted, a time, then hands back a Calendar
 * through OnDatePickListener. Builder gathers the starting values, and newInstance packs them into
 * the arguments Bundle and attaches the listener. onViewCreated reads those arguments back to set
 * up the DatePicker, the add-time checkbox and the time label. The chosen time is stored as a
 * four-digit "HHmm" string in the label's tag under R.id.timeset. bindArguments, the checkbox
 * handler and the time picker callback write that tag, and onOkClick and showFormattedTime read
 * it.
 */
package com.custom.library.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.DatePickerBinding
import com.brilalin.sws.comm.util.Convert

import core.conf.R

import java.util.Calendar

class CustomDatePicker : AppCompatDialogFragment() {

    companion object {
        const val YEAR_KEY = "YEAR"
        const val MONTH_KEY = "MONTH"
        const val DAY_KEY = "DAY"
        const val HOUR_KEY = "HOUR"
        const val MINUTE_KEY = "MINUTE"
        const val MIN_DATE_KEY = "MIN_DATE"
        const val HAS_TIME_KEY = "HAS_TIME"
        const val IS_TEN_MINUTE_INTERVAL_KEY = "IS_TEN_MINUTE_INTERVAL"
        const val IS_CD_ADD_TIME_VISIBLE_KEY = "IS_CD_ADD_TIME_VISIBLE"

        /**
         * Month is stored zero-based, as DatePicker expects, and hour and minute are stored as the
         * raw two-digit strings from Builder.
         */
        fun newInstance(args: Builder) = CustomDatePicker()
            .apply {
                arguments = Bundle().apply {
                    putInt(YEAR_KEY, args.year)
                    putInt(MONTH_KEY, args.month)
                    putInt(DAY_KEY, args.day)
                    putString(HOUR_KEY, args.hour)
                    putString(MINUTE_KEY, args.minute)
                    putLong(MIN_DATE_KEY, args.minDate)
                    putBoolean(HAS_TIME_KEY, args.hasTime)
                    putBoolean(IS_TEN_MINUTE_INTERVAL_KEY, args.isTenMinuteInterval)
                    putBoolean(IS_CD_ADD_TIME_VISIBLE_KEY, args.isCdAddTimeVisible)
                }
                // The listener is kept only in a field and not in the Bundle, so an instance the
                // system recreates has none until setListener is called.
                listener = args.datePickListener
            }
    }

    /**
     * A minDate of 0 means no minimum date, and hour and minute stay empty unless setDate reads
     * them with hasTime set.
     */
    data class Builder(
        var year: Int = 0, var month: Int = 0, var day: Int = 0
        , var hour: String = "", var minute: String = ""
        , var minDate: Long = 0
        , var hasTime: Boolean = false, var isTenMinuteInterval: Boolean = false
        , var isCdAddTimeVisible: Boolean = true
        , val datePickListener: OnDatePickListener
    ) {
        /**
         * Needs at least 8 characters, or 12 when hasTime is already true, so setTime(true) must
         * come before this call. For example, "202403150930" gives year 2024, month 2, day 15,
         * hour "09" and minute "30". Shorter or non-numeric input throws.
         */
        fun setDate(yyyymmddhhmm: String): Builder {
            year = yyyymmddhhmm.substring(0, 4).toInt()
            month = yyyymmddhhmm.substring(4, 6).toInt() - 1
            day = yyyymmddhhmm.substring(6, 8).toInt()
            if (hasTime) {
                hour = yyyymmddhhmm.substring(8, 10)
                minute = yyyymmddhhmm.substring(10, 12)
            }
            return this
        }

        fun setTime(hasTime: Boolean): Builder {
            this.hasTime = hasTime
            return this
        }

        fun create(): CustomDatePicker {
            return newInstance(this)
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access outside that
     * span throws.
     */
    private var binding: DatePickerBinding? = null
    private var listener : OnDatePickListener? = null
    /**
     * Assigned each time showTimePicker runs; reading it before the first call throws.
     */
    private lateinit var flowPickerDialog: FlowTimePickerDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.morningmate.flow.R.layout.date_picker, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself may live on.
        binding = null
        super.onDestroyView()
    }

    /**
     * Each step calls requireArguments, so the fragment must be built through newInstance or it
     * throws here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setButtonListeners()
        bindArguments()
    }

    /**
     * Throws when called before the view exists or after it is destroyed.
     */
    fun getBinding() = binding!!

    fun setListener(listener: OnDatePickListener?) {
        this.listener = listener
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // setupDialog runs before the dialog gets its content, which is required for
        // requestFeature(FEATURE_NO_TITLE) to take effect.
        applyDialogWindow(dialog)

    }

    fun show(fm: FragmentManager){
        // commitAllowingStateLoss lets this run after state is saved, but then the dialog can be
        // lost on restore.
        fm.beginTransaction().add(this, this.tag).commitAllowingStateLoss()
    }

    private fun applyDialogWindow(dialog: Dialog) {
        val window = dialog.window ?: return
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun bindDialogContent(dialog: Dialog) {
        dialog.setContentView(binding!!.root)
    }

    private fun setupViews() {
        val isCdAddTimeVisible = requireArguments()
            .getBoolean(IS_CD_ADD_TIME_VISIBLE_KEY, true)
        if (!isCdAddTimeVisible) {
            binding!!.cbAddTime.hide()
        }

        val minDate = requireArguments().getLong(MIN_DATE_KEY, 0)
        if (minDate != 0L) {
            binding!!.datePicker.minDate = minDate
        }

    }

    private fun setButtonListeners() {
        binding!!.ok.setOnClickListener { onOkClick() }
        binding!!.cancel.setOnClickListener { onCancelClick() }
    }

    private fun bindArguments() {
        // The month argument is zero-based, matching what Builder.setDate stored.
        binding!!.datePicker.updateDate(
            requireArguments().getInt(YEAR_KEY),
            requireArguments().getInt(MONTH_KEY),
            requireArguments().getInt(DAY_KEY)
        )
        if (requireArguments().getBoolean(HAS_TIME_KEY, false)) {
            binding!!.cbAddTime.isChecked = true
            binding!!.tvSetTime.show()
            // The tag becomes hour plus minute, for example "09" + "30" gives "0930".
            binding!!.tvSetTime.setTag(
                R.id.timeset,
                requireArguments().getString(HOUR_KEY) + requireArguments().getString(MINUTE_KEY)
            )
            showFormattedTime(binding!!.tvSetTime)
        }
        // Computed once here, so each later check of the box reuses this same value, and only its
        // first four characters are kept as HHmm.
        val currentTime = FormatUtil.getCustomDatePickerTime(10)
        binding!!.cbAddTime.setOnClickListener {
            if (binding!!.cbAddTime.isChecked) {
                binding!!.tvSetTime.show()
                binding!!.tvSetTime.setTag(R.id.timeset, currentTime!!.substring(0, 4))
                showFormattedTime(binding!!.tvSetTime)
            } else binding!!.tvSetTime.hide()
        }
        binding!!.tvSetTime.setOnClickListener { showTimePicker() }
    }

    private fun onOkClick() {
        // The Calendar starts from the current moment, so seconds and milliseconds keep their
        // current values. Without a time, hour and minute keep their current values too.
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = binding!!.datePicker.year
        cal[Calendar.MONTH] = binding!!.datePicker.month
        cal[Calendar.DAY_OF_MONTH] = binding!!.datePicker.dayOfMonth
        if (binding!!.cbAddTime.isChecked) {
            val time: String = binding!!.tvSetTime.getTag(R.id.timeset).toString()
            // Tag "0930" yields hour 9 and minute 30.
            val hour = time.substring(0, 2).toInt()
            val minute = time.substring(2, 4).toInt()
            cal[Calendar.HOUR_OF_DAY] = hour
            cal[Calendar.MINUTE] = minute
        }

        // The dialog is dismissed even when no listener is set; hasTime reports the checkbox
        // state.
        listener?.onDatePick(cal, binding!!.cbAddTime.isChecked)
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun showTimePicker() {
        val timeSet = TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, hour: Int, minute: Int ->
            binding!!.tvSetTime.setTag(R.id.timeset, String.format("%02d%02d", hour, minute))
            showFormattedTime(binding!!.tvSetTime)
        }
        val time = if (binding!!.tvSetTime.getTag(R.id.timeset) != null) {
            binding!!.tvSetTime.getTag(R.id.timeset).toString()
        } else ""
        // A missing tag or one shorter than four characters falls back to the current hour and
        // minute.
        val currentTime = if (TextUtils.isEmpty(time) || time.length < 4) {
            Convert.ComDate.getCurrHourMn()
        } else time
        val hour = currentTime.substring(0, 2).toInt()
        var minute = currentTime.substring(2, 4).toInt()
        val isTenMinuteInterval = requireArguments().getBoolean(IS_TEN_MINUTE_INTERVAL_KEY)
        var interval = 1
        // In ten-minute mode the minute is passed as a count of ten-minute steps
        if (isTenMinuteInterval) {
            // For example, minute 35 becomes step 3 with an interval of 10.
            minute /= 10
            interval = 10
        }
        val mCal = Calendar.getInstance()

        // Whether a minimum date is set and the picked date is today
        val minDate = requireArguments().getLong(MIN_DATE_KEY, 0)
        val hasMinDate = minDate != 0L
        // This is true only when a minimum date exists and the date chosen in the picker is
        // today's date. It does not compare against minDate itself.
        val isMinDateToday = hasMinDate &&
                binding!!.datePicker.year == mCal[Calendar.YEAR] &&
                binding!!.datePicker.month == mCal[Calendar.MONTH] &&
                binding!!.datePicker.dayOfMonth == mCal[Calendar.DAY_OF_MONTH]

        flowPickerDialog = FlowTimePickerDialog.newInstance(timeSet, hour, minute, hasMinDate, isTenMinuteInterval, isMinDateToday, interval)
        // Shown through childFragmentManager, so the time picker is nested under this dialog
        // fragment.
        flowPickerDialog.show(childFragmentManager, flowPickerDialog.tag)
    }

    private fun showFormattedTime(textView: TextView) {
        // A missing tag leaves the label text unchanged.
        if (textView.getTag(R.id.timeset) == null) return
        // Adds seconds so DateFormatUtil gets an HHmmss string, for example "0930" becomes
        // "093000".
        val date = textView.getTag(R.id.timeset).toString() + "00"
        textView.text = DateFormatUtil.Builder()
                .inputOnlyTime(date)
                .formatType(DateFormatUtil.FormatType.TimeA())
                .context(textView.context)
                .build()
                .formattedTime
    }

    /**
     * hasTime is true when the add-time checkbox was checked; only then are the hour and minute in
     * date set from the picked time.
     */
    interface OnDatePickListener{
        fun onDatePick(date: Calendar, hasTime: Boolean)
    }

    /**
     * Callback form that takes the picked date as text together with its time stamp in
     * milliseconds.
     */
    interface DatePickListener {
        fun onPickDate(aDate: String, timeStamp: Long)
    }
}
