/*
 * Draws each row of the event editor from one CalendarEventData item. Every row inflates the same
 * layout; bind first calls reset, which hides the optional widgets and clears the text watcher and
 * the click, check, touch and selection listeners, and then shows only what the item's type needs.
 * Text edits go out through the three watchers and taps and toggles through callbacks; the adapter
 * itself writes nothing back into an item. New data arrives as a new list, which DiffCallback
 * matches by id and compares by equality.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import core.conf.Conf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Rows of the write-event screen, one per [CalendarEventData] item in list order. Text rows report
 * through the three watchers, everything else through [callbacks]. Place rows of KSFC builds show
 * the location spinner, which [setupLocationSpinner] fills (and opens when asked).
 */
class WriteCalendarEventAdapter(
    private val callbacks: WriteCalendarEventCallbacks,
    private val titleTextWatcher: TextWatcher,
    private val memoTextWatcher: TextWatcher,
    private val placeTextWatcher: TextWatcher,
    private val onEditMemoClick: () -> Unit,
    private val setupLocationSpinner: (spinner: AppCompatSpinner, isSpinnerClicked: Boolean) -> Unit,
) : ListAdapter<CalendarEventData, WriteCalendarEventAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Two items are the same row when their ids match; their contents count as equal when the
     * items' equals says so, and only then is a rebind skipped.
     */
    class DiffCallback : DiffUtil.ItemCallback<CalendarEventData>() {
        override fun areItemsTheSame(oldItem: CalendarEventData, newItem: CalendarEventData): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CalendarEventData, newItem: CalendarEventData): Boolean =
            oldItem == newItem
    }

    /**
     * The item id is the view type, so RecyclerView recycles a holder only among rows with the
     * same id, even though all of them use the same layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.calendar_write_event_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws when the holder is created if the layout lacks any of these eight
         * ids.
         */
        private val ivIcon: ImageView = ViewCompat.requireViewById(view, R.id.iv_write_event_icon)
        private val tvTitle: TextView = ViewCompat.requireViewById(view, R.id.tv_write_event_title)
        private val etInput: EditText = ViewCompat.requireViewById(view, R.id.et_write_event_input)
        private val tvValue: TextView = ViewCompat.requireViewById(view, R.id.tv_write_event_value)
        private val tvSubValue: TextView = ViewCompat.requireViewById(view, R.id.tv_write_event_sub_value)
        private val swToggle: SwitchCompat = ViewCompat.requireViewById(view, R.id.sw_write_event_toggle)
        private val spLocation: AppCompatSpinner = ViewCompat.requireViewById(view, R.id.sp_write_event_location)
        private val ivRemove: ImageView = ViewCompat.requireViewById(view, R.id.iv_write_event_remove)

        /**
         * The watcher the last bind attached, kept so reset can detach it; otherwise a recycled
         * EditText would report edits to the old row's watcher as well as the new one.
         */
        private var watcher: TextWatcher? = null

        fun bind(item: CalendarEventData) {
            // Runs before any branch, so each branch starts from hidden widgets and no watcher.
            reset()
            if (item.iconResId != 0) ivIcon.setImageResource(item.iconResId)
            when (item) {
                is CalendarEventData.Title -> bindInput(item.text, titleTextWatcher, R.string.WSCHD_A_002)
                is CalendarEventData.Duration -> bindDuration(item)
                is CalendarEventData.Repeat -> bindValue(item.title) { callbacks.onRepeatClick(item) }
                is CalendarEventData.Attendees -> {
                    // Names are joined with ", ", and a null name gives an empty entry; with no
                    // attendees the row title is shown instead.
                    val names = item.attendees.joinToString(", ") { it.FLNM.orEmpty() }
                    bindValue(names.ifEmpty { item.title }) { callbacks.onAttendeesClick(item) }
                }
                is CalendarEventData.Place -> bindPlace(item)
                is CalendarEventData.VideoConference -> {
                    // A null videoConference shows as empty text; the remove button appears only
                    // when hasVideoConference is set.
                    bindValue(item.videoConference.orEmpty()) { callbacks.onVideoConferenceClick(item) }
                    if (item.hasVideoConference) showRemove { callbacks.onRemoveVideoConferenceClick(item) }
                }
                is CalendarEventData.AttachedFiles -> {
                    val count = item.attachedFiles.size
                    // With 2 files the text is the title followed by " (2)"; with none it is the
                    // bare title.
                    bindValue(if (count == 0) item.title else "${item.title} ($count)") {
                        callbacks.onAttachedFilesClick(item)
                    }
                }
                is CalendarEventData.Memo -> {
                    bindInput(item.text, memoTextWatcher, R.string.WSCHD_A_060)
                    // The memo is not typed in place: the field cannot take focus and a tap goes
                    // to onEditMemoClick. reset restores focusability for the next row bound to
                    // this holder.
                    etInput.isFocusable = false
                    etInput.setOnClickListener { onEditMemoClick() }
                }
                is CalendarEventData.Reminder -> {
                    // Shows the reminder summary, or the title when the summary is empty; tvValue
                    // itself is handed to the callback.
                    bindValue(item.displaySubtext.ifEmpty { item.title }) { callbacks.onReminderClick(tvValue, item) }
                }
                is CalendarEventData.Accessibility -> bindToggle(item.title, item.isPrivate) {
                    callbacks.onPrivateChecked(it, item)
                }
                is CalendarEventData.AccessibilityProject -> bindToggle(item.title, item.isPrivate) {
                    callbacks.onProjectPrivateChecked(it, item)
                }
                else -> Unit
            }
        }

        private fun reset() {
            watcher?.let { etInput.removeTextChangedListener(it) }
            watcher = null
            etInput.isFocusableInTouchMode = true
            etInput.isFocusable = true
            etInput.setOnClickListener(null)
            swToggle.setOnCheckedChangeListener(null)
            spLocation.onItemSelectedListener = null
            spLocation.setOnTouchListener(null)
            tvValue.setOnClickListener(null)
            tvSubValue.setOnClickListener(null)
            ivRemove.setOnClickListener(null)
            // Each optional widget starts GONE so a recycled holder shows nothing from its last
            // row; the icon is not in this list and stays visible.
            listOf(tvTitle, etInput, tvValue, tvSubValue, swToggle, spLocation, ivRemove).forEach {
                it.visibility = View.GONE
            }
        }

        private fun bindInput(text: String, textWatcher: TextWatcher, hint: Int) {
            etInput.visibility = View.VISIBLE
            etInput.setHint(hint)
            // setText only when the text differs, which keeps the cursor where it was when the
            // same text is bound again.
            if (etInput.text.toString() != text) etInput.setText(text)
            // Added after setText, so the text set by bind is not reported to the watcher as an
            // edit.
            etInput.addTextChangedListener(textWatcher)
            watcher = textWatcher
        }

        private fun bindValue(text: String, onClick: () -> Unit) {
            tvValue.visibility = View.VISIBLE
            tvValue.text = text
            tvValue.setOnClickListener { onClick() }
        }

        private fun bindToggle(title: String, isChecked: Boolean, onChecked: (Boolean) -> Unit) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
            swToggle.visibility = View.VISIBLE
            // Set while the listener is still null from reset, so binding does not fire onChecked.
            swToggle.isChecked = isChecked
            swToggle.setOnCheckedChangeListener { _, checked -> onChecked(checked) }
        }

        private fun showRemove(onClick: () -> Unit) {
            ivRemove.visibility = View.VISIBLE
            ivRemove.setOnClickListener { onClick() }
        }

        /** Start on the value line, end on the second line; a tap on a date or time opens its picker. */
        private fun bindDuration(item: CalendarEventData.Duration) {
            // The all-day switch reuses the toggle widgets; its state also picks the date-only or
            // date-and-time format for both lines.
            bindToggle(item.title, item.isAllDay) { callbacks.onIsAllDayChecked(it, item) }
            tvValue.visibility = View.VISIBLE
            tvSubValue.visibility = View.VISIBLE
            tvValue.text = format(item.startDateTime, item.isAllDay)
            tvSubValue.text = format(item.endDateTime, item.isAllDay)
            tvValue.setOnClickListener { callbacks.onDateClick(true, item) }
            // A long press opens the time picker and returns true, so it is not also delivered as
            // a click that would open the date picker.
            tvValue.setOnLongClickListener { callbacks.onTimeClick(true, item); true }
            tvSubValue.setOnClickListener { callbacks.onDateClick(false, item) }
            tvSubValue.setOnLongClickListener { callbacks.onTimeClick(false, item); true }
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun bindPlace(item: CalendarEventData.Place) {
            // Place rows use the spinner only in KSFC builds and only when the item asks for it;
            // all others are a text input.
            if (Conf.IS_KSFC && item.useLocationSpinner) {
                spLocation.visibility = View.VISIBLE
                // Fills the spinner without opening it; the touch handler below passes true.
                setupLocationSpinner(spLocation, false)
                // Consumes every touch, so the spinner never opens its own dropdown; on finger up
                // it hands a block to onLocationSpinnerClick, and the spinner is set up and opened
                // only if that callback runs the block.
                spLocation.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        callbacks.onLocationSpinnerClick { setupLocationSpinner(spLocation, true) }
                    }
                    true
                }
                // Selections are reported by position only. Android also reports the spinner's
                // initial selection after layout, so the callback can get a position the user did
                // not pick.
                spLocation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        callbacks.onLocationSpinnerItemSelected(position)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
            } else {
                // The place name is an editable field reported through placeTextWatcher; tapping
                // it, or the icon, goes to the matching callback.
                bindInput(item.placeName, placeTextWatcher, R.string.WSCHD_A_016)
                etInput.setOnClickListener { callbacks.onPlaceClick(item) }
                ivIcon.setOnClickListener { callbacks.onGoogleMapClick(item) }
                // The remove button appears only when a place object is set.
                if (item.place != null) showRemove { callbacks.onRemovePlaceClick(item) }
            }
        }

        /**
         * All-day rows show the date with the weekday name; timed rows add the 24-hour time. A new
         * formatter per call in the device locale, so weekday names follow the locale.
         */
        private fun format(calendar: Calendar, isAllDay: Boolean): String =
            SimpleDateFormat(if (isAllDay) "yyyy.MM.dd (E)" else "yyyy.MM.dd (E) HH:mm", Locale.getDefault())
                .format(calendar.time)
    }
}
