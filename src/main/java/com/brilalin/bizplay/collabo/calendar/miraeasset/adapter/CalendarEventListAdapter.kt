/*
 * Shows calendar events as rows in a RecyclerView, each row built from a CalendarItem.CalendarRec
 * through CalendarEvent.from. ListAdapter and DiffCallback work out which rows changed when a new
 * list is submitted. Each ViewHolder fills in the title, time range, video icon, place and colour
 * strip for its event. A tap on a row is passed to the callback given to the constructor.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.databinding.CalendarEventItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarEventListAdapter(
    private val onCalendarEventClick: (AdapterItem.CalendarEvent) -> Unit
): ListAdapter<CalendarEventListAdapter.AdapterItem, CalendarEventListAdapter.ViewHolder>(DiffCallback()),
    ScheduleStringFormatter
    by ScheduleStringFormatterImpl() {

    // Pattern "aa hh:mm" gives the AM/PM marker and then 12-hour time, so 14:05 shows as "PM
    // 02:05" in an English locale; every holder shares this one instance.
    private val timeFormat = SimpleDateFormat("aa hh:mm", Locale.getDefault())

    abstract class AdapterItem {
        abstract val id: String

        data class CalendarEvent(
            override val id: String,
            val title: String,
            val durationFrom: String,
            val durationTo: String,
            val isAllDay: Boolean,
            val place: String,
            val hasVideoConference: Boolean,
            val calendarRec: CalendarItem.CalendarRec,
            val bgColor: String,
        ): AdapterItem() {
            companion object {
                /**
                 * Null text fields become empty strings, and only allDayYn equal to "Y" counts as
                 * all-day. hasVideoConference is always false, so the video icon stays hidden for
                 * events made here.
                 */
                fun from(item: CalendarItem.CalendarRec) =
                    CalendarEvent(
                        id = item.calendarId ?: "",
                        title = item.subject ?: "",
                        durationFrom = item.startDate ?: "",
                        durationTo = item.endDate ?: "",
                        isAllDay = item.allDayYn == "Y",
                        place = item.location ?: "",
                        hasVideoConference = false,
                        calendarRec = item,
                        bgColor = item.bgColorCd,
                    )
            }
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            // Rows match by id alone, so two records whose calendarId is null both get id "" and
            // count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            // Data-class equality compares every constructor field, including calendarRec, so any
            // change to the record causes the row to be rebound.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(CalendarEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: CalendarEventItemBinding): RecyclerView.ViewHolder(binding.root) {
        private val context: Context
            get() = binding.root.context

        private fun onRootClick(
            item: AdapterItem.CalendarEvent,
            view: View
        ) {
            onCalendarEventClick(item)
        }

        fun bind(item: AdapterItem) {
            // Any other AdapterItem subtype is skipped, so the recycled row keeps whatever it
            // showed before.
            if (item !is AdapterItem.CalendarEvent) return

            binding.root.setOnClickListener { view -> onRootClick(item, view) }

            binding.tvTitle.text = item.title
            if (item.isAllDay) {
                binding.tvDuration.text = context.getString(R.string.CALENDAR_EVENT_001)
            } else {
                // The start and end strings become epoch millis, and each is formatted with
                // timeFormat, so the result looks like "AM 09:00~AM 10:30".
                binding.tvDuration.text = "${ timeFormat.format(stringToMillis(item.durationFrom)) }~${ timeFormat.format(
                    stringToMillis(item.durationTo)
                ) }"
            }

            if (item.hasVideoConference) binding.ivVideo.show() else binding.ivVideo.hide()

            // A blank place hides the divider and clears the text but leaves tvPlace visible. The
            // else branch shows it again in case it was hidden.
            if (item.place.isBlank()) {
                binding.ivDivider.hide()
                binding.tvPlace.text = ""
            }
            else {
                binding.tvPlace.show()
                binding.ivDivider.show()
                binding.tvPlace.text = item.place
            }

            Log.d("dbg", "item.bgColor >>> " + item.bgColor)
            // Color.parseColor expects a value such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException if the string cannot be parsed.
            binding.vCalendarColor.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.bgColor))
        }
    }
}
