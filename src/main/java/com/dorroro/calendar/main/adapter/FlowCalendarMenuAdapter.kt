/*
 * Drives a RecyclerView with two kinds of Calendar item, headers and calendar rows, through one
 * view holder class that picks its branch by the binding it was built with. getItemViewType maps
 * each item to a view type, onCreateViewHolder inflates the matching binding and gives content
 * rows an attach-state listener, and onBindViewHolder hands the item and the header click callback
 * to the holder. Each holder reports check box taps on its own clickFlow as a layout position and
 * checked state. The adapter-wide googleCalendarCheckFlow is collected in the scope passed to the
 * constructor.
 */
package com.dorroro.calendar.main.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.brilalin.bizplay.collabo.databinding.ItemFlowCalendarMenuBinding
import com.brilalin.bizplay.collabo.databinding.ItemFlowCalendarMenuHeaderBinding
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.CalendarListType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Calendar list of the side menu: a header per list type, which folds its group, and a row per
 * calendar with a check box. Checks reach itemChecked at once; checks of Google calendars also
 * reach googleCalendarChecked, debounced, through googleCalendarCheckFlow.
 */
class FlowCalendarMenuAdapter(
    scope: CoroutineScope,
    private val itemListTypeClick: (CalendarListType) -> Unit = { onListTypeClick(it) },
    itemChecked: (String, Boolean) -> Unit,
    googleCalendarChecked: (String, Boolean) -> Unit,
) : ListAdapter<Calendar, FlowCalendarMenuAdapter.FlowCalendarMenuViewHolder>(DIFF) {

    // itemChecked and googleCalendarChecked are plain constructor parameters, so these public
    // properties are what keeps them reachable after construction.
    val onCalendarCheckedChange: (String, Boolean) -> Unit = itemChecked
    val onGoogleCalendarCheckedChange: (String, Boolean) -> Unit = googleCalendarChecked
    // Default settings, no replay and no buffer: a value emitted before the collector started in
    // init subscribes is dropped, and emit waits until that collector has taken the value.
    val googleCalendarCheckFlow = MutableSharedFlow<Pair<String, Boolean>>()

    init {
        // collect on a SharedFlow never returns, so this coroutine runs until the given scope is
        // cancelled.
        scope.launch { googleCalendarCheckFlow.collect(FlowCalendarMenuAdapterCallbackCollector(this@FlowCalendarMenuAdapter)) }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Calendar.Header -> CalendarMenuViewType.HEADER.value
        is Calendar.Content -> CalendarMenuViewType.CONTENT.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowCalendarMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CalendarMenuViewType.HEADER.value) {
            FlowCalendarMenuViewHolder(ItemFlowCalendarMenuHeaderBinding.inflate(inflater, parent, false))
        } else {
            // Only content rows get the attach listener, built from the item view, the holder and
            // this adapter.
            FlowCalendarMenuViewHolder(ItemFlowCalendarMenuBinding.inflate(inflater, parent, false)).also { holder ->
                holder.itemView.addOnAttachStateChangeListener(
                    FlowCalendarMenuHolderAttachListener(holder.itemView, holder, this)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: FlowCalendarMenuViewHolder, position: Int) {
        holder.bind(getItem(position), itemListTypeClick)
    }

    class FlowCalendarMenuViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One slot of buffer lets tryEmit in the check box listener succeed without suspending
         * while collectors are still handling an earlier tap; with no collector the value is
         * dropped.
         */
        private val _clickFlow = MutableSharedFlow<Pair<Int, Boolean>>(extraBufferCapacity = 1)

        /**
         * Layout position and new checked state of each tap on a calendar row.
         */
        val clickFlow: SharedFlow<Pair<Int, Boolean>> = _clickFlow

        fun bind(item: Calendar, onListTypeClick: (CalendarListType) -> Unit) {
            // The binding's type picks the branch and the item is cast to match, so a holder must
            // only get items of its own view type, as getItemViewType and onCreateViewHolder
            // arrange; a mismatch throws ClassCastException.
            when (binding) {
                is ItemFlowCalendarMenuHeaderBinding -> {
                    val header = item as Calendar.Header
                    binding.tvTitle.setText(header.titleRes)
                    binding.ivVerticalArrow.rotation = if (header.isExpanded) 0f else 180f
                    binding.container.setOnClickListener { onListTypeClick(header.listType) }
                }

                is ItemFlowCalendarMenuBinding -> {
                    val content = item as Calendar.Content
                    // Rows of a folded group stay in the list with no height.
                    binding.container.visibility = if (content.isExpanded) View.VISIBLE else View.GONE
                    binding.tvName.text = content.name
                    // Clearing the listener before setting isChecked keeps the rebind of a
                    // recycled row from emitting a tap.
                    binding.cb.setOnCheckedChangeListener(null)
                    binding.cb.isChecked = content.isSelected
                    // The colour is stored without the hash sign, e.g. FF0000 becomes #FF0000;
                    // parseColor throws on a bad value, runCatching turns that into null, and the
                    // view keeps its current tint.
                    runCatching { Color.parseColor("#${content.color}") }.getOrNull()?.let {
                        binding.ivChecker.imageTintList = ColorStateList.valueOf(it)
                    }
                    // layoutPosition is read when the tap happens, not at bind time, so it matches
                    // the row's current place.
                    binding.cb.setOnCheckedChangeListener { _, isChecked ->
                        _clickFlow.tryEmit(layoutPosition to isChecked)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The list type click used when none is given: nothing happens.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun onListTypeClick(listType: CalendarListType): Unit? = Unit

        private val DIFF = object : DiffUtil.ItemCallback<Calendar>() {
            // Headers match by list type and calendars by srno; a header never matches a calendar
            // row.
            override fun areItemsTheSame(oldItem: Calendar, newItem: Calendar): Boolean = when {
                oldItem is Calendar.Header && newItem is Calendar.Header -> oldItem.listType == newItem.listType
                oldItem is Calendar.Content && newItem is Calendar.Content -> oldItem.srno == newItem.srno
                else -> false
            }

            override fun areContentsTheSame(oldItem: Calendar, newItem: Calendar): Boolean = oldItem == newItem
        }
    }
}
