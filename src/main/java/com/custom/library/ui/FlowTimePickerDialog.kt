/*
 * Shows a time picker dialog whose minute column can step by a fixed interval and, optionally, can
 * start at the current time. newInstance stores the settings and the current hour and minute step
 * as the lower bound. onViewCreated then rewrites the hour and minute columns of the platform
 * picker through populateHours and populateMinutes. The time-changed callback rebuilds the minute
 * column as the hour changes. The fields are carried across recreation through the saved-state
 * bundle.
 */
package com.custom.library.ui

import android.app.TimePickerDialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.brilalin.bizplay.collabo.databinding.LayoutFlowTimePickerBinding
import com.brilalin.sws.comm.debug.PrintLog
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates

class FlowTimePickerDialog: DialogFragment() {

    private var tenMinuteInterval: Boolean = false
    private var minuteInterval: Int = 10
    lateinit var listener: TimePickerDialog.OnTimeSetListener

    private var _binding: LayoutFlowTimePickerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    /**
     * These delegates throw if read before being set, so an instance must come from newInstance or
     * be restored in onCreate before onViewCreated or onSaveInstanceState run.
     */
    private var minute : Int by Delegates.notNull()
    private var hourOfDay : Int by Delegates.notNull()
    private var is24HourView : Boolean by Delegates.notNull()

    private var minMinute : Int by Delegates.notNull()
    private var minHourOfDay : Int by Delegates.notNull()
    private var hasMinTime : Boolean by Delegates.notNull()

    private var hourPicker: NumberPicker? = null
    private var minutePicker: NumberPicker? = null

    companion object {
        const val HOURS_PER_DAY = 24
        const val MIN_HOUR = 0
        const val MINUTES_PER_HOUR = 60
        const val MIN_MINUTE = 0

        fun newInstance(listener: TimePickerDialog.OnTimeSetListener,
                        hourOfDay:Int,
                        minute:Int,
                        is24HourView:Boolean,
                        isTenMinuteInterval: Boolean = true,
                        hasMinTime: Boolean = false,
                        interval: Int = 1
        ): FlowTimePickerDialog {

            // The lower bound is the clock time when the dialog is built, not when it is shown.
            val calendar = Calendar.getInstance()
            calendar.time = Date()

            val dialog = FlowTimePickerDialog()
            dialog.listener = listener
            dialog.minute = minute
            dialog.hourOfDay = hourOfDay
            dialog.tenMinuteInterval = isTenMinuteInterval
            dialog.is24HourView = is24HourView
            // Without the flag the step is forced to 1; with it the step is interval, whose
            // default is also 1.
            dialog.minuteInterval = if(!isTenMinuteInterval) 1 else interval
            // Stored as a step index, not minutes: at 14:37 with interval 10 this gives 3, and
            // minHourOfDay is 14.
            dialog.minMinute = calendar.get(Calendar.MINUTE) / dialog.minuteInterval
            dialog.minHourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            dialog.hasMinTime = hasMinTime
            return dialog
        }

        private fun onHourValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {

        }

        private fun onMinuteValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {

        }
    }

    private fun populateHours(picker: NumberPicker) {
        if (!is24HourView) {
            return
        }
        // Old labels are cleared before the range changes so they are not matched against the new
        // range.
        picker.displayedValues = null
        picker.minValue = if(hasMinTime) minHourOfDay else MIN_HOUR
        picker.maxValue = 23
        val hours: MutableList<String> = ArrayList()
        // With minHourOfDay 14 this yields the values 14..23 labelled "14".."23".
        for (i in picker.minValue until HOURS_PER_DAY) {
            val str = String.format("%02d", i)
            hours.add(str)
        }
        picker.displayedValues = hours.toTypedArray()
    }

    private fun populateMinutes(picker: NumberPicker, hasMinMinute: Boolean) {
        picker.displayedValues = null
        picker.minValue = if(hasMinMinute) minMinute else MIN_MINUTE
        // The picker values are step indexes: interval 10 gives 0..5 and interval 1 gives 0..59.
        picker.maxValue = MINUTES_PER_HOUR / minuteInterval -1
        val minutes: MutableList<String> = ArrayList()
        for (i in picker.minValue..picker.maxValue) {
            // Each index is shown as minutes, so index 3 at interval 10 reads "30", and a minimum
            // of 3 leaves "30","40","50".
            val str = String.format("%02d", i * minuteInterval)
            minutes.add(str)
        }
        picker.displayedValues = minutes.toTypedArray()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutFlowTimePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment has a bundle; a fresh one keeps the values set by newInstance.
        savedInstanceState?.let {
            minute = it.getInt("minute")
            hourOfDay = it.getInt("hourOfDay")
            is24HourView = it.getBoolean("is24HourView")
            minMinute = it.getInt("minMinute")
            minHourOfDay = it.getInt("minHourOfDay")
            hasMinTime = it.getBoolean("hasMinTime")
            tenMinuteInterval = it.getBoolean("tenMinuteInterval")
            minuteInterval = it.getInt("minuteInterval")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("minute", minute)
        outState.putInt("hourOfDay", hourOfDay)
        outState.putBoolean("is24HourView", is24HourView)
        outState.putInt("minMinute", minMinute)
        outState.putInt("minHourOfDay", minHourOfDay)
        outState.putBoolean("hasMinTime", hasMinTime)
        outState.putBoolean("tenMinuteInterval", tenMinuteInterval)
        outState.putInt("minuteInterval", minuteInterval)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvNegative.setOnClickListener {
            this.dismiss()
        }

        binding.tvPositive.setOnClickListener {
            // Without a listener the positive button does nothing and the dialog stays open.
            if(::listener.isInitialized){
                var _minute = binding.tpPicker.minute
                // the minute picker shows interval steps, so its value is a step index
                if(tenMinuteInterval) {
                    // For example, step index 3 at interval 10 is reported as minute 30.
                    _minute *= minuteInterval
                }
                listener.onTimeSet(binding.tpPicker, binding.tpPicker.hour, _minute)
                this.dismiss()
            }
        }

        binding.tpPicker.apply {
            // Blocking descendant focus stops the columns from being edited as text, so values
            // come only from scrolling.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

            minute = this@FlowTimePickerDialog.minute
            hour = hourOfDay
            setIs24HourView(this@FlowTimePickerDialog.is24HourView)
            // Only the minutes are rebuilt here. They are limited to the stored minimum step when
            // the newly chosen hour equals minHourOfDay, and open otherwise.
            setOnTimeChangedListener { timePicker, hourOfDay, minute ->
                if(hasMinTime) {
                    minutePicker?.let {
                        populateMinutes(it, hourOfDay == minHourOfDay)
                    }
                }
            }

            try {
                // Looks up the platform TimePicker's internal hour column by its system id name; a
                // lookup that fails leaves the field null and the column untouched.
                hourPicker = findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"))
                hourPicker?.let {
                    populateHours(it)
                }

                minutePicker = findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"))
                minutePicker?.let {
                    // The initial minute range is limited only in 24-hour mode with a minimum
                    // time, when the starting hour is at or before the minimum hour.
                    populateMinutes(it, this@FlowTimePickerDialog.is24HourView && hasMinTime && hourOfDay <= minHourOfDay)
                    it.setOnValueChangedListener { picker, oldVal, newVal ->
                    }
                }
            }catch (e:Exception){
                // A failure while rewriting the columns is logged, and the picker is left with
                // whatever ranges were already applied.
                PrintLog.printException(e)
            }
        }
    }



}
